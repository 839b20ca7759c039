/*
 * Declares role queries as an annotated interface whose methods have no bodies. Each method names
 * its result row type in @ResultType and its parameter names, in declaration order, in @Arguments.
 */
package com.biz.eisp.mdm.role.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.role.entity.TmRoleEntity;
import com.biz.eisp.mdm.role.vo.TmRoleInfoExportVo;
import com.biz.eisp.mdm.role.vo.TmRoleVo;

import java.util.List;

@InterfaceDao
public interface TmRoleDao{
	
	@ResultType(value = TmRoleEntity.class)
	@Arguments(value={"tmRoleVo","page"})
	public List<TmRoleEntity> getRoleListByCurrentPosId(TmRoleVo tmRoleVo,Page page);
	
	@ResultType(value = TmRoleEntity.class)
	@Arguments(value={"tmRoleVo","page"})
	public List<TmRoleEntity> findRoleList(TmRoleVo tmRoleVo,Page page);
	
	/**
	 * Unlike the other list queries, this one yields VOs and adds a selfRoleId argument between
	 * the filter and the page.
	 */
	@ResultType(value=TmRoleVo.class)
	@Arguments(value={"tmRoleVo","selfRoleId","page"})
	public List<TmRoleVo> findNoSelfRoleList(TmRoleVo tmRoleVo,String selfRoleId, Page page);
	
	@ResultType(value=TmRoleInfoExportVo.class)
	@Arguments(value={"vo"})
	public List<TmRoleInfoExportVo> findExportRoleInfoList(TmRoleInfoExportVo vo);
}
