/*
 * Spring MVC controller under /demoController that serves the demo list and form pages and their
 * JSON endpoints. Page handlers return view names. The form handler also preloads an entity when
 * given an id. The list, save and submit actions delegate to DemoService. The controller also
 * implements TaProcessThemeReceiver, so the workflow submit callback reaches the same service.
 * Save and submit report failure through an AjaxJson message rather than by throwing.
 */
package com.biz.eisp.activiti.demo.controller;

import com.biz.eisp.activiti.common.TaProcessThemeReceiver;
import com.biz.eisp.activiti.demo.entity.DemoEntity;
import com.biz.eisp.activiti.demo.service.DemoService;
import com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.web.BaseController;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Description:demo</p>
 */
@Controller
@RequestMapping("/demoController")
public class DemoController extends BaseController implements TaProcessThemeReceiver {
	
	/**
	 * The only collaborator, and every read and write goes through it.
	 */
	@Autowired
	private DemoService demoService;
	
	/**
	 * demo主页面
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goDemoMain", method = { RequestMethod.GET,RequestMethod.POST})
	public ModelAndView goLeaveMain(HttpServletRequest request) {
		
		return new ModelAndView("com/biz/eisp/activiti/demo/demoMain");
	}
	
	/**
	 * 表单
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "goDemoForm", method = { RequestMethod.GET,RequestMethod.POST})
	public ModelAndView goDemoForm(String id,HttpServletRequest request) {
		// A blank or missing id opens an empty form with no "vo" attribute, which is the
		// new-record case. Otherwise the entity is loaded by primary key.
		if(StringUtils.isNotBlank(id)){
			DemoEntity vo = this.demoService.get(DemoEntity.class, id);
			request.setAttribute("vo", vo);
		}
		return new ModelAndView("com/biz/eisp/activiti/demo/demoForm");
	}
	
	/**
	 * 查询列表
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "findDemoList", method = { RequestMethod.GET,RequestMethod.POST})
	@ResponseBody
	public DataGrid findDemoList(HttpServletRequest request, HttpServletResponse response) {
		// EuPage reads paging parameters from the request. The same Page instance goes to the
		// service and then into the DataGrid, so the grid reports whatever paging state the
		// service leaves on it.
		Page page = new EuPage(request);
		List<DemoEntity> list = this.demoService.findDemoList(page);
		return new DataGrid(list, page);
	}
	
	/**
	 * 保存
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "saveDemo", method = { RequestMethod.GET,RequestMethod.POST})
	@ResponseBody
	public AjaxJson saveDemo(DemoEntity entity,HttpServletRequest request, HttpServletResponse response) {
		// Only the catch block changes this object. On success it is returned exactly as
		// constructed.
		AjaxJson ajaxJson = new AjaxJson();
		try {
			this.demoService.save(entity);
		}catch (Exception e) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("保存失败");
			e.printStackTrace();
		}
		return ajaxJson;
	}
	
	/**
	 * 统一提交回调类
	 * @param vo
	 * @return
	 */
	@Override
	public AjaxJson submit(TaProcessThemeVo vo) {
		// Same pattern as saveDemo: the service call either completes or its exception becomes a
		// failed AjaxJson with a fixed message.
		AjaxJson ajaxJson = new AjaxJson();
		try {
			this.demoService.submit(vo);
		}catch (Exception e) {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("提交失败");
			e.printStackTrace();
		}
		return ajaxJson;
	}
}
