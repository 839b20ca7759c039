/*
 * Stores and clears the attachment records of an upload page, grouped under a temporary uuid. A
 * save first wipes everything stored under the uuid. It then flattens each subclass's upload
 * mapping into act attachment rows, inserts them, and inserts their child attachment entities,
 * linked back by the parent id. Clearing by uuid deletes the child entities whose business key
 * matches an existing parent id before deleting the parent rows themselves. The tempUuid value is
 * the shared key that ties these calls together.
 */
package com.biz.eisp.pay.audit.service.impl;

import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.attachment.entity.TtAuditAttachmentEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;
import com.biz.eisp.pay.audit.controller.ActSubclass;
import com.biz.eisp.pay.audit.controller.TtAuditActDetailUploadPageData;
import com.biz.eisp.pay.audit.dao.TtAuditActAttachmentDao;
import com.biz.eisp.pay.audit.service.TtAuditActAttachmentService;
import com.biz.eisp.pay.audit.service.TtAuditAttachmentService;
import com.biz.eisp.service.BaseServiceImpl;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TtAuditActAttachmentServiceImpl extends BaseServiceImpl<TtAuditActAttachment> implements TtAuditActAttachmentService{
	@Autowired
	private TtAuditActAttachmentDao ttAuditActAttachmentDao;
	@Autowired
	private TtAuditAttachmentService ttAuditAttachmentService;
	/**
	 * 删除临时目标数据【附件信息】
	 */
	@Override
	public void clearData(TtAuditActAttachment actAttachment){
		String tempUuid = actAttachment.getTempUuid();
		String actDetailCode = actAttachment.getActDetailCode();
		String exampleCode = actAttachment.getActSubclassCode();
		// Returns without deleting when neither the detail code nor the subclass code is given.
		if(StringUtil.isBlank(exampleCode) && StringUtil.isBlank(actDetailCode)){
			return;
		}
		// Deletes only rows matching all three values at once; tempUuid is added to the criteria
		// without any blank check.
		Example example = new Example(TtAuditActAttachment.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("tempUuid", tempUuid);
		criteria.andEqualTo("actDetailCode", actDetailCode);
		criteria.andEqualTo("exampleCode", exampleCode);
		ttAuditActAttachmentDao.deleteByExample(example);
	}
	@Override
	public void clearDataByTempUUID(String uuid){
		if(StringUtil.isBlank(uuid)){
			return;
		}
		// The child attachments must be cleared first, because their business keys are found by
		// reading the parent rows that the delete below removes.
		clearOldFiles(uuid);
		Example example = new Example(TtAuditActAttachment.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("tempUuid", uuid);
		ttAuditActAttachmentDao.deleteByExample(example);
	}
	/**
	 * 保存【附件上传】页面数据
	 */
	@Override
	public void saveTtAuditActDetailUploadPageData(TtAuditActDetailUploadPageData data){
		// 获取临时主键 uuid
		String uuid = data.getTempUuid();
		// A blank uuid is rejected here rather than passed on, because clearDataByTempUUID returns
		// without clearing anything for a blank uuid.
		if(StringUtils.isBlank(uuid)){
			throw new BusinessException("缺少参数：tempUuid");
		}
		// 清除旧数据
		clearDataByTempUUID(uuid);
		// 获取附件信息
		List<ActSubclass> actSubclassList = data.getActSubclassList();
		if(CollectionUtils.isEmpty(actSubclassList)){
			// 无需上传附件
			return;
		}
		// 组装单据附件信息
		List<TtAuditActAttachment> actAttachments = resolveTtAuditActAttachment(actSubclassList);
		if(CollectionUtils.isEmpty(actAttachments)){
			// 未上传附件
			return;
		}
		//  保存待报销单据附件信息
		insertList(actAttachments);
		// 组装附件信息
		List<TtAuditAttachmentEntity> newAttachs = resolveNewAttachs(actAttachments);
		// resolveNewAttachs reads each parent's id after the parents were inserted above; the
		// entities it returns are the objects the parents hold, altered in place.
		if(CollectionUtils.isEmpty(newAttachs)){
			// 无附件信息
			return;
		}
		// 保存附件信息
		ttAuditAttachmentService.insertList(newAttachs);
	}
	private void clearOldFiles(String uuid) {
		// 读取旧的单据信息
		List<TtAuditActAttachment> auditAtts = getTtAuditActAttachmentByUuid(uuid);
		// The ids of the parent rows serve as the business keys of their child attachments; no
		// parent rows gives an empty key set.
		Set<String> businessKeys = auditAtts.stream().map(BaseIdEntity::getId).collect(Collectors.toSet());
		ttAuditAttachmentService.clearByBusinessKeys(businessKeys);
	}
	private List<TtAuditAttachmentEntity> resolveNewAttachs(List<TtAuditActAttachment> actAttachments) {
		// 组装新的附件信息
		List<TtAuditAttachmentEntity> newAttachs = Lists.newArrayList();
		actAttachments.stream().forEach( item -> {
			List<TtAuditAttachmentEntity> attachsTemp = item.getAttachs();
			if(!CollectionUtils.isEmpty(attachsTemp)){
				attachsTemp.stream().forEach( auditAttachment -> {
					// Each child is tied to its parent through the parent's id.
					auditAttachment.setBusinessKey(item.getId());
					String fileName = auditAttachment.getFileName();
					if(StringUtils.isNotBlank(fileName)){
						// The extension is the text after the last dot: "report.final.pdf" gives
						// "pdf". A name without a dot makes lastIndexOf return -1, so the whole
						// name, as "readme", becomes the extension.
						auditAttachment.setExtend(fileName.substring(fileName.lastIndexOf(".")+1,fileName.length()));
					}
					newAttachs.add(auditAttachment);
				});
			}
		});
		return newAttachs;
	}
	/**
	 * 组装待报销单附件信息
	 * @param actSubclassList
	 * @return
	 */
	private List<TtAuditActAttachment> resolveTtAuditActAttachment(List<ActSubclass> actSubclassList) {
		List<TtAuditActAttachment> actAttachments = Lists.newArrayList();
		actSubclassList.stream().forEach(item -> {
			// Only the mapping's values are used: keys are ignored and null values skipped, so two
			// entries holding one object add it twice.
			Map<String, TtAuditActAttachment> itemActAttachments = item.getUploadFilesMapping();
			if(!CollectionUtils.isEmpty(itemActAttachments)){
				for (Iterator<Map.Entry<String, TtAuditActAttachment>> it = itemActAttachments.entrySet().iterator(); it.hasNext();) {
	                Map.Entry<String, TtAuditActAttachment> entry = it.next();
	                TtAuditActAttachment itemFineActAttachments = entry.getValue();
	                if(null != itemFineActAttachments){
	                	actAttachments.add(itemFineActAttachments);
	                }
	            }
			}
		});
		return actAttachments;
	}
	@Override
	@Transactional(readOnly=true)
	public List<TtAuditActAttachment> getTtAuditActAttachmentByUuid(String tempUuid){
		// Matches on tempUuid alone and returns every parent row of the group, in a read-only
		// transaction.
		Example example = new Example(TtAuditActAttachment.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("tempUuid", tempUuid);
		List<TtAuditActAttachment> auditAtts = selectExample(example);
		return auditAtts;
	};
}
