/*
 * Serves the response-parameter screen. One mapping returns the main page view. The other reads a
 * ResponseJson request body, passes it to KnlResponseParamService.saveResponse and answers with an
 * AjaxJson.
 */
package com.biz.eisp.base.postman.response.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.postman.response.service.KnlResponseParamService;
import com.biz.eisp.postman.response.vo.ResponseJson;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlResponseController")
public class KnlResponseController {
	@Autowired
	private KnlResponseParamService knlResponseParamService;
	
	@RequestMapping(value = "goKnlResponseMain")
    public ModelAndView goKnlResponseMain() {
        return new ModelAndView("com/biz/eisp/post/ResponseParamMain");
    }
	
	 /**
	  * The request body is parsed from JSON into ResponseJson, and the AjaxJson is written as the
	  * response body instead of a view.
	  */
	 @RequestMapping("saveResponse")
	    @ResponseBody
	    public AjaxJson saveResponse(@RequestBody ResponseJson responseJson) {
	        AjaxJson j = new AjaxJson();
	        try {
	        	knlResponseParamService.saveResponse(responseJson);
	        } catch (Exception e) {
	            e.printStackTrace();
	            // Only an exception from the service changes the reply, which is then marked
	            // failed and given this message.
	            j.setMsg("操作失败！");
	            j.setSuccess(false);
	        }
	        return j;
	    }


}
