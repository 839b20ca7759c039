/*
 * Routes a single request, goTaApiProcessMain, to the API process main page view by returning its
 * view name as a string.
 */
package com.biz.eisp.activiti.api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/activitiApiProcessController")
public class ActivitiApiProcessController{
	
	private static final Logger log = LoggerFactory.getLogger(ActivitiApiProcessController.class);
	
	 @RequestMapping("goTaApiProcessMain")
	    public String goTaApiProcessMain() {
	        return "com/biz/eisp/api/taApiProcessMain";
	    }
	
}
