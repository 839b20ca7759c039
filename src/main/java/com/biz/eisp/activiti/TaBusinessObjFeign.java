package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.biz.eisp.activiti.impl.TaBusinessObjFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Business object types.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taBusinessObjFeign", path = "activiti", fallback = TaBusinessObjFeignImpl.class)
public interface TaBusinessObjFeign {

	/**
	 * One business object type by id.
	 */
	@GetMapping("/taBusinessObjController/getBusinessObjById")
	AjaxJson<TaBusinessObjVo> getBusinessObjById(@RequestParam("id") String id);

	/**
	 * All business object types (list).
	 */
	@GetMapping("/taBusinessObjController/findAllBusinessObj")
	AjaxJson<TaBusinessObjEntity> findAllBusinessObj();
}
