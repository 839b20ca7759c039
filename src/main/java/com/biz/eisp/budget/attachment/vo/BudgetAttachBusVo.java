package com.biz.eisp.budget.attachment.vo;

import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 上传附件提交参数: the files uploaded for one business key, all of one attachment type.
 */
@Data
public class BudgetAttachBusVo implements Serializable {

	/**
	 * An explicit id, so compatible field changes do not alter the serialized version.
	 */
	private static final long serialVersionUID = 1L;

	//业务主键
	private String businessKey;
	//附件类型
	private String attachmentType;
	//附件列表
	private List<BudgetAttachmentEntity> list;
}
