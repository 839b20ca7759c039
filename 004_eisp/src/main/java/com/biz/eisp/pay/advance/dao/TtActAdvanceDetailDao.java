/*
 * Mapper for staged advance detail rows: CommonMapper supplies the example selects and batch
 * selective updates used by both services, plus a filtered list query bound as "vo".
 */
package com.biz.eisp.pay.advance.dao;

import com.biz.eisp.act.advance.entity.TtActAdvanceDetailEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Description 费用预申请明细dao类
 */
public interface TtActAdvanceDetailDao extends CommonMapper<TtActAdvanceDetailEntity> {
    List<TtActAdvanceDetailVo> findTtActAdvanceDetailList(@Param(value = "vo") TtActAdvanceDetailVo vo);
}
