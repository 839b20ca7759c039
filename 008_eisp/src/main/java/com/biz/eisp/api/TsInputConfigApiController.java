/*
 * Serves one GET endpoint that loads a single input-config record by its integer id through the
 * service and returns it in the obj field of an AjaxJson envelope. Nothing is kept between calls
 * apart from the injected service.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.service.TsInputConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：加盟台账管理
 */
@RestController
@RequestMapping("/tsInputConfigApiController")
public class TsInputConfigApiController{

	@Autowired
	private TsInputConfigService tsInputConfigService;


	/**
	 * 根据id获取加盟台账使用的证照及供应商
	 * @param id
	 * @return
	 */
	@GetMapping("selectByPrimaryKey")
	public AjaxJson<TsInputConfigEntity> selectByPrimaryKey(@RequestParam("id") Integer id){
		AjaxJson<TsInputConfigEntity> ajaxJson =new AjaxJson<TsInputConfigEntity>();
		// The result is not checked, so an unknown id yields whatever the service returns, null
		// included, as obj.
		TsInputConfigEntity entity = tsInputConfigService.selectByPrimaryKey(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
}
