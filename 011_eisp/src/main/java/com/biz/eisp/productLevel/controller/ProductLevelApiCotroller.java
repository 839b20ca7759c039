/*
 * Exposes product-level lookups over HTTP by delegating each handler to TmProductService and
 * wrapping the result. Most handlers return an AjaxJson, but the data sits in a different field
 * per endpoint: objList for lists and trees, obj for a single entity, pageInfo for the map-driven
 * page and list for the full listing. findProductListByPage returns a DataGrid instead, and
 * getTmProductTree returns the bare tree list. Only the entity-tree endpoint checks an optional
 * extension bean before falling back to the service.
 */
package com.biz.eisp.productLevel.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.productLevel.service.GetTmProductEntityTreeExtend;
import com.biz.eisp.productLevel.service.TmProductService;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * @Title: RESTful 风格的API接口，改接口 为 CRM-MDM这个系统的接口
 */
@Api(tags = {"MDM-产品"}, description = "CRM-MDM 产品层级信息")
@RestController
@RequestMapping(value = "/mdmApi/productLevelApiCotroller")
public class ProductLevelApiCotroller {

  @Autowired
  private TmProductService tmProductService;
  
  // Optional injection, so the field stays null when no bean implements the interface;
  // getTmProductEntityTree tests for that null to choose its source.
  @Autowired(required=false)
  private GetTmProductEntityTreeExtend getTmProductEntityTreeExtend;


