/*
 * Serves the process definition configuration pages: main list, edit form, tabbed view, selection
 * dialog and properties form. Most handlers only pass request values to the view. The properties
 * form also loads the definition through the process feign client when a definition id is given.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("taProcessController")
public class TaProcessController {

    @Autowired
    private TaProcessFeign taProcessFeign;

    @RequestMapping("goTaProcessMain")
    public String goTaProcessMain() {
        return "com/biz/eisp/activiti/designer/processconf/taProcessMain";
    }

    @RequestMapping("goTaProcessForm")
    public String goTaProcessForm(Model model,String id,String optype) {
        model.addAttribute("processid", id);
        model.addAttribute("optype", optype);
        return "com/biz/eisp/activiti/designer/processconf/taProcessForm";
    }

    @RequestMapping("processTabs")
    public String processTabs(String id, Model model) {
        model.addAttribute("taProcessId", id);
        return "com/biz/eisp/activiti/designer/processconf/taProcessTabs";
    }


    @RequestMapping(value = "goTaProcessSelect")
    public String goTaProcessSelect() {
        return "com/biz/eisp/activiti/designer/processconf/taProcessSelect";
    }

    @RequestMapping(value = "goTaProcessPropertiesForm")
    public String goTaProcessPropertiesForm(Model model, HttpServletRequest request) {
        String id = OConvertUtils.getString(request.getParameter("id"));
        String checkbox = OConvertUtils.getString(request.getParameter("checkbox"));
        String processId = OConvertUtils.getString(request.getParameter("processId"));
        String processDefinitionId = OConvertUtils.getString(request.getParameter("processDefinitionId"));
        String optype = OConvertUtils.getString(request.getParameter("optype"));

        // Without a definition id, the form shows only the raw request values and no listener,
        // table or redirect data.
        if (StringUtil.isNotEmpty(processDefinitionId)) {

        	TaProcessVo processVo = taProcessFeign.getProcessById(processDefinitionId).getObj();
            if (processVo != null) {
                model.addAttribute("processDefinitionId", processVo.getId());
                // The request's processId is replaced by the stored process key, so both
                // "processId" and "key" carry that key. If no definition is found, they keep the
                // request value.
                processId = processVo.getProcessKey();
                model.addAttribute("listenerClass", processVo.getListenerClass());
                model.addAttribute("tableName", processVo.getTableName());
                model.addAttribute("redirectUrl", processVo.getRedirectUrl());
            }
        }
        model.addAttribute("checkbox", checkbox);
        model.addAttribute("id", id);
        model.addAttribute("processId", processId);
        // "key" is always the same value as "processId".
        model.addAttribute("key", processId);
        model.addAttribute("optype", optype);
        return "com/biz/eisp/activiti/designer/processconf/taProcessPropertiesForm";
    }
}
