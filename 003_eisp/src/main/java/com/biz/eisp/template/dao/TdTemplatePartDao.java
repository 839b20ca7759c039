package com.biz.eisp.template.dao;

import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Description： 模板部件对象Dao<br>
 */
public interface TdTemplatePartDao extends CommonMapper<TdTemplatePartEntity> {
}
