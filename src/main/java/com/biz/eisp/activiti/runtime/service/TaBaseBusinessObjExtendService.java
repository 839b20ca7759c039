package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.service.BaseService;

/**
 * Title, detail and url kept for a business object that started a process.
 */
public interface TaBaseBusinessObjExtendService extends BaseService<TaBaseBusinessObjExtend> {
}
