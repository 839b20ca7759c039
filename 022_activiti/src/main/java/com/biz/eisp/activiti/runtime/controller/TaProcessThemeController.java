/*
 * Spring MVC controller for starting a process on a business item. Both handlers copy the caller's
 * parameters into the model and add a freshly generated "businessKeyMain". The selection page also
 * loads the processes allowed for a function id through the process function permission Feign
 * client.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.TaProcessFunctionAuthFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.utils.LockUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 *<p>Title:TaProcessThemeController</p>
 *<p>Description: 流程主题管理 </p>
 */
@Controller
@RequestMapping("/taProcessThemeController")
public class TaProcessThemeController {

	@Autowired
	private TaProcessFunctionAuthFeign taProcessFunctionAuthFeign;

	@SuppressWarnings("unused")
	@Autowired
	private RedisService redisService;
    
	@SuppressWarnings("unused")
	@Autowired
	private LockUtils lockUtils;
	
	/**
	 * 
	 * <p>Discription:[进入流程发起主界面]</p>
	 */
	@RequestMapping("goTaProcessTheme")
	public ModelAndView goTaProcessManage(String businessKey,
			String type,
			String fullPathName,
			String detail, String value) {

		ModelAndView mv = new ModelAndView(
				"com/biz/eisp/activiti/runtime/taProcessThemeMain");
		mv.addObject("businessKey", businessKey);
		mv.addObject("type", type);
		mv.addObject("detail", detail);
		mv.addObject("fullPathName", fullPathName);
		mv.addObject("value", value);
		// UUIDGenerator gives a new key on each request, so reloading the page yields a different
		// businessKeyMain.
		mv.addObject("businessKeyMain", UUIDGenerator.generate());
		return mv;
	}

	/**
	 * 
	 * <p>Discription:[进入选择流程主题页面]</p>
	 */
	@RequestMapping("goSelectTaProcessTheme")
	public ModelAndView goSelectTaProcessTheme(HttpServletRequest request,
			String businessKey,
			String type,
			String fullPathName,
			String detail, 
			String value,
			String functionId) {

		ModelAndView mv = new ModelAndView(
				"com/biz/eisp/activiti/runtime/selectTaProcessThemeMain");
		// These are the same model keys that goTaProcessTheme sets, so both views receive the same
		// caller parameters.
		mv.addObject("businessKey", businessKey);
		mv.addObject("type", type);
		mv.addObject("detail", detail);
		mv.addObject("fullPathName", fullPathName);
		mv.addObject("value", value);
		// functionId is passed on as received, even when null, and the list from getObjList is put
		// in the model unchanged.
		List<TaProcessFunctionAuthVo> processVoList = taProcessFunctionAuthFeign
				.findTaProcessListByFunctionId(functionId).getObjList();
		mv.addObject("processVoList", processVoList);
		// As in goTaProcessTheme, each call to this page gets its own new key.
		mv.addObject("businessKeyMain", UUIDGenerator.generate());
		return mv;
	}

}
