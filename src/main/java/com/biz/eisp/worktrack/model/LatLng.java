package com.biz.eisp.worktrack.model;

import lombok.Data;

/**
 * 经纬度坐标 of a track point.
 */
@Data
public class LatLng {

    //纬度
    private Double latitude;

    //经度
    private Double longitude;

    public LatLng(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
