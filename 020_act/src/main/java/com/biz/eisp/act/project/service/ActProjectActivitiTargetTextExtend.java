package com.biz.eisp.act.project.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * Description：活动项目activiti目标文字描述扩展接口<br>
 */
public interface ActProjectActivitiTargetTextExtend {

    /**
     * 生成目标文字描述
     * @param actEntity 活动信息
     * @param quotaVo 活动预算Vo
     */
    String createActivitiTargetText(TtActEntity actEntity, ActivitiQuotaVo quotaVo);
}
