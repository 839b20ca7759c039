package com.biz.eisp.worktrack.track.trackquery;

import com.biz.eisp.worktrack.track.BasePoint;

import java.util.List;

import lombok.Data;

/**
 * Answer of the track service's track query (track/gettrack).
 */
@Data
public class QueryPoint {
    //状态码, 0 成功
    private int status;
    /**
     * Explains a status other than 0.
     */
    private String message;
    /**
     * The total count reported for the query.
     */
    private int total;
    //返回的轨迹点数
    private int size;
    /**
     * The points of this answer; size counts them.
     */
    private List<BasePoint> points;
}
