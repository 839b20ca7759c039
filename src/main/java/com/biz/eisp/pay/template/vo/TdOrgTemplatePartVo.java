package com.biz.eisp.pay.template.vo;

import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模块组织维护: page, query and export row of an org's template part; copied to and from
 * TdOrgTemplatePartEntity by name.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TdOrgTemplatePartVo extends BaseRowModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This VO has no status field, so copying it by name into the entity leaves status unset.
     */
    private String id;
    //组织编码
    private String orgCode;
    //组织名称
    private String orgName;
}
