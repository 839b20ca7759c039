package com.biz.eisp.collection.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description:采集目录项key-value
 *
 */
@Table(name = "TS_DIRECTORY_INPUT")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class TsDirectoryInputEntity extends BaseTsEntity implements Serializable {
    //拜访id
    private Integer visitId;
    //标签id
    private Integer lableId;
    //标签编码
    private String lableCode;
    //标签值
    private String lableValue;
    //采集客户类型
    private String clientType;
    //客户id
    private String clientId;
    //客户编码
    private String clientCode;
    //客户名称
    private String clientName;
    //信息公共，编码_uuid
    private String infoUuid;
    //目录id
    private Integer directoryId;
    //目录编码
    private String directoryCode;
    //目录名称
    private String directoryName;
    //状态
    private String status;
    //采集日期
    private String collectionDate;
    //拜访类型
    private Integer visitType;
}
