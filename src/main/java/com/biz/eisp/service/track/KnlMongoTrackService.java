package com.biz.eisp.service.track;

import com.biz.eisp.worktrack.vo.AddTerminalPointVo;

/**
 * Track points that the app uploads, kept in MongoDB.
 */
public interface KnlMongoTrackService {

    /**
     * Stores the point for the logged-in user, stamped with the time of upload.
     */
    void save(AddTerminalPointVo vo);
}
