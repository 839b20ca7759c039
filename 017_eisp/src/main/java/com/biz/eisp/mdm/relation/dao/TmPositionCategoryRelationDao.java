/*
 * Declares the paged lookup of position-category relation rows, returned as
 * TmPositionCategoryRelationVo; the service's grid method passes its filter Vo and Page to it
 * unchanged.
 */
package com.biz.eisp.mdm.relation.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.relation.vo.TmPositionCategoryRelationVo;

import java.util.List;

@InterfaceDao
public interface TmPositionCategoryRelationDao {
	
	@Arguments({"vo","page"})
	@ResultType(TmPositionCategoryRelationVo.class)
	List<TmPositionCategoryRelationVo> findTmPositionCategoryRelationList(TmPositionCategoryRelationVo vo,Page page);
}
