package com.biz.eisp.service;

import java.util.List;

/**
 * Single-table CRUD shared by the service layer, backed by the entity's tk.mybatis CommonMapper.
 *
 * @param <T> entity type
 */
public interface BaseService<T> {

    /** Row by primary key (or by the key properties of an entity passed in), null if none. */
    T selectByPrimaryKey(Object key);

    /** Rows equal to the non-null properties of the record. */
    List<T> select(T record);

    /** Rows matching a tk.mybatis Example. */
    List<T> selectExample(Object example);

    /** Inserts the non-null properties; returns the rows inserted. */
    int insertSelective(T record);

    /** Inserts all records in one statement; returns the rows inserted. */
    int insertList(List<? extends T> records);

    /** Updates every column by primary key. */
    int updateByPrimaryKey(T record);

    /** Updates the non-null properties by primary key. */
    int updateByPrimaryKeySelective(T record);

    /** Deletes rows equal to the non-null properties of the record. */
    int delete(T record);

    /** Deletes by primary key (or by the key properties of an entity passed in). */
    int deleteByPrimaryKey(Object key);

    /** Deletes rows matching a tk.mybatis Example. */
    int deleteByExample(Object example);

    /** Deletes the rows whose primary key is in the comma-separated ids. */
    int delByIds(String ids);

    /** Deletes the rows of the given entity type whose primary key is in the list. */
    int delByIdList(List<String> ids, Class<?> entityClass);
}
