/*
 * MVC controller for custom listener configuration. It provides page views for the main page, the
 * form and the list, grid queries, save, delete, a state toggle, name validation and a JSON lookup
 * by id. All data work goes to TaListenerService. Save and delete turn any exception into an
 * AjaxJson with success false and the exception's message. Name validation turns an exception into
 * a ValidForm with status "n".
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaListenerService;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TaListenerController
 * @Description: 服务自定义侦听配置Controller
 */
@Controller
@RequestMapping("taListenerController")
public class TaListenerController {

	@Autowired
	private TaListenerService taListenerService;

	/**
	 * @Title: goTaListenerMain
	 * @Description: 侦听管理主页面跳转方法
	 */
	@RequestMapping("goTaListenerMain")
	public ModelAndView goTaListenerMain() {
		return new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/taListenerMain");
	}

	/**
	 * @Title: goTaListenerForm
	 * @Description: 添加侦听配置表单
	 */
	@RequestMapping("goTaListenerForm")
	public ModelAndView goTaListenerForm(String id, HttpServletRequest request) {
		ModelAndView mv = new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/taListenerForm");
		// A blank id opens an empty form for a new listener; only a non-blank id loads the entity
		// into "vo".
		if (StringUtils.isNotBlank(id)) {
			TaListenerEntity entity = taListenerService.getTaListener(id);
			mv.addObject("vo", entity);
		}
		return mv;
	}

	/**
	 * 跳转到侦听配置列表页面.
	 * 
	 * @return
	 */
	@RequestMapping("goListenerListPage")
	public ModelAndView goListenerListPage(String typeId) {
		ModelAndView view = new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/listenerList");
		// typeId is handed to the list page untouched, so the page can scope its own queries with
		// it.
		view.addObject("typeId", typeId);
		return view;
	}

	/**
	 * @Title: findTaListenerGrid
	 * @Description: 侦听配置分页查询
	 */
	@SuppressWarnings("unchecked")
	@RequestMapping("findTaListenerGird")
	@ResponseBody
	public DataGrid findTaListenerGrid(TaListenerVo query,
			HttpServletRequest request) {
		// Paging parameters are read from the request by a plain Page, and the service's paged
		// result is wrapped for the grid.
		return new DataGrid(taListenerService.findTaListenerPageList(query,
				new Page(request)));
	}
	
	
	@RequestMapping("findTaListenerList")
	@ResponseBody
	public DataGrid findTaListenerList(TaListenerVo query) {
		// Unpaged variant: the service's full result for the query is wrapped as one grid.
		return new DataGrid(taListenerService.findTaListenerList(query));
	}

	/**
	 * 查询servicetask已选择的监听.
	 * 
	 * @param
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@RequestMapping("findSelectedListenerList")
	@ResponseBody
	public DataGrid findSelectedListenerList(String ids,HttpServletRequest request) {
		// The id string goes to the service with null paging. Only the row list is kept, and the
		// DataGrid is built with a null second argument instead of the PageInfo.
		PageInfo<TaListenerEntity> pageInfo = taListenerService.findTaListenerList(ids, null);
		List<TaListenerEntity> voList = pageInfo.getList();
		return new DataGrid(voList, null);
	}

	/**
	 * @Title: saveTaListener
	 * @Description: 保存侦听配置
	 */
	@RequestMapping("saveTaListener")
	@ResponseBody
	public AjaxJson saveTaListener(TaListenerEntity entity) {
		AjaxJson json = new AjaxJson();
		// Failures are caught, their stack trace is printed and the message is sent back, so the
		// request itself still completes normally.
		try {
			taListenerService.saveTaListener(entity);
		} catch (Exception e) {
			e.printStackTrace();
			json.setMsg(e.getMessage());
			json.setSuccess(false);
		}
		return json;
	}

	/**
	 * @Title: delListener
	 * @Description: 删除侦听配置
	 */
	@RequestMapping("delListener")
	@ResponseBody
	public AjaxJson delListener(@RequestParam String ids) {
		AjaxJson j = new AjaxJson();
		try {
			// The ids string is passed as received, and the service decides how to split it.
			taListenerService.deleteListenerById(ids);
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	@RequestMapping("setTaListenerState")
	@ResponseBody
	public AjaxJson setTaListenerState(String ids,String listenerState){
		AjaxJson j = new AjaxJson();
		// The string returned by the toggle becomes the message. Nothing is caught here, so an
		// exception from the service propagates out of the request.
		String state = taListenerService.toggleListenerState(ids, listenerState);
		j.setMsg(state);
		return j;
	}
	
	/**
	 * 服务配置-侦听配置名称校验.
	 * 
	 * @param taListenerVo
	 * @param param
	 * @return
	 */
	
	@RequestMapping("validateName")
	@ResponseBody
	public ValidForm validateName(TaListenerVo taListenerVo, String param) {
		ValidForm validForm = new ValidForm();
		// The value to check arrives as param and is copied into listenerName before the existence
		// check runs.
		taListenerVo.setListenerName(param);
		try {
			// The check reports a clash by throwing, and its message becomes the info text. If
			// nothing is thrown, the ValidForm is returned as constructed.
			taListenerService.checkListenerExist(taListenerVo);
		} catch (Exception e) {
			validForm.setStatus("n");
			validForm.setInfo(e.getMessage());
		}
		return validForm;
	}

	/**
	 * 获取侦听.
	 * @param id
	 * @return
	 */
	@GetMapping("getTaListener")
	@ResponseBody
	public AjaxJson<TaListenerEntity> getTaListener(@RequestParam(value = "id") String id) {
		/**
		 * 返回对象
		 */
		AjaxJson<TaListenerEntity> ajaxJson = new AjaxJson<>();
		// Whatever the service returns for this id, including null, is placed in obj.
		TaListenerEntity entity = taListenerService.getTaListener(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
	
}
