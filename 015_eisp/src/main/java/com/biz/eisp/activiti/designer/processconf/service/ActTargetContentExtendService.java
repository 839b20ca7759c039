/*
 * Supplies the target content entities recorded for a given process key.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;

import java.util.List;

public interface ActTargetContentExtendService {
    List<ActTargetContentEntity> getActTargetContentList(String processKey);
}
