package com.biz.eisp.budget.auditinfo.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 必传资料: an audit material (code from the audit_material dictionary) with its sample files.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_audit_info")
public class TtAuditInfoEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//资料编码
	private String code;
	//资料名称
	private String name;

	//附件JSON数组，页面提交/回显用
	@Transient
	private String mlamJson;

	//附件
	@Transient
	private List<BudgetAttachmentEntity> budgetAttachmentEntitys;
}
