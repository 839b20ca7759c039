/*
 * Maps one row of knl_fun_config_page, a named page address attached to a function by funId.
 * Lombok generates the accessors, and equals and hashCode include BaseEntity's fields.
 */
package com.biz.eisp.configure.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_fun_config_page功能页面配置: pages configured for a function (funId).
 */
@Table(name = "knl_fun_config_page")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlFunConfigPageEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    //功能id
    private String funId;

    //页面名称
    private String pageName;

    //页面地址
    private String pageUrl;

    //备注
    private String remark;
}
