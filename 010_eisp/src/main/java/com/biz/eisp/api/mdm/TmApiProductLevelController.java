/*
 * Serves the terminal brand picker. One handler returns the list view name, and a POST handler
 * passes the bound TmProductVo to mdmApiFeign and returns the tree nodes from the response.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.org.TreeGrid;
import com.biz.eisp.product.TmProductVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**终端品牌接口
 */
@RequestMapping(value="/tmApiProductLevelController")
@Controller
public class TmApiProductLevelController {


	@Autowired
	private MdmApiFeign mdmApiFeign;

	/**
	 * 终端品牌查询
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goProductListMain")
	public ModelAndView goProductListMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/api/mdm/TmProductListMain");
	}
	
	/**
	 * 获取终端品牌树
	 * @param tmProductVo
	 * @return
	 */
	@PostMapping(value="getTmProductEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmProductEntityTree(TmProductVo tmProductVo){
		AjaxJson<TreeGrid> ajaxJson = mdmApiFeign.getTmProductEntityTree(tmProductVo);
	   // The node list is returned as received, so the tree shape and content come entirely from
	   // the response.
	   return ajaxJson.getObjList();
	}
	
}
