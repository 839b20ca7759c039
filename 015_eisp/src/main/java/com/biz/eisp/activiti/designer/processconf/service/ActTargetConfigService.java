/*
 * Service contract for target configuration: one call pages through configuration entities and
 * another saves a batch of them under a process key.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ActTargetConfigService {
    /**
     * The entity acts as the filter and Page supplies paging, giving back a PageHelper PageInfo.
     */
    PageInfo<ActTargetConfigEntity> getMaiList(ActTargetConfigEntity entity, Page page);

    /**
     * Saves the whole list for one processKey and reports the outcome as an AjaxJson.
     */
    AjaxJson saveData(List<ActTargetConfigEntity> actTargetConfigEntityList,String processKey);
}
