/*
 * Implements the organization service by passing calls to the DAO, with the class-level
 * Transactional applied to its public methods. The paged list goes straight through. The replace
 * string runs the same query with an empty filter and no page, then joins each row as name_code,
 * separated by commas.
 */
package com.biz.eisp.mdm.organization.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.organization.dao.MdmOrganizationDao;
import com.biz.eisp.mdm.organization.service.MdmOrganizationService;
import com.biz.eisp.mdm.organization.vo.MdmOrganizationVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MdmOrganizationServiceImpl extends BaseServiceImpl implements MdmOrganizationService {
	
	@Autowired
	private MdmOrganizationDao mdmOrganizationDao;
	
	@Override
	public List<MdmOrganizationVo> findMdmOrganizationList(MdmOrganizationVo mdmOrganizationVo, Page page) {
		return mdmOrganizationDao.findMdmOrganizationList(mdmOrganizationVo, page);
	}

	@Override
	public String getCompanyReplaceString() {
		// Stays the empty string when the query returns no rows.
		String res = "";
		
		List<MdmOrganizationVo> list = mdmOrganizationDao.findMdmOrganizationList(new MdmOrganizationVo(), null);
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			StringBuilder sb = new StringBuilder();
			for(MdmOrganizationVo item : list){
				sb.append(item.getCompanyName()).append("_").append(item.getCompanyCode()).append(",");
			}
			// Cuts the trailing comma. This is reached only when the list has rows, so the length
			// is at least one; for example, rows (A, 01) and (B, 02) give "A_01,B_02".
			res = sb.substring(0, sb.length() - 1);
		}
		
		return res;
	}

}
