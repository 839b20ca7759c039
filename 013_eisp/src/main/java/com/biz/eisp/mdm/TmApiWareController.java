/*
 * Opens four ware selection views, each fed by request attributes. The first three expose the
 * bound TmProductInfoVo as vo along with the check flag, and add budget code, start time or click
 * function id in differing combinations. The last passes only the product level code from a
 * TmWareInfoVo and the click function id.
 */
package com.biz.eisp.mdm;

import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 商品选择
 * 
 *
 */
@RequestMapping("/tmApiWareController")
@Controller
public class TmApiWareController {

	@RequestMapping("goWareListMain")
	public ModelAndView goWareListMain(HttpServletRequest request, TmProductInfoVo productInfoVo, String check, String budgetCode, String startTime) {
		// startTime is taken from the raw request parameter, not from the startTime argument.
		request.setAttribute("startTime", request.getParameter("startTime"));
		request.setAttribute("check", check);
		request.setAttribute("vo", productInfoVo);
		request.setAttribute("budgetCode", budgetCode);
		request.setAttribute("clickFunctionId",request.getParameter("clickFunctionId"));
		return new ModelAndView("com/biz/eisp/mdm/TmWareListMain");
	}

    /**
     * Sets the same attributes as goWareListMain except start time and click function id.
     */
    @RequestMapping("goStandPriceWareListMain")
    public ModelAndView goStandPriceWareListMain(HttpServletRequest request, TmProductInfoVo productInfoVo, String check, String budgetCode) {
        request.setAttribute("check", check);
        request.setAttribute("vo", productInfoVo);
        request.setAttribute("budgetCode", budgetCode);
        return new ModelAndView("com/biz/eisp/mdm/TmStandPriceWareListMain");
    }

    /**
     * Adds start time and click function id from the raw request but no budget code.
     */
    @RequestMapping("goCostPriceWareListMain")
    public ModelAndView goCostPriceWareListMain(HttpServletRequest request, TmProductInfoVo productInfoVo, String check) {
        request.setAttribute("check", check);
        request.setAttribute("vo", productInfoVo);
        request.setAttribute("startTime", request.getParameter("startTime"));
        request.setAttribute("clickFunctionId",request.getParameter("clickFunctionId"));
        return new ModelAndView("com/biz/eisp/mdm/TmCostPriceWareListMain");
    }

    /**
     * 商品详细信息
     * @param request
     * @param tmWareInfoVo
     * @return
     */
	@RequestMapping("goTmWareInfoListMain")
    public ModelAndView goTmWareInfoListMain(HttpServletRequest request, TmWareInfoVo tmWareInfoVo) {
		// Only the product level code from the bound vo reaches the view; no other vo field is
		// exposed.
		request.setAttribute("productLevelCode", tmWareInfoVo.getProductLevelCode());
		request.setAttribute("clickFunctionId",request.getParameter("clickFunctionId"));
		return new ModelAndView("com/biz/eisp/mdm/tmWareInfoListMain");
	}
}
