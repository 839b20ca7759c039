/*
 * Registers a transactional Spring service for TaBaseBusinessObjExtend entities; it declares no
 * methods, so all its operations come from the generic BaseServiceImpl it extends.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjExtendDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.activiti.runtime.service.TaBaseBusinessObjExtendService;
import com.biz.eisp.service.BaseServiceImpl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TaBaseBusinessObjExtendServiceImpl extends BaseServiceImpl<TaBaseBusinessObjExtend> implements TaBaseBusinessObjExtendService {

	private TaBaseBusinessObjExtendDao taBaseBusinessObjExtendDao;
	
}
