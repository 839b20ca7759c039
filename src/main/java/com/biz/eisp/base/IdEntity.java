package com.biz.eisp.base;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Parent of the workflow tables that share a generated UUID key.
 */
@Data
public class IdEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * UUIdGenId supplies the key when a row is inserted through the tk.mybatis mapper.
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
}
