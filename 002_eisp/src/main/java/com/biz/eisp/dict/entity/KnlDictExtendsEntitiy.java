/*
 * Maps a row of knl_dict_extends, storing one extendValue for a fieldCode against the dictionary
 * data row referenced by dictDataId; Lombok generates the accessors.
 */
package com.biz.eisp.dict.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 字典表对应扩展表设置
 * knl_dict_extends
 */
@Table(name = "knl_dict_extends")
@Data
public class KnlDictExtendsEntitiy implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from UUIdGenId through KeySql on insert.
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    private String fieldCode;
    private String extendValue;
    private String dictDataId;
}
