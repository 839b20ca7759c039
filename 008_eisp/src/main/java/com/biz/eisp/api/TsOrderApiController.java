/*
 * Offers one GET endpoint that fetches competitive-goods order details for a string id from the
 * order service and returns them as the obj of an AjaxJson envelope.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.order.service.TsOrderService;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tsOrderApiController")
public class TsOrderApiController {

	@Autowired
	private TsOrderService tsOrderService;

	/**
	 * 根据id获取竞品订货信息
	 */
	@GetMapping("findCompetitiveInfoById")
	public AjaxJson<TsCompetitiveGoodsVo> findCompetitiveInfoById(@RequestParam("id") String id) {
		AjaxJson<TsCompetitiveGoodsVo> ajaxJson =new AjaxJson<TsCompetitiveGoodsVo>();
		// The id is taken as a String, unlike the Integer ids of the directory and input-config
		// endpoints, and is handed to the service unchanged.
		TsCompetitiveGoodsVo tsFreesignConfigVo = tsOrderService.findCompetitiveInfoById(id);
		ajaxJson.setObj(tsFreesignConfigVo);
		return ajaxJson;
	}
	
}
