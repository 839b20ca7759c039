/*
 * Gathers calls to the crm-mdm master data service behind one Feign proxy: orgs, customers,
 * terminals, products, prices, positions, functions and users. Each method becomes an HTTP
 * request, with @RequestParam arguments in the query string and a @RequestBody argument as the
 * JSON body, and the reply is decoded into an AjaxJson typed by its payload. The methods share no
 * state and may be called in any order. When fallbacks are enabled, MdmApiFeignImpl answers a
 * failed call instead.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.MdmApiFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.function.FunctionQueryVo;
import com.biz.eisp.function.TmFunctionVo;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.productPrice.TmProductPriceVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName: MdmService的微服务化
 * 主数据模块整合微服务
 */
@FeignClient(name = "crm-mdm", fallback = MdmApiFeignImpl.class)
public interface MdmApiFeign {

	/**
	 * Both query parameters are optional, so an org id or an org code may be sent alone.
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgList")
	AjaxJson<TmOrgVo> getOrgList(@RequestParam(value = "orgId", required = false) String orgId,
			@RequestParam(value = "orgCode", required = false) String orgCode);

	/**
	 * Sends a bare GET with no parameters.
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgListAll")
	AjaxJson<TmOrgVo> getOrgListAll();

	/**
	 * Deprecated; it posts to the same path as CustomerFeign.getCustomerPage with the same Map
	 * body.
	 */
	@PostMapping("/mdmApi/customerController/getCustomerPage")
	@Deprecated
	AjaxJson<TmCustomerVo> getCustomerPage(@RequestBody Map<String, Object> params);

	/**
	 * Same path and Map body as TmTerminalFeign.getTerminalPage; the Map keys become the JSON
	 * body's field names.
	 */
	@PostMapping("/mdmApi/terminalController/getTerminalPage")
	AjaxJson<TmTerminalVo> getTerminalPage(@RequestBody Map<String, Object> params);

	/**
	 * The Map is posted as a JSON object, so its keys are the field names the server reads.
	 */
	@PostMapping("/mdmApi/productApiCotroller/findProductInfoByPage")
	AjaxJson<TmProductInfoVo> findProductInfoByPage(@RequestBody Map<String, Object> params);

	/**
	 * Same body shape and payload type as findProductInfoByPage, on a separate path.
	 */
	@PostMapping("/mdmApi/productApiCotroller/findProductInfoPriceByPage")
	AjaxJson<TmProductInfoVo> findProductInfoPriceByPage(@RequestBody Map<String, Object> params);

	/**
	 * Deprecated; it posts to productPriceApiCotroller, the controller that getPriceCommon also
	 * uses.
	 */
	@PostMapping("/mdmApi/productPriceApiCotroller/findProductPriceByPage")
	@Deprecated
	AjaxJson<TmProductPriceVo> findProductPriceByPage(@RequestBody Map<String, Object> params);

	/**
	 * A POST whose only argument is a query parameter, so the request body is empty.
	 */
	@PostMapping("/mdmApi/productApiCotroller/getProductInfoDetail")
	AjaxJson<TmProductInfoVo> getProductInfoDetail(@RequestParam("id") String id);

	/**
	 * Like getProductInfoDetail, it sends aiCode in the query string of a POST with no body.
	 */
	@PostMapping("/mdmApi/productApiCotroller/getProductInfoDetailByAiCode")
	AjaxJson<TmProductInfoVo> getProductInfoDetailByAiCode(@RequestParam("aiCode") String aiCode);

	/**
	 * The PriceParamVo is written as the JSON body, and the reply's payload is a PriceReturnVo.
	 */
	@PostMapping("/mdmApi/productPriceApiCotroller/getPriceCommon")
	AjaxJson<PriceReturnVo> getPriceCommon(@RequestBody PriceParamVo priceParam);

	/**
	 * 查询产品列表
	 * @param productId
	 * @param productCode
	 * @return
	 */
	@GetMapping("/mdmApi/productLevelApiCotroller/getProductList")
	AjaxJson<TmProductVo> getProductList(@RequestParam(value = "productId", required = false) String productId,
			@RequestParam(value = "productCode", required = false) String productCode);
	
	/**
	 * Sends only posId; TmPositionFeign.getPosition calls the same path with posCode as well.
	 */
	@GetMapping("/mdmApi/positionApiController/getPosition")
	AjaxJson<TmPositionVo> getPositionById(@RequestParam(value="posId",required=false)String posId);
	
	/**
	 * Calls the getOrgByIdOrCode path with orgId only; TmOrgFeign.getOrgByIdOrCode sends orgCode
	 * too.
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgByIdOrCode")
	AjaxJson<TmOrgVo> findTmOrgInfoByOrgId(@RequestParam(value="orgId",required=false)String orgId);
	
	/**
	 * The path sits under productLevelApiCotroller, orgId is the only filter sent, and the payload
	 * is users.
	 */
	@GetMapping("/mdmApi/productLevelApiCotroller/findUserListByUserVoProperty")
	AjaxJson<TmUserVo> findUserListByUserVoProperty(@RequestParam(value="orgId",required=false)String orgId);

	/**
	 * 根据岗位code查询用户
	 * @param orgId
	 * @return
	 */
	@PostMapping("/mdmApi/functionApiController/getUserAndPositionInfoByPosCodes")
	AjaxJson<TmPositionVo> getUserAndPositionInfoByPosCodes(@RequestParam(value="orgId",required=false) String orgId);

