/*
 * Runs the paged process-management query and returns its rows and total count inside an AjaxJson.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaProcessManageDao;
import com.biz.eisp.activiti.runtime.service.TaProcessManageService;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taProcessManageService")
@Transactional
public class TaProcessManageServcieImpl implements TaProcessManageService {

	@Autowired
	private TaProcessManageDao taProcessManageDao;
	@Override
	public AjaxJson<MyTaskVo> findTaProcessManageList(MyTaskVo myTaskVo, Page page) {
		
		// The DAO call is wrapped in a lambda so generatePage can apply the paging in page around
		// it.
		PageInfo<MyTaskVo> infoList = PageAutoHelperUtil.generatePage(() -> taProcessManageDao.findTaProcessManageList(myTaskVo), page);
		AjaxJson<MyTaskVo> result=new AjaxJson<MyTaskVo>();
		// Only the current page's rows and the overall total are copied over; other PageInfo
		// details such as the page number are not passed on.
		result.setList(infoList.getList());
		result.setTotal(infoList.getTotal());
		
		return result;
	}

}
