/*
 * Mapper for work-summary rows: generic CRUD comes from CommonMapper, plus one custom detail
 * query.
 */
package com.biz.eisp.worksummary.dao;

import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.worksummary.entity.TsWorkSummaryEntity;
import com.biz.eisp.worksummary.vo.TsWorkSummaryVo;

import java.util.List;

public interface TsWorkSummaryDao extends CommonMapper<TsWorkSummaryEntity> {

    /**
     * SqlPrivilege is given tt.position_code as the query's position column.
     */
    @SqlPrivilege(poscode = "tt.position_code")
    List<TsWorkSummaryEntity> findSummaryDetail(TsWorkSummaryVo vo);
}
