package com.biz.eisp.activiti.designer.businessconf.dao;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 *
 * 描述：业务对象
 */
public interface TaBusinessObjDao extends CommonMapper<TaBusinessObjEntity> {

}
