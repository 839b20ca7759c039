package com.biz.eisp.worktrack.entity;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import lombok.Data;

/**
 * 轨迹点，mongodb存储: one location a user's app uploaded for the work track.
 */
@Data
@Document(collection = "track_point")
public class TrackPointMongoEntity implements Serializable {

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
    //用户姓名
    private String fullName;
    //职位名称
    private String positionName;
    //组织id
    private String orgId;
    /**
     * Address parts are stored as uploaded and may be null.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    //纬度
    private Double latitude;
    //经度
    private Double longitude;
    /**
     * Full timestamp; dateStr and timeStr hold the same moment as text for day and minute lookups.
     */
    private Date createDate;
    //上传日期 yyyy-MM-dd
    private String dateStr;
    //上传时间 HH:mm
    private String timeStr;
    //定位时间(秒)
    private long locTime;
    //坐标类型
    private String locType;
}
