/*
 * Declares a paged organization query. The Arguments names bind the filter as vo and the paging as
 * page, and ResultType maps each row to MdmOrganizationVo.
 */
package com.biz.eisp.mdm.organization.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.organization.vo.MdmOrganizationVo;

import java.util.List;

@InterfaceDao
public interface MdmOrganizationDao {

	/**
	 * 分页查询信息
	 * @param mdmOrganizationVo
	 * @param page
	 * @return
	 */
	@Arguments({"vo", "page"})
	@ResultType(MdmOrganizationVo.class)
	public List<MdmOrganizationVo> findMdmOrganizationList(MdmOrganizationVo mdmOrganizationVo, Page page);
}
