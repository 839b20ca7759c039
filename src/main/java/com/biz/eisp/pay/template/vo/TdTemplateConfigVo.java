package com.biz.eisp.pay.template.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板配置: page and query object of a template configuration; copied to and from
 * TdTemplateConfigEntity by name. tplPartName is filled from the configured part for display.
 */
@Data
public class TdTemplateConfigVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * tplPartName has no column in the entity, so the by-name copy skips it.
     */
    private String id;
    //模板部件ID
    private String tplPartId;
    //模板部件名称
    private String tplPartName;
}
