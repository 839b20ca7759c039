/*
 * MyBatis mapper for work-task entities: common CRUD from CommonMapper plus one list query
 * filtered on tt.position_code.
 */
package com.biz.eisp.worktask.dao;

import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.worktask.entity.TsWorkTaskEntity;
import com.biz.eisp.worktask.vo.TsWorkTaskVo;

import java.util.List;

public interface TsWorkTaskDao extends CommonMapper<TsWorkTaskEntity> {

    /**
     * 分页
     */
    @SqlPrivilege(poscode = "tt.position_code")
    List<TsWorkTaskEntity> findPageList(TsWorkTaskVo vo);

}
