/*
 * Serves two customer-product page views, a main page and an edit form. The form handler loads an
 * existing record through the Feign client when an id is given, or else reuses the bound request
 * object, and in both cases the view reads it from the request attribute vo.
 */
package com.biz.eisp.mdm.controller;

import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.importFun.ImportFunUrl;
import com.biz.eisp.mdm.product.TmCustProductFeign;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tmCustProductPageController")
public class TmCustProductPageController {

	@Autowired
    private TmCustProductFeign tmCustProductFeign;
	
	@RequestMapping(value = "goMain")
    public ModelAndView goMain(HttpServletRequest request) {
		// Passes the CUSTMATNRMAIN setting and the request to ImportFunUrl before the view is
		// built.
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.CUSTMATNRMAIN, request);
		return new ModelAndView("com/biz/eisp/mdm/matnr/custMatnrMain");
	   
	}
	
	
	 @RequestMapping(value = "goSaveOrUpdate")
	    public ModelAndView goSaveOrUpdate(HttpServletRequest request,TmCustProductEntity vo) {
		        // A null or empty id means a new record, so the submitted fields are shown
		        // unchanged. Otherwise the stored record replaces them.
		        if (StringUtils.isNotEmpty(vo.getId())) {
		        	TmCustProductEntity entity = tmCustProductFeign.getEntityById(vo.getId()).getObj();
		            request.setAttribute("vo", entity);
		        }else{
		            request.setAttribute("vo", vo);
		        }
		        return new ModelAndView("com/biz/eisp/mdm/matnr/custMatnrForm");
		    }
}
