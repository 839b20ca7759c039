/*
 * Exposes customer master-data lookups as REST endpoints under one base path, each a thin adapter
 * that turns request input into a CustomerService call and wraps the result in an AjaxJson
 * envelope. Paged endpoints build a Page from the request, pass it with the filters to the
 * service, and put the returned PageInfo into the envelope's pageInfo slot. Unpaged endpoints put
 * the service's list into the envelope's list slot. The one detail lookup uses the obj slot. The
 * controller keeps no state of its own between calls, so request handling depends only on the
 * injected service.
 */
package com.biz.eisp.customer.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.customer.TmRCustPosBgDetailVo;
import com.biz.eisp.customer.service.CustomerService;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.customer.entity.TmRCustPosBgDetailEntity;
import com.biz.eisp.mdm.vo.QueryRCustPosBgDetailVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Describle: 客户
 */
@Api(tags = "MDM-客户",description = "CRM-MDM MDM客户")
@RestController
@RequestMapping("/mdmApi/customerController")
public class CustomerController {

	/**
	 * Sole collaborator, injected by Spring; every endpoint below delegates its lookup to it and
	 * adds no filtering or caching of its own.
	 */
	@Autowired
	private CustomerService customerService;
	
	
	/**
	 * @Discription:分页查询客户列表
	 *
	 * @param param
	 * @return
	 **/
	@ApiOperation(value = "分页查询客户列表", notes = "查询菜单最底层列表,{\"page\":\"当前页\",\"rows\":\"每页行数\",\"customerCode\":\"客户编码\","
			+ "\"customerName\":\"客户每次\",\"erpCode\":\"ERP编码\",\"customerType\":\"客户类型\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("getCustomerPage")
	public AjaxJson<TmCustomerEntity> getCustomerPage(@RequestBody Map<String,Object> param) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<TmCustomerEntity>();
		// The same request map both configures paging and carries the filters; per the API notes
		// it holds the page and rows keys next to the customer filters, and the whole map still
		// goes to the service.
		Page page = new Page(param);
		PageInfo<TmCustomerEntity> customerEntityPageInfo = customerService.getCustomerPage(param, page);
		// Paged results go in pageInfo, not list, so callers must read that field; a fresh
		// envelope is built per request, so nothing leaks between calls.
		ajaxJson.setPageInfo(customerEntityPageInfo);
		return ajaxJson;
	}


	/**
	 * @Discription: 根据id或者客户编码查询客户信息
	 *
	 * @param id
	 * @param customerCode
	 * @return
	 */
	@ApiOperation(value = "根据id或者客户编码查询客户信息", notes = "根据id或者客户编码查询客户信息，返回Obj", httpMethod = "GET")
	@GetMapping("getCustomerByIdOrCode")
	public AjaxJson<TmCustomerVo> getCustomerByIdOrCode(@RequestParam(value = "id", required = false) String id,@RequestParam(value = "customerCode", required = false) String customerCode) {
		// Both parameters are optional; choosing between id and code, and handling neither being
		// sent, is left to the service, and whatever it returns (null included) is put in obj
		// unchanged.
		AjaxJson<TmCustomerVo> ajaxJson = new AjaxJson<TmCustomerVo>();
		ajaxJson.setObj(customerService.getCustomerByIdOrCode(id,customerCode));
		return ajaxJson;
	}
	
