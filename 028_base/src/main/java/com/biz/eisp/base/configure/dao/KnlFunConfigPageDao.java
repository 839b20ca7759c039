/*
 * MyBatis mapper for function page configuration rows, with one extra list query on top of
 * CommonMapper's generic CRUD.
 */
package com.biz.eisp.base.configure.dao;

import com.biz.eisp.configure.entity.KnlFunConfigPageEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlFunConfigPageDao extends CommonMapper<KnlFunConfigPageEntity> {
    List<KnlFunConfigPageEntity> findMdmFunConfigPage(@Param("vo")KnlFunConfigPageEntity vo);
}
