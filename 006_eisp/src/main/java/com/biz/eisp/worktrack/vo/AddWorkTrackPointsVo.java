/*
 * Pairs a batch of track points with the entity they belong to; Lombok generates the accessors.
 */
package com.biz.eisp.worktrack.vo;

import com.biz.eisp.worktrack.model.TrackPoint;
import lombok.Data;

import java.util.List;

@Data
public class AddWorkTrackPointsVo {
    List<TrackPoint> trackPoints;
    private String entityName;
}
