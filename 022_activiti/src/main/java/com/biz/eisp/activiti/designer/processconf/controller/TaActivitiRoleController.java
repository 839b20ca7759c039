/*
 * Serves the workflow role pages: a main list view and a form for editing or creating a role. The
 * form always receives a "role" object, either loaded by id through the role feign client or newly
 * created.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.role.TmActRoleVo;
import com.biz.eisp.util.ResourceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("taActivitiRoleController")
public class TaActivitiRoleController {

    @Autowired
    private RoleActivitiFeign roleActivitiFeign;
    @Autowired
	private ResourceService resource;




    @RequestMapping("goTaActivitiRoleMain")
    public ModelAndView goTaActivitiRoleMain() {
        return new ModelAndView("com/biz/eisp/activiti/designer/processconf/taActivitiRoleMain");
    }

    @RequestMapping("goTaActivitiRoleForm")
    public ModelAndView goTaActivitiRoleForm(String id) {
        ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/designer/processconf/taActivitiRoleForm");
        if (StringUtil.isNotEmpty(id)) {
            // ApiResultUtil unwraps the feign response into the role value object.
            TmActRoleVo roleVo = ApiResultUtil.objResult(roleActivitiFeign.getTmActRoleById(id));
            mv.addObject("role", roleVo);
        } else {
            // A new role starts with the role code prefix "BPM_" already filled in, so the user
            // only types the rest of the code.
            TmActRoleVo roleEntity = new TmActRoleVo();
            roleEntity.setRoleCode("BPM_");
            mv.addObject("role", roleEntity);
        }
        
        return mv;
    }
   


}
