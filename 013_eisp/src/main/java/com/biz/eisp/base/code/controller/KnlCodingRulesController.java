/*
 * Serves the coding-rule pages: a list view, and a form that preloads the matching rule entity as
 * the vo request attribute when the submitted vo has a non-blank id.
 */
package com.biz.eisp.base.code.controller;

import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.code.vo.KnlCodingRulesVo;
import com.biz.eisp.kernel.KnlCodeRuleFeign;
import com.biz.eisp.service.RedisService;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/** 
 * @ClassName KnlCodingRulesController 
 * @Description 编码规则服务
 */
@Controller
@RequestMapping("/knlCodingRulesController")
public class KnlCodingRulesController {
	
	@Autowired
	private static RedisService redisService;
	
	@Autowired
	private KnlCodeRuleFeign knlCodeRuleFeign;
	
	/**
	 * Fills the static redisService from RedisUtils only while it is still null, so later calls
	 * keep the first instance found.
	 */
	private static void getRedisService() {
		if(redisService == null) {
			redisService = RedisUtils.getRedisService();
		}
	}

	@RequestMapping("goKnlCodingRulesMain")
	public ModelAndView goKnlCodingRulesMain() {
		return new ModelAndView("com/biz/eisp/kernel/code/codingRulesMain");
	}
	
	@RequestMapping("goSaveOrUpdateCodingRules")
	public ModelAndView goSaveOrUpdateCodingRules(HttpServletRequest request, KnlCodingRulesVo vo) {
		// A blank or absent id is treated as a new rule: the form opens empty with no vo
		// attribute.
		if(vo!=null && StringUtils.isNotBlank(vo.getId())) {
			// The result object is cast to KnlCodingRulesEntity, so the form receives the entity
			// type and not the vo type.
			KnlCodingRulesEntity entity = (KnlCodingRulesEntity) knlCodeRuleFeign.getKnlCodingRulesEntity(vo.getId()).getObj();
			request.setAttribute("vo" , entity);
		}
		return new ModelAndView("com/biz/eisp/kernel/code/codingRulesForm");
	}
}
