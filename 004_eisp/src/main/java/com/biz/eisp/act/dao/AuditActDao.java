/*
 * A TtActEntity mapper that adds a TtActVo list query, which takes the vo plus an auSql string.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AuditActDao extends CommonMapper<TtActEntity>{

    List<TtActVo> findTtActSelectPage(@Param("vo")TtActVo vo,@Param("auSql")String auSql);
}
