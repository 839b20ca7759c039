/*
 * Exposes a POST endpoint that takes a product entity as a JSON body, passes it to the product
 * service as a query filter, and returns the matching entities in the object-list slot of a JSON
 * response.
 */
package com.biz.eisp.act.api.controller;

import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("ttApiActProductController")
@RestController
public class TtApiActProductController {
	@Autowired
	private TtActProductService ttActProductService;

	/**
	 * 查询产品信息
	 * @param ttActProductEntity
	 * @return
	 */
	@PostMapping("select")
	public AjaxJson<TtActProductEntity> select(@RequestBody TtActProductEntity ttActProductEntity){
		AjaxJson<TtActProductEntity> json = new AjaxJson<>();
		// The request entity goes to the service unchanged and no paging values are passed, so
		// whatever the service returns is sent back in one response.
		List<TtActProductEntity> objList = ttActProductService.select(ttActProductEntity);
		json.setObjList(objList);
		return  json;
	}
}
