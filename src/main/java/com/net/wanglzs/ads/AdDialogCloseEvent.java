package com.net.wanglzs.ads;

/**
 * 未展示插屏广告时发送的事件
 */
public class AdDialogCloseEvent {
}
