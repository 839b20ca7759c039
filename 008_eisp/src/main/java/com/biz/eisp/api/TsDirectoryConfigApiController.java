/*
 * Exposes two read-only GET endpoints that look up directory configuration data through the
 * injected service and wrap it in an AjaxJson envelope. selectByPrimaryKey returns one record in
 * obj, while getConfigList returns the input-config rows linked to a master id in list. Neither
 * endpoint validates the id or inspects what the service returns.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.service.TsDirectoryConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：证照目录管理controller
 */
@RestController
@RequestMapping("/tsDirectoryConfigApiController")
public class TsDirectoryConfigApiController{

	@Autowired
	private TsDirectoryConfigService tsDirectoryConfigService;


	/**
	 * 根据id获取证照目录台账信息
	 * @param id
	 * @return
	 */
	@GetMapping("selectByPrimaryKey")
	public AjaxJson<TsDirectoryConfigEntity> selectByPrimaryKey(@RequestParam("id") Integer id){
		AjaxJson<TsDirectoryConfigEntity> ajaxJson =new AjaxJson<TsDirectoryConfigEntity>();
		// A missing record is not treated as an error here: whatever the service returns, null
		// included, goes into obj unchanged.
		TsDirectoryConfigEntity entity = tsDirectoryConfigService.selectByPrimaryKey(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	/**
	 * 根据主表id获取配置台账信息
	 * @param id
	 * @return
	 */
	@GetMapping("getConfigList")
	public AjaxJson<TsInputConfigEntity> getConfigList(@RequestParam("id") Integer id){
		AjaxJson<TsInputConfigEntity> ajaxJson =new AjaxJson<TsInputConfigEntity>();
		// The id is the master record's key, and the returned rows are passed through as is.
		List<TsInputConfigEntity> configList = tsDirectoryConfigService.getConfigList(id);
		ajaxJson.setList(configList);
		return ajaxJson;
	}
	
}
