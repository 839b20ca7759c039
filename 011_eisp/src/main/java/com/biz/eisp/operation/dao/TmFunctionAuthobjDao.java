/*
 * Generic tk.mybatis Mapper for menu-to-permission-object link rows.
 */
package com.biz.eisp.operation.dao;

import com.biz.eisp.operation.entity.TmFunctionAuthobjEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TmFunctionAuthobjDao extends Mapper<TmFunctionAuthobjEntity>{

}
