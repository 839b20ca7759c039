package com.biz.eisp.pay.template.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模板配置: a configured template part; copied to and from TdTemplateConfigVo by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "td_template_config")
public class TdTemplateConfigEntity extends BaseEntity {
    /**
     * Renaming tplPartId here without also renaming it in TdTemplateConfigVo silently drops it
     * from the by-name copy.
     */
    private static final long serialVersionUID = 1L;
    //模板部件ID
    private String tplPartId;
}
