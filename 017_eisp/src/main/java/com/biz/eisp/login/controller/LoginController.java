/*
 * Serves the login side of the system as a Spring MVC controller under /loginController: language
 * choice, several login entry points (browser form, CAS, PC JSON, mobile app, code-based mobile
 * login, third-party id, API and direct access), logout and sign-out, the left-hand menu, and the
 * login log grid. The browser-style logins follow one pattern. Credentials are checked through
 * LoginService. The full user record is then reloaded through TmUserService. Users flagged for a
 * first-time password change go to a dedicated page, and customer accounts are routed away.
 * Everyone else reaches the main page with a per-login websocket id bound in Redis. Per-user state
 * is read and replaced through ResourceUtil's Client and the container session from
 * ContextHolderUtils.
 */
package com.biz.eisp.login.controller;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.vo.BaseVo;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.redis.util.RedisUtils;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.login.entity.TmSysLoginLogEntity;
import com.biz.eisp.login.service.JumpMainExtendService;
import com.biz.eisp.login.service.LoginExtendService;
import com.biz.eisp.login.service.LoginService;
import com.biz.eisp.login.utils.LoginParamUtils;
import com.biz.eisp.login.utils.Snippet;
import com.biz.eisp.login.vo.DingtalkLoginVo;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.biz.eisp.base.utils.SysParamUtil;
import com.biz.eisp.mdm.function.service.MenuPermissionService;
import com.biz.eisp.mdm.function.service.TmFunctionService;
import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.vo.AppLoginVo;
import com.biz.eisp.mdm.user.vo.LoginUserVo;
import com.biz.eisp.mdm.user.vo.MenuVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.biz.eisp.mdm.web.pojo.Client;
import com.biz.eisp.mdm.web.system.service.MutiLangServiceI;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jasig.cas.client.authentication.AttributePrincipal;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each handler is chosen by which request parameter is present on /loginController, for example
 * /loginController?login or /loginController?logout, rather than by a sub-path.
 */
@Controller
@RequestMapping("/loginController")
public class LoginController extends BaseController {
	/**
	 * 组件日志操作记录类
	 */
	private Logger log = Logger.getLogger(LoginController.class);

    @Autowired
	private LoginService loginService;
	@Autowired
	private MenuPermissionService menuPermissionService;
	@Autowired
	private TmUserService tmUserService;
	/**
	 * Optional bean and may be absent, so the login handlers check it before calling
	 * beforeJumpMain.
	 */
	@Autowired(required = false)
	private JumpMainExtendService jumpMainExtendService;
	/**
	 * Optional bean; when it is absent, hasFirstChangePwdView decides from the
	 * passwd_change_1st_login system parameter instead.
	 */
	@Autowired(required = false)
	private LoginExtendService loginExtendService;
	@Autowired
    private MutiLangServiceI mutiLangService;
	@Autowired
	private TmFunctionService tmFunctionService;
	
	/**
	 * 
	 * <p>Description: 切换语言</p>
	 * @param langCode
	 * @return
	 */	
	@RequestMapping(params = "upLangCode")
	@ResponseBody
	public AjaxJson upLangCode(String langCode,HttpServletRequest request){
		AjaxJson j = new AjaxJson();
		j.setMsg("验证成功");
		// Nothing inspects the outcome of setLangCode, so the reply carries the same message
		// whatever code was sent; only an exception from that call changes the result.
		mutiLangService.setLangCode(langCode);
		return j;	
	}
	
