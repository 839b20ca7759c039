package com.biz.eisp.worktrack.enums;

/**
 * 轨迹状态, with the codes the track queries take (trackStatus): 1 轨迹异常, 2 轨迹不全,
 * 3 轨迹正常, 4 未开通定位.
 */
public enum TrackTypeEnum {
    /**
     * Codes are strings and are compared as text, e.g. "1".
     */
    exceptionStatus("1", "轨迹异常"),
    incompleteStatus("2", "轨迹不全"),
    formalStatus("3", "轨迹正常"),
    inLocationStatus("4", "未开通定位");

    /**
     * The trackStatus code the queries take.
     */
    private final String value;
    /**
     * The label shown for the status.
     */
    private final String name;

    TrackTypeEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the code, e.g. "3" for formalStatus.
     */
    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
