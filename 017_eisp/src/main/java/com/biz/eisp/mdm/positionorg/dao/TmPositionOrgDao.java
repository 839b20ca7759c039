/*
 * Declares the paged position-org query; the @InterfaceDao framework supplies the implementation,
 * binding the arguments as "vo" and "page" and mapping rows to TmPositionOrgVo.
 */
package com.biz.eisp.mdm.positionorg.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.positionorg.vo.TmPositionOrgVo;

import java.util.List;

@InterfaceDao
public interface TmPositionOrgDao {
		
	@Arguments({"vo","page"})
	@ResultType(TmPositionOrgVo.class)
	List<TmPositionOrgVo> findTmPositionOrgList(TmPositionOrgVo tmPositionOrgVo,Page page);
	
}
