/*
 * Declares the attachment operations the controller calls, adding them to the generic entity
 * operations inherited from BaseService.
 */
package com.biz.eisp.act.attachement.service;

import com.biz.eisp.attachment.entity.TtActAttachmentEntity;
import com.biz.eisp.attachment.vo.TtActAttachBusVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

public interface TtActAttachmentService extends BaseService<TtActAttachmentEntity> {
	
	/**
	 * 保存并上传文件
	 * @param vo
	 * @return
	 */
	AjaxJson saveUploadFile(TtActAttachBusVo vo);
	
	/**
	 * 删除并删除附件
	 * @param id
	 * @return
	 */
	AjaxJson removeUploadFile(String id);

	/**
	 * Returns one page of the attachments for a business key; the implementation keeps only rows
	 * in NEW status.
	 */
	PageInfo<TtActAttachmentEntity> findAttachmentList(String businessKey, Page page);
    
}
