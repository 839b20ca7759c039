package com.biz.eisp.template.dao;

import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Description： 对象Dao<br>
 */
public interface TdTemplateConfigDao extends CommonMapper<TdTemplateConfigEntity> {
}
