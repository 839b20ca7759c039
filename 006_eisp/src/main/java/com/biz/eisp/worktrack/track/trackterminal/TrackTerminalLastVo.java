/*
 * Latest-state view of one tracked entity, holding its name, creation and modification times, last
 * location, and descriptive, organization and position fields, plus a distance, a status and a
 * point count. The times and the status are plain strings that are never parsed here. The
 * accessors are written out by hand, so @Data mainly adds equals, hashCode and toString.
 */
package com.biz.eisp.worktrack.track.trackterminal;

import com.biz.eisp.worktrack.track.BasePoint;
import lombok.Data;

@Data
public class TrackTerminalLastVo {
    private String entity_name;
    private String create_time;
    private String modify_time;
    private BasePoint latest_location;
    private String entity_desc;
    private String org_name;
    private String position_name;
    private double distance;
    private String trackStatus;
    /**
     * Defaults to 0 when never set, and so does distance. The string fields and the location
     * default to null.
     */
    private long pointNum;

    public String getEntity_name() {
        return entity_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    /**
     * Returns the stored BasePoint reference without copying it.
     */
    public BasePoint getLatest_location() {
        return latest_location;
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

    public long getPointNum() {
        return pointNum;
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

    public void setLatest_location(BasePoint latest_location) {
        this.latest_location = latest_location;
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

    /**
     * Accepts any double, including negative values, because no check is made.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setTrackStatus(String trackStatus) {
        this.trackStatus = trackStatus;
    }

    public void setPointNum(long pointNum) {
        this.pointNum = pointNum;
    }
}
