/*
 * Exposes the budget attachment operations over HTTP as thin pass-throughs: saving a list of
 * uploaded files for a business key, deleting one file by id, and listing a key's files page by
 * page. Each handler delegates to BudgetAttachmentService and returns its result. Only the list
 * handler does extra work, building paging from the request.
 */
package com.biz.eisp.budget.attachment.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;
import com.biz.eisp.budget.attachment.service.BudgetAttachmentService;
import com.biz.eisp.budget.attachment.vo.BudgetAttachBusVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算审批模块中的，附件处理Controller
 *
 * 文件名称:	BudgetAttachmentController.java
 *
 *
 */
@RestController
@RequestMapping("budgetAttachmentController")
public class BudgetAttachmentController {

	@Autowired
	private BudgetAttachmentService attachmentService;

	/**
	 * 保存上传的文件
	 * @param vo
	 * @return
	 */
	@RequestMapping("saveUploadFile")
	public AjaxJson saveUploadFile(BudgetAttachBusVo vo){
		
		// Request parameters are bound into the vo, and the service's reply is returned unchanged.
		return attachmentService.saveUploadFile(vo);
	}
	
	/**
	 * 根据id删除上传文件
	 * @param id
	 * @return
	 */
	@RequestMapping("removeUploadFile")
	public AjaxJson removeUploadFile(String id){
		
		return attachmentService.removeUploadFile(id);
	}
	
	/**
	 * 根据businessKey，获取上传文件列表
	 * @param businessKey
	 * @param request
	 * @return
	 */
	@RequestMapping("findAttachmentList")
	public DataGrid findAttachmentList(String businessKey,HttpServletRequest request){
	
		// An EuPage is built from the request, and the service's PageInfo is wrapped in a DataGrid
		// reply.
		Page page=new EuPage(request);
		PageInfo<BudgetAttachmentEntity> list=attachmentService.findAttachmentList(businessKey, page);
		
		return new DataGrid(list);
	}

}
