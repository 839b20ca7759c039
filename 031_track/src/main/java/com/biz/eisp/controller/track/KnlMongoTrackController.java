/*
 * Accepts a terminal point as a JSON request body on a POST endpoint, passes it to the track
 * service to save, and returns an AjaxJson result.
 */
package com.biz.eisp.controller.track;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.service.track.KnlMongoTrackService;
import com.biz.eisp.worktrack.vo.AddTerminalPointVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/knlMongoTrackController")
public class KnlMongoTrackController {

	private static final Logger log = LoggerFactory.getLogger(KnlMongoTrackController.class);

	@Autowired
	private KnlMongoTrackService knlMongoTrackService;

	@PostMapping("commit")
	@ResponseBody
	public AjaxJson commit(@RequestBody AddTerminalPointVo vo) {
		// The response is returned as constructed when saving succeeds; only the catch block
		// changes it, by setting an error message.
		AjaxJson<String> json = new AjaxJson<>();
		try {
			knlMongoTrackService.save(vo);
		} catch (Exception e) {
			// Any exception from the save is logged with its stack trace and not rethrown, so the
			// caller still receives a JSON body rather than an error status.
			log.error("提交失败", e);
			json.setErrMsg("提交失败:");
		}
		return json;
	}

}
