/*
 * Lets a user pick which table-configuration fields a function's list shows, then save or reset
 * that pick. goSelectList splits the fields into selected and unselected lists through
 * DealTableCofUtil and passes both to the view as JSON. The two save endpoints forward to the
 * kernel table-config service and only add a success message to its reply.
 */
package com.biz.eisp.selectlist;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.DealTableCofUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.kernel.KnlTableConfigFeign;
import com.biz.eisp.service.RedisService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("knlSelectListController")
public class KnlSelectListController {

	@Autowired
	private KnlTableConfigFeign knlTableConfigFeign;
	
	@Autowired
	private RedisService redisService;

	@RequestMapping("goSelectList")
	public ModelAndView goSelectList(HttpServletRequest request, String functionId) {

		request.setAttribute("functionId", functionId);
		// 查询出所有字段
		List<KnlTableConfigEntity> indatas = new ArrayList<KnlTableConfigEntity>();// 已选字段
		List<KnlTableConfigEntity> nodatas = new ArrayList<KnlTableConfigEntity>();// 未选字段
		// getDataList fills the two lists in place, which is why they are created empty just
		// before this call.
		DealTableCofUtil.getDataList(indatas, nodatas, functionId, true);
		// Unselected fields go to the left pane and selected ones to the right, each as a JSON
		// string in a request attribute.
		request.setAttribute("leftData", JsonPropertyUtil.toJsonString(nodatas));
		request.setAttribute("rightData", JsonPropertyUtil.toJsonString(indatas));
		
		return new ModelAndView("com/biz/eisp/knlSelectDatalist");
	}

	@RequestMapping("saveSelectList")
	@ResponseBody
	public AjaxJson saveSelectList(String selectJSON,String functionId) {
		AjaxJson<String> json =  knlTableConfigFeign.saveSelectList(selectJSON,functionId);
		// Only a successful reply gets its message replaced; a failed reply keeps whatever message
		// the remote service sent.
		if(json.isSuccess()){
			json.setMsg("操作成功");
		}
		return json;
	}
	@RequestMapping("restSave")
	@ResponseBody
	public AjaxJson restSave(String functionId) {
		// The current user's username is sent with functionId, so this call needs a user to be
		// available from UserUtils.
		AjaxJson<String> json =  knlTableConfigFeign.restSave(functionId,UserUtils.getUser().getUsername());
		if(json.isSuccess()){
			json.setMsg("操作成功");
		}
		return json;
	}
}
