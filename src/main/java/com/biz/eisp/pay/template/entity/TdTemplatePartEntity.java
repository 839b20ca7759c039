package com.biz.eisp.pay.template.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模板部件: one part of a template, replaced into it at replaceTag; copied to and from
 * TdTemplatePartVo by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "td_template_part")
public class TdTemplatePartEntity extends BaseEntity {
    /**
     * TdTemplatePartVo has tplName, which this table lacks, so a by-name copy leaves it unset.
     * Every other field must keep matching names.
     */
    private static final long serialVersionUID = 1L;
    //模板ID
    private String tplId;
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
    //状态 1启用
    private Integer status;
}
