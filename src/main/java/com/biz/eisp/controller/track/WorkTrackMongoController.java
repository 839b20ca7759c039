/*
 * Endpoints under /workTrackMongoController over the work track points kept by
 * WorkTrackMongoService. They save a point, read a user's points for a date, read the latest point
 * of several users, compute a distance for a day, and count points per user for a date. Only
 * savePoints catches exceptions and reports them in errMsg. The four query handlers let exceptions
 * propagate, so their failures reach Spring's error handling rather than the AjaxJson.
 */
package com.biz.eisp.controller.track;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.service.track.WorkTrackMongoService;
import com.biz.eisp.worktrack.entity.TrackPointMongoEntity;
import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;
import com.biz.eisp.worktrack.vo.CountUserVo;
import com.biz.eisp.worktrack.vo.GetTrackPramsVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The work track points in MongoDB, for WorkTrackMongoFegin (TsWorkTrackServiceImpl).
 */
@RestController
@RequestMapping("/workTrackMongoController")
public class WorkTrackMongoController {

    private static final Logger log = LoggerFactory.getLogger(WorkTrackMongoController.class);

    @Autowired
    private WorkTrackMongoService workTrackMongoService;

    @PostMapping("savePoints")
    public AjaxJson savePoints(@RequestBody TrackPointMongoEntity entity) {
        AjaxJson json = new AjaxJson();
        try {
            // A failed save is logged, and its message goes back in errMsg instead of failing the
            // request.
            workTrackMongoService.savePoint(entity);
        } catch (Exception e) {
            log.error("保存轨迹点失败", e);
            json.setErrMsg("保存轨迹点失败:" + e.getMessage());
        }
        return json;
    }

    @PostMapping("queryTracksByMongo")
    public AjaxJson<TrackPointMongoEntity> queryTracksByMongo(@RequestBody GetTrackPramsVo vo) {
        AjaxJson<TrackPointMongoEntity> json = new AjaxJson<>();
        // There is no try/catch here, so a service failure, or a vo field the service cannot
        // handle, never reaches errMsg.
        json.setObjList(workTrackMongoService.findPoints(vo.getEntityName(), vo.getDateTime()));
        return json;
    }

    @PostMapping("queryUserList")
    public AjaxJson<TrackTerminalLastVo> queryUserList(@RequestParam("userIds") String userIds) {
        AjaxJson<TrackTerminalLastVo> json = new AjaxJson<>();
        // Turns the comma list into ids. defaultString turns null into "", which yields no tokens.
        // Blank tokens are skipped and the rest are trimmed, so " a, ,b" becomes [a, b].
        List<String> ids = new ArrayList<>();
        for (String id : StringUtils.split(StringUtils.defaultString(userIds), ',')) {
            if (StringUtils.isNotBlank(id)) {
                ids.add(id.trim());
            }
        }
        json.setObjList(workTrackMongoService.findLastOfUsers(ids));
        return json;
    }

    @PostMapping("queryDistance")
    public AjaxJson<Double> queryDistance(@RequestParam("entityName") String entityName, @RequestParam("toDay") String toDay) {
        AjaxJson<Double> json = new AjaxJson<>();
        // toDay is passed as an unparsed string, and the single Double result goes in obj, not
        // objList.
        json.setObj(workTrackMongoService.distance(entityName, toDay));
        return json;
    }

    @PostMapping("queryPointGroupByUserAndDateStr")
    public AjaxJson<CountUserVo> queryPointGroupByUserAndDateStr(@RequestParam("dateStr") String dateStr) {
        AjaxJson<CountUserVo> json = new AjaxJson<>();
        // The per-user counts for dateStr come back as a list in objList.
        json.setObjList(workTrackMongoService.countByUser(dateStr));
        return json;
    }
}
