package com.biz.eisp.pay.template.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模块组织维护: an org that template parts are kept for; copied to and from TdOrgTemplatePartVo by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "td_org_template_part")
public class TdOrgTemplatePartEntity extends BaseEntity {
    /**
     * Field names must match TdOrgTemplatePartVo, because the two classes are copied by name.
     */
    private static final long serialVersionUID = 1L;
    //组织编码
    private String orgCode;
    //组织名称
    private String orgName;
    //状态 1启用
    private Integer status;
}
