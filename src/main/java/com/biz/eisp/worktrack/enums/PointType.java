package com.biz.eisp.worktrack.enums;

/**
 * 点类型 of a point in a track result.
 */
public enum PointType {
    //轨迹点
    trackpoint("trackpoint", "轨迹点");

    /**
     * The code that goes into pointType.
     */
    private final String value;
    /**
     * The display text that goes into pointTypeMsg.
     */
    private final String name;

    PointType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the code, e.g. "trackpoint".
     */
    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
