/*
 * Backs the product info list. goProductInfoListMain stores the incoming productCode as a request
 * attribute for the view. findProductInfoByPage sends paging values and three filters to the MDM
 * client. Its reply becomes a DataGrid built from the remote page info, an empty DataGrid when
 * page info is absent, or a failure AjaxJson when the client returns null.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.product.TmProductInfoVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: TmApiProductInfoController.java
 * @Description: 品项数据 接口 
 *  
 */
@RequestMapping("/tmApiProductInfoController")
@Controller
public class TmApiProductInfoController {

	@Autowired
	private MdmApiFeign mdmApiFeign;



	@RequestMapping("goProductInfoListMain")
	public ModelAndView goProductInfoListMain(HttpServletRequest request,String productCode) {
		System.out.println(productCode);
		// The code is stored on the request so that the rendered view can read the productCode the
		// caller passed in.
		request.setAttribute("productCode", productCode);
		return new ModelAndView("com/biz/eisp/api/mdm/TmProductInfoListMain");
	}


	/**根据品项code，品项名称，品牌code获取 品项表格信息
	 * @param request
	 * @return
	 */
	@RequestMapping("findProductInfoByPage")
	@ResponseBody
	public Object findProductInfoByPage(HttpServletRequest request, TmProductInfoVo productInfoVo) {
		Map<String,Object> param=new HashMap<String,Object>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		// Unlike the customer lookup, the page size is sent as well, so the remote side receives
		// both page and rows.
		param.put("rows", page.getRows());
		param.put("productInfoCode", productInfoVo.getProductInfoCode());
		param.put("productInfoName", productInfoVo.getProductInfoName());
		param.put("productCode", productInfoVo.getProductCode()); //品牌code
		// This overwrites the same key with the same value. The map ends up with five entries:
		// page, rows, productInfoCode, productInfoName and productCode.
		param.put("page", page.getPage());
		AjaxJson<TmProductInfoVo> ajaxJson=mdmApiFeign.findProductInfoByPage(param);
		if(null!=ajaxJson){
			if(null!=ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}
			return new DataGrid(new ArrayList(),page);
		}else {
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
	}



}
