package com.biz.eisp.budget.attachment.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;
import com.biz.eisp.budget.attachment.vo.BudgetAttachBusVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * 预算审批模块中的，附件处理Service
 * 文件名称:	BudgetAttachmentService.java
 *
 *
 */
public interface BudgetAttachmentService extends BaseService<BudgetAttachmentEntity> {
	
	/**
	 * 保存上传的文件
	 * @param vo
	 * @return
	 */
	public AjaxJson saveUploadFile(BudgetAttachBusVo vo);

	/**
	 * 根据id删除上传文件
	 * @param id
	 * @return
	 */
	public AjaxJson removeUploadFile(String id);
	
	/**
	 * 根据businessKey，获取上传文件列表
	 * @param businessKey
	 * @param page
	 * @return
	 */
	public PageInfo<BudgetAttachmentEntity> findAttachmentList(String businessKey,Page page);
}
