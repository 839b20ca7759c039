package com.biz.eisp.budget.auditinfo.vo;

import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The audit materials required for a cost fine type.
 */
@Data
public class AuditInfoRespVo implements Serializable {

	/**
	 * An explicit id, so the serialized form stays readable while field changes remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	//费用细类编码
	private String fineCode;
	//费用细类名称
	private String fineName;
	//必传资料
	private List<TtAuditInfoEntity> auditInfoEntitys;
}
