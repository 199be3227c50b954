package com.net.wanglzs.ads;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
