package com.biz.eisp.worktrack.model;

import com.biz.eisp.worktrack.enums.CoordType;

import java.util.Map;

import lombok.Data;

/**
 * 轨迹点: one location of an entity (a user) sent to the track service.
 */
@Data
public class TrackPoint {

    //实体名称(用户id)
    private String entityName;

    //坐标
    private LatLng location;

    //坐标类型
    private CoordType coordType;

    //定位时间(秒)
    private long locTime;

    //自定义字段, e.g. province/city/area/address
    private Map<String, String> columns;
}
