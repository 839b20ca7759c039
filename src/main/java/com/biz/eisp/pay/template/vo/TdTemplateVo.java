package com.biz.eisp.pay.template.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板: page and query object of a template; copied to and from TdTemplateEntity by name.
 */
@Data
public class TdTemplateVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Field names must match TdTemplateEntity's, because values are copied between the two by
     * name.
     */
    private String id;
    //模板名称
    private String tplName;
    //模板路径
    private String tplPath;
    //文件地址
    private String tplXml;
    //模板类型
    private String tplType;
    //权限校验
    private String risk;
    //状态
    private Integer status;
}
