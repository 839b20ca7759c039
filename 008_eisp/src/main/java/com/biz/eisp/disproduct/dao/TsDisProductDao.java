/*
 * Declares the data access for imported product records, adding a paged list query to the
 * inherited common mapper; the query is marked with a position code column for privilege
 * filtering.
 */
package com.biz.eisp.disproduct.dao;

import com.biz.eisp.disproduct.entity.TsDisProductEntity;
import com.biz.eisp.disproduct.vo.TsDisProductVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

public interface TsDisProductDao extends CommonMapper<TsDisProductEntity> {
    /**
     *分页查询导入数据
     */
    @SqlPrivilege(poscode = "tt.position_code")
    List<TsDisProductEntity> findDisProductList(TsDisProductVo tsDisProductVo);
}
