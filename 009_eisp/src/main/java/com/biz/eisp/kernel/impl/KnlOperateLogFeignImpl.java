/*
 * Spring component for the operation log Feign interface; both the single save and the batch save
 * return doBack() without touching the logs.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.KnlOperateLogFeign;
import com.biz.eisp.knlLog.entity.KnlOperatelog;

import java.util.List;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlOperateLogFeignImpl.java
 * @Description: 操作日志记录实现类
 */
@Component
public class KnlOperateLogFeignImpl extends BaseAbstract implements KnlOperateLogFeign {

	/**
	 * operateLog is not written anywhere here.
	 */
	@Override
	public AjaxJson saveLog(KnlOperatelog operateLog) {
		return this.doBack();
	}

	/**
	 * An empty or null list is handled the same as a full one, since the list is never read.
	 */
	@Override
	public AjaxJson saveBatchLog(List<KnlOperatelog> operateLog) {
		return this.doBack();
	}

}
