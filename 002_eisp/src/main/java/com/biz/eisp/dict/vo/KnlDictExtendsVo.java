/*
 * Holds one extension field value, tied to a dictionary value by dictDataId. It does not extend
 * BaseVo, so it declares its own id.
 */
package com.biz.eisp.dict.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 数据字典扩展域
 */
@Data
public class KnlDictExtendsVo implements Serializable{

    private String id;                 //主键

    private String fieldCode;          //域名编码

    private String fieldName;          //域名名称

    private String extendValue;        //扩展值

    private String dictDataId;         //字典值编码
}
