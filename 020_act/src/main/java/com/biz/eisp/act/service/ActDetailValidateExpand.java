/*
 * Extension point for validating an activity's detail rows together with their parent activity.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;

import java.util.List;

/** 
 * @Description: 活动明细校验扩展
 *
 */
public interface ActDetailValidateExpand {

	/**
	 * Returns void, so any failure must surface as an exception or side effect.
	 */
	public void validate(List<TtActDetailEntity> details,TtActEntity act);
}
