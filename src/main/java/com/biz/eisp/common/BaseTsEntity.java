package com.biz.eisp.common;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Parent of the ts_* field-work tables (sign-in, leave, visits, reports, tasks). It has no table
 * of its own; its fields map to id, create_by, create_name, create_date, update_by, update_name,
 * update_date, position_code and position_name of each subclass table.
 */
@Data
public class BaseTsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Primary key, numbered by the database on insert. */
    @Id
    @KeySql(useGeneratedKeys = true)
    private Integer id;

    /** Creator user id; lists of "my" records filter on it. */
    private String createBy;

    /**
     * On insert, filled with the creator's real name only when it is null, and only together with
     * createBy.
     */
    private String createName;

    /** Creation time, "yyyy-MM-dd HH:mm:ss". */
    private String createDate;

    /**
     * The updater id, name and time are filled by BaseTsEntityFillInterceptor on every update
     * where updateBy or updateDate is null.
     */
    private String updateBy;

    private String updateName;

    private String updateDate;

    /** Position code of the creator; data privilege filters on it. */
    private String positionCode;

    private String positionName;
}
