/*
 * Defines an extension point where a subclass returns the view for the position tree main page,
 * given the position filter and the request.
 */
package com.biz.eisp.mdm.position.controller;

import com.biz.eisp.position.TmPositionVo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.ModelAndView;

/**
 * 
* @Title: 岗位管理--岗位树主页面扩展跳转
 */
public abstract class TmPositionByOrgExtend {
   
	 public abstract ModelAndView goTmPositionByOrgMain(TmPositionVo tmPositionReq, HttpServletRequest request);
}
