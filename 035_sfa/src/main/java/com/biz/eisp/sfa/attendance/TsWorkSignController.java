/*
 * Serves the attendance admin screens. Most handlers just return a template name under
 * tsworksign/. The leave and travel report pages first put option strings from Constant into the
 * model. The two add/edit dialogs load an existing record through TsWorkSignApiFegin when the
 * bound vo carries an id, and otherwise hand the template an empty object. The controller keeps no
 * state between requests.
 */
package com.biz.eisp.sfa.attendance;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.attendance.vo.TsSignTypeVo;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.params.Constant;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Desciption: 打卡签到
 */
@Controller
@RequestMapping("/tsWorkSignController")
public class TsWorkSignController  {


	@Autowired
	MdmApiFeign mdmApiFeign;
	
	/**
	 * Remote client used only by the two dialog handlers to fetch a record by id. Each result's
	 * getObj() is cast to the type that handler expects.
	 */
	@Autowired
	private TsWorkSignApiFegin tsWorkSignApiFegin;
	

	/**
	 * 工作签到主页
	 * 
	 * @return
	 */
	@RequestMapping("goWorkSignMain")
	public String goWorkSignMain(HttpServletRequest request, Model model) {
		return "tsworksign/goWorkSignMain";
	}


	/**
	 * 考勤类型tab界面
	 * 
	 * @return
	 */
	@RequestMapping("toTsSignTypePage")
	public String toTsSignTypePage(HttpServletRequest request, Model model) {
		return "tsworksign/toTsSignTypePage";
	}

	/**
	 * 组织列表界面
	 * 
	 * @return
	 */
	@RequestMapping("toTmOrgListMain")
	public String toTmOrgListMain(HttpServletRequest request, Model model) {
		return "tsworksign/TmOrgListMain";
	}
	
	/**
	 * 同事列表
	 * 
	 * @return
	 */
	@RequestMapping("toUserListMain")
	public String toUserListMain(HttpServletRequest request, Model model) {
		return "tsworksign/toUserListMain";
	}

	/**
	 * 工作签到报表管理主页
	 * 
	 * @return
	 */
	@RequestMapping("goWorkSignMainReport")
	public String goWorkSignMainReport(HttpServletRequest request, Model model) {
		return "tsworksign/goWorkSignMainReport";
	}

	/**
	 * 请假申请报表管理主页
	 * 
	 * @return
	 */
	@RequestMapping("goLeaveReport")
	public String goLeaveReport(HttpServletRequest request, Model model) {
		// 请假类型
		model.addAttribute("leaveType", Constant.tsleaveType.replaceStr());
		// 流程状态
		model.addAttribute("bpmStatus",
				Constant.leaveBpmStatus.replaceStr());
		return "tsworksign/goLeaveReport";
	}

	/**
	 * 出差管理报表管理主页
	 * 
	 * @return
	 */
	@RequestMapping("goTravelReport")
	public String goTravelReport(HttpServletRequest request, Model model) {
		// 流程状态
		model.addAttribute("bpmStatus",
				Constant.leaveBpmStatus.replaceStr());
		// The travel report reuses the leave report's workflow status options, so changing
		// Constant.leaveBpmStatus affects both pages.
		return "tsworksign/goTravelReport";
	}


	/*************************************** 考勤组配置 start ********************************************/

	/**
	 * 弹出添加考勤组明细界面
	 * 
	 * @return
	 */
	@RequestMapping("toAddPage")
	public String toAddPage(HttpServletRequest request, TsFreesignConfigVo vo, Model model) {
		TsFreesignConfigVo tsFreesignConfigVo = null;
		// An id on the bound vo means edit, and the stored config is fetched and shown. With no
		// id, a blank config is built for a new entry.
		if (StringUtil.isNotEmpty(vo.getId())) {
			tsFreesignConfigVo = (TsFreesignConfigVo) tsWorkSignApiFegin
					.findTsFreesignConfigById(vo.getId()).getObj();
			// A stored config without objStrJson gets "[]", so the template receives an empty JSON
			// array text rather than an empty value. The new-entry branch sets the same default on
			// the blank object.
			if(StringUtil.isEmpty(tsFreesignConfigVo.getObjStrJson())){
				tsFreesignConfigVo.setObjStrJson("[]");
			}
			model.addAttribute("vo", tsFreesignConfigVo);
		} else {
			tsFreesignConfigVo = new TsFreesignConfigVo();
			tsFreesignConfigVo.setObjStrJson("[]");
			model.addAttribute("vo", tsFreesignConfigVo);
		}
		return "tsworksign/toAddPage";
	}

	/**
	 * 弹出添加考勤组类型界面
	 * 
	 * @return
	 */
	@RequestMapping("toAddTsSignTypePage")
	public String toAddTsSignTypePage(HttpServletRequest request, TsSignTypeVo vo,
			Model model) {
		// Same edit-or-new choice as toAddPage, but the model gets a TsSignTypeEntity rather than
		// the request's TsSignTypeVo, and no default fields are filled for a new one.
		if (StringUtil.isNotEmpty(vo.getId())) {
			TsSignTypeEntity entity = (TsSignTypeEntity) tsWorkSignApiFegin
					.getTsSignTypeEntityById(vo.getId()).getObj();
			model.addAttribute("vo", entity);
		} else {
			model.addAttribute("vo", new TsSignTypeEntity());
		}
		return "tsworksign/toAddTsSignTypePage";
	}

	/*************************************** 考勤组配置 end ********************************************/

}
