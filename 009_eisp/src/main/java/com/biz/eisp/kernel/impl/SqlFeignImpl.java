/*
 * Spring component that implements the SQL configuration Feign interface; both the config lookup
 * and the log detail lookup return BaseAbstract's doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.SqlFeign;
import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.sql.entity.KnlSqlLogEntity;

import org.springframework.stereotype.Component;

/**  
 * @Title: SqlFeignImpl.java
 * @Description: sql配置实现类
 */
@Component
public class SqlFeignImpl extends BaseAbstract implements SqlFeign {

	/**
	 * The parameter named code is ignored, so no config is selected by it.
	 */
	@Override
	public AjaxJson<KnlSqlConfigEntity> getKnlSqlConfigEntityById(String code) {
		return this.doBack();
	}

	@Override
	public AjaxJson<KnlSqlLogEntity> getSqlDetail(String id) {
		// id is not read when a log detail is fetched.
		return this.doBack();
	}

}
