/*
 * Serves one page request that returns the position selection view.
 */
package com.biz.eisp.mdm;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title: Controller
 * @Description: tm_position
 */
@Controller
@RequestMapping("tmApiPositionController")
public class TmApiPositionController{



    @RequestMapping("goPositionSelectMain")
    public ModelAndView goPositionSelectMain(){
        // No request attributes are set here before the view is returned.
        return new ModelAndView("com/biz/eisp/mdm/tmPositionListPageMain");
    }

}
