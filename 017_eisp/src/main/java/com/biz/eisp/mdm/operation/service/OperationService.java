/*
 * Contract for operation records: lists the operations available under one function id, and saves
 * an operation entity, returning a String.
 */
package com.biz.eisp.mdm.operation.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.operation.entity.TmOperationEntity;

import java.util.List;

public interface OperationService extends BaseService{

	/**
	 * 根据菜单ID查询菜单对应可用的操作
	 *
	 * @param functionId
	 * @return
	 */
	List<TmOperationEntity> getOperationList(String functionId);
	/**
	 *保存操作对象
	 */
	String saveOperation(TmOperationEntity tmOperationEntity);

}
