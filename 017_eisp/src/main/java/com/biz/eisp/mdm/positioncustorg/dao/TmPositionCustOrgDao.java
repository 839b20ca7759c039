/*
 * Paged query for position-to-customer-org rows, declared only as an annotated interface for the
 * interface DAO mechanism to back.
 */
package com.biz.eisp.mdm.positioncustorg.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.positioncustorg.vo.TmPositionCustOrgVo;

import java.util.List;

@InterfaceDao
public interface TmPositionCustOrgDao {
	
	@Arguments({"vo","page"})
	@ResultType(TmPositionCustOrgVo.class)
	List<TmPositionCustOrgVo> findTmPositionCustOrgList(TmPositionCustOrgVo vo, Page page);

}
