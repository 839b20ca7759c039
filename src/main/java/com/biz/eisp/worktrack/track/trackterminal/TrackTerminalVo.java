package com.biz.eisp.worktrack.track.trackterminal;

import java.util.List;

import lombok.Data;

/**
 * A page of track entities (users) with their last location, as the track service's entity/list
 * answers it.
 */
@Data
public class TrackTerminalVo {
    /**
     * 0 means success.
     */
    private int status;
    private String message;
    /**
     * All entities matching; size counts only this page.
     */
    private int total;
    private int size;
    /**
     * The entities of this page.
     */
    private List<TrackTerminalLastVo> entities;
}
