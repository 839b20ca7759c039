package com.biz.eisp.pay.template.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模板: a page template file (path and xml) of one type; copied to and from TdTemplateVo by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "td_template")
public class TdTemplateEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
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
    //状态 1启用
    private Integer status;
    //模板部件, loaded with the template, not a column
    @Transient
    private List<TdTemplatePartEntity> tdTemplatePartEntityList = new ArrayList<>();
}
