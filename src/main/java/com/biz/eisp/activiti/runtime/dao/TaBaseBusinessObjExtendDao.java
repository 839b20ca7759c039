package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Title, detail and url of a started business object.
 */
public interface TaBaseBusinessObjExtendDao extends CommonMapper<TaBaseBusinessObjExtend> {
}
