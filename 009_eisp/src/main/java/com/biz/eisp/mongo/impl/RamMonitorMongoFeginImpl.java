/*
 * Fallback for the RAM monitor client. Both the history query and the collection drop resolve to
 * the inherited doBack when the remote call fails.
 */
package com.biz.eisp.mongo.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.mongo.RamMonitorMongoFegin;
import com.biz.eisp.monitor.vo.RamMonitorDataVo;

import org.springframework.stereotype.Service;

@Service
public class RamMonitorMongoFeginImpl extends BaseAbstract implements RamMonitorMongoFegin {
    @Override
    public AjaxJson<RamMonitorDataVo> getHistoryRamMonitorList(String beginTime,String endTime)  {
        // The time bounds are ignored.
        return doBack();
    }

    @Override
    public AjaxJson dropRamMonitorVo(String collectionName) {
        // The drop is not attempted locally; only the doBack reply is returned.
        return doBack();
    }
}
