/*
 * Backs the terminal product pickers. Three handlers store the incoming filters and a check flag
 * as request attributes and return a view name. Two data handlers copy the paging values and the
 * filters from a TmProductInfoVo into a map, send it through mdmApiFeign and wrap the result in a
 * DataGrid. The price query answers with a grid even on a null response. The plain query answers a
 * null response with a failure object, so the two endpoints differ in what a caller can receive.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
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

/**终端产品
 */
@RequestMapping(value="/tmApiProductInfoController")
@Controller
public class TmApiProductInfoController {

	@Autowired
	private MdmApiFeign mdmApiFeign;

	/**终端产品查询
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goProductInfoListMain")
	public ModelAndView goProductInfoListMain(HttpServletRequest request,String productCode,String check){
		request.setAttribute("productCode", productCode);
		// productInfoCode is read straight from the raw request parameters, because it is not a
		// bound argument of this method.
		request.setAttribute("productInfoCode",request.getParameter("productInfoCode"));
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/api/mdm/TmProductInfoListMain");
	}
	
	/**终端产品(设置价格)
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goProductInfoAndPriceListMain")
	public ModelAndView goProductInfoAndPriceListMain(HttpServletRequest request,TmProductInfoVo productInfoVo,String check){
		// The whole bound query object goes to the view under the name vo, so the view reads its
		// fields from that one attribute.
		request.setAttribute("vo", productInfoVo);
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/api/mdm/TmProductInfoPriceListMain");
	}
	
	/**终端产品(设置标准成本价)
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goProductInfoAndCostPriceListMain")
	public ModelAndView goProductInfoAndCostPriceListMain(HttpServletRequest request,TmProductInfoVo productInfoVo,String check){
		request.setAttribute("vo", productInfoVo);
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/api/mdm/TmProductInfoCostPriceListMain");
	}
	
	/**终端产品设置价格(分页查询)
	 * @param request
	 * @param productInfoVo 终端产品查询条件
	 * @return
	 */
	@RequestMapping(value="findProductInfoPriceByPage")
	@ResponseBody
	public DataGrid findProductInfoPriceByPage(HttpServletRequest request,TmProductInfoVo productInfoVo){
		Map<String, Object> param = new HashMap<String, Object>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		// A non-empty str1 takes precedence over productInfoCode as the code filter. For example,
		// str1 "A1" with productInfoCode "B2" sends "A1", and an empty str1 sends "B2".
		if(StringUtil.isNotEmpty(productInfoVo.getStr1())){
			param.put("productInfoCode", productInfoVo.getStr1());
		}else{
			param.put("productInfoCode", productInfoVo.getProductInfoCode());
		}
		param.put("productInfoName", productInfoVo.getProductInfoName());
		param.put("productCode", productInfoVo.getProductCode());
		param.put("page", page.getPage());
		// The price filters (type, group, customer code and date) are passed as given, including
		// null values.
		param.put("priceType", productInfoVo.getPriceType());
		param.put("priceGroup", productInfoVo.getPriceGroup());
		param.put("custCode", productInfoVo.getCustCode());
		param.put("priceDate", productInfoVo.getPriceDate());
		AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoPriceByPage(param);
        if(null != ajaxJson){
        	if(null != ajaxJson.getPageInfo()){
        		  return new DataGrid(ajaxJson.getPageInfo()); 
        	}else{
        		return new DataGrid(new ArrayList<TmProductInfoVo>(),page); 
        	}
        }else{
        	 // A null response also gives an empty grid here, so the return type stays DataGrid
        	 // and no failure message reaches the caller.
        	 return new DataGrid(new ArrayList<TmProductInfoVo>(),page);
        }
	}
	
	/**终端产品(分页查询)
	 * @param request
	 * @param productInfoVo 终端产品查询条件
	 * @return
	 */
	@RequestMapping(value="findProductInfoByPage")
	@ResponseBody
	public Object findProductInfoByPage(HttpServletRequest request,TmProductInfoVo productInfoVo){
		Map<String, Object> param = new HashMap<String, Object>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		// The same str1-over-productInfoCode precedence applies as in the price query.
		if(StringUtil.isNotEmpty(productInfoVo.getStr1())){
			param.put("productInfoCode", productInfoVo.getStr1());
		}else{
			param.put("productInfoCode", productInfoVo.getProductInfoCode());
		}
		// costPriceGreaterZero is added only when it is not empty, so an absent flag leaves the
		// key out of the map instead of sending null.
		if(StringUtil.isNotEmpty(productInfoVo.getCostPriceGreaterZero())){
		param.put("costPriceGreaterZero", productInfoVo.getCostPriceGreaterZero());
		}
		param.put("productInfoName", productInfoVo.getProductInfoName());
		param.put("productCode", productInfoVo.getProductCode());
		param.put("page", page.getPage());
		AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoByPage(param);
        if(null != ajaxJson){
        	if(null!=ajaxJson.getPageInfo()){
        		return new DataGrid(ajaxJson.getPageInfo());
        	}else{
        		return new DataGrid(new ArrayList<TmProductInfoVo>(),page); 
        	}
        }
        else {
            // On a null response this endpoint returns a failure object with success false instead
            // of an empty grid.
            AjaxJson j = new AjaxJson();
            j.setMsg("接口请求数据失败！");
            j.setSuccess(false);
            return j;
        }
	}

	
}
