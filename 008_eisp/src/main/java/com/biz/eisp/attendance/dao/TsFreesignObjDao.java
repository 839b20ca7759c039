package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsFreesignObjEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 考勤对象
 */
public interface TsFreesignObjDao extends CommonMapper<TsFreesignObjEntity> {

}
