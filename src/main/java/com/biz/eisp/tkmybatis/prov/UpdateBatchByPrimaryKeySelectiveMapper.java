package com.biz.eisp.tkmybatis.prov;

import java.util.List;

import org.apache.ibatis.annotations.UpdateProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * Batch update by primary key that writes only the non-null properties of each record.
 */
@RegisterMapper
public interface UpdateBatchByPrimaryKeySelectiveMapper<T> {

    /**
     * Updates all records in one statement; an empty list updates nothing.
     *
     * @return rows updated
     */
    @UpdateProvider(type = UpdateBatchByPrimaryKeySelectiveProvider.class, method = "dynamicSQL")
    int updateBatchByPrimaryKeySelective(List<? extends T> recordList);
}
