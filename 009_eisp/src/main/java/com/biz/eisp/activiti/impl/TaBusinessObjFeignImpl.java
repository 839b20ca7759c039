/*
 * Spring component implementing TaBusinessObjFeign with two lookups, one by id and one for all
 * business object types. Both return the inherited doBack() value, so neither reply is built from
 * stored business objects.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaBusinessObjFeign;
import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 业务对象类型接口实现类
 */
@Component
public class TaBusinessObjFeignImpl extends BaseAbstract implements TaBusinessObjFeign {

	
	/*
	 * 通过id，获取业务对象类型vo
	 * @see com.biz.eisp.activiti.TaBusinessObjFeign#getBusinessObjById(java.lang.String)
	 */
	@Override
	public AjaxJson<TaBusinessObjVo> getBusinessObjById(String id) {
		
		// id is not read; null, empty and unknown ids all get the same reply.
		return doBack();
	}

	
	/*
	 * 查询所有业务对象类型，封装成实体类
	 * @see com.biz.eisp.activiti.TaBusinessObjFeign#findAllBusinessObj()
	 */
	@Override
	public AjaxJson<TaBusinessObjEntity> findAllBusinessObj() {
		
		// Takes no arguments and reads no data, so its reply is whatever doBack() produces, not a
		// list of types.
		return doBack();
	}

	

}
