/*
 * Carries one user's last track record along with profile details (description, organisation name
 * and position name), a distance and a track status string. The snake_case field names give
 * accessor pairs such as getEntity_name, so any mapping that binds by property name needs columns
 * or keys spelled the same way.
 */
package com.biz.eisp.worktrack.vo;

import lombok.Data;

/**
 *<p>Title: TrackTerminalForTypeVo</p>
 *<p>Description:(查询用户最后一条轨迹信息)</p>
 */
@Data
public class TrackTerminalForTypeVo {

    private String entity_name;
    
    /**
     * create_time and modify_time are kept as strings with no date parsing here, so sorting or
     * comparing them depends on their text format.
     */
    private String create_time;
    
    private String modify_time;
    
    private String entity_desc;
    
    private String org_name;
    
    private String position_name;
    
    /**
     * A primitive double, so a missing distance reads as 0.0, unlike the nullable Double in
     * TrackDistanceReturnVo.
     */
    private double distance;
    
    /**
     * Free text: this class checks no fixed set of status values.
     */
    private String trackStatus;

    public String getEntity_name() {
        return entity_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getEntity_desc() {
        return entity_desc;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public double getDistance() {
        return distance;
    }

    public String getTrackStatus() {
        return trackStatus;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setEntity_desc(String entity_desc) {
        this.entity_desc = entity_desc;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setTrackStatus(String trackStatus) {
        this.trackStatus = trackStatus;
    }
    
}
