package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.core.page.Page;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.ModelAndView;

/** 
 * @description 门店变更审批详情 扩展接口
 */
public interface TmTerminalApprovalExtendService {
	
	/**审批完成后操作
	 * @param id
	 */
	void examineAndApprove(String id);

	/** 跳转至审批详情页面
	 * @param processInstanceId
	 * @param request
	 * @return
	 */
	ModelAndView goAppravalDetail(String processInstanceId, HttpServletRequest request);
	
	/** 查询审批详情数据
	 * @param id
	 * @param request
	 * @param page
	 * @return
	 */
	DataGrid findAppravalDetail(String id, HttpServletRequest request,
			Page page);

}