	/**
	 * The FunctionQueryVo is sent as the JSON body.
	 */
	@PostMapping("/mdmApi/functionApiController/getFunctionsByParam")
	AjaxJson<TmFunctionVo> getFunctionsByParam(@RequestBody FunctionQueryVo functionQuery);

	/**
	 * Paged counterpart of getFunctionsByParam that takes a free-form Map body instead of a
	 * FunctionQueryVo.
	 */
	@PostMapping("/mdmApi/functionApiController/getFunctionsByPage")
	AjaxJson<TmFunctionVo> getFunctionsByPage(@RequestBody Map<String, Object> params);

	/**
	 * Same path and Map body as TmPositionFeign.findPositionByPage.
	 */
	@PostMapping("/mdmApi/positionApiController/findPositionByPage")
	AjaxJson<TmPositionVo> findPositionByPage(@RequestBody Map<String, Object> params);

	/**
	 * getAllUserList and findAllUserDetailPage take the same TmUserQueryVo body but post to
	 * different paths.
	 */
	@PostMapping("/mdmApi/userApiController/getAllUserList")
	AjaxJson<TmUserVo> getAllUserList(@RequestBody TmUserQueryVo userQuery);

	/**
	 * Posts the same TmUserQueryVo body as getAllUserList to the detail-page path.
	 */
	@PostMapping("/mdmApi/userApiController/findAllUserDetailPage")
	AjaxJson<TmUserVo> findAllUserDetailPage(@RequestBody TmUserQueryVo userQuery);

	/**
	 * The payload type is TreeGrid, and the TmOrgVo body carries the query.
	 */
	@PostMapping("/mdmApi/orgApiController/getTmOrgEntityTree")
	AjaxJson<TreeGrid> getTmOrgEntityTree(@RequestBody TmOrgVo orgVo);

	/**
	 * Product level counterpart of getTmOrgEntityTree, with a TmProductVo body and a TreeGrid
	 * payload.
	 */
	@PostMapping("/mdmApi/productLevelApiCotroller/getTmProductEntityTree")
	AjaxJson<TreeGrid> getTmProductEntityTree(@RequestBody TmProductVo productVo);

	/**
	 * Same parameters as getProductList and getProductLevelList, sent to a separate path.
	 */
	@GetMapping("/mdmApi/productLevelApiCotroller/getTmProductEntity")
	AjaxJson<TmProductVo> getTmProductEntity(@RequestParam(value = "productId", required = false) String productId,
			@RequestParam(value = "productCode", required = false) String productCode);

	/**
	 * orgId is declared without required = false and goes in the query string of a POST with no
	 * body.
	 */
	@PostMapping("/mdmApi/orgApiController/getOrgUpById")
	AjaxJson<TmOrgVo> getOrgUpById(@RequestParam("orgId") String orgId);

	/**
	 * posId is an optional query parameter of a POST with no body, and the payload type is
	 * TmUserVo.
	 */
	@PostMapping("/mdmApi/positionApiController/findUpPositionUser")
	AjaxJson<TmUserVo> findUpPositionUser(@RequestParam(value = "posId", required = false) String posId);

	/**
	 * The Map body is posted as JSON; the payload type TmCustomerResultVo matches
	 * CustomerFeign.getCustomerByPosPage, but the path differs.
	 */
	@PostMapping("/mdmApi/customerController/getCustomerByPosIdPage")
	AjaxJson<TmCustomerResultVo> getCustomerByPosIdPage(@RequestBody Map<String, Object> params);

	/**
	 * The Map body is posted as JSON to the product level controller.
	 */
	@PostMapping("/mdmApi/productLevelApiCotroller/findProductByPage")
	AjaxJson<TmProductVo> findProductByPage(@RequestBody Map<String, Object> params);

	/**
	 * All products of the product level tree; the rows come back in list.
	 */
	@PostMapping(value = "/mdmApi/productLevelApiCotroller/list", consumes = "application/json", produces = "application/json")
	AjaxJson<com.biz.eisp.productLevel.entity.TmProductEntity> list();

	/**
	 * The product level of the given id or code and all levels under it, flat, in objList.
	 */
	@GetMapping("/mdmApi/productLevelApiCotroller/getProductLevelList")
	AjaxJson<TmProductVo> getProductLevelList(@RequestParam(value = "productId", required = false) String productId,
			@RequestParam(value = "productCode", required = false) String productCode);

	/**
	 * The product level tree by name, in objList.
	 */
	@PostMapping("/mdmApi/productLevelApiCotroller/getTmProductNameTree")
	AjaxJson<TreeGrid> getTmProductNameTree(@RequestBody TmProductVo tmProductVo);

	/**
	 * The org given by id or code and the orgs under it, narrowed to names containing orgName, in
	 * objList.
	 */
	@GetMapping("/mdmApi/orgApiController/getOrgListNew")
	AjaxJson<TmOrgVo> getOrgListNew(@RequestParam(value = "orgId", required = false) String orgId,
			@RequestParam(value = "orgCode", required = false) String orgCode,
			@RequestParam(value = "orgName", required = false) String orgName);

	/**
	 * The product (goods) of the given id or code, in obj.
	 */
	@PostMapping("/mdmApi/productApiCotroller/getProductInfoByIdOrCode")
	AjaxJson<TmProductInfoVo> getProductInfoByIdOrCode(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "code", required = false) String code);
}