	/**
	 * 
	 * <p>Description: 获取当前语言</p>
	 * @param request
	 * @return
	 */	
	@RequestMapping(params = "findLangCode")
	@ResponseBody
	public AjaxJson findLangCode(HttpServletRequest request){
		AjaxJson j = new AjaxJson();
		String langCode="";
		// The language is kept in Redis per session under LANG_CODE_ plus the session id, so
		// session abc uses key LANG_CODE_abc.
		HttpSession session = ContextHolderUtils.getSession();
		if(null!=session){
			String sessionId = session.getId();
			RedisService redisService = RedisUtils.getRedisService();
			String key ="LANG_CODE_"+sessionId;
			Object object = redisService.get(key);
			if (object != null) {
				langCode =object.toString();
			} else {
				// On the first read for a session, the configured default is stored for 30 days,
				// so later reads come from Redis even if the config changes.
				langCode = ResourceUtil.getSysConfigProperty("defaultMutiLang");
				redisService.setDays(key, langCode, 30L);
			}
		}
		// Covers a missing session and an empty value held in Redis; both fall back to the
		// configured default.
		if(StringUtil.isEmpty(langCode)){
			langCode =ResourceUtil.getSysConfigProperty("defaultMutiLang");
		}
		j.setObj(langCode);
		return j;	
	}
	
	
	/**
	 * 验证用户信息
	 * @param tmUserEntity
	 * @return
	 */
	@RequestMapping(params = "validateUser")
    @ResponseBody
    public AjaxJson validateUser(TmUserEntity tmUserEntity,HttpServletRequest request,HttpServletResponse response) {
		AjaxJson j = new AjaxJson();
		j.setMsg("验证成功");
		// The language defaults to zh_cn before credentials are decrypted, so a login without a
		// language still has one downstream.
		String langCode = tmUserEntity.getLangCode();
		if(StringUtil.isEmpty(langCode)){
			langCode="zh_cn";
			tmUserEntity.setLangCode(langCode);
		}
		// Decrypts the user name and password in place. It must run before the check below,
		// because that check compares the decrypted name with the cached user.
		boolean flag = swithPassWord(tmUserEntity,request);
    	if(!flag){
    		j.setMsg("密码解码错误");
			j.setSuccess(false);
			return j;
    	}
		try {
			com.biz.eisp.base.common.user.UserRedis user = UserUtils.getUser();
			// Refuses a different account while one is still cached for this browser; logging in
			// again as the same user name passes through.
			if(user!=null&&StringUtil.isNotBlank(user.getUsername())&&!user.getUsername().equals(tmUserEntity.getUserName())){
				j.setSuccess(false);
				if (StringUtil.isEmpty(user.getUsername())){
					j.setMsg("该浏览器已经登录过账号:"+user.getCustcode()+"未正常退出,请先退出再登录");
					return j;
				} else {
					j.setMsg("该浏览器已经登录过账号:"+user.getUsername()+"未正常退出,请先退出再登录");
					return j;
				}
			}
			// The service's reply replaces j entirely, so the message set at the top only survives
			// the early returns.
			j = loginService.validateUser(tmUserEntity,Globals.N,Globals.N,request,response,true);
		} catch (BusinessException e1) {
			j.setSuccess(false);
			j.setMsg("登录认证缓存失败请重新尝试!");
		} catch (Exception e) {
			j.setSuccess(false);
			j.setMsg("服务器异常");
			e.printStackTrace();
			throw new BusinessException("登录失败，服务器异常");
		}
		return j;
    }

