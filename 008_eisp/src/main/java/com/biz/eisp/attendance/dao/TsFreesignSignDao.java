package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsFreesignSignEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 考勤地点
 */
public interface TsFreesignSignDao extends CommonMapper<TsFreesignSignEntity> {

}
