/*
 * Serves the business object configuration pages. These are a main list view and a form that is
 * pre-filled when an existing object id is given.
 */
package com.biz.eisp.activiti.designer.businessconf.controller;

import com.biz.eisp.activiti.TaBusinessObjFeign;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("taBusinessObjController")
public class TaBusinessObjController{

	

	@Autowired
	private TaBusinessObjFeign taBusinessObjFeign;
	
	
    @RequestMapping("goTaBusinessObjMain")
    public ModelAndView goTaBusinessObjMain() {
        return new ModelAndView("com/biz/eisp/activiti/designer/businessconf/taBusinessObjMain");
    }
    
    /**
     * A blank busId opens an empty form for a new object. Otherwise the object is fetched through
     * the feign client and exposed as "busVo", which may be null if the service finds nothing.
     */
    @RequestMapping("goTaBusinessObjForm")
    public ModelAndView goTaBusinessObjForm(String busId) {
    	ModelAndView view = new ModelAndView("com/biz/eisp/activiti/designer/businessconf/taBusinessObjForm");//添加一个跳转的页面
		if (StringUtils.isNotBlank(busId)) {
			TaBusinessObjVo vo = taBusinessObjFeign.getBusinessObjById(busId).getObj();
			view.addObject("busVo", vo);
		}
		return view;
    }

}
