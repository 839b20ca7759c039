package com.biz.eisp.act.rebate.service;

import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * @desc 活动保存特殊扩展
 *
 */
public interface RebateSaveOrUpdateActHeadExpand {
	
	/**
	 * 保存判断扩展
	 * @param vo
	 * @param ajaxJson
	 * @return
	 */
	public AjaxJson checkSaveOrUpdateActHead(TtActPriceSaveDataVo vo,AjaxJson ajaxJson);
	

}
