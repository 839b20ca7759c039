package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.CustomerFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: CustomerService的微服务化
 */
@FeignClient(name = "crm-mdm", qualifier = "customerFeign", fallback = CustomerFeignImpl.class)
public interface CustomerFeign {

	/**
	 * Paging and filter keys travel in an untyped JSON map, so a misspelled key is not caught here
	 * and is simply ignored or rejected by the crm-mdm side.
	 */
	@PostMapping("/mdmApi/customerController/getCustomerByPosPage")
	AjaxJson<TmCustomerResultVo> getCustomerByPosPage(@RequestBody Map<String, Object> params);

	/**
	 * Both parameters are required by Spring's default, so a null id or customerCode is sent as a
	 * missing parameter rather than an empty one.
	 */
	@GetMapping("/mdmApi/customerController/getCustomerByIdOrCode")
	AjaxJson<TmCustomerVo> getCustomerByIdOrCode(@RequestParam("id") String id,
			@RequestParam("customerCode") String customerCode);

	/**
	 *  获取客户列表
	 * @param params
	 * @return
	 */
	@PostMapping("/mdmApi/customerController/getCustomerPage")
	AjaxJson<TmCustomerVo> getCustomerPage(@RequestBody Map<String, Object> params);

	/**
	 * 根据客户编码查询客户详情
	 * @param customerCode
	 * @return
	 */
	@GetMapping("/mdmApi/customerController/getCustomerDetailByCode")
	AjaxJson<TmCustPostVo> getCustomerDetailByCode(@RequestParam("customerCode") String customerCode);

	/**
	 * Customers of the given org codes, in objList.
	 */
	@GetMapping("/mdmApi/customerController/getCustListByOrgCodes")
	AjaxJson<TmCustomerEntity> getCustListByOrgCodes(@RequestParam(value = "orgCodes", required = false) List<String> orgCodes);

	/**
	 * Customers of the given org codes, sent as a JSON array; the rows come back in list.
	 */
	@PostMapping("/mdmApi/customerController/findCustomerByOrgCodes")
	AjaxJson<TmCustomerVo> findCustomerByOrgCodes(@RequestBody List<String> orgCodes);

	/**
	 * A page of customers for the customer picker; paging travels in the vo's page and rows.
	 */
	@PostMapping("/mdmApi/customerController/getCustomerComSelectPage")
	AjaxJson<TmCustomerEntity> getCustomerComSelectPage(@RequestBody CustomerFindVo customerFindVo);
}
