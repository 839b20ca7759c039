/*
 * Opens the fee-budget pages: the list, the create/edit form, the amount update form and the
 * adjustment form. The three form handlers share one pattern. When an id is given, they fetch the
 * budget through TtFeeBudgetFeign, cast the response object to TtFeeBudgetEntity and expose it as
 * "vo" to their own view. goMain also registers the import/export URLs for the list page.
 */
package com.biz.eisp.budget.fee.controller;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.TtFeeBudgetFeign;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.importFun.ImportFunUrl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttFeeBudgetController")
public class TtFeeBudgetController {

	/**
	 * This is the single remote source for every fee budget record shown on these forms.
	 */
	@Autowired
	private TtFeeBudgetFeign ttFeeBudgetFeign;

	/**
	 * 列表页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest request) {
		//功能权限，导入导出url设置
		ImportFunUrl.importFunUrlAndIsDisplay(ImportFunUrl.importUrlEnum.FEEBUDGET, request);
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetMain");
	}

	/**
	 * 编辑页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goSaveOrUpdate")
	public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
		request.setAttribute("clickFunctionId", clickFunctionId);
		// updateFlag "1" is set only in edit mode. This lets the form tell editing apart from
		// creating a new budget, where the attribute is absent.
		if (StringUtil.isNotEmpty(id)) { //编辑
			// The second argument is passed as an empty string. The response body is cast to
			// TtFeeBudgetEntity before use.
			TtFeeBudgetEntity vo = (TtFeeBudgetEntity) ttFeeBudgetFeign.getEntity(id, "").getObj();
			request.setAttribute("vo", vo);
			request.setAttribute("updateFlag", "1");
		}

		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetForm");
	}

	/**
	 * 编辑页面跳转
	 *
	 * @return
	 */
	@RequestMapping(value = "goUpdateAmount")
	public ModelAndView goUpdateAmount(HttpServletRequest request, String id) {

		// With an empty id, the amount page opens with no "vo" and no updateFlag.
		if (StringUtil.isNotEmpty(id)) {   //编辑
			TtFeeBudgetEntity vo = (TtFeeBudgetEntity) ttFeeBudgetFeign.getEntity(id, "").getObj();
			request.setAttribute("vo", vo);
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetUpdateAmount");
	}

	/**
	 * 调齐额修改
	 *
	 * @return
	 */
	@RequestMapping(value = "goAdjustAmount")
	public ModelAndView goAdjustAmount(HttpServletRequest request, String id) {

		if (StringUtil.isNotEmpty(id)) {   //编辑
			// This uses the same lookup as the edit form but sends the record to the adjustment
			// view.
			TtFeeBudgetEntity vo = (TtFeeBudgetEntity) ttFeeBudgetFeign.getEntity(id, "").getObj();
			request.setAttribute("vo", vo);
		}
		return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetAdjustAmount");
	}


}
