/*
 * Maps one path to the response parameter main view, adding no model data; the view lives under
 * com/biz/eisp/post.
 */
package com.biz.eisp.base.postman.response.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlResponseController")
public class KnlResponseController {
    @RequestMapping("goKnlResponseMain")
    public ModelAndView goKnlResponseMain() {
        return new ModelAndView("com/biz/eisp/post/ResponseParamMain");
    }
}
