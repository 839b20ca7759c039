package com.biz.eisp.audit.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 活动审核
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_audit")
public class TtAuditEntity extends BaseEntity implements Serializable {

    /** 所属机构编号 */
    private String orgCode;

    /** 所属机构名称 */
    private String orgName;

    /** 状态 */
    private String enableStatus;

    /** 审核状态 */
    private String bpmStatus;

    /** 审核编号 */
    private String auditCode;

    /** 审核单名称 */
    private String auditName;

    /** 备注 */
    private String remarks;

    /** 临时uuid */
    private String tempUuid;

    /** 扩展字段1 */
    private String extChar1;

    /** 扩展字段2 */
    private String extChar2;

    /** 扩展字段3 */
    private String extChar3;

    /** 扩展字段4 */
    private String extChar4;

    /** 扩展字段5 */
    private String extChar5;
    /** 流程key */
    private String processKey;
    /** 提交审批时间 */
    private String applyTime;
    /** 提交人账号 */
    private String applyUserBy;
    /** 提交人姓名 */
    private String applyUserName;
}
