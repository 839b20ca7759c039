/*
 * Generic mapper over tm_function, queried by Example in FunctionApiServiceImpl.
 */
package com.biz.eisp.function.dao;

import com.biz.eisp.function.entity.TmFunctionEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TmFunctionApiDao extends CommonMapper<TmFunctionEntity> {

}
