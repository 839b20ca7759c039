/*
 * Reads target content for a process key, either as an entity list or as an AjaxJson payload.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

public interface ActTargetContentService {
    /**
     * Returns the content entities belonging to processKey.
     */
    List<ActTargetContentEntity> getActTargetContentList(String processKey);

    /**
     * Returns the target configuration for processKey wrapped in an AjaxJson.
     */
    AjaxJson getTargetConfigJson(String processKey);
}
