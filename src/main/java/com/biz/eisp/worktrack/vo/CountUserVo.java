package com.biz.eisp.worktrack.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The number of track points a user uploaded on a day.
 */
@Data
public class CountUserVo implements Serializable {

    /**
     * Kept at 1L for serialized copies.
     */
    private static final long serialVersionUID = 1L;

    private String userId;

    /**
     * Points the user uploaded on that day.
     */
    private long count;
}
