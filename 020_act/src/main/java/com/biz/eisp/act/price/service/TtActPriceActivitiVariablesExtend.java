package com.biz.eisp.act.price.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiQuotaVo;

import java.util.Map;

/**
 * @Description 流程自定义参数扩展点
 */
public interface TtActPriceActivitiVariablesExtend {

    /**
     * 流程自定义参数
     *
     * @param entity 附表Entity
     * @param ttActActivitiHeadEntity 提交流程客户自定义vo类
     * @return 流程自定义参数
     */
    Map<String, Object> createActivitiVariablesExtend(TtActEntity entity, ActivitiQuotaVo ttActActivitiHeadEntity);

}
