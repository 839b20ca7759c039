package com.biz.eisp.act.project.service;

import com.biz.eisp.project.vo.ActProjectSaveVo;

/**
 * Description：活动项目activiti目标刷新扩展接口<br>
 */
public interface ActProjectActivitiTargetRefreshExtend {

    /**
     * 刷新目标
     * @param saveVo 活动保存Vo
     */
    <T> T activitiTargetRefresh(ActProjectSaveVo saveVo);
}
