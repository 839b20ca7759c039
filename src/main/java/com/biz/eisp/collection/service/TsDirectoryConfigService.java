package com.biz.eisp.collection.service;

import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.vo.TsDirectoryApiVo;
import com.biz.eisp.visitnote.vo.TsDirectoryApiQueryVo;
import com.biz.eisp.visitnote.vo.TsDirectoryApiResultVo;

import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 证照目录 (visit step) service.
 */
public interface TsDirectoryConfigService extends BaseService<TsDirectoryConfigEntity> {

    /** Input configs linked to the directory of the id, in link order. */
    List<TsInputConfigEntity> getConfigList(Integer id);

    /** Enabled steps matching the query, each with its enabled inputs and their dictionary options. */
    List<TsDirectoryApiResultVo> findTsDirectoryByCon(TsDirectoryApiQueryVo vo);

    /** Saves the values entered for one step of a visit. */
    void saveTsDirectoryInput(TsDirectoryApiVo vo);
}
