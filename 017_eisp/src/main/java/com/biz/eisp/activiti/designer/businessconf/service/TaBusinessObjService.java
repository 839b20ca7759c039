package com.biz.eisp.activiti.designer.businessconf.service;

import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * 
 * Description: 	业务对象Service
 *
 */
public interface TaBusinessObjService extends BaseService {
	
	/**
	 * 查询所有业务对象
	 * @param page 分页对象
	 * @return
	 */
	List<TaBusinessObjVo> findAllBusinessObj(Page page);
	
	/**
	 * 查询所有业务对象
	 * 不分页
	 * @return
	 */
	List<TaBusinessObjVo> findAllBusinessObj();
}
