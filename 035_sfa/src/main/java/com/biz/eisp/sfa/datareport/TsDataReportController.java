/*
 * Serves four data-report pages: distribution, display facings, inventory and competitor info.
 * Each puts the product category options from Constant.productType.replaceStr() into the model
 * under productType and returns a template under datareport/.
 */
package com.biz.eisp.sfa.datareport;

import com.biz.eisp.params.Constant;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * @Description 数据统计报表
 *
 */
@Controller
@RequestMapping("/tsDataReportController")
public class TsDataReportController {

	/**
	 * 铺货主页
	 * 
	 * @return
	 */
	@RequestMapping("goPhMain")
	public String goPhMain(HttpServletRequest request, Model model) {
		// 产品品类
		model.addAttribute("productType", Constant.productType.replaceStr());
		return "datareport/goPhMain";
	}

	/**
	 * 陈列排面主页
	 * 
	 * @return
	 */
	@RequestMapping("goXLMain")
	public String goXLMain(HttpServletRequest request, Model model) {
		// 产品品类
		model.addAttribute("productType", Constant.productType.replaceStr());
		return "datareport/goXLMain";
	}

	/**
	 * 库存进销存主页
	 * 
	 * @return
	 */
	@RequestMapping("goKCMain")
	public String goKCMain(HttpServletRequest request, Model model) {
		// 产品品类
		model.addAttribute("productType", Constant.productType.replaceStr());
		return "datareport/goKCMain";
	}

	/**
	 * 竞品信息主页
	 * 
	 * @return
	 */
	@RequestMapping("goJPMain")
	public String goJPMain(HttpServletRequest request, Model model) {
		// 产品品类
		model.addAttribute("productType", Constant.productType.replaceStr());
		// All four handlers call replaceStr on every request and differ only in view name, so a
		// change to the option source must be made in each of them.
		return "datareport/goJPMain";
	}

}
