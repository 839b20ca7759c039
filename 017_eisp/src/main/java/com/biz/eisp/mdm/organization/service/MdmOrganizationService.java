/*
 * Declares the organization lookups: a paged list query, and a comma-separated string of company
 * name and code pairs built from a query with an empty filter.
 */
package com.biz.eisp.mdm.organization.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.organization.vo.MdmOrganizationVo;

import java.util.List;

public interface MdmOrganizationService  extends BaseService{

	/**
	 * 分页查询信息
	 * @param mdmOrganizationVo
	 * @param page
	 * @return
	 */
	public List<MdmOrganizationVo> findMdmOrganizationList(MdmOrganizationVo mdmOrganizationVo, Page page);
	
	/**
	 * 获得公司名称_公司编码组成的逗号分割字符串
	 * @return
	 */
	public String getCompanyReplaceString();
}
