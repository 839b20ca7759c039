package com.biz.eisp.act.project.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.vo.TtActDetailRsp;

import java.util.List;

/**
 * Description：活动项目加载Vo获取扩展接口<br>
 */
public interface ActProjectSaveVoGetExtend {

    /**
     * 获取活动预算实体扩展
     * @param actEntity 活动实体
     * @return List<TtActbudgetEntity> 活动预算实体
     */
    List<TtActbudgetEntity> getActBudgetEntityList(TtActEntity actEntity);


    /**
     * 活动明细返回Vo扩展重写
     * @param dataActEntity 活动实体
     * @return List<TtActDetailRsp> 活动明细返回Vo
     */
    List<TtActDetailRsp> getActDetailEntityList(TtActEntity dataActEntity);
}