	/**
	 * 进入Eisp系统
	 * @param tmUserEntity
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "login")
    public ModelAndView login(TmUserEntity tmUserEntity,HttpServletRequest request,HttpServletResponse response) {
    	// Form login. Every failure renders login/login, and only a BusinessException adds a
    	// showError message for the page.
    	ModelAndView modelAndView = new ModelAndView();
    	//登录成功后的跳转地址
        try {
        	//登录验证
        	if(StringUtils.isEmpty(tmUserEntity.getUserName()) || StringUtils.isEmpty(tmUserEntity.getPassword())){
        		modelAndView.setViewName("login/login");
        		return modelAndView;
        	}
        	boolean flag = swithPassWord(tmUserEntity,request);
        	// A decryption failure returns the login page with no message, unlike the validateUser
        	// endpoint, which reports one.
        	if(!flag){
        		modelAndView.setViewName("login/login");
        		return modelAndView;
        	}
        	String langCode = tmUserEntity.getLangCode();
			if(StringUtil.isEmpty(langCode)){
				langCode="zh_cn";
				tmUserEntity.setLangCode(langCode);
			}
			// Passes Globals.Y as the second argument, where the validateUser endpoint passes
			// Globals.N.
			AjaxJson j = loginService.validateUser(tmUserEntity,Globals.Y,Globals.N,request,response,true);
    		if(j.isSuccess()){
    			HttpSession session = ContextHolderUtils.getSession();
				// Stores the container session id under the attribute sessionId for later
				// requests.
				request.getSession().setAttribute("sessionId", session.getId());
    			
    			TmUserVo userVo = new TmUserVo();
    			userVo.setUserName(tmUserEntity.getUserName());
    			// The submitted entity only carries credentials, so the full user record is looked
    			// up by the decrypted name.
    			userVo = tmUserService.getTmUser(userVo);
    			// Users flagged for a first-time password change get loginFirst with their record;
    			// the name admin, in any case, is never sent there.
    			if (hasFirstChangePwdView(userVo) && !("admin").equalsIgnoreCase(userVo.getUserName()) ) {
    				modelAndView.setViewName("login/loginFirst");
    				modelAndView.addObject("tmUserVo", userVo);
    				return modelAndView;
				}
				//获取是否为分离部署且为客户账户
				String webSeparate = ResourceUtil.getSysConfigProperty("webSeparate");
				// When webSeparate is N, customer users never reach main/main. Those with a
				// customer code are redirected, and those without one go back to the login page.
				if (webSeparate.equals("N") && userVo.getUserType().equals(Globals.CUST_USER)) {
					String crmMainPort = ResourceUtil.getSysConfigProperty("crmMainPort");
					if (StringUtils.isNotBlank(userVo.getCustCode())) {
						KnlParameterManageEntity knlParameterManageEntity = SysParamUtil.getPatamByCode("dms_page_url");
						String url = knlParameterManageEntity == null ? "" : knlParameterManageEntity.getParameterValue();
						String requestPath = request.getScheme() + "://" + request.getServerName() + ":" + crmMainPort + url;
						response.sendRedirect(requestPath);
						// Returning null tells Spring the response is already handled, since
						// sendRedirect has committed it.
						return null;
					} else {
						//跳转到login
						modelAndView.setViewName("login/login");
						return modelAndView;
					}
				}
                // Extension hook run just before the main page is prepared, and only for users
                // that passed the customer branch above.
                if (StringUtil.isNotEmpty(this.jumpMainExtendService)) {
               		this.jumpMainExtendService.beforeJumpMain(tmUserEntity, userVo);
                }
				// Page titles come from the main_title dictionary entries, with built-in defaults
				// when an entry is blank.
				String title = DictUtil.getDicDataValByCode("main_title", "title");
				request.setAttribute("title", StringUtils.isNotBlank(title) ? title : "星辰科技");
				String maintitle = DictUtil.getDicDataValByCode("main_title", "maintitle");
				request.setAttribute("maintitle", StringUtils.isNotBlank(maintitle) ? maintitle : "EISP营销中台");
    			request.setAttribute("userVo", userVo);
				//将websocket的链接传输并生成各自的值
				String url = ResourceUtil.getSysConfigProperty("websocketUrl");
				// A fresh random sid per login. Redis maps WEBSOCKT_KEY_<sid> to the user key for
				// 60*60*24 = 86400 seconds, and the page receives only websocketUrl + user/<sid>,
				// from which the socket side can look up the user.
				String sid = UUID.randomUUID().toString();
				//获得当前用户
				String userKey = AppcenterUtil.getUserKey();
				//将用户的key与sid进行绑定
				RedisService redisService = RedisUtils.getRedisService();
				redisService.setSeconds("WEBSOCKT_KEY_" + sid, userKey,60 * 60 * 24L);
				url = url +"user/"+ sid;
				request.setAttribute("userWebsocketUrl", url);
    			modelAndView.setViewName("main/main");
				return modelAndView;
    		}
    		modelAndView.setViewName("login/login");
			return modelAndView;
        }catch(BusinessException e){
        	modelAndView.setViewName("login/login");
        	request.setAttribute("showError", e.getMessage());
			return modelAndView;
		}catch(Exception e){
    		e.printStackTrace();
    		modelAndView.setViewName("login/login");
			return modelAndView;
    	}
    }
	
	/**
	 * cas实现单点登录
	 */
	@RequestMapping(params = "loginCas")
    public ModelAndView loginCas(TmUserEntity tmUserEntity,HttpServletRequest request,HttpServletResponse response) {
    	ModelAndView modelAndView = new ModelAndView();
    	//登录成功后的跳转地址
        try {
        	// Stays true unless the CAS principal supplies the name; it is passed as the last
        	// argument of validateUser.
        	boolean noPaasword = true;
        	AttributePrincipal principal = (AttributePrincipal)request.getUserPrincipal();
			if(principal!=null){
				// The CAS principal's name overrides any submitted user name.
				tmUserEntity.setUserName(principal.getName());
				noPaasword = false;
			}
        	//登录验证
        	if(StringUtils.isEmpty(tmUserEntity.getUserName())){
        		modelAndView.setViewName("login/login");
        		return modelAndView;
        	}
        	String langCode = tmUserEntity.getLangCode();
			if(StringUtil.isEmpty(langCode)){
				langCode="zh_cn";
				tmUserEntity.setLangCode(langCode);
			}
			AjaxJson j = loginService.validateUser(tmUserEntity,Globals.Y,Globals.N,request,response,noPaasword);
    		// From here on the routing is identical to login: first-change page, customer
    		// redirect, extension hook, titles and websocket binding.
    		if(j.isSuccess()){
    			HttpSession session = ContextHolderUtils.getSession();
				request.getSession().setAttribute("sessionId", session.getId());
    			
    			TmUserVo userVo = new TmUserVo();
    			userVo.setUserName(tmUserEntity.getUserName());
    			userVo = tmUserService.getTmUser(userVo);
    			if (hasFirstChangePwdView(userVo) && !("admin").equalsIgnoreCase(userVo.getUserName()) ) {
    				modelAndView.setViewName("login/loginFirst");
    				modelAndView.addObject("tmUserVo", userVo);
    				return modelAndView;
				}
				//获取是否为分离部署且为客户账户
				String webSeparate = ResourceUtil.getSysConfigProperty("webSeparate");
				if (webSeparate.equals("N") && userVo.getUserType().equals(Globals.CUST_USER)) {
					String crmMainPort = ResourceUtil.getSysConfigProperty("crmMainPort");
					if (StringUtils.isNotBlank(userVo.getCustCode())) {
						KnlParameterManageEntity knlParameterManageEntity = SysParamUtil.getPatamByCode("dms_page_url");
						String url = knlParameterManageEntity == null ? "" : knlParameterManageEntity.getParameterValue();
						String requestPath = request.getScheme() + "://" + request.getServerName() + ":" + crmMainPort + url;
						response.sendRedirect(requestPath);
						return null;
					} else {
						//跳转到login
						modelAndView.setViewName("login/login");
						return modelAndView;
					}
				}
                if (StringUtil.isNotEmpty(this.jumpMainExtendService)) {
               		this.jumpMainExtendService.beforeJumpMain(tmUserEntity, userVo);
                }
				String title = DictUtil.getDicDataValByCode("main_title", "title");
				request.setAttribute("title", StringUtils.isNotBlank(title) ? title : "星辰科技");
				String maintitle = DictUtil.getDicDataValByCode("main_title", "maintitle");
				request.setAttribute("maintitle", StringUtils.isNotBlank(maintitle) ? maintitle : "EISP营销中台");
    			request.setAttribute("userVo", userVo);
				//将websocket的链接传输并生成各自的值
				String url = ResourceUtil.getSysConfigProperty("websocketUrl");
				String sid = UUID.randomUUID().toString();
				//获得当前用户
				String userKey = AppcenterUtil.getUserKey();
				//将用户的key与sid进行绑定
				RedisService redisService = RedisUtils.getRedisService();
				redisService.setSeconds("WEBSOCKT_KEY_" + sid, userKey,60 * 60 * 24L);
				url = url +"user/"+ sid;
				request.setAttribute("userWebsocketUrl", url);
    			modelAndView.setViewName("main/main");
				return modelAndView;
    		}
    		modelAndView.setViewName("login/login");
			return modelAndView;
        }catch(BusinessException e){
        	modelAndView.setViewName("login/login");
        	request.setAttribute("showError", e.getMessage());
			return modelAndView;
		}catch(Exception e){
    		e.printStackTrace();
    		modelAndView.setViewName("login/login");
			return modelAndView;
    	}
    }
	
