/*
 * Maps the excelException path to the shared common/error view, adding no model data of its own.
 */
package com.biz.eisp.base.utils;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 导入excel数据异常显示
 */
@Controller
@RequestMapping("/commonExcelExceptionController")
public class CommonExcelExceptionController {
	
	@RequestMapping("excelException")
    public ModelAndView goCacheViewMain() {
        return new ModelAndView("common/error");
    }

}
