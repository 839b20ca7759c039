/*
 * One row of a per-day distance result: a date string, the distance in kilometres for that date
 * and the user id it belongs to.
 */
package com.biz.eisp.worktrack.vo;

import lombok.Data;

/**
 *<p>Title: TrackDistanceReturnVo</p>
 */
@Data
public class TrackDistanceReturnVo {

    private String dateStr;                 //日期(yyyy-MM-dd)
    
    /**
     * A boxed Double, so a day with no distance can stay null; code that unboxes it into a double
     * must check for null first.
     */
    private Double distance;                //距离（km）
    
    private String entityName;              //用户id

    public String getDateStr() {
        return dateStr;
    }

    public Double getDistance() {
        return distance;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
    
}
