/*
 * Serializable value object for an audit record that extends BaseVo with organisation, enable and
 * workflow status, audit identity, remarks, raw data strings and five spare extension columns.
 * Lombok generates accessors and toString.
 */
package com.biz.eisp.audit.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * callSuper = true folds BaseVo's own equals and hashCode into the comparison along with these
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TtAuditVo extends BaseVo implements Serializable {
    private String orgCode;
    private String orgName;
    private String enableStatus;
    private String bpmStatus;
    private String auditCode;
    private String auditName;
    private String remarks;
    /**
     * Both this field and updatedJsonData stay plain strings, and nothing in this class parses or
     * checks them.
     */
    private String auditData;
    private String tempUuid;
    private String updatedJsonData;
    private String extChar1;

    private String extChar2;

    private String extChar3;

    private String extChar4;

    private String extChar5;
}
