package com.biz.eisp.collection.dao;

import com.biz.eisp.collection.entity.TsDirectoryInputEntity;
import com.biz.eisp.collection.vo.DirectoryReportVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

/**
 * Mapper of 采集目录项执行值 (TS_DIRECTORY_INPUT).
 */
public interface TsDirectoryInputDao extends CommonMapper<TsDirectoryInputEntity> {

    /** The rows of the collection report, filtered by the report's date range, store and customer. */
    List<DirectoryReportVo> findDirectoryReportList(DirectoryReportVo vo);
}
