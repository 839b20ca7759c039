/*
 * Serves the travel cost pages: the main list and a create/edit form whose record is fetched
 * through the travel cost Feign client.
 */
package com.biz.eisp.budget.travel.controller;

import com.biz.eisp.budget.travel.TtTravelCostFeign;
import com.biz.eisp.budget.travel.entity.TtTravelCostEntity;
import com.biz.eisp.budget.travel.vo.TtTravelCostVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @title TtTravelCostController.java
 *
 */
@Controller
@RequestMapping("/ttTravelCostController")
public class TtTravelCostController {
    
    @Autowired
    private TtTravelCostFeign ttTravelCostFeign;
    
    @RequestMapping("goTtTravelCostMain")
    public ModelAndView goTtTravelCostMain(HttpServletRequest request){
        // No attributes are set here, and the request is unused.
        return new ModelAndView("com/biz/eisp/budget/travel/ttTravelCostMain");
    }
    
    @RequestMapping("goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request,TtTravelCostVo vo,String clickFunctionId){
        request.setAttribute("clickFunctionId", clickFunctionId);
        // Request parameters are bound into a TtTravelCostVo, but only its id is used. A null,
        // empty or whitespace id, as judged by StringUtils.isNotBlank, leaves vo unset, so the
        // form opens for a new record. Otherwise the page receives the loaded entity as vo, not
        // the bound object.
        if(vo!=null && StringUtils.isNotBlank(vo.getId())){
            TtTravelCostEntity entity = ttTravelCostFeign.getTtTravelCostEntity(vo.getId()).getObj();
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/budget/travel/ttTravelCostForm");
    }
}
