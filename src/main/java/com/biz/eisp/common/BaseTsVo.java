package com.biz.eisp.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Parent of the VOs of the ts_* field-work records: the same shared fields as BaseTsEntity,
 * so records copy between entity and VO by property name.
 */
@Data
public class BaseTsVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Primary key, numbered by the database (as BaseTsEntity). */
    private Integer id;

    /**
     * Names and types must match BaseTsEntity field for field, or copying by property name drops
     * the value.
     */
    private String createBy;

    private String createName;

    /** Creation time, "yyyy-MM-dd HH:mm:ss". */
    private String createDate;

    private String updateBy;

    private String updateName;

    private String updateDate;

    private String positionCode;

    private String positionName;
}
