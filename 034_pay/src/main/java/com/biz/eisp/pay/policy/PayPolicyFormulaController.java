/*
 * Opens the helper pages of the pay policy form: the rebate formula editor, a custom date form,
 * and dialogs for picking an organization or sales area, a material, a warehouse and customers.
 * Only goPolicyFormula calls PayPolicyFeign, to load the template list; the other handlers just
 * forward request values as attributes. The singleSelect flag is handled two ways: as a String
 * with a default in goPayOrg, and as a bound primitive boolean in the material and warehouse
 * dialogs.
 */
package com.biz.eisp.pay.policy;

import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/payPolicyFormulaController")
public class PayPolicyFormulaController {

    @Autowired
    private PayPolicyFeign payPolicyFeign;

    @RequestMapping("/goPolicyFormula")
    public ModelAndView goPolicyFormula(HttpServletRequest request){
        //查找返利公式zTips
        List<TdTemplatePartNoShowVo> temps = ApiResultUtil.listResult(payPolicyFeign.findPayPolicyTemplateList());
        // The template list from the remote call is exposed as "temps" for the formula page.
        request.setAttribute("temps", temps);

        return new ModelAndView("com/biz/eisp/pay/policy/payRebateFormula");
    }

    @RequestMapping("/goCustomDateForm")
    public ModelAndView goCustomDateForm(HttpServletRequest request){
        return  new ModelAndView("com/biz/eisp/pay/policy/customDateForm");
    }

    @RequestMapping("/goPayOrg")
    public ModelAndView goPayOrg(String singleSelect, HttpServletRequest request){
        // An absent or empty value becomes the string "true", so the organization dialog defaults
        // to single selection; "false" passes through unchanged.
        singleSelect = StringUtil.isEmpty(singleSelect) ? "true" : singleSelect;
        request.setAttribute("singleSelect", singleSelect);
        return new ModelAndView("com/biz/eisp/pay/policy/payOrgSaleAreaMain");
    }

    @RequestMapping("/goSelectMatnrForm")
    public ModelAndView goSelectMatnrForm(boolean singleSelect,HttpServletRequest request){
        // Spring binds an absent parameter of a primitive boolean to false, so these dialogs
        // default to multiple selection.
        request.setAttribute("singleSelect", singleSelect);
        return new ModelAndView("com/biz/eisp/pay/policy/selectMatnrForm");
    }

    @RequestMapping("/goSelectWareForm")
    public ModelAndView goSelectWareForm(boolean singleSelect,HttpServletRequest request){
        request.setAttribute("singleSelect", singleSelect);
        return new ModelAndView("com/biz/eisp/pay/policy/selectWareForm");
    }

    @RequestMapping("goSelectCustomerForm")
    public ModelAndView goSelectCustomerForm(String customerCodes, HttpServletRequest request){
        // Customer codes are passed on as one raw string without splitting or checks.
        request.setAttribute("customerCodes", customerCodes);
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        return new ModelAndView("com/biz/eisp/pay/policy/payCustomerForm");
    }
}
