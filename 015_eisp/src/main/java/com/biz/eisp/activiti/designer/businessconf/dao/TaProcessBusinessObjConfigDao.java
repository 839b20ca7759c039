/*
 * Mapper for rows that link processes to business objects; generic CRUD comes from the tk.mybatis
 * Mapper base, plus one custom lookup by process.
 */
package com.biz.eisp.activiti.designer.businessconf.dao;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

/**
 *
 * 描述：业务对象配置Dao
 */
public interface TaProcessBusinessObjConfigDao extends Mapper<TaProcessBusinessObjConfigEntity> {

	/**
	 * Returns view objects rather than entities for the configurations of one process.
	 */
	List<TaProcessBusinessObjConfigVo> findConfigByProcessId(String taProcessId);

}
