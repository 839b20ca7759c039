/*
 * Holds one directory configuration record as a serializable bean: business unit, primary
 * directory and visit object codes and names, audit fields, and values such as terminal, position
 * and date range, with every date kept as a plain string.
 */
package com.biz.eisp.collection.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class TsDirectoryConfigVo implements Serializable {
    private String remarks;
    private String updateName;
    private String updateDate;
    private String createName;
    private String createDate;
    private String enableStatus;  //有效标志
    /**
     * Boxed Integer, so it stays null when unset rather than defaulting to zero.
     */
    private Integer needPicture; //是否可拍照
    private String businessUnitName;
    private String businessUnitCode;
    private String primaryDirectoryName;
    private String primaryDirectoryCode;
    private String visitObjectName;
    private String visitObjectCode;
    private String directoryName;
    private String directoryCode;
    private Integer id;
    private String inputConfigInfo;
    private String terinalCode;
    private String positionId;
    private String collectionType;
    private String userName;
    private String updateDateStr;//编辑日期
    private String visitType;//拜访类型
    private String sfacusType;
    private String classification;
    private String beginDate;
    private String endDate;
}
