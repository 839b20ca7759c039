package com.biz.eisp.act.project.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Description：活动保存或更新后扩展接口<br>
 */
public interface TtActProjectSaveOrUpdateAfterCommitExtend {

    //保存或更新后再做点什么
    public void afterCommit(AjaxJson ajaxJson);
}