	/**
	 * @Discription:根据职位分页查询客户/终端列表
	 *
	 * @param param
	 * @return
	 **/
	@ApiOperation(value = "根据职位分页查询客户/终端列表", notes = "根据职位分页查询客户/终端列表,{\"page\":\"当前页\",\"rows\":\"每页行数\",\"posId\":\"职位id\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("getCustomerByPosIdPage")
	public AjaxJson<TmCustomerResultVo> getCustomerByPosIdPage(@RequestBody Map<String,Object> param){
		AjaxJson<TmCustomerResultVo> ajaxJson = new AjaxJson<TmCustomerResultVo>();
		// Same pattern as getCustomerPage: the map supplies both the posId filter and the paging
		// keys.
		Page page = new Page(param);
		PageInfo<TmCustomerResultVo> pageInfo = customerService.getCustomerByPosIdPage(param, page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}
	
	/**
	 * @Discription:根据职位分页查询客户
	 *
	 * @param param
	 * @return
	 **/
	@ApiOperation(value = "根据职位分页查询客户", notes = "根据职位分页查询客户,{\"page\":\"当前页\",\"rows\":\"每页行数\",\"posId\":\"职位id\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("getCustomerByPosPage")
	public AjaxJson<TmCustomerResultVo> getCustomerByPosPage(@RequestBody Map<String,Object> param){
		AjaxJson<TmCustomerResultVo> ajaxJson = new AjaxJson<TmCustomerResultVo>();
		// Differs from getCustomerByPosIdPage only in the service method it calls; the request
		// shape and response slot are identical.
		Page page = new Page(param);
		PageInfo<TmCustomerResultVo> pageInfo = customerService.getCustomerByPosPage(param, page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}

	/**
	 * Unlike the other paged endpoints, this one takes a typed CustomerFindVo body, has no Swagger
	 * description, and reads its paging values from getter calls rather than from a map.
	 */
	@PostMapping("getCustomerComSelectPage")
	public AjaxJson<TmCustomerEntity> getCustomerComSelectPage(@RequestBody CustomerFindVo customerFindVo){
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<TmCustomerEntity>();
		// Built with the no-arg constructor and then filled by hand, because the paging values
		// come from the VO's getters rather than from a map. Rows is set before page, but the two
		// setters are independent.
		Page page = new Page();
		page.setRows(customerFindVo.getRows());
		page.setPage(customerFindVo.getPage());
		// The whole VO, paging fields included, is passed as the filter, with the separately built
		// Page alongside it.
		PageInfo<TmCustomerEntity> pageInfo = customerService.getCustomerComSelectPage(customerFindVo, page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}

	/**
	 * @Discription: 根据客户Code查询客户冗余信息
	 *
	 * @param customerCode
	 * @return
	 */
	@ApiOperation(value = "根据客户Code查询客户冗余信息", notes = "根据客户code查询客户冗余信息，冗余信息在list", httpMethod = "GET")
	@GetMapping("getCustomerDetailByCode")
	public AjaxJson<TmCustPostVo> getCustomerDetailByCode(@RequestParam(value = "customerCode", required = false) String customerCode) {
		AjaxJson<TmCustPostVo> ajaxJson = new AjaxJson<TmCustPostVo>();
		// Resolves the code to a customer first because the detail query below is keyed by the
		// customer's id, not its code; passing null for id makes the service search by code alone.
		TmCustomerVo tmCustomerVo = customerService.getCustomerByIdOrCode(null, customerCode);
		// When no customer matches, objList is never set and the response is an empty envelope
		// rather than an error, so callers must handle a missing list.
		if(tmCustomerVo != null){
			List<TmCustPostVo> tmCustPostVos = customerService.findTmCustPostDetailList(tmCustomerVo.getId());
			// Detail rows go in objList, a different slot from the list used by the other list
			// endpoints.
			ajaxJson.setObjList(tmCustPostVos);
		}
		return ajaxJson;
	}	
	
	/**
	 * @Discription: 根据组织编码查询客户列表
	 *
	 * @param orgCodes
	 * @return
	 */
	@ApiOperation(value = "根据组织编码查询客户列表", notes = "根据组织编码查询客户列表，信息在list", httpMethod = "GET")
	@GetMapping("getCustListByOrgCodes")
	public AjaxJson<TmCustomerEntity> getCustListByOrgCodes(@RequestParam(value = "orgCodes", required = false) List<String> orgCodes) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// orgCodes is optional; with required=false and no value Spring binds null, which is
		// handed to the service as is.
		List<TmCustomerEntity> customerEntities = customerService.getCustListByOrgCodes(orgCodes);
		ajaxJson.setList(customerEntities);
		return ajaxJson;
	}
	
	/**
	 * @Discription: 根据当前用户id或者账号查询客户列表
	 *
	 * @param userId
	 * @param userName
	 * @return
	 */
	@ApiOperation(value = "根据当前用户id或者账号查询客户列表", notes = "根据当前用户id或者账号查询客户列表，信息在list", httpMethod = "GET")
	@GetMapping("getCustListByCurrentUser")
	public AjaxJson<TmCustomerEntity> getCustListByCurrentUser(@RequestParam(value = "userId", required = false) String userId,@RequestParam(value = "userName", required = false) String userName) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// Either the user id or the account name may be sent; both are optional and forwarded
		// together, so the service decides which one wins.
		List<TmCustomerEntity> customerEntities = customerService.getCustListByCurrentUser(userId,userName);
		ajaxJson.setList(customerEntities);
		return ajaxJson;
	}
	
	/**
	 * @Discription: 根据客户编码或者客户ID查询客户地址列表
	 *
	 * @param customerCode
	 * @param customerId
	 * @return
	 */
	@ApiOperation(value = "根据客户编码或者客户ID查询客户地址列表", notes = "根据客户编码或者客户ID查询客户地址列表，信息在list", httpMethod = "GET")
	@GetMapping("getCustAddressListByCustomerCodeOrId")
	public AjaxJson<TmAddressEntity> getCustAddressListByCustomerCodeOrId(@RequestParam(value = "customerCode", required = false) String customerCode,@RequestParam(value = "customerId", required = false) String customerId) {
		AjaxJson<TmAddressEntity> ajaxJson = new AjaxJson<>();
		// Argument order here is code then id, the reverse of getCustomerByIdOrCode, and must
		// match the service signature when either side is changed.
		List<TmAddressEntity> addressEntities = customerService.getCustAddressListByCustomerCodeOrId(customerCode,customerId);
		ajaxJson.setList(addressEntities);
		return ajaxJson;
	}
	
	/**
	 * @Discription:公司编码、职位id或者code，客户账号id或者编码查询分页查询客户
	 *
	 * @param param
	 * @return
	 **/
	@ApiOperation(value = "公司编码、职位id或者code，客户账号id或者编码查询分页查询客户", notes = "公司编码查询分页查询客户,{\"page\":\"当前页\",\"rows\":\"每页行数\",\"companyCodes\":\"可选参数，公司编码 多个以逗号隔开\""
			+ "\"posIds\":\"可选参数，职位ID 多个以逗号隔开\""
			+ "\"posCodes\":\"可选参数，职位编码 多个以逗号隔开\""
			+ "\"userIds\":\"可选参数，客户账号ID 多个以逗号隔开\""
			+ "\"userNames\":\"可选参数，客户账号 多个以逗号隔开\""
			+ "\"customerCode\":\"可选参数，客户编码\""
			+ "\"customerName\":\"可选参数，客户名称\""
			+ "\"custLevel\":\"可选参数，客户级别\""
			+ "\"custType\":\"可选参数，客户类型\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("getCustomerByCompanyCodes")
	public AjaxJson<TmCustomerEntity> getCustomerByCompanyCodes(@RequestBody Map<String,Object> param){
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<TmCustomerEntity>();
		// The map carries optional comma-separated companyCodes, posIds, posCodes, userIds and
		// userNames plus single-value filters; splitting those lists is left to the service, this
		// method forwards the raw map.
		Page page = new Page(param);
		PageInfo<TmCustomerEntity> pageInfo = customerService.getCustomerByCompanyCodes(param, page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}
	
	/**
	 * @Discription:根据客户id或者编码查询分页查询客户所属公司列表
	 *
	 * @param param
	 * @return
	 **/
	@ApiOperation(value = "根据客户id或者编码查询分页查询客户所属公司列表", notes = "根据客户编码或者客户ID查询公司分页列表信息,{\"page\":\"当前页\",\"rows\":\"每页行数\",\"customerId\":\"客户ID\""
			+ "\"customerCode\":\"客户编码\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("getCustomerBusinesGroup")
	public AjaxJson<TmRCustPosBgDetailVo> getCustomerBusinesGroup(@RequestBody Map<String,Object> param){
		AjaxJson<TmRCustPosBgDetailVo> ajaxJson = new AjaxJson<TmRCustPosBgDetailVo>();
		// Pages over the customer's company/business-group rows, keyed by customerId or
		// customerCode in the map, and returns them as TmRCustPosBgDetailVo rather than customer
		// entities.
		Page page = new Page(param);
		PageInfo<TmRCustPosBgDetailVo> pageInfo = customerService.getCustomerBusinesGroup(param, page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}

	/**
	 * @Discription: 根据职位编码集合查询客户集合
	 *
	 * @param posCodes
	 * @return
	 */
	@ApiOperation(value = "根据职位编码集合查询客户集合", notes = "根据职位编码集合查询客户集合", httpMethod = "POST")
	@PostMapping("getCustListByPosCodes")
	public AjaxJson<TmCustomerEntity> getCustListByPosCodes(@RequestBody List<String> posCodes) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// The position codes come as a JSON array in the body; a missing body is rejected by
		// Spring before this line, because @RequestBody defaults to required.
		List<TmCustomerEntity> customerEntities = customerService.getCustListByPosCodes(posCodes);
		ajaxJson.setList(customerEntities);
		return ajaxJson;
	}	
	
	/**
	 * @Description:根据组织编码查询组织及其下级组织对应客户集合
	 *
	 * @param orgId
	 * @param orgCode
	 * @return
	 */
	@ApiOperation(value = "根据组织编码查询组织及其下级组织对应客户集合", notes = "根据组织编码查询组织及其下级组织对应客户集合", httpMethod = "GET")
	@GetMapping("getCustListByOrgDown")
	public AjaxJson<TmCustomerEntity> getCustListByOrgDown(@RequestParam(value = "orgId",required = false) String orgId,@RequestParam(value = "orgCode",required = false) String orgCode) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// Per the annotation this covers the organisation and its subordinate organisations;
		// compare getCustListByOrg, which has the same parameters but calls a different service
		// method.
		List<TmCustomerEntity> list = customerService.getCustListByOrgDown(orgId, orgCode);
		ajaxJson.setList(list);
		return ajaxJson;
	}

	/**
	 * @Description:根据组织编码查询对应客户集合
	 *
	 * @param orgId
	 * @param orgCode
	 * @return
	 */
	@ApiOperation(value = "根据组织编码查询对应客户集合", notes = "根据组织编码查询对应客户集合", httpMethod = "GET")
	@GetMapping("getCustListByOrg")
	public AjaxJson<TmCustomerEntity> getCustListByOrg(@RequestParam(value = "orgId",required = false) String orgId,@RequestParam(value = "orgCode",required = false) String orgCode) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// Same inputs as getCustListByOrgDown; only the service method called differs.
		List<TmCustomerEntity> list = customerService.getCustListByOrg(orgId, orgCode);
		ajaxJson.setList(list);
		return ajaxJson;
	}
	
	
	/**
	 * @Description:根据职位编码查询职位及其下级职位对应客户集合
	 *
	 * @param posId
	 * @param posCode
	 * @return
	 */
	@ApiOperation(value = "根据职位编码查询职位及其下级职位对应客户集合", notes = "根据职位编码查询职位及其下级职位对应客户集合", httpMethod = "GET")
	@GetMapping("getCustListByPosDown")
	public AjaxJson<TmCustomerEntity> getCustListByPosDown(@RequestParam(value = "posId",required = false) String posId,@RequestParam(value = "posCode",required = false) String posCode) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// Position counterpart of getCustListByOrgDown, covering the position and those under it
		// per the annotation; id and code are both optional.
		List<TmCustomerEntity> list = customerService.getCustListByPosDown(posId, posCode);
		ajaxJson.setList(list);
		return ajaxJson;
	}
	
	/**
	 * @Description:根据职位编码查询职位对应客户集合
	 *
	 * @param posId
	 * @param posCode
	 * @return
	 */
	@ApiOperation(value = "根据职位编码查询职位对应客户集合", notes = "根据职位编码查询职位对应客户集合", httpMethod = "GET")
	@GetMapping("getCustListByPos")
	public AjaxJson<TmCustomerEntity> getCustListByPos(@RequestParam(value = "posId",required = false) String posId,@RequestParam(value = "posCode",required = false) String posCode) {
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<>();
		// Same inputs as getCustListByPosDown, but calls the non-descending service query.
		List<TmCustomerEntity> list = customerService.getCustListByPos(posId, posCode);
		ajaxJson.setList(list);
		return ajaxJson;
	}	
	
	/**
	 * @Description:根据客户编号查询扩展
	 *
	 * @param queryRCustPosBgDetailVo
	 * @return
	 */
	@ApiOperation(value = "根据客户编号查询扩展", notes = "根据客户编号查询扩展", httpMethod = "POST")
	@PostMapping("getTmRCustPosBgDetailList")
	public AjaxJson<TmRCustPosBgDetailEntity> getTmRCustPosBgDetailList(@RequestBody QueryRCustPosBgDetailVo queryRCustPosBgDetailVo) {
		AjaxJson<TmRCustPosBgDetailEntity> ajaxJson = new AjaxJson<>();
		// Only custCode and typeCode are read from the body VO; any other fields it carries are
		// ignored by this endpoint.
		List<TmRCustPosBgDetailEntity> custPosBgDetailEntities = customerService.getTmRCustPosBgDetail(queryRCustPosBgDetailVo.getCustCode(), queryRCustPosBgDetailVo.getTypeCode());
		ajaxJson.setList(custPosBgDetailEntities);
		return ajaxJson;
	}
	
	/**
	 * @Discription: 根据客户编码或者客户ID查询客户列表List
	 *
	 * @param customerCodes
	 * @param customerIds
	 * @return
	 */
	@ApiOperation(value = "根据客户编码或者客户ID查询客户列表", notes = "根据客户编码或者客户ID查询客户列表，信息在list", httpMethod = "POST")
	@PostMapping("getCustomerListByCustomerCodeOrId")
	public AjaxJson<TmCustomerEntity> getCustomerListByCustomerCodeOrId(@RequestParam(value = "customerCodes", required = false) List<String> customerCodes,
																	  @RequestParam(value = "customerIds", required = false) List<String> customerIds) {
		// Although mapped to POST, both lists bind from request parameters, not from a JSON body.
		// Spring turns a repeated parameter or one comma-separated value into a List, e.g.
		// customerCodes=A,B gives [A, B].
		AjaxJson<TmCustomerEntity> ajaxJson = new AjaxJson<TmCustomerEntity>();
		List<TmCustomerEntity> result = customerService.getCustomerListByCustomerCodeOrId(customerCodes,customerIds);
		ajaxJson.setList(result);
		return ajaxJson;
	}


	/**
	 * Returns TmCustomerVo objects rather than entities, unlike getCustListByOrgCodes, which takes
	 * the same kind of input as a GET query parameter.
	 */
	@ApiOperation(value = "根据所属组织查询客户列表", notes = "根据所属组织查询客户列表", httpMethod = "POST")
	@PostMapping("findCustomerByOrgCodes")
	public AjaxJson<TmCustomerVo> findCustomerByOrgCodes(@RequestBody List<String> orgCodes) {
		AjaxJson<TmCustomerVo> ajaxJson = new AjaxJson<TmCustomerVo>();
		// The org codes come from a required JSON array body; an empty array is passed through to
		// the service unchanged.
		List<TmCustomerVo> result = customerService.findCustomerByOrgCodes(orgCodes);
		ajaxJson.setList(result);
		return ajaxJson;
	}



}
