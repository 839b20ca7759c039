package com.biz.eisp.worktrack.track.trackarea;

import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;

import java.util.List;

import lombok.Data;

/**
 * The users of one business area found by the district search, with the area's centre.
 */
@Data
public class TrackAreaResultVo {
    //业务区域名称
    private String area;
    /**
     * The number of entities found in this area.
     */
    private int size;
    /**
     * The area's centre, used to place the area.
     */
    private Double centerLatitude;
    private Double centerLongitude;
    /**
     * The users in the area with their last location.
     */
    private List<TrackTerminalLastVo> entities;
}
