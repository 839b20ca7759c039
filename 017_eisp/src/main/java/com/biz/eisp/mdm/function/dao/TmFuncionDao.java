/*
 * Declares two function queries, each mapping rows to TmFunctionEntity through @ResultType:
 * getFunctionsByTree binds selfId and id, and findMenuByTypeAndRoleIds binds an Integer function
 * type and all role ids passed together as one String.
 */
package com.biz.eisp.mdm.function.dao;

import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.function.entity.TmFunctionEntity;

import java.util.List;

@InterfaceDao
public interface TmFuncionDao {
	
	@Arguments({"selfId","id"})
	@ResultType(TmFunctionEntity.class)
	List<TmFunctionEntity> getFunctionsByTree(String selfId,String id);
	
	@Arguments({"functionType","roleIds"})
	@ResultType(TmFunctionEntity.class)
	List<TmFunctionEntity> findMenuByTypeAndRoleIds(Integer functionType, String roleIds);

}
