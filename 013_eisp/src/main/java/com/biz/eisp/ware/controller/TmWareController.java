/*
 * Renders the product list page and the product form page. For the form, when the incoming vo
 * carries an id, the controller loads the product record. It then uses that record's wareCode as
 * the key for five list lookups: sale ranges, related products, type "1" pictures, type "2"
 * pictures and text. The results are copied onto the loaded object, which is exposed as vo.
 * Without an id no vo attribute is set, and isView is passed through in both cases.
 */
package com.biz.eisp.ware.controller;

import com.biz.eisp.api.feign.TmWareInfoFeign;
import com.biz.eisp.api.feign.TmWarePicFeign;
import com.biz.eisp.api.feign.TmWareProductFeign;
import com.biz.eisp.api.feign.TmWareSalerangeFeign;
import com.biz.eisp.api.feign.TmWareTextFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.ware.vo.TmWareInfoVo;
import com.biz.eisp.ware.vo.TmWarePicVo;
import com.biz.eisp.ware.vo.TmWareProductVo;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;
import com.biz.eisp.ware.vo.TmWareTextVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 商品主表controller
 */
@RequestMapping("tmWareController")
@Controller
public class TmWareController {
    @Autowired
    private TmWareInfoFeign tmWareInfoFeign;
    
    @Autowired
    private TmWareProductFeign tmWareProductFeign;
    
    @Autowired
    private TmWareSalerangeFeign tmWareSalerangeFeign;
    
    @Autowired
    private TmWarePicFeign tmWarePicFeign;
    
    @Autowired
    private TmWareTextFeign tmWareTextFeign;

    /**
	 * 描述: 商品列表主页
	 */
	@RequestMapping("goTmWareMain")
	public ModelAndView goTtSalesPlansMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/ware/tmWareMain");
	}
	
	@RequestMapping("goTmWareForm")
	public ModelAndView goTmWareForm(HttpServletRequest request, TmWareInfoVo vo,String isView){
		// vo is bound from request parameters; only its id is read here, and its other bound
		// fields are not passed on to the page.
		if(StringUtil.isNotEmpty(vo.getId())){
			AjaxJson<TmWareInfoVo> ajaxJson = tmWareInfoFeign.getTmWareInfoEntityById(vo.getId());
			// The loaded object's wareCode keys every lookup below, so getObj() has to return a
			// record for this id.
			TmWareInfoVo tmWareInfoVo = ajaxJson.getObj();
			
			TmWareSalerangeVo tmWareSalerangeVo = new TmWareSalerangeVo();
			tmWareSalerangeVo.setWareCode(tmWareInfoVo.getWareCode());
			List<TmWareSalerangeVo> tmWareSalerangeVos = tmWareSalerangeFeign.findTmWareSalerangeList(tmWareSalerangeVo).getObjList();
			// Sale ranges and related products are set whatever the lists hold, even empty or
			// null, unlike the picture and text fields below.
			tmWareInfoVo.setTmWareSalerangeVos(tmWareSalerangeVos);
			
			TmWareProductVo tmWareProductVo = new TmWareProductVo();
			tmWareProductVo.setWareCode(tmWareInfoVo.getWareCode());
			List<TmWareProductVo> tmWareProductVos = tmWareProductFeign.findTmWareProductList(tmWareProductVo).getObjList();
			tmWareInfoVo.setTmWareProductVos(tmWareProductVos);
			
			TmWarePicVo tmWarePicVo = new TmWarePicVo();
			tmWarePicVo.setWareCode(tmWareInfoVo.getWareCode());
			// Type "1" pictures supply only the first entry's urlPath; with no match, urlPath
			// stays as it was loaded.
			tmWarePicVo.setPicType("1");
			List<TmWarePicVo> tmWarePicVos = tmWarePicFeign.findTmWarePicList(tmWarePicVo).getObjList();
			if(CollectionUtil.listNotEmptyNotSizeZero(tmWarePicVos)){
				tmWareInfoVo.setUrlPath(tmWarePicVos.get(0).getUrlPath());
			}
			
			TmWarePicVo tmWarePicVo1 = new TmWarePicVo();
			tmWarePicVo1.setWareCode(tmWareInfoVo.getWareCode());
			// Type "2" pictures are attached as a whole list, and only when at least one exists.
			tmWarePicVo1.setPicType("2");
			List<TmWarePicVo> tmWarePicVos1 = tmWarePicFeign.findTmWarePicList(tmWarePicVo1).getObjList();
			if(CollectionUtil.listNotEmptyNotSizeZero(tmWarePicVos1)){
				tmWareInfoVo.setTmWarePicVos(tmWarePicVos1);
			}
			
			TmWareTextVo tmWareTextVo = new TmWareTextVo();
			tmWareTextVo.setWareCode(tmWareInfoVo.getWareCode());
			List<TmWareTextVo> tmWareTextVos = tmWareTextFeign.findTmWareTextList(tmWareTextVo).getObjList();
			// Only the first text row's content is used; any further rows are ignored.
			if(CollectionUtil.listNotEmptyNotSizeZero(tmWareTextVos)){
				tmWareInfoVo.setWareText(tmWareTextVos.get(0).getWareText());
			}
			
			request.setAttribute("vo", tmWareInfoVo);
		}
		// This is set on every path, so the page gets isView even for a new product that has no
		// id.
		request.setAttribute("isView", isView);
		return new ModelAndView("com/biz/eisp/ware/tmWareForm");
	}
}
