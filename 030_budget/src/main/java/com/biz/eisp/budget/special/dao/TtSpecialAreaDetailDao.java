package com.biz.eisp.budget.special.dao;

import com.biz.eisp.budget.fee.entity.TtSpecialAreaDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * @Title: TtSpecialAreaDetailDao 
 * @Description: (Dao)
 */
public interface TtSpecialAreaDetailDao extends CommonMapper<TtSpecialAreaDetailEntity>{

}
