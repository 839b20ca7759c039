/*
 * Pairs a date string and a user id with a summed track-point distance, and Lombok generates all
 * of its accessors.
 */
package com.biz.eisp.worktrack.entity;

import lombok.Data;

/**
 * 轨迹点距离，mongodb存储
 * 用于汇总LBS轨迹点距离
 */
@Data
public class TrackPointDistanceMongoEntity {

    private String dateStr;
    private String userId;
    private double distance;

}
