/*
 * Opens the real sales data pages: a main page with no data, and a form that exposes an existing
 * record as "vo" when an id is given. The record is loaded through TtRealSalesDataFeign by id.
 */
package com.biz.eisp.pay.saledata.controller;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.pay.saledata.TtRealSalesDataFeign;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttRealSalesDataController")
public class TtRealSalesDataController {

	@Autowired
	private TtRealSalesDataFeign ttRealSalesDataFeign;
	
    @RequestMapping("goTtRealSalesDataMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id){
        return new ModelAndView("com/biz/eisp/pay/saledata/ttRealSalesDataMain");
    }
    
    @RequestMapping("goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, TtRealSalesDataVo vo, String clickFunctionId){
    	request.setAttribute("clickFunctionId", clickFunctionId);
    	// For a new record with a null VO or blank id, no "vo" attribute is set, so the form opens
    	// empty.
    	if(vo != null) {
    		if(StringUtils.isNotBlank(vo.getId())) {
    			// The entity from the response object is stored directly, not the bound VO.
    			TtRealSalesDataEntity entity = ttRealSalesDataFeign.getTtRealSalesDataEntity(vo.getId()).getObj();
    			request.setAttribute("vo", entity);
    		}
    	}
    	return new ModelAndView("com/biz/eisp/pay/saledata/ttRealSalesDataForm");
    }

}
