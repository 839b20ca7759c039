package com.biz.eisp.act.project.dao;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Description：活动融合之活动预算项Dao接口<br>
 */
public interface TtActbudgetDao extends CommonMapper<TtActbudgetEntity> {

}