  /**
   * 查询指定产品层级及其下级
   *
   * @param productId
   * @param productCode
   * @return
   */
	@ApiOperation(value = "查询产品层级树", notes = "查询指定产品层级及其下级objList", httpMethod = "GET")
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "productId", value = "产品层级ID", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "productCode", value = "产品层级编码", required = false, dataType = "String", paramType = "query") })
	@GetMapping("getProductList")
	public AjaxJson<TmProductEntity> getProductList(
			@RequestParam(value = "productId", required = false) String productId,
			@RequestParam(value = "productCode", required = false) String productCode) {

		AjaxJson<TmProductEntity> ajaxJson = new AjaxJson<TmProductEntity>();

		// Both parameters are optional query values and go to the service unchanged, so the
		// service decides how a missing id or code is handled.
		List<TmProductEntity> productEntities = tmProductService.getTmProductList(productId, productCode);

		// Callers read the result from objList, not obj or list.
		ajaxJson.setObjList(productEntities);
		return ajaxJson;
	}

  /**
   * 查询指定的产品层级及其所有下级，结果放在一个objList中
   *
   * @param productId
   * @param productCode
   * @return
   */
	@ApiOperation(value = "查询产品层级树", notes = "查询指定产品层级及其下级 在一个objList", httpMethod = "GET")
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "productId", value = "产品层级ID", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "productCode", value = "产品层级编码", required = false, dataType = "String", paramType = "query") })
	@GetMapping("getProductLevelList")
	public AjaxJson<TmProductEntity> getProductLevelList(
			@RequestParam(value = "productId", required = false) String productId,
			@RequestParam(value = "productCode", required = false) String productCode) {

		AjaxJson<TmProductEntity> ajaxJson = new AjaxJson<TmProductEntity>();

		// Same inputs as getProductList but a different service method, which per its contract
		// returns the node and all descendants in one flat list.
		List<TmProductEntity> productEntities = tmProductService.getTmProductLevelList(productId, productCode);

		ajaxJson.setObjList(productEntities);
		return ajaxJson;
	}




  /**
   * 查询所以父级和指定产品层级所有子集，有扩展实现时优先使用扩展实现
   * @param tmProductVo
   * @return
   */
  @PostMapping(value = "getTmProductEntityTree")
  public AjaxJson<TreeGrid> getTmProductEntityTree(@RequestBody TmProductVo tmProductVo) {
    AjaxJson<TreeGrid> ajaxJson = new AjaxJson<TreeGrid>();
    List<TreeGrid> treeGrids = new ArrayList<TreeGrid>();
    // A registered extension fully replaces the service lookup here; the two results are never
    // merged.
    if(getTmProductEntityTreeExtend != null){
    	treeGrids = getTmProductEntityTreeExtend.findTmProductVoList(tmProductVo);
    }else{
    	treeGrids = tmProductService.findTmProductVoList(tmProductVo);
    }
    ajaxJson.setObjList(treeGrids);
    return ajaxJson;
  }
  


  /**
   * 查询产品树
   * @param tmProductVo
   * @return
   */
  @PostMapping(value = "getTmProductNameTree")
  public AjaxJson<TreeGrid> getTmProductNameTree(@RequestBody TmProductVo tmProductVo) {
    AjaxJson<TreeGrid> ajaxJson = new AjaxJson<TreeGrid>();
    // The name tree comes from a different service method than the entity tree and has no
    // extension hook.
    List<TreeGrid> treeGrids = tmProductService.findTmProductVoNameList(tmProductVo);
    ajaxJson.setObjList(treeGrids);
    return ajaxJson;
  }


  /**
   * 查询产品树
   * @param tmProductVo
   * @return
   */
  @RequestMapping(value="getTmProductTree")
  public List<TreeGrid> getTmProductTree(TmProductVo tmProductVo){
    // Same service call as getTmProductNameTree, but the value object is bound from request
    // parameters rather than a JSON body, the mapping accepts any HTTP method, and the list is
    // returned without an AjaxJson wrapper.
    List<TreeGrid> treeGrids = tmProductService.findTmProductVoNameList(tmProductVo);
    return treeGrids;
  }

  /**
   *  查询列表数据
   * @param param
   * @return
   */
	@ApiOperation(value = "查询产品层级列表", notes = "查询产品层级列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping(value = "findProductByPage")
	public AjaxJson<TmProductEntity> findProductByPage(@RequestBody Map<String, Object> param) {

		AjaxJson<TmProductEntity> ajaxJson = new AjaxJson<TmProductEntity>();

		// The same map feeds both the Page and the service filter, so paging keys such as page and
		// rows travel alongside the query fields.
		Page page = new Page(param);
		// This service method is marked deprecated in TmProductService; findProductListByPage is
		// the entity-based alternative.
		PageInfo<TmProductEntity> pageInfo = tmProductService.findProductByPage(param, page);

		// Results go into pageInfo, so clients read both rows and totals from there.
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
  }
  
  
  /**
   * 分页查询产品层级，无结果时返回空列表
   * @param request
   * @param vo
   * @return
   */
  @RequestMapping("findProductListByPage")
	public DataGrid findProductListByPage(HttpServletRequest request, TmProductEntity vo) {
		// Paging values here come from the servlet request through EuPage, not from a JSON body.
		Page page = new EuPage(request);
		PageInfo<TmProductEntity> pageInfo = tmProductService.findProductListByPage(vo,page);
		// A null result still yields a valid grid: an empty list paired with the requested page
		// instead of a null response.
		if (pageInfo != null) {
			return new DataGrid(pageInfo);
		} else {
			return new DataGrid(new ArrayList<TmProductEntity>(), page);
		}
	}

  
  /**
   * 根据产品层级ID或编码查询产品层级
   * @param productId
   * @param productCode
   * @return
   */
	@ApiOperation(value = "根据唯一值查询产品层级", notes = "根据唯一值查询产品层级,返回数据 在obj", httpMethod = "POST")
	@GetMapping(value = "getTmProductEntity")
	public AjaxJson<TmProductEntity> getTmProductEntity(
			@RequestParam(value = "productId", required = false) String productId,
			@RequestParam(value = "productCode", required = false) String productCode) {

		AjaxJson<TmProductEntity> ajaxJson = new AjaxJson<TmProductEntity>();

		// Lookup by either unique value; which one wins when both are given, or what happens when
		// neither is, is left to the service.
		TmProductEntity tmProductEntity = tmProductService.getTmProductEntity(productId, productCode);

		ajaxJson.setObj(tmProductEntity);
		return ajaxJson;
  }

  /**
   * 查询所有的产品层级信息
   * @return
   */
  @ApiOperation("查询所有的产品层级信息")
  @RequestMapping(value = "list",
      method = RequestMethod.POST,
      consumes = MediaType.APPLICATION_JSON_VALUE,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public AjaxJson<TmProductEntity> list(){
    // Unlike the other handlers, the response starts from the AjaxJson.ok() factory, and the
    // request must declare a JSON content type to match this mapping.
    final AjaxJson<TmProductEntity> ajaxJson = AjaxJson.ok();
    // The full listing is placed in list, a field the other endpoints leave unset.
    ajaxJson.setList(tmProductService.list());
    return  ajaxJson;
  }



}
