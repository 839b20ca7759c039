package com.biz.eisp.sci.collection.vo;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * @Title:TsRDirectoryInputVo.java
 * @description 目录底数导入Vo
 */
@Data
public class TsRDirectoryInputVo implements Serializable{

    /**
     * 状态
     */
    private Integer enableStatus;

    /**
     * 底数标签名称
     */
    private String lableName;
    /**
     * 底数标签编码
     */
    private String lableCode;
    /**
     * 底数标签ID
     */
    private Integer lableId;

    /**
     * 目录名称
     */
    private String directoryName;

    /**
     * 目录编码
     */
    private String directoryCode;

    /**
     * 目录ID
     */
    private Integer directoryId;

    /**
     * ID
     */
    private Integer id;
}
