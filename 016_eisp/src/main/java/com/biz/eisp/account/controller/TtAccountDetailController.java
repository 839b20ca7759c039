/*
 * Looks up one account detail record by id and returns it in an AjaxJson.
 */
package com.biz.eisp.account.controller;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.service.TtAccountDetailService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 累积建账详情
 */
@RestController
@RequestMapping(value ="/ttAccountDetailController")
public class TtAccountDetailController {
	@Autowired
	private TtAccountDetailService ttAccountDetailService;

	/**
	 * 根据id获取累计建账明细
	 * @param id 累积建账明细id
	 * @param accountCode 单据编号
	 * @return
	 */
	@GetMapping(value ="getEntityByIdOrAccountCode")
	public AjaxJson<TtAccountDetailEntity> getEntityByIdOrAccountCode(String id, String accountCode){
		AjaxJson<TtAccountDetailEntity> ajaxJson = new AjaxJson<>();
		// The accountCode parameter is accepted, but null is passed in its place, so the result
		// depends only on id.
		TtAccountDetailEntity entity = ttAccountDetailService.getEntityByIdOrAccountCode(id,null);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
}
