package com.biz.eisp.base.pojo.glob.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Common parent of the tables that carry a UUID key plus creator, updater and position columns.
 * It has no table of its own; tk.mybatis maps these fields into each subclass table
 * (id, create_by, create_name, create_date, update_by, update_name, update_date,
 * position_code, position_name). Dates are kept as "yyyy-MM-dd HH:mm:ss" text.
 */
@Data
public class BaseEntity implements Serializable {

    /**
     * Dates are strings. Because the fixed "yyyy-MM-dd HH:mm:ss" form is zero-padded, text order
     * equals time order in sorting and comparison.
     */
    private static final long serialVersionUID = 1L;

    /** Primary key; a UUID is generated on insert when it is null. */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;

    /** Creator user name (login). */
    private String createBy;

    /** Creator real name. */
    private String createName;

    /** Creation time. */
    private String createDate;

    /** Last updater user name (login). */
    private String updateBy;

    /** Last updater real name. */
    private String updateName;

    /** Last update time. */
    private String updateDate;

    /** Position code of the creator; data privilege filters on it. */
    private String positionCode;

    /** Position name of the creator. */
    private String positionName;
}
