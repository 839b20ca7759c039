package com.biz.eisp.base.pojo;

import com.biz.eisp.activiti.vo.BaseActivitiVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * What a business module hands to the workflow service when it submits a document: the process
 * key, business object id/number, entity class, title, variables and attachments (inherited),
 * plus the business type, the function id and the target text of the document lines.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ActivitiBusinessVo extends BaseActivitiVo implements Serializable {

    /**
     * equals and hashCode also cover the inherited BaseActivitiVo fields, because callSuper is
     * true. A fixed serial id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

    /** Business type code (TaBaseBusinessObjExtend.BizType), e.g. quota or audit. */
    private String bizType;

    /** Function (menu) id of the submitting page; selects the form config for the approval view. */
    private String funcid;

    /** JSON array of the document lines shown to approvers. */
    private String targetText;

    /** Complete target JSON with a "head" already built by the caller; stored as given when set. */
    private String targetTextWithHead;
}
