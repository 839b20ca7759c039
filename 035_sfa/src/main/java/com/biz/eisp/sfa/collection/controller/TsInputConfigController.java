/*
 * Backs the input-config screens: a main page, an add/edit form and an element picker. The form
 * handler loads the entity through TsInputConfigFeign only when the bound vo carries an id, and
 * otherwise leaves vo unset. The picker echoes the ids parameter back to its template.
 */
package com.biz.eisp.sfa.collection.controller;

import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.vo.TsInputConfigVo;
import com.biz.eisp.sfa.TsInputConfigFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能说明：录入配置表
 */
@Controller
@RequestMapping("/tsInputConfigController")
public class TsInputConfigController extends BaseController {

	@Autowired
	private TsInputConfigFeign tsInputConfigFeign;

	/**
	 * 主表
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("goTsInputConfigMain")
	public ModelAndView goTsInputConfigMain(HttpServletRequest request) {
		ModelAndView view = new ModelAndView(
				"com/biz/eisp/sfa/collection/tsInputConfigMain");
		return view;
	}

	/**
	 * form表单
	 * 
	 * @param tsInputConfigVo
	 * @param req
	 * @return
	 */
	@RequestMapping("goTsInputConfigForm")
	public ModelAndView goTsInputConfigForm(TsInputConfigVo tsInputConfigVo,
			HttpServletRequest req) {
		// Without an id no vo attribute is set at all, so the form template sees no vo for new
		// entries.
		if (!StringUtil.isEmpty(tsInputConfigVo.getId())) {
			TsInputConfigEntity entity = (TsInputConfigEntity) tsInputConfigFeign
					.selectByPrimaryKey(tsInputConfigVo.getId()).getObj();
			req.setAttribute("vo", entity);
		}
		return new ModelAndView("com/biz/eisp/sfa/collection/tsInputConfigFrom");
	}

	/**
	 * 选择录入元素
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("selectInputConfig")
	public ModelAndView selectInputConfig(String ids, HttpServletRequest request) {
		// ids arrives as one string and is passed on unparsed, so the selection template receives
		// it exactly as sent.
		request.setAttribute("ids", ids);
		return new ModelAndView(
				"com/biz/eisp/sfa/collection/tsInputConfigSelect");
	}

}
