/*
 * Mutable holder of one speed-test sample, the current and the average speed as doubles. Both stay
 * 0.0 until they are set.
 */
package com.net.wanglzs.entity;

/**
 * 一次测速采样：当前速度和平均速度
 */
public class SpeedInfo {

    private double nowSpeed;
    private double aveSpeed;

    public double getNowSpeed() {
        return nowSpeed;
    }

    public void setNowSpeed(double nowSpeed) {
        this.nowSpeed = nowSpeed;
    }

    public double getAveSpeed() {
        return aveSpeed;
    }

    public void setAveSpeed(double aveSpeed) {
        this.aveSpeed = aveSpeed;
    }
}
