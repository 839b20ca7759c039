/*
 * Declares a Feign client on the crm-mdm service that fetches icon records for a list of IDs, with
 * TmIconFeignImpl as its failure fallback.
 */
package com.biz.eisp.mdm.feign;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.mdm.entity.TmIconEntity;
import com.biz.eisp.mdm.feign.impl.TmIconFeignImpl;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Its own qualifier keeps this bean apart from OperationFeign, which targets the same service
 * name.
 */
@FeignClient(name = "crm-mdm", path = "mdm-api", qualifier = "tmIconFeign", url = "${feign.urlip:}", fallback = TmIconFeignImpl.class)
public interface TmIconFeign {
	
	
	/**
	 * 根据id集合查询图标信息
	 * @param ids 图标ID集合
	 */
	@GetMapping(value = "/mdmApi/tmIconController/findIconByIds")
	public AjaxJson<TmIconEntity> findIconByIds(@RequestParam(value = "ids", required = true) List<String> ids);
}
