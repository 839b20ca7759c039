/*
 * Serves the cost type pages: a category list, a fine list, a form for each, and a fine picker.
 * Each list page calls ImportFunUrl with its own constant. Each form fetches an existing record
 * through TtCostTypeFeign only when an id is supplied, passing "" as the second argument, and
 * exposes the record as "vo".
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttCostTypeController")
public class TtCostTypeController {
	
	@Autowired
	private TtCostTypeFeign ttCostTypeFeign;
	
	/**
	 * 主菜单首页
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goCategoriesMain")
	public ModelAndView goCategoriesMain(HttpServletRequest request) {
		// The CATEGORIES constant here and CATEGORIESFINE in goFineMain tell ImportFunUrl which
		// page it is handling, so the two list pages are set up separately.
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
		if(StringUtil.isNotEmpty(id)){
			// Both form handlers in this controller pass the empty string as the second lookup
			// argument.
			AjaxJson<TtCostTypeCategoriesEntity> ajaxJson = ttCostTypeFeign.getCategoriesEntity(id,"");
			TtCostTypeCategoriesEntity entity = ajaxJson.getObj();
			request.setAttribute("vo",entity);
		}
		// show is reduced to a flag: null or empty gives "0", and any non-empty value gives "1".
		// For example, show=0 in the query becomes "1", because only emptiness is tested.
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
			// The response is unwrapped in a single step here, and the entity is stored as "vo"
			// for fineMainForm.
			TtCostTypeFineEntity entity = ttCostTypeFeign.getFineEntity(id,"").getObj();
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
		// No default is applied, so an absent dataType reaches fineSelectMain as null.
		request.setAttribute("dataType",dataType);
		return new ModelAndView("com/biz/eisp/budget/config/fineSelectMain");
	}
}
