package com.biz.eisp.base.pojo.glob.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Parent of the tables that only share a generated UUID key.
 */
@Data
public class BaseIdEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is filled on insert by UUIdGenId through tk.mybatis, the same rule as BaseEntity.id.
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
}
