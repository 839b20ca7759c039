/*
 * Exposes one POST endpoint that returns stored RAM usage history for a time range. It passes the
 * request straight to RamMonitorMongoFegin and returns that client's AjaxJson unchanged.
 */
package com.biz.eisp.base.monitor;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.mongo.RamMonitorMongoFegin;
import com.biz.eisp.monitor.vo.RamMonitorDataVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/knlRamMonitorController")
public class KnlRamMonitorController {
    @Autowired
    private RamMonitorMongoFegin ramMonitorMongoFegin;

    /**
     * 按时间查询内存使用率
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    @PostMapping("getHistoryRamMonitorList")
    public AjaxJson<RamMonitorDataVo> getHistoryRamMonitorList(@RequestParam(value = "beginTime") String beginTime, @RequestParam(value = "endTime") String endTime) {
        // Both time bounds are required request parameters and are forwarded as raw strings.
        // Nothing here parses or range-checks them, so any format checking happens wherever the
        // client sends them.
        AjaxJson<RamMonitorDataVo> json = ramMonitorMongoFegin.getHistoryRamMonitorList(beginTime, endTime);
        return json;
    }
}
