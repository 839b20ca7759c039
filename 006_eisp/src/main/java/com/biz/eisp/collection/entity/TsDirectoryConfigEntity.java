/*
 * Maps rows of the TS_DIRECTORY_CONFIG table to a bean holding one collection directory's
 * settings, with Lombok generating its accessors, equality and string form.
 */
package com.biz.eisp.collection.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * here and ignore every field inherited from BaseTsEntity.
 */
@Table(name = "TS_DIRECTORY_CONFIG")
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TsDirectoryConfigEntity extends BaseTsEntity implements Serializable {

    //备注
    private String remarks;
    //是否启动
    private String enableStatus;
    //是否强制配图
    private Integer needPicture;
    //拜访类型
    private String visitType;
    //KA渠道类型
    private String sfacusType;
    //所属分类
    private String classification;
    //开始时间
    private String beginDate;
    //结束时间
    private String endDate;
    //目录名称
    private String directoryName;
    //目录编码
    private String directoryCode;
}
