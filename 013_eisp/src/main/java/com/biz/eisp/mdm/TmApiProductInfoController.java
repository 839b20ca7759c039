/*
 * Opens several product info selection views and serves two paged JSON queries against
 * MdmApiFeign. Each query builds a parameter map from the request-derived Page and the bound
 * TmProductInfoVo, calls the remote client, and wraps its page info in a DataGrid. The price query
 * also carries price type, price group, customer code and date, and always answers with a
 * DataGrid. The plain query can add a cost-price filter, and it answers with a failed AjaxJson
 * when the remote reply is null.
 */
package com.biz.eisp.mdm;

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

/**
 * tmProductApiCotroller
 * 
 *
 */
@RequestMapping("/tmApiProductInfoController")
@Controller
public class TmApiProductInfoController {

	@Autowired
	private MdmApiFeign mdmApiFeign;

	@RequestMapping("goProductInfoListMain")
	public ModelAndView goProductInfoListMain(HttpServletRequest request,String productCode, String check) {
		request.setAttribute("productCode", productCode);
		// productInfoCode is read from the raw request parameters rather than bound, so it is null
		// when the request lacks it.
		request.setAttribute("productInfoCode", request.getParameter("productInfoCode"));
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/mdm/TmProductInfoListMain");
	}

	@RequestMapping("goProductInfoAndLevelListMain")
	public ModelAndView goProductInfoAndLevelListMain(HttpServletRequest request,String productCode, String check) {
		// The productCode argument is not exposed here; only check reaches this view.
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/mdm/TmProductInfoAndLevelListMain");
	}

	@RequestMapping("goProductInfoAndPriceListMain")
	public ModelAndView goProductInfoAndPriceListMain(HttpServletRequest request,TmProductInfoVo productInfoVo,String check) {
        // The whole bound vo is exposed under the name vo, so the view reads its filter fields
        // from one object.
        request.setAttribute("vo", productInfoVo);
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/mdm/TmProductInfoPriceListMain");
	}

	@RequestMapping("goProductInfoAndCostPriceListMain")
	public ModelAndView goProductInfoAndCostPriceListMain(HttpServletRequest request,TmProductInfoVo productInfoVo,String check) {
        request.setAttribute("vo", productInfoVo);
		request.setAttribute("check", check);
		return new ModelAndView("com/biz/eisp/mdm/TmProductInfoCostPriceListMain");
	}

	/**
	 * 调用 接口
	 * @param request
	 * @param productInfoVo
	 * @return
	 */
	@RequestMapping("findProductInfoPriceByPage")
	@ResponseBody
	public DataGrid findProductInfoPriceByPage(HttpServletRequest request, TmProductInfoVo productInfoVo){
		//封装查询参数
		
		Map<String, Object> param = new HashMap<>();
		
		//分页参数
    	Page page = new EuPage(request);
    	// Both page and rows from the Page go into the map, so the remote side receives the paging
    	// values taken from the request.
    	param.put("page", page.getPage());
    	param.put("rows", page.getRows());
    	
    	// str1 takes precedence as the product info code. With str1 "P01" and productInfoCode
    	// "P02", "P01" is sent; productInfoCode is used only when str1 is empty.
    	if(StringUtil.isNotEmpty(productInfoVo.getStr1())) {
    		param.put("productInfoCode", productInfoVo.getStr1());
    	}else {
    		param.put("productInfoCode", productInfoVo.getProductInfoCode());
    	}
    	    	
    	//产品名称
    	param.put("productInfoName", productInfoVo.getProductInfoName());
    	//产品代码
    	param.put("productCode", productInfoVo.getProductCode());
    	//页码
    	param.put("page", page.getPage());
    	
    	//价格类型
    	param.put("priceType", productInfoVo.getPriceType());
    	//价格分组
    	param.put("priceGroup", productInfoVo.getPriceGroup());
    	//客户编码
    	param.put("custCode", productInfoVo.getCustCode());
    	
    	//时间
    	param.put("priceDate", productInfoVo.getPriceDate());

    	//调用接口
    	AjaxJson<TmProductInfoVo> aj = mdmApiFeign.findProductInfoPriceByPage(param);
		
		//返回数据
		if(null != aj){
			// A reply without page info and a null reply both become an empty DataGrid built from
			// the local Page, so this endpoint never returns an error object.
			if(null != aj.getPageInfo()) {
				return new DataGrid(aj.getPageInfo());
			}else {
				return new DataGrid(new ArrayList(), page);
			}
		}else {
			return new DataGrid(new ArrayList(), page);
		}

	}



	/**
	 * 调用 接口
	 * @param request
	 * @param productInfoVo
	 * @return
	 */
    @RequestMapping("findProductInfoByPage")
	@ResponseBody
	public Object findProductInfoByPage(HttpServletRequest request, TmProductInfoVo productInfoVo){
		//封装查询参数

		Map<String, Object> param = new HashMap<>();

		//分页参数
    	Page page = new EuPage(request);
    	param.put("page", page.getPage());
    	param.put("rows", page.getRows());

    	// Uses the same str1-over-productInfoCode rule as the price query.
    	if(StringUtil.isNotEmpty(productInfoVo.getStr1())) {
    		param.put("productInfoCode", productInfoVo.getStr1());
    	}else {
    		param.put("productInfoCode", productInfoVo.getProductInfoCode());
    	}

        // costPriceGreaterZero is added only when it is non-empty, so the key is absent otherwise.
        // The other filters are always put, possibly with null values.
        if (StringUtil.isNotEmpty(productInfoVo.getCostPriceGreaterZero())) {
            param.put("costPriceGreaterZero", productInfoVo.getCostPriceGreaterZero());
        }

    	//产品名称
    	param.put("productInfoName", productInfoVo.getProductInfoName());
    	//产品代码
    	param.put("productCode", productInfoVo.getProductCode());
    	//页码
    	param.put("page", page.getPage());

    	//调用接口
    	AjaxJson<TmProductInfoVo> aj = mdmApiFeign.findProductInfoByPage(param);

		//返回数据
		if(null != aj){
			// A null reply yields an AjaxJson with success false and a failure message, so this
			// endpoint returns Object and callers must handle both a grid and an error.
			if(null != aj.getPageInfo()) {
				return new DataGrid(aj.getPageInfo());
			}else {
				return new DataGrid(new ArrayList(), page);
			}
		}else {
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}

	}
}
