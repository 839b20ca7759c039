package com.biz.eisp.worktrack.entity;

import java.io.Serializable;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import lombok.Data;

/**
 * 轨迹点，mongodb存储: one uploaded location of a user.
 */
@Data
@Document(collection = "knl_mongo_track")
public class KnlMongoTrackEntity implements Serializable {

    /**
     * Kept at 1L for serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The MongoDB document id.
     */
    @Id
    private String id;
    //用户id
    private String userId;
    //用户账号
    private String userName;
    //用户姓名
    private String realName;
    //职位编码
    private String posCode;
    /**
     * Province, city, area and address are stored as the app sent them.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Unlike TrackPointMongoEntity, this entity keeps locTime in milliseconds.
     */
    private String address;
    //纬度
    private Double latitude;
    //经度
    private Double longitude;
    //上传日期 yyyy-MM-dd
    private String dateStr;
    //上传时间 yyyy-MM-dd HH:mm:ss
    private String createDate;
    //上传时间(毫秒)
    private Long locTime;
}
