/*
 * Returns the parameter management list page and its add/edit form. The form handler fetches the
 * stored parameter by id through the Feign client when an id is given, so the same form serves
 * both creating and editing.
 */
package com.biz.eisp.base.parameter.controller;

import com.biz.eisp.api.feign.KnlParameterFeign;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.parameter.vo.KnlParameterManageVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlParameterManageController")
public class KnlParameterManageController {
	
	@Autowired
	private KnlParameterFeign knlParameterFeign;
	
    @RequestMapping("goKnlParameterManageMain")
    public ModelAndView goKnlParameterManageMain() {
        return new ModelAndView("com/biz/eisp/kernel/parameter/parameterManageMain");
    }
    
    @RequestMapping("goSaveOrUpdateParameterManage")
    public ModelAndView goSaveOrUpdateParameterManage(HttpServletRequest request,KnlParameterManageVo vo) {
        // A null vo or a blank id (null, empty or whitespace-only) means a new record: no "vo"
        // attribute is set and the form opens empty.
        if(vo!=null&&StringUtils.isNotBlank(vo.getId())) {
        	KnlParameterManageEntity kpme= knlParameterFeign.getKnlParameterManageEntity(vo.getId()).getObj();
        	// The entity is exposed as "vo"; if getObj() returns null, setting a null attribute
        	// removes it under the Servlet API, leaving the form empty.
        	request.setAttribute("vo",kpme);
        }
        return new ModelAndView("com/biz/eisp/kernel/parameter/parameterManageForm");
    }

}
