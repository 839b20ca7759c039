/*
 * Serves list and edit pages for two kinds of login configuration records fetched from the kernel
 * service. Each form handler loads a record by id when one is given and falls back to a new empty
 * object, so the page always gets a vo attribute. It also sets a view flag that is true only for
 * the operation "search". The first form also sets its two JSON fields to an empty array when they
 * are blank.
 */
package com.biz.eisp.signinLogin;

import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.kernel.KnlSigninLoginFeign;
import com.biz.eisp.signinLogin.vo.KnlSfaappLoginVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlSigninLoginController")
public class KnlSigninLoginController {


    @Autowired
    private KnlSigninLoginFeign knlSigninLoginFeign;

    @RequestMapping("goSigninLoginMain")
    public ModelAndView goSigninLoginMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/signinLogin/signinLoginMain");
    }

    @RequestMapping(value = "/goSigninLoginForm")
    public ModelAndView goSigninLoginForm(String id, String operation, HttpServletRequest request) {
        KnlSigninLoginVo vo = null;
        if (StringUtils.isNotEmpty(id)) {
            // If ApiResultUtil returns null for this result, it is handled like a missing id and
            // replaced by an empty object below.
            vo = ApiResultUtil.objResult(knlSigninLoginFeign.getKnlSigninLoginById(id));
        }
        if (vo == null) {
            vo = new KnlSigninLoginVo();
        }
        boolean view = false;
        // Only the exact string "search" turns view on; null, empty or any other value, such as
        // "edit", leaves it false.
        if (StringUtil.isNotEmpty(operation) && "search".equals(operation)) {
            view = true;
        }
        request.setAttribute("view", view);

        // Blank JSON fields become "[]", so the page always receives an array literal, including
        // for a new record.
        if (StringUtil.isEmpty(vo.getMlamJson())) {
            vo.setMlamJson("[]");
        }
        if (StringUtil.isEmpty(vo.getQrcodeJson())) {
            vo.setQrcodeJson("[]");
        }

        request.setAttribute("vo", vo);
        return new ModelAndView("com/biz/eisp/kernel/signinLogin/signinLoginForm");

    }
    
    
    
    @RequestMapping("goSfaappLoginMain")
    public ModelAndView goSfaappLoginMain(HttpServletRequest request){
    	return new ModelAndView("com/biz/eisp/kernel/signinLogin/sfaappLoginMain");
    }
    
    @RequestMapping(value = "/goSfaappLoginForm")
    public ModelAndView goSfaappLoginForm(String id, String operation, HttpServletRequest request){
    	KnlSfaappLoginVo vo = null;
    	if(StringUtils.isNotEmpty(id)){
    		// This follows the same lookup-then-default steps as the first form, but this vo has
    		// no JSON fields to set to an empty array.
    		vo = ApiResultUtil.objResult(knlSigninLoginFeign.getKnlSfaappLoginById(id));
    	}
        if (vo == null) {
            vo = new KnlSfaappLoginVo();
        }
        boolean view = false;
        if (StringUtil.isNotEmpty(operation) && "search".equals(operation)) {
            view = true;
        }
        request.setAttribute("view", view);
        request.setAttribute("vo", vo);
        return new ModelAndView("com/biz/eisp/kernel/signinLogin/sfaappLoginForm");
    }

}
