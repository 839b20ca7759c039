/*
 * Spring MVC controller that opens the pay policy pages: main, form, list, calculation result and
 * calculation process. Only the form handler calls the remote PayPolicyFeign client, to load a
 * policy by id. The other handlers copy request values into the model or request attributes. The
 * form handler also prepares the policy VO, so the view always receives a cost type, a read-only
 * flag and a value for each JSON item field.
 */
package com.biz.eisp.pay.policy;

import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/payPolicyController")
public class PayPolicyController{

    @Autowired
    private PayPolicyFeign payPolicyFeign;

    /**
     * Puts the incoming clickFunctionId on the model object rather than on the request.
     */
    @RequestMapping("goPayPolicyMain")
    public ModelAndView goPayPolicyMain(HttpServletRequest request, String clickFunctionId){
    	ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/policy/payPolicyMain");
    	modelAndView.addObject("clickFunctionId", clickFunctionId);
        return modelAndView;
    }

    /**
     * One form serves new, edit, "copyAdd" and "search" requests, and the operation parameter
     * chooses between them; for example id=5 with operation=copyAdd loads policy 5 and clears its
     * id.
     */
    @RequestMapping("/goPayPolicyForm")
    public ModelAndView goPayPolicyForm(String id, String operation,HttpServletRequest request){
    	PayPolicyVo payPolicyVo = null;
    	// A null or empty id skips the remote lookup, so the branch below builds a blank VO.
    	if(StringUtils.isNotEmpty(id)){
        	payPolicyVo = ApiResultUtil.objResult(payPolicyFeign.getPayPolicyVoInfoById(id));
    	}
        // Also reached when an id was given but the lookup produced no object; both cases get the
        // DISCOUNT cost type.
        if (payPolicyVo == null) {
            payPolicyVo = new PayPolicyVo();
            //折扣政策默认放销售扣点
            request.setAttribute("dmsCostType", "DISCOUNT");
        } else {
        	// A loaded policy keeps its own stored cost type.
        	request.setAttribute("dmsCostType", payPolicyVo.getDmsCostType());

            //计算提货价格默认值
            payPolicyVo.setProductCodePrice(BigDecimal.ZERO);
            // Both prices are overwritten with zero on every load, whatever the stored record
            // carried.
            payPolicyVo.setGiftProductCodePrice(BigDecimal.ZERO);
            //复制新增时清空id
            if(StringUtils.isNotEmpty(operation) && "copyAdd".equals(operation)){
                // The copy keeps every other loaded field but carries no id of the source policy.
                payPolicyVo.setId(null);
            }
        }
        //考核合并商品是否可编辑(默认可编辑，查看时不可编辑)
        if(StringUtil.isNotEmpty(operation) && "search".equals(operation)){
        	request.setAttribute("view", true);
        }else{
        	request.setAttribute("view", false);
        }
        //初始化考核商品
        if (StringUtil.isEmpty(payPolicyVo.getAssessmentProItemsJson())) {
            // Each item or formula JSON field that is empty becomes the text "[]", an empty JSON
            // array; non-empty values pass through unchanged.
            payPolicyVo.setAssessmentProItemsJson("[]");
        }
        //初始化合并商品
        if(StringUtil.isEmpty(payPolicyVo.getAssessmentMergeProItemsJson())){
            payPolicyVo.setAssessmentMergeProItemsJson("[]");
        }
        if(StringUtil.isEmpty(payPolicyVo.getPolicyAreaItemsJson_ain())){
            payPolicyVo.setPolicyAreaItemsJson_ain("[]");
        }
        if(StringUtil.isEmpty(payPolicyVo.getPolicyAreaItemsJson_aex())){
            payPolicyVo.setPolicyAreaItemsJson_aex("[]");
        }
        if(StringUtil.isEmpty(payPolicyVo.getPolicyAreaItemsJson_din())){
            payPolicyVo.setPolicyAreaItemsJson_din("[]");
        }
        if(StringUtil.isEmpty(payPolicyVo.getPolicyAreaItemsJson_dex())){
            payPolicyVo.setPolicyAreaItemsJson_dex("[]");
        }
        if(StringUtil.isEmpty(payPolicyVo.getPolicyFormulasJson())){
            payPolicyVo.setPolicyFormulasJson("[]");
        }

        // The same VO, loaded or freshly built, is exposed under "vo".
        request.setAttribute("vo",  payPolicyVo);
        // Read from the raw request parameter, because this method takes no clickFunctionId
        // argument.
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        return new ModelAndView("com/biz/eisp/pay/policy/payPolicyForm");
    }

    @RequestMapping("goPayPolicyList")
    public ModelAndView goPayPolicyList(HttpServletRequest request, String check, String actBeginDate){
        // Both values are forwarded unchanged, null included when a parameter is absent.
        request.setAttribute("check", check);
        request.setAttribute("actBeginDate", actBeginDate);
        return new ModelAndView("com/biz/eisp/pay/policy/payPolicyList");
    }

    @RequestMapping("goPayPolicyCalculationResultMain")
    public ModelAndView goPayPolicyCalculationResultMain(HttpServletRequest request, String clickFunctionId){
    	ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/policy/payPolicyCalculationResultMain");
    	modelAndView.addObject("clickFunctionId", clickFunctionId);
        return modelAndView;
    }

    @RequestMapping("goPayPolicyCalculationProcessMain")
    public ModelAndView goPayPolicyCalculationProcessMain(HttpServletRequest request, String clickFunctionId) {
    	ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/policy/payPolicyCalculationProcessMain");
        // The process page gets the result id from the "id" request parameter under the name
        // "resultId".
        modelAndView.addObject("resultId", request.getParameter("id"));
    	modelAndView.addObject("clickFunctionId", clickFunctionId);
        return modelAndView;
    }
}