	/** 
     * <p>Description: pc登录</p> 
     * @param loginUserVo
     * @return
     * 
     */
    @RequestMapping(params = "loginPc")
    @ResponseBody
	public AjaxJson loginPc(@RequestBody LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response) {
		// Both fields arrive encrypted with the same key swithPassWord uses. Any failure,
		// including a decryption error, is reported as 参数错误.
		AjaxJson ajaxJson = new AjaxJson();
		try{
			if(loginUserVo==null || StringUtil.isEmpty(loginUserVo.getPassword()) || StringUtil.isEmpty(loginUserVo.getUsername())){
				ajaxJson.setSuccess(false);
				ajaxJson.setMsg("参数错误");
				return ajaxJson;
			}
			String userName = Snippet.aesDecrypt(loginUserVo.getUsername(),LoginParamUtils.getEncryptKey());
			String password = Snippet.aesDecrypt(loginUserVo.getPassword(),LoginParamUtils.getEncryptKey());
			loginUserVo.setUsername(userName);
			loginUserVo.setPassword(password);
			ajaxJson = loginService.validateUserPc(loginUserVo,request,response);
		}catch (Exception e){
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("参数错误");
			e.printStackTrace();
		}
		return ajaxJson;
    }

    /**
     * <p>Description: 手机登录</p>
     * @param loginUserVo
     * @return ajaxjson
     *
     */
    @RequestMapping(params = "loginApp")
    @ResponseBody
	public AjaxJson loginApp(@RequestBody LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response) {
		AjaxJson ajaxJson = new AjaxJson();
		try{
            if(loginUserVo==null || StringUtil.isEmpty(loginUserVo.getPassword()) || StringUtil.isEmpty(loginUserVo.getUsername())){
				ajaxJson.setSuccess(false);
				ajaxJson.setMsg("参数错误");
				return ajaxJson;
            }
			// Unlike loginPc, the credentials go to the service exactly as received, without
			// decryption.
			ajaxJson = loginService.validateUserApp(loginUserVo,request,response);
            //登录失败
            if(!ajaxJson.isSuccess()){
                return ajaxJson;
            }
            //登录成功
            AppLoginVo appLoginVo = new AppLoginVo();
			//返回移动端首页的功能菜单
            List<MenuVo> list = tmFunctionService.findMobileTerminalMenuList(1,loginUserVo.getUsername());
			appLoginVo.setMenuList(list);
			//添加登录用户相关信息
			UserRedis userRedis = (UserRedis) ajaxJson.getObj();
			appLoginVo.setUsername(userRedis.getUsername());
			appLoginVo.setStaffcode(userRedis.getStaffcode());
			appLoginVo.setRealName(userRedis.getRealname());
			appLoginVo.setPostId(userRedis.getPosId());
			appLoginVo.setPostName(userRedis.getPosName());
			appLoginVo.setOrgCode(userRedis.getOrgCode());
			appLoginVo.setPosCode(userRedis.getPosCode());
			appLoginVo.setToken(ajaxJson.getFlagId());
			appLoginVo.setPhoneNumber(userRedis.getPhoneNumber());
			appLoginVo.setOrgName(userRedis.getOrgName());
			appLoginVo.setExpand(userRedis.getExtChar9());
			ajaxJson.setObj(appLoginVo);
			//判断维护用户信息时是否绑定手机号参数是否启用
			KnlParameterManageEntity parameterManageEntity = SysParamUtil.getPatamByCode(Globals.SFA_BIND_PHONE);
			if (parameterManageEntity != null) {
				//获取参数是否生效中且已启用
				String value = StringUtil.isNotEmpty(parameterManageEntity.getParameterValue()) ? parameterManageEntity.getParameterValue() : parameterManageEntity.getDefaultValue();
				if (Globals.Y.equals(value)) {
					if (StringUtil.isNotEmpty(loginUserVo.getImei())) {
						loginService.bindPhone(loginUserVo, parameterManageEntity);
					} else {
						// When binding is on, a login without an IMEI is turned into a failure
						// even though validation succeeded.
						ajaxJson.setSuccess(false);
						ajaxJson.setMsg("没有传手机IMEI！");
					}
				}
			}
		}catch (Exception e){
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("参数错误");
			e.printStackTrace();
		}
		return ajaxJson;
    }

