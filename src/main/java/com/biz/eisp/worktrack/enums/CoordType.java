package com.biz.eisp.worktrack.enums;

/**
 * 坐标类型; the value is the coord_type name the track service uses.
 */
public enum CoordType {
    //GPS坐标
    wgs84("wgs84"),
    //国测局加密坐标
    gcj02("gcj02"),
    //百度经纬度坐标
    bd09ll("bd09ll");

    /**
     * Sent as coord_type_input; it must match the service's names exactly.
     */
    private final String value;

    CoordType(String value) {
        this.value = value;
    }

    /**
     * Returns the service's name, not the constant's name.
     */
    public String getValue() {
        return value;
    }
}
