/*
 * Serves the online-user admin screens. It fetches the online-user list and sends offline and
 * message requests through the Feign client, and reads one user's login record from Redis to fill
 * the send-message form. Offline and message requests catch failures thrown by the remote calls
 * and report them through AjaxJson.
 */
package com.biz.eisp.base.online.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserLoginRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.api.feign.OnlineUserApiFeign;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/*
 	在线用户管理：查询在线用户列表、强制下线、推送消息
 */
@Controller
@RequestMapping("/onlineUserController")
public class OnlineUserController{

	@Autowired
	private OnlineUserApiFeign onlineUserApiFeign;

	@Autowired
	private RedisService redisService;
	
    @RequestMapping(value = "goOnlineMain")
    public ModelAndView goOnlineMain(HttpServletRequest request){
        return new ModelAndView("com/biz/eisp/online/onlineMain");
    }
    /**
     * 获取在线用户列表
     * @param request
     * @return
     */
    @RequestMapping(value = "getOnlieUserList")
    @ResponseBody
	public DataGrid getOnlieUserList(HttpServletRequest request,UserLoginRedis vo){
    	// Query fields bound from the request go straight to the remote call.
    	List<UserLoginRedis> list=onlineUserApiFeign.getOnlieUserList(vo);
    	// A result that the helper reports as empty is swapped for a new empty list, so the grid
    	// always wraps a list.
    	if(CollectionUtil.listEmpty(list)) {
    		list=new ArrayList<>();
    	}
		return new DataGrid(list);
    }

    @RequestMapping(value = "offLineUser")
    @ResponseBody
    public AjaxJson offLineUser(HttpServletRequest request,@RequestBody String [] ids){
    	AjaxJson ajaxJson = new AjaxJson();
    	// Counts both calls that return a non-success response and calls that throw.
    	int errorCount = 0;//失败次数
    	StringBuffer stringBuffer = new StringBuffer();
    	stringBuffer.append("待操作数据").append(ids.length).append("条");
    	for (String id : ids) {
			try {
				// Each id is sent on its own, so one failure doesn't stop the rest; the object
				// returned in the end is the last response received.
				ajaxJson = onlineUserApiFeign.offLineUser(id);
				if(!ajaxJson.isSuccess()) errorCount ++;
			} catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
			}
		}
    	// For example, 3 ids with 1 failure give "待操作数据3条，失败1条".
    	stringBuffer.append("，失败").append(errorCount).append("条");
    	if(errorCount == 0) {
    		ajaxJson.setSuccessMsg("操作成功");
        }else {
        	ajaxJson.setSuccessMsg(stringBuffer.toString());
        }
    	return ajaxJson;
    }
    
    @RequestMapping(value = "sendUserMsg")
    @ResponseBody
    public AjaxJson sendUserMsg(UserLoginRedis userLoginRedis){
    	AjaxJson ajaxJson = new AjaxJson();
    	try {
    		// When the call throws, the locally built AjaxJson is returned with the error message
    		// instead.
    		ajaxJson= onlineUserApiFeign.sendMsgUser(userLoginRedis.getId(), userLoginRedis.getContent());
        }catch (Exception e) {
        	ajaxJson.setErrMsg("推送消息失败");
        	e.printStackTrace();
        }
    	return ajaxJson;
    }
    
    @RequestMapping(value = "goSendMsgMain")
    public ModelAndView goSendMsgMain(HttpServletRequest request,String id){
    	UserLoginRedis userLoginRedis = new UserLoginRedis();
    	// Looks up the field named by the id in the "GLOBAL_USER_" hash; the stored value is cast
    	// to UserLoginRedis.
    	Object obj = redisService.hget("GLOBAL_USER_", id);
    	
    	// With no entry, the form still gets an empty UserLoginRedis as "vo".
    	if(obj != null) userLoginRedis=(UserLoginRedis)obj; 
    	request.setAttribute("vo", userLoginRedis);
        return new ModelAndView("com/biz/eisp/online/sendMsg");
    }
    
}