	/**
	 * <p>Description: 微信登录</p>
	 * @param loginUserVo
	 * @return ajaxjson
	 *
	 */
	@RequestMapping(params = "loginWx")
	@ResponseBody
	public AjaxJson loginWx(@RequestBody LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response) {
		AjaxJson ajaxJson = new AjaxJson();
		try{
			// Requires code in addition to the user name and password; the service receives all
			// three.
			if(loginUserVo==null || StringUtil.isEmpty(loginUserVo.getPassword()) || StringUtil.isEmpty(loginUserVo.getUsername()) || StringUtil.isEmpty(loginUserVo.getCode())){
				ajaxJson.setSuccess(false);
				ajaxJson.setMsg("参数错误");
				return ajaxJson;
			}
			ajaxJson = loginService.validateUserWx(loginUserVo,request,response);
			//登录失败
			if(!ajaxJson.isSuccess()){
				return ajaxJson;
			}
			//登录成功
			AppLoginVo appLoginVo = new AppLoginVo();
			//返回移动端首页的功能菜单
			List<MenuVo> list = null;
			//判断登录类型为分销商代理才返回功能列表
			int userType = tmUserService.getUserTypeByUserName(loginUserVo.getUsername());
			if (userType == Globals.DISTRIBUTOR_AGENT) {
				list = tmFunctionService.findMobileTerminalMenuList(2,loginUserVo.getUsername());
			}
			appLoginVo.setMenuList(list);
			//添加登录用户相关信息
			UserRedis user = (UserRedis) ajaxJson.getObj();
			appLoginVo.setRealName(user.getRealname());
			appLoginVo.setPostId(user.getPosId());
			appLoginVo.setPostName(user.getPosName());
			appLoginVo.setToken(ajaxJson.getFlagId());
			BaseVo vo = ajaxJson.getVo();
			// custItemId and userType are filled only when the service returned a vo.
			if (vo != null) {
				appLoginVo.setCustItemId(vo.getId());
				appLoginVo.setUserType(vo.getUserType());
			}
			ajaxJson.setObj(appLoginVo);
		}catch (BusinessException be){
			be.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg(be.getMessage());
		}catch (Exception e){
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("参数错误");
			e.printStackTrace();
		}
		return ajaxJson;
	}

