/*
 * Maps sales plan rows through the common mapper for single-table operations, and adds a list
 * query that returns view objects matching the filter in vo.
 */
package com.biz.eisp.act.plans.dao;

import com.biz.eisp.act.plans.entity.TtSalesPlansEntity;
import com.biz.eisp.act.plans.vo.TtSalesPlansVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 销售计划DAO接口
 */
public interface TtSalesPlansDao extends CommonMapper<TtSalesPlansEntity> {
    /**
     * The SqlPrivilege annotation names the ttsp.position_code and ttsp.org_code columns of this
     * query for position and org privilege handling.
     */
    @SqlPrivilege(poscode = "ttsp.position_code", orgcode = "ttsp.org_code")
    List<TtSalesPlansVo> findTtSalesPlansList(@Param("vo") TtSalesPlansVo vo);
}
