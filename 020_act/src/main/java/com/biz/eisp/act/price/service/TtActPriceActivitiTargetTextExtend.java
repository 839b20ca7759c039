package com.biz.eisp.act.price.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

/**
 * @Description 推送流程数据扩展点<br/>
 * 作用：可以重新定义推送者流程数据
 */
public interface TtActPriceActivitiTargetTextExtend {

    /**
     * 扩展推送数据
     *
     * @param entity 附表Entity
     * @param ttActActivitiHeadEntity 流程控件vo类
     * @return 流程内容字段 content json
     */
    String createActivitiTargetText(TtActEntity entity, ActivitiQuotaVo ttActActivitiHeadEntity);
}
