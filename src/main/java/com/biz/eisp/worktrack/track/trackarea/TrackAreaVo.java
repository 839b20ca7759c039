package com.biz.eisp.worktrack.track.trackarea;

import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;

import java.util.List;

import lombok.Data;

/**
 * Answer of the track service's district search (entity/districtsearch): the entities in an area.
 */
@Data
public class TrackAreaVo {
    //状态码, 0 成功
    private int status;
    /**
     * Explains a status other than 0.
     */
    private String message;
    //结果条数
    private int size;
    /**
     * The entities in the area with their last location.
     */
    private List<TrackTerminalLastVo> entities;
}
