/*
 * Acts as the fallback class named by TtAuditInfoFeign: when OpenFeign falls back on a crm-budget
 * audit-info call, each method returns BaseAbstract's doBack() result without reading its id, fine
 * code, type or code set.
 */
package com.biz.eisp.budget.auditinfo.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.auditinfo.TtAuditInfoFeign;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo;

import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * OpenFeign looks the fallback up as a bean, so this annotation is needed.
 */
@Component
public class TtAuditInfoFeignImpl extends BaseAbstract implements TtAuditInfoFeign  {
	
	@Override
	public AjaxJson<TtAuditInfoEntity> getEntity(String id) {
        return doBack();
    }

	@Override
	public AjaxJson<AuditInfoRespVo> getAuditInfoRespVoByFineCode(String fineCode, String type) {
		return doBack();
	}

	@Override
	public AjaxJson<TtAuditInfoEntity> getTtAuditInfoEntitysByFineCodes(Set<String> fineCodes) {
		return doBack();
	}

}
