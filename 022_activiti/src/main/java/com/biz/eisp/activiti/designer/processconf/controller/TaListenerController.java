/*
 * Serves the listener configuration pages: a main view, an edit form and a listener list page. The
 * form is filled from the listener feign client only when an id is supplied. The list page
 * receives the type id it should filter by.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.TaListenerFeign;
import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("taListenerController")
public class TaListenerController {
    @Autowired
    private TaListenerFeign taListenerFeign;

    @RequestMapping("goTaListenerMain")
    public ModelAndView goTaListenerMain() {
        return new ModelAndView("com/biz/eisp/activiti/designer/processconf/taListenerMain");
    }

    @RequestMapping("goTaListenerForm")
    public ModelAndView goTaListenerForm(String id, HttpServletRequest request) {
        ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/designer/processconf/taListenerForm");
        // A blank id leaves "vo" unset, so the form opens empty for a new listener. The request
        // parameter is not used.
        if (StringUtils.isNotBlank(id)) {
			TaListenerEntity entity = taListenerFeign.getTaListener(id).getObj();
			mv.addObject("vo", entity);
		}
        return mv;
    }
    
    @RequestMapping(value = "goListenerListPage")
	public ModelAndView goListenerListPage(String typeId) {
		ModelAndView view = new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/listenerList");
		view.addObject("typeId", typeId);
		return view;
	}
}
