package com.net.wanglzs.entity;

/**
 * 下载任务的进度
 */
public class Info {
    // 已下载字节数
    public volatile int hadfinishByte;
    // 当前速度（字节/秒）
    public volatile double speed;
    // 总字节数
    public volatile int totalByte;
}
