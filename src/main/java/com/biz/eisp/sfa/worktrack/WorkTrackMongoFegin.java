package com.biz.eisp.sfa.worktrack;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.worktrack.entity.TrackPointMongoEntity;
import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;
import com.biz.eisp.worktrack.vo.CountUserVo;
import com.biz.eisp.worktrack.vo.GetTrackPramsVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the work track points kept in MongoDB (crm-mongo, workTrackMongoController).
 */
@FeignClient(url = "${feign.urlip:}", contextId = "workTrackMongoFegin", qualifier = "workTrackMongoFegin", name = "crm-mongo", path = "mongo")
public interface WorkTrackMongoFegin {

    /** Stores one track point. */
    @PostMapping("/workTrackMongoController/savePoints")
    AjaxJson savePoints(@RequestBody TrackPointMongoEntity entity);

    /** The points of a user (entityName) on a day (dateTime), oldest first, in objList. */
    @PostMapping("/workTrackMongoController/queryTracksByMongo")
    AjaxJson<TrackPointMongoEntity> queryTracksByMongo(@RequestBody GetTrackPramsVo vo);

    /** For each of the comma-separated user ids that has points: last location, today's distance and point count, in objList. */
    @PostMapping("/workTrackMongoController/queryUserList")
    AjaxJson<TrackTerminalLastVo> queryUserList(@RequestParam("userIds") String userIds);

    /** The distance (km) a user's points of a day cover, in obj. */
    @PostMapping("/workTrackMongoController/queryDistance")
    AjaxJson<Double> queryDistance(@RequestParam("entityName") String entityName, @RequestParam("toDay") String toDay);

    /** The number of points of each user on a day, in objList. */
    @PostMapping("/workTrackMongoController/queryPointGroupByUserAndDateStr")
    AjaxJson<CountUserVo> queryPointGroupByUserAndDateStr(@RequestParam("dateStr") String dateStr);
}
