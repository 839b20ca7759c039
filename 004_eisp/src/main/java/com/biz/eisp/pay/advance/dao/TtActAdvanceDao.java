/*
 * Mapper for advance headers: CommonMapper supplies the generic CRUD and example queries the
 * service uses, plus a filtered list query whose criteria are bound as "vo".
 */
package com.biz.eisp.pay.advance.dao;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description 费用预申请dao类
 */
public interface TtActAdvanceDao extends CommonMapper<TtActAdvanceEntity> {
    List<TtActAdvanceVo> findTtActAdvanceList(@Param(value = "vo") TtActAdvanceVo vo);
}
