/*
 * Implements the terminal track Feign interface as a Spring component; its one save call goes
 * straight to doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.KnlMongoTrackFeign;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlMongoTrackFeignImpl.java
 * @Description: mongo实时轨迹实现
 */
@Component
public class KnlMongoTrackFeignImpl extends BaseAbstract implements KnlMongoTrackFeign {

	/**
	 * The point object is never read or stored here, so nothing from addTerminalPointVo is saved
	 * by this method.
	 */
	@Override
	public AjaxJson<String> saveMongoTrackVo(AddTerminalPointVo addTerminalPointVo) {
		return this.doBack();
	}

}
