/*
 * Serves the setup screens and data calls for two levels of cost-type records, categories and the
 * fine items under them, using the two injected services. The page-jump methods put values on the
 * request and return a view name. The form jumps call getCategoriesEntity or getFineEntity
 * in-process to load the record being edited. The list endpoints build an EuPage from the request
 * and wrap the service's PageInfo in a DataGrid. The batch stop/start endpoints pass one AjaxJson
 * through the service once per id, count the failures, and then replace its message with a
 * summary. The save endpoints choose insert or update by whether the submitted id is empty.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.importFun.ImportFunUrl;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/ttCostTypeController")
public class TtCostTypeController {

	@Autowired
	private TtCostTypeCategoriesService ttCostTypeCategoriesService;

	@Autowired
	private TtCostTypeFineService ttCostTypeFineService;

	/**
	 * 主菜单首页
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goCategoriesMain")
	public ModelAndView goCategoriesMain(HttpServletRequest request) {
		// Hands the CATEGORIES import key and the current request to ImportFunUrl before the view
		// name is returned, so anything it sets on the request is there when the page renders.
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.CATEGORIES, request);
		return new ModelAndView("com/biz/eisp/budget/config/categoriesMain");
	}
	
	/**
	 * 主菜单首页
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goFineMain")
	public ModelAndView goFineMain(HttpServletRequest request) {
		// Same as the categories main page, but with the CATEGORIESFINE import key.
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.CATEGORIESFINE, request);
		return new ModelAndView("com/biz/eisp/budget/config/fineMain");
	}
	
	/**
	 * 新增修改页面跳转
	 * 
	 * @param request
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping(value="goCategoriesSaveOrUpdate")
	public ModelAndView goCategoriesSaveOrUpdate(HttpServletRequest request, String id,String show,String clickFunctionId) {
		
		request.setAttribute("clickFunctionId", clickFunctionId);
		// With no id the form opens blank for a new record; with an id the record's fields are
		// exposed to the view as "vo".
		if(StringUtil.isNotEmpty(id)){
			// Calls the endpoint method directly rather than over HTTP, and passes an empty
			// categoriesCode so only the id is supplied.
			AjaxJson<TtCostTypeCategoriesEntity> ajaxJson = getCategoriesEntity(id,"");
			TtCostTypeCategoriesEntity entity = ajaxJson.getObj();
			request.setAttribute("vo",entity);
		}
		// Collapses any non-empty value to "1" and an empty or absent one to "0". For example,
		// show=true gives "1" and no show parameter gives "0".
		show = StringUtil.isEmpty(show) ? "0" : "1";
		request.setAttribute("show", show);
		return new ModelAndView("com/biz/eisp/budget/config/categoriesMainForm");
	}
	
	/**
	 * 新增修改页面跳转
	 * 
	 * @param request
	 * @param clickFunctionId
	 * @return
	 */
	@RequestMapping(value="goFineSaveOrUpdate")
	public ModelAndView goFineSaveOrUpdate(HttpServletRequest request, String id,String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		if (StringUtil.isNotEmpty(id)) {
			// Loads the fine record by id alone, with an empty fineCode, through the getFineEntity
			// endpoint method.
			TtCostTypeFineEntity entity = getFineEntity(id,"").getObj();
			request.setAttribute("vo",entity);
		}
		return new ModelAndView("com/biz/eisp/budget/config/fineMainForm");
	}
	
	/**
	 * 费用政策选择MAIN
	 * @param request
	 * @param dataType true:单选  false 多选
	 * @return
	 */
	@RequestMapping(value = "goFineSelectMain")
	public ModelAndView goFineSelectMain(HttpServletRequest request,String dataType){
		// Forwarded to the view unchanged, with no check that it is "true" or "false".
		request.setAttribute("dataType",dataType);
		return new ModelAndView("com/biz/eisp/budget/config/fineSelectMain");
	}

	@GetMapping("getCategoriesEntity")
	public AjaxJson<TtCostTypeCategoriesEntity> getCategoriesEntity(
			@RequestParam(value = "id", required = false)String id,
			@RequestParam(value = "categoriesCode", required = false)String categoriesCode){
		// Both parameters are optional and are handed to the service exactly as received, so the
		// service decides which one to match on.
		AjaxJson<TtCostTypeCategoriesEntity> ajaxJson = new AjaxJson<>();
		TtCostTypeCategoriesEntity entity = this.ttCostTypeCategoriesService.getCategoriesEntity(id, categoriesCode);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}

	@GetMapping("getFineEntity")
	public AjaxJson<TtCostTypeFineEntity> getFineEntity(
			@RequestParam(value="id", required = false) String id,
			@RequestParam(value = "fineCode", required = false) String fineCode){
		AjaxJson<TtCostTypeFineEntity> ajaxJson = new AjaxJson<>();
		TtCostTypeFineEntity entity = ttCostTypeFineService.getFineEntity(id, fineCode);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}

	/**
	 * 根据类型编码集合查询对应的细类数据
	 * @param actMethodCodes 类型编码集合
	 * @return the ajax json
	 */
	@PostMapping("getFineEntityByActMethodCodes")
	public AjaxJson<TtCostTypeFineEntity> getFineEntityByActMethodCodes(@RequestBody List<String> actMethodCodes){
		AjaxJson<TtCostTypeFineEntity> ajaxJson = new AjaxJson<>();
		// Unlike the single-record lookups, the result goes in objList rather than obj, because
		// several codes can match several fine records.
		ajaxJson.setObjList(ttCostTypeFineService.getFineEntityByActMethodCodes(actMethodCodes));
		return ajaxJson;
	}

	@RequestMapping("getCategoriesListPage")
	@ResponseBody
	public DataGrid getCategoriesListPage(HttpServletRequest request,TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity) {
		// Paging settings are taken from the request through EuPage; the entity is bound from the
		// same request's parameters and used as the filter.
		Page page = new EuPage(request);
		PageInfo<TtCostTypeCategoriesEntity> pageInfo = this.ttCostTypeCategoriesService.getMaiList(ttCostTypeCategoriesEntity,page);
		return new DataGrid(pageInfo);
	}

	/**
	 * 查询细类列表
	 */
	@RequestMapping("getFineListPage")
	@ResponseBody
	public DataGrid getFineListPage(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity){
		Page page = new EuPage(request);
		PageInfo<TtCostTypeFineEntity> pageInfo = ttCostTypeFineService.getMaiList(ttCostTypeFineEntity, page);
		return new DataGrid(pageInfo);
	}

	@RequestMapping("stopCategories")
	@ResponseBody
	public AjaxJson deleteCategories(HttpServletRequest request, @RequestBody String[] ids) {
		// Although mapped to stopCategories, this marks each id with the DELETE status value; it
		// overloads the deleteCategories(String) method further down.
		AjaxJson ajaxJson = new AjaxJson();

		int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		// The summary reads "待操作数据N条，失败M条". For example, 3 ids with 1 failure gives
		// "待操作数据3条，失败1条".
		stringBuffer.append("待操作数据").append(ids.length).append("条");
		for (String id : ids) {
			try {
				// The AjaxJson returned by the service replaces the local one and is passed into
				// the next call, so after the loop the response is whatever the last successful
				// call returned.
				ajaxJson = this.ttCostTypeCategoriesService.stopOrstartCategories(id,ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
				if (!ajaxJson.isSuccess()) {
					errorCount++;
				}
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
			}
		}
		stringBuffer.append("，失败").append(errorCount).append("条");
		// An empty id array skips the loop, leaves errorCount at 0 and reports "操作成功". Either way
		// the text goes through setSuccessMsg, and the success flag stays as the last service call
		// left it.
		if (0 == errorCount) {
			ajaxJson.setSuccessMsg("操作成功");
		} else {
			ajaxJson.setSuccessMsg(stringBuffer.toString());
		}
		return ajaxJson;
	}

	@RequestMapping("startCategories")
	@ResponseBody
	public AjaxJson startCategories(HttpServletRequest request ,@RequestBody String[] ids) {
		AjaxJson ajaxJson = new AjaxJson();
		int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("待操作数据").append(ids.length).append("条");
		for (String id : ids) {
			try {
				// Same flow as the stop endpoint, but sets the NEW status value, which re-enables
				// each id.
				ajaxJson = this.ttCostTypeCategoriesService.stopOrstartCategories(id,ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
				if (!ajaxJson.isSuccess()) {
					errorCount++;
				}
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
			}
		}
		stringBuffer.append("，失败").append(errorCount).append("条");
		if (0 == errorCount) {
			ajaxJson.setSuccessMsg("操作成功");
		} else {
			ajaxJson.setSuccessMsg(stringBuffer.toString());
		}
		return ajaxJson;
	}

	@RequestMapping("saveOrUpdateCategories")
	@ResponseBody
	public AjaxJson saveOrUpdateCategories(HttpServletRequest request, TtCostTypeCategoriesEntity categoriesEntity){
		AjaxJson ajaxJson = new AjaxJson();
		// An empty id means a new record; otherwise the existing record is updated.
		if (StringUtil.isEmpty(categoriesEntity.getId())){
			ajaxJson = ttCostTypeCategoriesService.save(categoriesEntity, ajaxJson);
		} else {
			// Reloads the stored record and copies its enable status onto the submitted one, so
			// saving the form cannot change the status; only the stop/start endpoints do that.
			TtCostTypeCategoriesEntity entity = ttCostTypeCategoriesService.getCategoriesEntity(categoriesEntity.getId(), null);
			categoriesEntity.setEnableStatus(entity.getEnableStatus());
			ajaxJson = ttCostTypeCategoriesService.update(categoriesEntity, ajaxJson);
		}
		return ajaxJson;
	}

	/**
	 * 停用细类
	 */
	@RequestMapping("stopFine")
	@ResponseBody
	public AjaxJson stopFine(HttpServletRequest request, @RequestBody String[] ids){
		AjaxJson ajaxJson = new AjaxJson();

		int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("待操作数据").append(ids.length).append("条");

		for (String id : ids) {
			try {
				// Each id gets the DELETE status value, with the same failure counting and message
				// handling as the categories endpoints.
				ajaxJson = ttCostTypeFineService.stopOrStartFine(id,ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
				if (!ajaxJson.isSuccess()) {
					errorCount++;
				}
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
			}
		}
		stringBuffer.append("，失败").append(errorCount).append("条");
		if (0 == errorCount) {
			ajaxJson.setSuccessMsg("操作成功");
		} else {
			ajaxJson.setSuccessMsg(stringBuffer.toString());
		}
		return ajaxJson;
	}

	/**
	 * 启用细类
	 */
	@RequestMapping("startFine")
	@ResponseBody
	public AjaxJson startFine(HttpServletRequest request, @RequestBody String[] ids){
		AjaxJson ajaxJson = new AjaxJson();

		int errorCount = 0;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("待操作数据").append(ids.length).append("条");

		for (String id : ids) {
			try {
				// Each id gets the NEW status value to re-enable it.
				ajaxJson = ttCostTypeFineService.stopOrStartFine(id,ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
				if (!ajaxJson.isSuccess()) {
					errorCount++;
				}
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
			}
		}

		stringBuffer.append("，失败").append(errorCount).append("条");
		if (0 == errorCount) {
			ajaxJson.setSuccessMsg("操作成功");
		} else {
			ajaxJson.setSuccessMsg(stringBuffer.toString());
		}
		return ajaxJson;
	}

	@RequestMapping("saveOrUpdateFine")
	@ResponseBody
	public AjaxJson saveOrUpdateFine(HttpServletRequest request, TtCostTypeFineEntity costTypeFineEntity){
		AjaxJson ajaxJson = new AjaxJson();
		if (StringUtil.isEmpty(costTypeFineEntity.getId())){
			ajaxJson = ttCostTypeFineService.save(costTypeFineEntity, ajaxJson);
		} else {
			// Unlike the categories update, the submitted entity goes to the service as bound,
			// with no status carried over from the stored record.
			ajaxJson = ttCostTypeFineService.update(costTypeFineEntity, ajaxJson);
		}
		return ajaxJson;
	}

	/**
	 * 细类删除
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping("deleteFine")
	public AjaxJson deleteFine(String ids) {
		AjaxJson j = new AjaxJson();
		try {
			// The whole ids string goes to the service in a single call. A true result leaves the
			// new AjaxJson untouched; a false result or an exception sets success false with
			// "删除失败".
			if (ttCostTypeFineService.delete(ids)) {
			} else {
				j.setSuccess(false);
				j.setMsg("删除失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}

	@RequestMapping("getSelectFinePage")
	@ResponseBody
	public DataGrid getSelectFinePage(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity) {
		Page page = new EuPage(request);
		// Same paging and filtering as getFineListPage, but goes through the service's selection
		// query that backs the fine-select page.
		PageInfo<TtCostTypeFineEntity> pageInfo =  ttCostTypeFineService.getSelectFinePage(ttCostTypeFineEntity, page);
		return new DataGrid(pageInfo);
	}

	@RequestMapping("getFineListByCategories")
	@ResponseBody
	public DataGrid getFineListByCategories(HttpServletRequest request, String code){
		// No paging is applied: every fine under the category code is placed in a hand-built
		// PageInfo on which only the list is set.
		PageInfo<TtCostTypeFineEntity> pageInfo = new PageInfo<>();
		List<TtCostTypeFineEntity> list = ttCostTypeFineService.getFinesByCategoriesCode(code);
		pageInfo.setList(list);
		return new DataGrid(pageInfo);
	}


	/**
	 * 小类删除
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping("deleteCategories")
	public AjaxJson deleteCategories(String ids) {
		AjaxJson j = new AjaxJson();
		try {
			// Same contract as deleteFine, but against the categories service.
			if (ttCostTypeCategoriesService.delete(ids)) {
			} else {
				j.setSuccess(false);
				j.setMsg("删除失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}


	/**
	* Description:(根据细类编码查询关联的品类)
	* @param codes 细类编码
	* @return com.biz.eisp.base.common.jsonmodel.AjaxJson
	*/
	@ResponseBody
	@RequestMapping("checkProductByFineCode")
	public AjaxJson checkProductByFineCode(@RequestBody String[] codes) {
		AjaxJson ajaxJson = new AjaxJson();
		//根据细类的code查询是否维护了产品与细类的关系
		boolean flag =this.ttCostTypeFineService.checkProductByFineCode(new ArrayList<>(Arrays.asList(codes)));
		// Returns type 1 when the service reports that a product relation exists for the codes,
		// and 0 otherwise.
		if (flag){
			ajaxJson.setType(1);
		}else {
			ajaxJson.setType(0);
		}
		return ajaxJson;
	}

	/***
	 * @Method getFinePayType
	 *
	 * @param fineCode 细类编码
	 * @return AjaxJson<TtCostTypeFineDetailEntity>
	 */
	@ApiOperation(value = "活动细类附属支付方式",notes = "根据活动细类编码查询活动细类附属支付方式",httpMethod="GET")
	@GetMapping("getFinePayType")
	public AjaxJson<TtCostTypeFineDetailEntity> getFinePayType(
			@RequestParam(value = "fineCode")String fineCode) {

		AjaxJson<TtCostTypeFineDetailEntity> ajaxJsonAjaxJson = new AjaxJson<>();
		List<TtCostTypeFineDetailEntity> list = new ArrayList<>();
		List<String> pay = new ArrayList<>();
		// Only the pay_type field name is requested, and that same key is the only one read from
		// the returned map.
		pay.add(ConstantEnum.FIELD_NAME.pay_type.name());

		// A blank fineCode skips the service call, so the response carries an empty list rather
		// than null.
		if(StringUtil.isNotBlank(fineCode)){

			Map<String, List<TtCostTypeFineDetailEntity>> map = this.ttCostTypeFineService.findCostTypeCons(fineCode, pay);
			// A null map is treated as empty, so a missing pay_type entry also yields an empty
			// list.
			map = null == map? new HashMap<String, List<TtCostTypeFineDetailEntity>>() : map;
			if (map.containsKey(ConstantEnum.FIELD_NAME.pay_type.name())){
				list.addAll(map.get(ConstantEnum.FIELD_NAME.pay_type.name()));
			}
		}
		ajaxJsonAjaxJson.setList(list);
		return ajaxJsonAjaxJson;
	}
}
