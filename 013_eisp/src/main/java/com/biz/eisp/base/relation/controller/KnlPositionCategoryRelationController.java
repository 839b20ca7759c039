/*
 * Provides the list page and the add/edit form for position-category relations. The form handler
 * loads the stored relation by id through the Feign client so an existing record opens filled in,
 * while a missing id opens a blank form.
 */
package com.biz.eisp.base.relation.controller;

import com.biz.eisp.kernel.KnlPositionCategoryRelationFeign;
import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;
import com.biz.eisp.relation.vo.KnlPositionCategoryRelationVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 岗位类型关系表主表，用于维护岗位类型和岗位的关系
 */
@Controller
@RequestMapping("/knlPositionCategoryRelationController")
public class KnlPositionCategoryRelationController {
	
	/**
	 * Remote client used only by the form handler to fetch a single relation entity by its id.
	 */
	@Autowired
	private KnlPositionCategoryRelationFeign knlPositionCategoryRelationFeign;
	
    @RequestMapping("goKnlPositionCategoryRelationMain")
    public ModelAndView goKnlPositionCategoryRelationMain() {
        return new ModelAndView("com/biz/eisp/relation/positionCategoryRelationMain");
    }
    
    @RequestMapping("goSaveOrUpdatePositionCategoryRelation")
    public ModelAndView goSaveOrUpdatePositionCategoryRelation(HttpServletRequest request,KnlPositionCategoryRelationVo vo) {
    	// A null vo or blank id means a new relation: nothing is fetched and no "vo" attribute is
    	// set.
    	if(vo!=null&&StringUtils.isNotBlank(vo.getId())) {
        	KnlPositionCategoryRelationEntity e=knlPositionCategoryRelationFeign.getKnlPositionCategoryRelationEntity(vo.getId()).getObj();
        	// Putting a null entity here removes the attribute under the Servlet API, so an
        	// unknown id also yields an empty form.
        	request.setAttribute("vo", e);
        }
        return new ModelAndView("com/biz/eisp/relation/positionCategoryRelationForm");
    }

}
