/*
 * Service for the files attached to process tasks and instances: listing, saving, deleting and
 * reading their bytes.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.vo.TaAttachmentVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import java.util.List;

/**
 * Attachments of process tasks and instances.
 */
public interface TaAttachmentService {

	/**
	 * Attachments of one task, as view objects.
	 */
	List<TaAttachmentVo> findAttachmentList(String taskId);

	/**
	 * Returns the entity stored for the file.
	 */
	TaAttachmentEntity saveAttachement(String taskId, String processInstanceId, String businessKey, String fileName, String realPath, String urlPath,String extend, String fileId);

	/**
	 * Deletes by file key, not by row id.
	 */
	void deleteAttachment(String fileKey);

	/**
	 * The file's bytes, wrapped in AjaxJson.
	 */
	AjaxJson<byte[]> viewOrDownloadFile(String fileKey);

	/**
	 * All attachments of one process instance.
	 */
	List<TaAttachmentEntity> findAttachmentListByProcinstId(String processInstanceId);
}
