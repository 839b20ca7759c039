/*
 * Opens two product selection views and serves the product classification tree as JSON. The tree
 * comes from MdmApiFeign and is returned as a bare list of TreeGrid nodes.
 */
package com.biz.eisp.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.mdm.product.vo.SelectProductLeveVo;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.tree.TreeGrid;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * tmProductApiCotroller
 * 
 */
@RequestMapping("/tmApiProductLevelController")
@Controller
public class TmApiProductLevelController {

	@Autowired
	private MdmApiFeign mdmApiFeign;


	/**
	 * 跳转 选择产品列表
	 * @param request
	 * @param selectProductLeveVo
	 * @return
	 */
	@RequestMapping("goProductListMain")
	public ModelAndView goProductListMain(HttpServletRequest request,SelectProductLeveVo selectProductLeveVo) {
		request.setAttribute("vo",selectProductLeveVo);
		// clickFunctionId comes from the raw request and is null when absent. The bound selection
		// vo is exposed under the name vo.
		request.setAttribute("clickFunctionId",request.getParameter("clickFunctionId"));
		return new ModelAndView("com/biz/eisp/mdm/TmProductListMain2");
	}

    /**
     * This overloads goProductListMain by parameter list. Spring routes by the mapping path, so
     * each method that shares the name still serves its own URL.
     */
    @RequestMapping("goProductLeveListMain")
    public ModelAndView goProductListMain(HttpServletRequest request) {
		request.setAttribute("clickFunctionId",request.getParameter("clickFunctionId"));
        return new ModelAndView("com/biz/eisp/mdm/TmProductAndLeveListMain");

    }

	/**
	 * 产品分类树形
	 * @param productVo
	 * @return
	 */
    @PostMapping("getTmProductEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmProductEntityTree(TmProductVo productVo){
    	// Only POST requests reach this endpoint. The remote reply is unwrapped and its objList is
    	// returned as-is.
    	AjaxJson<TreeGrid> aj = mdmApiFeign.getTmProductEntityTree(productVo);
		List<TreeGrid> trees = aj.getObjList();
		return trees;
	}



}
