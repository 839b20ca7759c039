/*
 * Stores and looks up attachment records tied to workflow tasks and business keys. saveAttachement
 * derives a title from the file name, stamps the creation time and inserts the record. Lookups
 * work either by task id, converting entities to view objects, or by process instance id. For a
 * process instance, the business key comes from the historic process instance row, and every
 * attachment stored under that key is returned.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.entity.activiti.ActHiProcinstEntity;
import com.biz.eisp.activiti.runtime.dao.ActHiProcinstDao;
import com.biz.eisp.activiti.runtime.dao.TaAttachmentDao;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.service.TaAttachmentService;
import com.biz.eisp.activiti.runtime.transformer.TaAttachmentEntityToTaAttachmentVo;
import com.biz.eisp.activiti.runtime.vo.TaAttachmentVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.DateUtils;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("taAttachmentService")
@Transactional
public class TaAttachmentServiceImpl implements TaAttachmentService {

	@Autowired
	private TaAttachmentDao taAttachmentDao ;

	@Autowired
	private ActHiProcinstDao actHiProcinstDao ;

	@Override
	public List<TaAttachmentVo> findAttachmentList(String taskId) {
		TaAttachmentEntity record = new TaAttachmentEntity();
		record.setTaskId(taskId);

		// tk.mybatis select uses every non-null property as an equality condition, so only taskId
		// filters here.
		List<TaAttachmentEntity> entityList = taAttachmentDao.select(record);

		// Guava Lists.transform returns a lazy view, so the converter runs on each element access
		// instead of once up front.
		return Lists.transform(entityList, new TaAttachmentEntityToTaAttachmentVo());
	}

	@Override
	public TaAttachmentEntity saveAttachement(String taskId, String processInstanceId, String businessKey,
											 String fileName, String realPath, String urlPath,String extend, String fileId) {
		// lastIndexOf keeps every earlier dot in the title: "report.final.pdf" gives the title
		// "report.final".
		int index = fileName.lastIndexOf(".");
		// 文件名没有扩展名时使用完整文件名作为标题
		String title = index >= 0 ? fileName.substring(0, index) : fileName;
		TaAttachmentEntity attachment = new TaAttachmentEntity() ;
		attachment.setTaskId(taskId);
		attachment.setProcInstId(processInstanceId);
		attachment.setBusinessKey(businessKey);
		attachment.setAttachmentTitle(title);
		attachment.setUrlPath(urlPath);
		attachment.setExtend(extend);
		attachment.setRealPath(realPath);
		// The creation time is stored as a formatted string, not as a date value.
		attachment.setCreateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
		attachment.setFileId(fileId);
		taAttachmentDao.insertSelective(attachment);
		return attachment;
	}

	@Override
	public void deleteAttachment(String fileKey) {
		taAttachmentDao.deleteByPrimaryKey(fileKey);
	}

	@Override
	public AjaxJson<byte[]> viewOrDownloadFile(String fileKey) {

		TaAttachmentEntity attachment = taAttachmentDao.selectByPrimaryKey(fileKey);
		String fileName = attachment.getAttachmentTitle() + "." + attachment.getExtend();
		@SuppressWarnings("unused")
		String realPath = attachment.getRealPath();
		@SuppressWarnings("unused")
		String extend = attachment.getExtend();

		return null;
	}

	@Override
	public List<TaAttachmentEntity> findAttachmentListByProcinstId(String processInstanceId) {
		ActHiProcinstEntity actHiProcinstEntity=new ActHiProcinstEntity();
		actHiProcinstEntity.setProcInstId(processInstanceId);
		// The historic process instance row supplies the business key, so the result holds every
		// attachment saved under that business key, not only those of one task.
		actHiProcinstEntity=actHiProcinstDao.selectOne(actHiProcinstEntity);
		TaAttachmentEntity record = new TaAttachmentEntity();
		record.setBusinessKey(actHiProcinstEntity.getBusinessKey());
		return taAttachmentDao.select(record) ;
	}
}
