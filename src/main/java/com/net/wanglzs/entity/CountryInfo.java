/*
 * Read-only pair of a flag drawable resource id and a country name; CountryAdapter passes the id
 * to setImageResource.
 */
package com.net.wanglzs.entity;

/**
 * 国家：国旗图片和名称
 */
public class CountryInfo {

    private int image;
    private String name;

    public CountryInfo(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
