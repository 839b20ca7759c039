package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/** 
 * @Title: Service
 * @Description: 流程监控
 */
public interface TaProcessManageService extends BaseService{
	
	/**
	 * 流程监控查询
	 * */
	List<MyTaskVo> findTaProcessManageList(MyTaskVo myTaskVo, Page page);


}
