/*
 * Finds the Redis key of the logged-in user from the current request. It tries the cookie named by
 * COOK_KEY, then the loginUserToken header, then the session attribute of the same name, and keeps
 * the first value that is not blank.
 */
package com.biz.eisp.base.utils;

import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 
 * 功能描述：获取登录用户信息
 *
 */
public class AppcenterUtil{
		
	public static final String SI_USER_NAME = "siUserName";
	
	public static final String COOK_FLAG="SANQUAN_BOZHI";

	public static final String PW_KEY = "YOUR_PW_KEY_HERE";
	
	public static final String COOK_KEY="UUUUU";
	
	public static final String TOKEN_TITLE="loginUserToken";
	
	/**   
	 * 获取当前登录用户的redis key，依次从cookie、请求头、session中查找
	 * @return
	 */
	public static String getUserKey(){
		// 获取用户redis keyname
		String key = "";
		HttpServletRequest request = ContextHolderUtils.getRequest();
		// Any exception from the cookie lookup is swallowed, so the key stays empty and the header
		// is tried next.
		try {
			// 如果存在userkey 那么从userkey中获取
			key =  CookiesUtil.getCookieByName(request, COOK_KEY).getValue();
		} catch (Exception e) {
			
		}
		// 如果不存在userKey,存在token，那么从token中获取
		if(StringUtil.isBlank(key)){
			try{
				key = request.getHeader(TOKEN_TITLE);
			}catch(Exception e){
				
			}
		}
		// 如果不存在userKey，不存在token，那么从session中获取
		if(StringUtil.isBlank(key)){
			HttpSession session = ContextHolderUtils.getSession();
			if(session != null){
				Object objToken = session.getAttribute(TOKEN_TITLE);
				// A null attribute keeps the current key instead of overwriting it.
				key = objToken!=null? objToken.toString() : key;
			}
		}
		// Returns the empty string when no source gives a value.
		return key;
	}

}
