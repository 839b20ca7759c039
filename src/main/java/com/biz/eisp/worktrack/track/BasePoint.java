package com.biz.eisp.worktrack.track;

import lombok.Data;

/**
 * 轨迹点 of a query result. The snake_case names follow the keys of the track service response.
 */
@Data
public class BasePoint {

    //纬度
    private Double latitude;

    //经度
    private Double longitude;

    //坐标类型
    private String coord_type;

    //定位时间(秒)
    private long loc_time;

    //创建时间 (yyyy-MM-dd HH:mm)
    private String create_time;

    /**
     * Address parts come back as the custom columns sent with the point.
     */
    private String province;

    private String city;

    private String area;

    /**
     * Free-text address; may be null when none was uploaded.
     */
    private String address;

    //点类型
    private String pointType;

    //点类型说明
    private String pointTypeMsg;
}
