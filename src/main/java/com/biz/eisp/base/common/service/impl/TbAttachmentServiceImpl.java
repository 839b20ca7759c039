/*
 * Reads and deletes the attachment rows of a business record through Hibernate criteria on
 * TbAttachmentQueryEntity, using the findByCriteria and delete methods inherited from
 * BaseServiceImpl. Listing converts each row to a TbAttachmentVo, and deletion also removes the
 * stored file from disk.
 */
package com.biz.eisp.base.common.service.impl;

import com.biz.eisp.base.common.service.TbAttachmentService;
import com.biz.eisp.base.common.transformer.TbAttachmentEntityToTbAttachmentVo;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.vo.TbAttachmentVo;
import com.biz.eisp.base.core.entity.TbAttachmentQueryEntity;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Attachments of the older line (table tb_attachment), read through TbAttachmentQueryEntity.
 */
@Service("commonTbAttachmentService")
@Transactional
public class TbAttachmentServiceImpl extends BaseServiceImpl implements TbAttachmentService {

	@Override
	public List<TbAttachmentVo> findTbAttachmentList(String businessKey, String attachmentType) {
		// A null position id adds no position condition, so attachments from every uploader are
		// returned.
		return findTbAttachmentList(businessKey, attachmentType, null);
	}

	/** The attachments of the business record, of attachmentType and uploaded by positinoId when given. */
	@Override
	public List<TbAttachmentVo> findTbAttachmentList(String businessKey, String attachmentType, String positinoId) {
		List<Criterion> criterions = new ArrayList<>();
		// businessKey is always a condition, while attachmentType and the uploader position are
		// added only when non-empty.
		criterions.add(Restrictions.eq("businessKey", businessKey));
		if (StringUtil.isNotEmpty(attachmentType)) {
			criterions.add(Restrictions.eq("attachmentType", attachmentType));
		}
		if (StringUtil.isNotEmpty(positinoId)) {
			// Filters on the id of the associated position entity.
			criterions.add(Restrictions.eq("tmPositionEntity.id", positinoId));
		}
		TbAttachmentEntityToTbAttachmentVo transformer = new TbAttachmentEntityToTbAttachmentVo(this);
		List<TbAttachmentVo> vos = new ArrayList<>();
		for (TbAttachmentQueryEntity entity : findByCriteria(TbAttachmentQueryEntity.class, true, "createDate",
				criterions.toArray(new Criterion[0]))) {
			vos.add(transformer.apply(entity));
		}
		return vos;
	}

	/** Removes the attachments of the business record with this subclass name, and their stored files. */
	@Override
	public void deleteFile(String businessKey, String subclassName) {
		List<Criterion> criterions = new ArrayList<>();
		criterions.add(Restrictions.eq("businessKey", businessKey));
		// Without a subclass name, every attachment of the business record is removed.
		if (StringUtil.isNotEmpty(subclassName)) {
			criterions.add(Restrictions.eq("subclassName", subclassName));
		}
		for (TbAttachmentQueryEntity entity : findByCriteria(TbAttachmentQueryEntity.class, criterions.toArray(new Criterion[0]))) {
			// Rows without a real path lose only their database record.
			if (StringUtil.isNotEmpty(entity.getRealPath())) {
				File file = new File(entity.getRealPath());
				// A file that cannot be deleted now is scheduled for deletion when the JVM exits,
				// a missing path or a directory is left alone, and the row is deleted in every
				// case.
				if (file.isFile() && !file.delete()) {
					file.deleteOnExit();
				}
			}
			delete(entity);
		}
	}
}
