/*
 * Provides the exception record Feign interface as a Spring component whose lookup is served by
 * BaseAbstract's doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.exception.entity.KnlExceptionEntity;
import com.biz.eisp.kernel.KnlExceptionFeign;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlExceptionFeignImpl.java
 * @Description: 异常处理实现类
 */
@Component
public class KnlExceptionFeignImpl  extends BaseAbstract implements KnlExceptionFeign {

	/**
	 * excId plays no part in the result, which comes only from doBack().
	 */
	@Override
	public AjaxJson<KnlExceptionEntity> getKnlExceptionEntity(String excId) {
		return this.doBack();
	}

}
