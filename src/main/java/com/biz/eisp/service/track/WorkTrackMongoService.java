package com.biz.eisp.service.track;

import com.biz.eisp.worktrack.entity.TrackPointMongoEntity;
import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;
import com.biz.eisp.worktrack.vo.CountUserVo;

import java.util.List;

/**
 * The work track points (TrackPointMongoEntity) kept in MongoDB.
 */
public interface WorkTrackMongoService {

    /**
     * Stores one point. A point without user, latitude or longitude is refused. A missing create
     * date is set to now, and a missing day is taken from the create date.
     */
    void savePoint(TrackPointMongoEntity entity);

    /** The points of a user on a day (yyyy-MM-dd), oldest first. */
    List<TrackPointMongoEntity> findPoints(String userId, String dateStr);

    /** Last location, today's distance and today's point count of each user that has points. */
    List<TrackTerminalLastVo> findLastOfUsers(List<String> userIds);

    /** Kilometres between the consecutive points of a user on a day. */
    double distance(String userId, String dateStr);

    /** The number of points of each user on a day. */
    List<CountUserVo> countByUser(String dateStr);
}