	/**
	 * <p>Description: 钉钉自动登录</p>
	 * @param loginVo
	 * @return ajaxjson
	 *
	 */
	@RequestMapping(params = "loginDingtalk")
	@ResponseBody
	public AjaxJson loginDingtalk(@RequestBody DingtalkLoginVo loginVo) {
		// The third-party user id, the user name and the password are all required. Unlike the
		// other logins, this path never touches the request or response.
		if(loginVo==null || StringUtil.isEmpty(loginVo.getPassword()) || StringUtil.isEmpty(loginVo.getDingtalkUserId())|| StringUtil.isEmpty(loginVo.getUsername())){
			AjaxJson ajaxJson = new AjaxJson();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("参数错误");
			return ajaxJson;
		}else{
			AjaxJson ajaxJson = loginService.validateUserDingtalk(loginVo);
			return ajaxJson;
		
		}
	}
    
    /**
     * API登录
     * @param tmUserEntity
     */
    @RequestMapping(params = "apiLogin")
    public ModelAndView apiLogin(TmUserEntity tmUserEntity,HttpServletRequest request,HttpServletResponse response) {
    	AjaxJson j = new AjaxJson();
    	ModelAndView modelAndView = new ModelAndView();
		// The isEncryption parameter defaults to N and is passed as the third argument of
		// validateUser.
		String isEncryption=OConvertUtils.getString(request.getParameter("isEncryption"));
		if(StringUtil.isEmpty(isEncryption)){
			isEncryption=Globals.N;
		}
    	//登录成功后的跳转地址
        try {
			//登录验证
			if(StringUtils.isEmpty(tmUserEntity.getUserName()) || StringUtils.isEmpty(tmUserEntity.getPassword())){
				modelAndView.setViewName("login/login");
        		return modelAndView;
			}
			j = loginService.validateUser(tmUserEntity,Globals.Y,isEncryption,request,response,true);
			if(j.isSuccess()){
				HttpSession session = ContextHolderUtils.getSession();
				request.getSession().setAttribute("sessionId", session.getId());
	    			TmUserVo userVo = new TmUserVo();
	    			userVo.setUserName(tmUserEntity.getUserName());
	    			userVo = tmUserService.getTmUser(userVo);
	    			if (hasFirstChangePwdView(userVo) && !("admin").equalsIgnoreCase(userVo.getUserName()) ) {
	    				modelAndView.setViewName("login/loginFirst");
	    				modelAndView.addObject("tmUserVo", userVo);
	    				return modelAndView;
					}
	    			// Customer users with a customer code are bound to the Client as a customer
	    			// entity and shown customerIndexPage, or login/errorCustomerIndex when that is
	    			// not configured; those without a code return to the login page.
	    			if(userVo.getUserType() == Globals.CUST_USER){
	    				if(!StringUtils.isBlank(userVo.getCustCode())){
	    					TmCustomerEntity customerEntity = new TmCustomerEntity();
	    					customerEntity.setId(userVo.getCustId());
	    					customerEntity.setCustomerCode(userVo.getCustCode());
	    					customerEntity.setErpCode(userVo.getErpCode());
	    					customerEntity.setCustomerName(userVo.getCustName());
	    					Client client = ResourceUtil.getClient();
	    					client.setCustomerEntity(customerEntity);
	    					ResourceUtil.setClient(client);
	    					String customerIndexPage =ResourceUtil.getSysConfigProperty("customerIndexPage");
	    					request.setAttribute("customer", customerEntity);
	    					modelAndView.setViewName(StringUtils.isNotBlank(customerIndexPage)?customerIndexPage:"login/errorCustomerIndex");
	    					return modelAndView;
	    				}else{
	    					//跳转到login
	    					modelAndView.setViewName("login/login");
	    					return modelAndView;
	    				}
	    				
	    			}
                if (StringUtil.isNotEmpty(this.jumpMainExtendService)) {
               		this.jumpMainExtendService.beforeJumpMain(tmUserEntity, userVo);
                }
	    			request.setAttribute("userVo", userVo);
	    			modelAndView.setViewName("main/main");
					return modelAndView;
			}
			modelAndView.setViewName("login/login");
			return modelAndView;
        }catch(Exception e){
        	modelAndView.setViewName("login/login");
			return modelAndView;
    	}
    }
    /**
     * 是否有初次改变密码界面
     * @param tmUserVo
     */
	private boolean hasFirstChangePwdView(TmUserVo tmUserVo) {
		// The extension wins only when it is present and its extendHasFirstChangePwdView returns
		// true. Otherwise the rule is that passwd_change_1st_login equals Y in any case, and the
		// user's hasFirstTime is empty or 1. Parameter y with hasFirstTime null gives true,
		// hasFirstTime 0 gives false, and a missing parameter is read as N, which gives false.
		boolean isFirstView = false;
		if(null!=this.loginExtendService && loginExtendService.extendHasFirstChangePwdView()){
			isFirstView = this.loginExtendService.hasFirstChangePwdView(tmUserVo);
			return isFirstView;
		}else{
			//判断参数是否是首次登陆
			KnlParameterManageEntity knlParameterManageEntity = SysParamUtil.getPatamByCode("passwd_change_1st_login");
			String hasFirstTimeChange = (knlParameterManageEntity == null)?"N":knlParameterManageEntity.getParameterValue();//参数值,初次登入修改密码:Y-是，N-否
			
			if(StringUtil.isNotEmpty(hasFirstTimeChange) 
					&& hasFirstTimeChange.equalsIgnoreCase("Y")
					&& (StringUtil.isEmpty(tmUserVo.getHasFirstTime()) 
							|| (StringUtil.isNotEmpty(tmUserVo.getHasFirstTime()) 
									&& tmUserVo.getHasFirstTime().intValue() == 1
							)
					)
				){
					isFirstView = true;	
				}
		}
		return isFirstView;
	}
	
