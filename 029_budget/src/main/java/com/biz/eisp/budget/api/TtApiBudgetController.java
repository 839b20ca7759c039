/*
 * Sends the browser to the budget selection pages and copies request values into request
 * attributes for the views to read. goApiBudgetMain fills in a default for checkBox and asks an
 * optional extension whether amounts should be shown. The other methods only name a view, and one
 * of them also passes a subject code through.
 */
package com.biz.eisp.budget.api;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.extend.BudgetShowAmountExtend;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 预算接口访问类
 */
@RequestMapping("/ttApiBudgetController")
@Controller
public class TtApiBudgetController {
	
	/**
	 * With required=false, Spring leaves this null when no BudgetShowAmountExtend bean exists, and
	 * the null check in goApiBudgetMain relies on that.
	 */
	@Autowired(required=false)
	private BudgetShowAmountExtend budgetShowAmountExtend;
	/**
	 * 跳转到预算选择
	 *
	 * @param checkBox 是多选还是单选
	 * @param request
	 * @param tableType modal:弹出框、main:主页
	 * @return
	 */
    @RequestMapping(value = "goApiBudgetMain")
    public ModelAndView goApiBudgetMain(String checkBox,HttpServletRequest request,String tableType) {
        // A null or empty checkBox becomes the string "true", so the page allows multiple
        // selection by default; any other value passes through unchanged.
        checkBox = StringUtil.isEmpty(checkBox) ? "true" : checkBox;
        request.setAttribute("checkBox", checkBox);
        request.setAttribute("tableType", tableType);
        // beginDate is read from the raw request parameters instead of being bound as an argument,
        // so a missing parameter is stored as null.
        request.setAttribute("beginDate",request.getParameter("beginDate"));
		/*
		 * 选择列表界面是否需要显示预算金额和申请金额，由扩展实现决定，无扩展时不显示
		 */
		boolean showAmount = false;
		if(budgetShowAmountExtend != null){
			showAmount = budgetShowAmountExtend.setBudgetShowAmount();
        	
        }
        // The value is false unless an extension exists and its setBudgetShowAmount returned true.
        request.setAttribute("showAmount", showAmount); 
        return new ModelAndView("com/biz/eisp/budget/fee/ttApiBudgetListMain");
    }
    /**
     * 预算科目选择
     * @return
     */
    @RequestMapping(value = "goBudgetSubjects")
	public ModelAndView goBudgetSubjects() {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApibudgetSubjectsMain");
	}
    /**
     * 按预算科目编码选择科目
     * @param request
     * @param budgetSubjectsCode
     * @return
     */
    @RequestMapping(value = "goAccountBudgetSubjects")
	public ModelAndView goAccountBudgetSubjects(HttpServletRequest request,String budgetSubjectsCode) {
    	request.setAttribute("budgetSubjectsCode", budgetSubjectsCode);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiAccountbudgetSubjectsMain");
	}
    /**
     * 新增网点预算科目选择
     * @param request
     * @return
     */
    @RequestMapping(value = "goSelectMain")
    public ModelAndView goSelectMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/fee/feeBudgetSelect");
    }
}
