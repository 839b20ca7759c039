package com.biz.eisp.pay.template.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板部件: page and query object of a template part; copied to and from TdTemplatePartEntity by
 * name. tplName is the name of the owning template, filled for display.
 */
@Data
public class TdTemplatePartVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * tplName is the only field with no column in TdTemplatePartEntity. All other fields must keep
     * the entity's names and types for the by-name copy.
     */
    private String id;
    //模板ID
    private String tplId;
    //模板名称
    private String tplName;
    //模板部件名称
    private String tplPartName;
    //类型
    private String tplPartTag;
    //替换位置
    private String replaceTag;
    //部件XML
    private String tplPartXml;
    //是否是相册("0"为否)
    private String isPhoto;
    //相册id
    private String bannerPicId;
    //相版路径
    private String imgElement;
    //排序
    private Integer displaySort;
    //风险
    private String risk;
    //是否显示
    private String isShow;
    //状态
    private Integer status;
}
