/*
 * Mapper for fee detail usage records. It adds a paged-list query whose filter is a detail pool
 * entity bound under the name "vo".
 */
package com.biz.eisp.fee.dao;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolDetailUsedEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 费用明池使用实现
 */
public interface TtFeePoolDetailUsedDao extends CommonMapper<TtFeePoolDetailUsedEntity> {
    public List<TtFeePoolDetailUsedEntity> getUsedMainListPage(@Param("vo") TtFeePoolDetailEntity entity);
}
