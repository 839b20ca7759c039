/*
 * Provides HTTP endpoints for the attachments linked to a business record: saving an uploaded set,
 * removing one attachment by id, and listing a business key's attachments page by page. Save and
 * remove return the service's response object unchanged, so its success flag and message come from
 * the service. The list endpoint builds its paging object from the servlet request and wraps the
 * resulting page for grid display.
 */
package com.biz.eisp.act.attachement.controller;

import com.biz.eisp.act.attachement.service.TtActAttachmentService;
import com.biz.eisp.attachment.entity.TtActAttachmentEntity;
import com.biz.eisp.attachment.vo.TtActAttachBusVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 *<p>Title:活动附件中间控制层</p>
 *<p>Description: 活动附件中间控制层</p>
 */
@RestController
@RequestMapping("ttActAttachmentController")
public class TtActAttachmentController{
	
	@Autowired
	private TtActAttachmentService attachmentService;
	
	/**
	 * 保存并上传文件
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping("saveUploadFile")
	public AjaxJson saveUploadFile(TtActAttachBusVo vo) {
		// The parameter has no request-body annotation, so Spring binds it from request parameters
		// rather than from a JSON body.
		AjaxJson json = attachmentService.saveUploadFile(vo);
		return json;
    }
	
	/**
	 * 删除上传文件及附件
	 * @param id
	 * @return
	 */
	@RequestMapping("removeUploadFile")
	public AjaxJson removeUploadFile(String id) {
		AjaxJson json = attachmentService.removeUploadFile(id);
		return json;
	}
	
	@RequestMapping("findAttachmentList")
	public DataGrid findAttachmentList(String businessKey,HttpServletRequest request) {
		// The page object is built from the servlet request, so the paging values come from the
		// caller's request.
		Page page = new EuPage(request);
		PageInfo<TtActAttachmentEntity> list = attachmentService.findAttachmentList(businessKey,page);
		// The page info is wrapped in a DataGrid, the form the grid display takes.
		return new DataGrid(list);
	}
}