    /**
     * <p>Description: 跳转到左侧菜单页面</p>
     * @param request
     * @return
     *
     */
    @RequestMapping(params = "left")
    public ModelAndView left(HttpServletRequest request) {
    	// A Client user without an id is treated as logged out: the user session attribute is
    	// removed and the login page is shown.
    	HttpSession session = ContextHolderUtils.getSession();
    	Client client = ResourceUtil.getClient();
    	TmUserEntity tmUserEntity = client.getUser();
    	ModelAndView modelAndView = new ModelAndView();
    	if(tmUserEntity.getId() == null){
    		session.removeAttribute(Globals.USER_SESSION);
    		modelAndView.setViewName("login/login");
    	}else{
    		request.setAttribute("menuPermissionMap", getFunctionLevelMap(tmUserEntity));
    		modelAndView.setViewName("main/left");
    	}
		return modelAndView;
    }
    // 根据权限菜单FunctionLevel分类  将其下级菜单置于MAP中
	private Map<Integer, List<TmFunctionVo>> getFunctionLevelMap(TmUserEntity tmUserEntity) {
		// Groups the user's functions by level. Adding 0 widens the short to int, so it boxes to
		// an Integer key matching the map's type; level 2 lands under key 2.
		Map<Integer, List<TmFunctionVo>> functionMap = new HashMap<Integer, List<TmFunctionVo>>();
		Map<String, TmFunctionVo> functionsMap = this.getFucntionsByUser(tmUserEntity);
		if (functionsMap.size() > 0) {
			Collection<TmFunctionVo> allFunctions = functionsMap.values();
			for (TmFunctionVo function : allFunctions) {
				if (!functionMap.containsKey(function.getFunctionLevel().shortValue() + 0)) {
					functionMap.put(function.getFunctionLevel().shortValue() + 0, new ArrayList<TmFunctionVo>());
				}
				functionMap.get(function.getFunctionLevel().shortValue() + 0).add(function);
			}// end for
			Collection<List<TmFunctionVo>> tmFunction=	 functionMap.values();
			for (List<TmFunctionVo> list : tmFunction) {
				// Each level's list gets its URLs prefixed and is then sorted by TmFunctionVo's
				// own ordering.
				setFunctionUrl(list);
				Collections.sort(list);
			}
		}// end if
		return functionMap;
	}
	/**
	 *  
	 * <p>Description: 请求拼接方法名称</p>
	 * @param tmFunctionVos
	 *
	 */
	private void setFunctionUrl(List<TmFunctionVo> tmFunctionVos){
		// Rewrites URLs in place, and only when both module and URL are set; module mdm and URL
		// tmUser?list become /mdm/tmUser?list. The objects changed may be the same ones held in
		// the Client's function map.
		if(CollectionUtil.listNotEmptyNotSizeZero(tmFunctionVos)){
			for (TmFunctionVo tmFunctionVo : tmFunctionVos) {
				if(StringUtil.isNotEmpty(tmFunctionVo.getFunctionModule()) && StringUtil.isNotEmpty(tmFunctionVo.getFunctionUrl())){
					tmFunctionVo.setFunctionUrl("/"+tmFunctionVo.getFunctionModule()+"/"+tmFunctionVo.getFunctionUrl());
				}
			}
		} 
	}
	/**
	 * 
	 * <p>Description: 得到当前用户的多有权限</p>
	 * @param tmUserEntity
	 * @return
	 */ 
	private Map<String, TmFunctionVo> getFucntionsByUser(TmUserEntity tmUserEntity) {
		// Prefers the functions already held in the Client. Only when that map is null or empty
		// does it query by user, keyed by function id, so a repeated id keeps the last entry.
		Map<String, TmFunctionVo> map = new HashMap<String, TmFunctionVo>();
		Client client =ResourceUtil.getClient();
		if (client.getFunctions() != null && client.getFunctions().size() > 0) {
			map.putAll(client.getFunctions());
		} else {	
			List<TmFunctionVo> tmFunctions = menuPermissionService.getFunctionsByUser(tmUserEntity);
			if (tmFunctions.size() > 0) {
				for (TmFunctionVo tmFunctionVo : tmFunctions) {
					map.put(tmFunctionVo.getId(),tmFunctionVo);
				}
			}
			
		}
		return map;
	}	
    
   
	/**
	 * 跳转到首页
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "home")
    public ModelAndView home(HttpServletRequest request) {
    	return new ModelAndView("main/home");
    }
	

	/**
	 * 无权限
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "noPermisson")
	public ModelAndView noPermisson(HttpServletRequest request) {
		return new ModelAndView("common/noPermisson");
	}
	
	//外部直接登录访问test
	@RequestMapping(params = "nonLoginAccess")
    public ModelAndView nonLoginAccess(HttpServletRequest request,HttpServletResponse response) {
    	ModelAndView modelAndView = new ModelAndView();
			TmUserEntity tmUserEntity = new TmUserEntity();
			//登录验证
			tmUserEntity.setUserName(request.getParameter("userName"));
			tmUserEntity.setPassword(request.getParameter("password"));
			if(StringUtils.isEmpty(tmUserEntity.getUserName()) || StringUtils.isEmpty(tmUserEntity.getPassword())
					|| !loginService.validateUser(tmUserEntity,Globals.Y,Globals.N,request,response,true).isSuccess()){
				modelAndView.setViewName("login/login");
				return modelAndView;
			}
    		HttpSession session = ContextHolderUtils.getSession();
			request.getSession().setAttribute("sessionId", session.getId());
			TmUserVo userVo = new TmUserVo();
			//跳转到首页
			userVo.setUserName(tmUserEntity.getUserName());
			userVo = tmUserService.getTmUser(userVo);
			request.setAttribute("userVo", userVo);
			modelAndView.setViewName("main/main");
			return modelAndView;
    }

	/**
	 * 退出系统
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "logout")
	public ModelAndView logout(HttpServletRequest request,HttpServletResponse response) {
		HttpSession session = ContextHolderUtils.getSession();
		// Replaces the Client with an empty one and removes the session attribute whose name is
		// the session id itself.
		Client client =new Client();
		ResourceUtil.setClient(client);
		session.removeAttribute(session.getId());
		Cookie[] cookies = request.getCookies();  
		if (cookies != null) {
		    for (Cookie cookie : cookies) {  
		        // A max age of 0 with path / asks the browser to delete each cookie the request
		        // sent.
		        cookie.setMaxAge(0);
		        cookie.setPath("/");
		        response.addCookie(cookie);
		    }
		}
		return new ModelAndView("login/login");
	}
	public boolean swithPassWord(TmUserEntity tmUserEntity,HttpServletRequest req){
		// Both values are decrypted before either is set, so when either decryption fails the
		// entity keeps its original encrypted values and the method returns false.
		String key = LoginParamUtils.getEncryptKey();
		try {
			String userName = Snippet.aesDecrypt(tmUserEntity.getUserName(),key);
			String password = Snippet.aesDecrypt(tmUserEntity.getPassword(),key);
			tmUserEntity.setUserName(userName);
			tmUserEntity.setPassword(password);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			log.error("密码解码错误",e);
			return false;
		}
	}
	/**
	 * 退出操作;注销（退出代替单点登录module，将当前用户的所有Token数据清除）
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "signOut")
	public AjaxJson signOut() {
		AjaxJson j = new AjaxJson();
		try {
			// BusinessException keeps its message; any other exception is printed and its message
			// is also passed back.
			j = loginService.signOut();
		}catch(BusinessException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch(Exception e){
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}
	
	
	/**
	 * 跳转到日志页面
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "goTmSysLogList")
    public ModelAndView goTmSysLogList(HttpServletRequest request) {
		ModelAndView modelAndView = new ModelAndView();
    	modelAndView.setViewName("login/tmSysLogList");
    	return modelAndView;
    }
	
	/**
	 * 
	 * <p>Description: 查询登录日志信息</p>
	 * @param sysLogin
	 * @param response 
	 * @param request 
	 */
	@RequestMapping(params = "findTmSysLogList")
	public void findTmSysLogList(TmSysLoginLogEntity sysLogin,HttpServletRequest request, HttpServletResponse response) {
		// EuPage reads its paging parameters from the request, and the results are written
		// straight to the response as grid data, which is why the method returns nothing.
		Page page = new EuPage(request);
		List<TmSysLoginLogEntity> mmLists = loginService.findTmSysLogList(sysLogin,page);
		datagridReturn(response, mmLists, page);
	}
	
	
}
