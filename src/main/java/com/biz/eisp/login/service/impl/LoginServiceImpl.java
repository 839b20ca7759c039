/*
 * Signs users in for the web, PC, app, WeChat and DingTalk channels through one shared path, and
 * also binds phones, signs users out, lists sign-in records and clears failure counts. Every
 * sign-in runs checkAccount, which rejects an unknown, disabled or locked account or a wrong
 * password and keeps the failure count both in Redis and in tm_user.login_err_times. signIn then
 * builds a UserRedis with the user's first position and org, stores it under a fresh token and
 * writes the success record. The token comes back to the caller through a request attribute that
 * currentToken reads, so signIn must run before currentToken on the same request.
 */
package com.biz.eisp.login.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.vo.BaseVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.redis.util.RedisParamKey;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.base.utils.Md5EncryptionAndDecryption;
import com.biz.eisp.base.utils.SysParamUtil;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.login.entity.TmSysLoginLogEntity;
import com.biz.eisp.login.service.LoginService;
import com.biz.eisp.login.vo.DingtalkLoginVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.LoginUserVo;
import com.biz.eisp.mdm.web.pojo.Client;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Sign-in of the older line. The account is read from TM_USER and the password compared with
 * its stored MD5 digest; on success the user (with its main position and org) is kept in Redis
 * under "LOGIN_SUCCESS_" plus a new random token, which travels back in the loginUserToken
 * cookie, session attribute and the answer's flagId. Every attempt is written to
 * TM_SYS_LOGIN_LOG.
 */
@Service("loginService")
@Transactional
public class LoginServiceImpl extends BaseServiceImpl implements LoginService {

	private static final Logger log = LoggerFactory.getLogger(LoginServiceImpl.class);

	/**
	 * One message serves an empty name, an unknown account and a wrong password, so the answer is
	 * the same whichever of these failed.
	 */
	private static final String WRONG_ACCOUNT = "用户名或密码错误";

	@Autowired
	private RedisService redisService;

	@Override
	public AjaxJson validateUser(TmUserEntity tmUserEntity, String isLogin, String isEncryption,
			HttpServletRequest request, HttpServletResponse response, boolean checkPassword) {
		String password = tmUserEntity.getPassword();
		// The digest is built only when the password will be compared and is not already a digest:
		// "Y" passes the value through unchanged, while any other isEncryption turns plain text
		// into its MD5 digest. An empty password is left empty, and checkAccount rejects it.
		if (checkPassword && StringUtil.isNotEmpty(password) && !Globals.Y.equals(isEncryption)) {
			password = Md5EncryptionAndDecryption.encryPwd(password);
		}
		AjaxJson j = new AjaxJson();
		TmUserEntity user;
		try {
			// Only BusinessException becomes a failed answer here; any other exception passes up
			// to the caller. A check-only call (isLogin N) with a wrong password still raises the
			// failure count.
			user = checkAccount(tmUserEntity.getUserName(), password, checkPassword, Globals.LOGIN_SOURCE_ZT, request);
		} catch (BusinessException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
			return j;
		}
		j.setMsg("验证成功");
		if (Globals.Y.equals(isLogin)) {
			// An empty langCode becomes null, so signIn leaves the UserRedis language untouched.
			String language = StringUtil.isNotEmpty(tmUserEntity.getLangCode()) ? tmUserEntity.getLangCode() : null;
			UserRedis userRedis = signIn(user, Globals.LOGIN_SOURCE_ZT, language, request, response);
			// Copies the IP, sign-in time and language into the Client held by ResourceUtil.
			Client client = ResourceUtil.getClient();
			client.setIp(userRedis.getIp());
			client.setLogindatetime(new Date());
			client.setLangCode(userRedis.getLanguage());
			ResourceUtil.setClient(client);
			j.setObj(userRedis);
			// Works only because signIn has just put the token on this request.
			j.setFlagId(currentToken(request));
		}
		return j;
	}

	@Override
	public AjaxJson validateUserPc(LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response) {
		// The PC and app sign-ins differ only in the source, which ends up in UserRedis and in the
		// log record.
		return signInWithPassword(loginUserVo.getUsername(), loginUserVo.getPassword(), Globals.LOGIN_SOURCE_PC, request, response);
	}

	@Override
	public AjaxJson validateUserApp(LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response) {
		return signInWithPassword(loginUserVo.getUsername(), loginUserVo.getPassword(), Globals.LOGIN_SOURCE_APP, request, response);
	}

	@Override
	public AjaxJson validateUserWx(LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response) {
		AjaxJson j = signInWithPassword(loginUserVo.getUsername(), loginUserVo.getPassword(), Globals.LOGIN_SOURCE_WX, request, response);
		if (!j.isSuccess()) {
			return j;
		}
		// On success, obj is the UserRedis that signInWithPassword set.
		UserRedis userRedis = (UserRedis) j.getObj();
		// the WeChat account of this user, kept as RedisParamKey documents it
		if (StringUtil.isNotEmpty(loginUserVo.getOpenId())) {
			// An empty openId leaves any value stored earlier for this user in place.
			redisService.set(RedisParamKey.OPEN_ID_ + userRedis.getId(), loginUserVo.getOpenId());
		}
		// The WeChat answer also carries the user id and type in vo.
		BaseVo vo = new BaseVo();
		vo.setId(userRedis.getId());
		vo.setUserType(userRedis.getUsertype());
		j.setVo(vo);
		return j;
	}

	@Override
	public AjaxJson validateUserDingtalk(DingtalkLoginVo loginVo) {
		HttpServletRequest request = ContextHolderUtils.getRequest();
		// The response is null, so no cookie is written; the token reaches the caller only through
		// flagId, which is moved into obj below.
		AjaxJson j = signInWithPassword(loginVo.getUsername(), loginVo.getPassword(), Globals.LOGIN_SOURCE_DD, request, null);
		if (!j.isSuccess()) {
			return j;
		}
		UserRedis userRedis = (UserRedis) j.getObj();
		String token = j.getFlagId();
		// one binding per DingTalk user: renewed on each sign-in
		executeSql("DELETE FROM tm_dingtalk_user_binding WHERE dingtalk_user_id = ?", loginVo.getDingtalkUserId());
		executeSql("INSERT INTO tm_dingtalk_user_binding (id, sys_user_id, sys_user_name, dingtalk_user_id, token) VALUES (?,?,?,?,?)",
				UUID.randomUUID().toString().replace("-", ""), userRedis.getId(), userRedis.getUsername(),
				loginVo.getDingtalkUserId(), token);
		// The UserRedis is replaced, so the DingTalk answer carries only the token.
		j.setObj(token);
		return j;
	}

	@Override
	public void bindPhone(LoginUserVo loginUserVo, KnlParameterManageEntity parameter) {
		String userName = loginUserVo.getUsername();
		List<Map<String, Object>> bound = findForMapList("SELECT imei FROM tm_user_phone_binding WHERE user_name = ?", userName);
		// The first call for an account binds the given IMEI without any comparison.
		if (bound.isEmpty()) {
			executeSql("INSERT INTO tm_user_phone_binding (id, user_name, imei, bind_date) VALUES (?,?,?,?)",
					UUID.randomUUID().toString().replace("-", ""), userName, loginUserVo.getImei(), new Date());
			return;
		}
		// Only the first returned row is compared; a row with a null imei refuses every phone.
		Object imei = bound.get(0).get("imei");
		if (imei == null || !loginUserVo.getImei().equals(imei.toString())) {
			throw new BusinessException("该账号已绑定其他手机，不能在此手机登录");
		}
	}

	@Override
	public AjaxJson signOut() {
		AjaxJson j = new AjaxJson();
		// Only the Redis record of the current user key is deleted; the cookie on the client is
		// not touched here.
		String key = AppcenterUtil.getUserKey();
		if (StringUtil.isNotEmpty(key)) {
			redisService.del(RedisParamKey.LOGIN_SUCCESS_ + key);
		}
		HttpSession session = ContextHolderUtils.getSession();
		// Without a session only the Redis record is removed.
		if (session != null) {
			session.removeAttribute(AppcenterUtil.TOKEN_TITLE);
			session.removeAttribute(ResourceUtil.CLIENT_SESSION_KEY);
		}
		j.setMsg("退出成功");
		return j;
	}

	@Override
	public List<TmSysLoginLogEntity> findTmSysLogList(TmSysLoginLogEntity query, Page page) {
		// The column aliases match the entity's property names, which findBySql maps onto.
		StringBuilder sql = new StringBuilder("SELECT id, user_name userName, full_name fullName, login_ip loginIp,"
				+ " login_date loginDate, login_source loginSource, login_status loginStatus, login_msg loginMsg"
				+ " FROM tm_sys_login_log WHERE 1=1");
		List<Object> params = new ArrayList<>();
		if (query != null) {
			if (StringUtil.isNotEmpty(query.getUserName())) {
				// Name filters match a substring through LIKE with the value wrapped in %; source
				// and status must match exactly.
				sql.append(" AND user_name LIKE ?");
				params.add("%" + query.getUserName() + "%");
			}
			if (StringUtil.isNotEmpty(query.getFullName())) {
				sql.append(" AND full_name LIKE ?");
				params.add("%" + query.getFullName() + "%");
			}
			if (StringUtil.isNotEmpty(query.getLoginSource())) {
				sql.append(" AND login_source = ?");
				params.add(query.getLoginSource());
			}
			if (StringUtil.isNotEmpty(query.getLoginStatus())) {
				sql.append(" AND login_status = ?");
				params.add(query.getLoginStatus());
			}
		}
		sql.append(" ORDER BY login_date DESC");
		return findBySql(TmSysLoginLogEntity.class, sql.toString(), page, params.toArray());
	}

	@Override
	public void updatePassSusTimes(String userName) {
		// An empty name does nothing.
		if (StringUtil.isEmpty(userName)) {
			return;
		}
		// checkAccount's lock test reads only the Redis counter; the column is cleared alongside
		// it so the two agree.
		redisService.del(RedisParamKey.MDM_LOGIN_COUNT_ + userName);
		executeSql("UPDATE tm_user SET login_err_times = NULL WHERE username = ?", userName);
	}

	/** Checks account and plain password, signs the user in; obj is the user, flagId the token. */
	private AjaxJson signInWithPassword(String userName, String plainPassword, String source,
			HttpServletRequest request, HttpServletResponse response) {
		AjaxJson j = new AjaxJson();
		try {
			// The plain password is always hashed here, so these channels cannot pass an existing
			// digest.
			TmUserEntity user = checkAccount(userName, Md5EncryptionAndDecryption.encryPwd(plainPassword), true, source, request);
			UserRedis userRedis = signIn(user, source, null, request, response);
			j.setObj(userRedis);
			j.setFlagId(currentToken(request));
			j.setMsg("登录成功");
		} catch (BusinessException e) {
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}

	/**
	 * The enabled user of that account whose stored digest equals passwordDigest (not compared
	 * when checkPassword is false); failures are counted and logged and end in a BusinessException.
	 */
	private TmUserEntity checkAccount(String userName, String passwordDigest, boolean checkPassword,
			String source, HttpServletRequest request) {
		// An empty name is refused without a log record.
		if (StringUtil.isEmpty(userName)) {
			throw new BusinessException(WRONG_ACCOUNT);
		}
		TmUserEntity user = getUniqueBySql(TmUserEntity.class,
				"SELECT id, username userName, fullname fullName, password, mobilephone mobilePhone, user_type userType,"
				+ " enable_status enableStatus, has_first_time hasFirstTime, login_err_times loginErrTimes"
				+ " FROM tm_user WHERE username = ?", userName);
		if (user == null) {
			writeLog(userName, null, source, request, Globals.N, WRONG_ACCOUNT);
			throw new BusinessException(WRONG_ACCOUNT);
		}
		// Any enable status other than Globals.ZERO, including null, counts as disabled.
		if (!Globals.ZERO.equals(user.getEnableStatus())) {
			writeLog(userName, user.getFullName(), source, request, Globals.N, "账号已停用");
			throw new BusinessException("账号已停用，请联系管理员");
		}
		String countKey = RedisParamKey.MDM_LOGIN_COUNT_ + userName;
		int maxErrTimes = maxErrTimes();
		int errTimes = errTimes(countKey);
		// The lock test comes before the password test, so a locked account is refused even with
		// the right password and its count stops rising. With maxErrTimes 5 and a count of 5 the
		// account is refused; with maxErrTimes 0 it is never locked.
		if (maxErrTimes > 0 && errTimes >= maxErrTimes) {
			writeLog(userName, user.getFullName(), source, request, Globals.N, "账号已锁定");
			throw new BusinessException("密码错误次数过多，账号已锁定，请联系管理员解锁");
		}
		// Skipped entirely when checkPassword is false; an empty digest never matches.
		if (checkPassword && (StringUtil.isEmpty(passwordDigest) || !passwordDigest.equals(user.getPassword()))) {
			// Each failure writes the counter again with the RedisParamKey.EFFECTIVE_TIME_H24
			// expiry, so the count lapses only after that long without a failure. With a maximum
			// of 3, a count of 2 becomes 3 and the next attempt is stopped by the lock test.
			errTimes++;
			redisService.setSeconds(countKey, String.valueOf(errTimes), (long) RedisParamKey.EFFECTIVE_TIME_H24);
			executeSql("UPDATE tm_user SET login_err_times = ? WHERE id = ?", errTimes, user.getId());
			writeLog(userName, user.getFullName(), source, request, Globals.N, WRONG_ACCOUNT);
			throw new BusinessException(WRONG_ACCOUNT);
		}
		// The counter is cleared only when one exists, so a sign-in with no earlier failures
		// writes nothing here.
		if (errTimes > 0) {
			redisService.del(countKey);
			executeSql("UPDATE tm_user SET login_err_times = NULL WHERE id = ?", user.getId());
		}
		return user;
	}

	/** failed sign-ins counted for the account */
	private int errTimes(String countKey) {
		// A missing or non-numeric counter counts as 0 failures.
		Object value = redisService.get(countKey);
		if (value == null) {
			return 0;
		}
		try {
			return Integer.parseInt(value.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** the parameter loginErrTimes: failed sign-ins after which the account is locked (0: never) */
	private int maxErrTimes() {
		KnlParameterManageEntity parameter;
		try {
			// An unreadable or missing parameter gives 0, which turns locking off.
			parameter = SysParamUtil.getPatamByCode(Globals.LOGIN_ERROR);
		} catch (Exception e) {
			log.warn("parameter {} not readable: {}", Globals.LOGIN_ERROR, e.getMessage());
			return 0;
		}
		if (parameter == null) {
			return 0;
		}
		// The parameter value wins over the default value: a value of "" with a default of "5"
		// gives 5. A zero, negative or non-numeric result leaves locking off.
		String value = StringUtil.isNotEmpty(parameter.getParameterValue()) ? parameter.getParameterValue() : parameter.getDefaultValue();
		try {
			return StringUtil.isNotEmpty(value) ? Integer.parseInt(value.trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Keeps the user in Redis under a new token and hands the token to the client. */
	private UserRedis signIn(TmUserEntity user, String source, String language,
			HttpServletRequest request, HttpServletResponse response) {
		UserRedis userRedis = new UserRedis();
		userRedis.setId(user.getId());
		userRedis.setUsername(user.getUserName());
		userRedis.setRealname(user.getFullName());
		userRedis.setUsertype(user.getUserType());
		userRedis.setPhoneNumber(user.getMobilePhone());
		userRedis.setLoginSource(source);
		if (StringUtil.isNotEmpty(language)) {
			userRedis.setLanguage(language);
		}
		if (request != null) {
			// Without a request the IP stays unset.
			userRedis.setIp(request.getRemoteAddr());
		}
		// LIMIT 1 takes the row with the lowest is_main. The LEFT JOIN keeps a position that has
		// no org, leaving the org fields null, and a user with no position gets no position or org
		// fields at all.
		Map<String, Object> position = findForMap("SELECT p.id posId, p.position_code posCode, p.position_name posName,"
				+ " o.id orgId, o.org_code orgCode, o.org_name orgName"
				+ " FROM tm_r_user_position up JOIN tm_position p ON p.id = up.position_id"
				+ " LEFT JOIN tm_org o ON o.id = p.org_id"
				+ " WHERE up.user_id = ? ORDER BY up.is_main LIMIT 1", user.getId());
		if (position != null && !position.isEmpty()) {
			userRedis.setPosId(text(position.get("posId")));
			userRedis.setPosCode(text(position.get("posCode")));
			userRedis.setPosName(text(position.get("posName")));
			userRedis.setOrgId(text(position.get("orgId")));
			userRedis.setOrgCode(text(position.get("orgCode")));
			userRedis.setOrgName(text(position.get("orgName")));
		}
		// Each sign-in gets a new token; this method does not remove the user's earlier token
		// records.
		String token = UUID.randomUUID().toString().replace("-", "");
		// The record and the cookie share LOGIN_SUCCESS_EXPIRE, both in seconds, so they lapse
		// together.
		redisService.setSeconds(RedisParamKey.LOGIN_SUCCESS_ + token, JSONObject.toJSONString(userRedis),
				(long) RedisParamKey.LOGIN_SUCCESS_EXPIRE);
		if (request != null) {
			// The request attribute is what currentToken reads; the session attribute is for later
			// requests. getSession() creates a session when none exists.
			request.setAttribute(AppcenterUtil.TOKEN_TITLE, token);
			HttpSession session = request.getSession();
			session.setAttribute(AppcenterUtil.TOKEN_TITLE, token);
		}
		if (response != null) {
			// Path "/" sends the cookie with every request to the application, and HttpOnly keeps
			// it out of reach of page scripts.
			Cookie cookie = new Cookie(AppcenterUtil.COOK_KEY, token);
			cookie.setPath("/");
			cookie.setHttpOnly(true);
			cookie.setMaxAge(RedisParamKey.LOGIN_SUCCESS_EXPIRE);
			response.addCookie(cookie);
		}
		// The success record is written only after the token is stored.
		writeLog(user.getUserName(), user.getFullName(), source, request, Globals.Y, "登录成功");
		return userRedis;
	}

	/** the token handed out by signIn on this request */
	private String currentToken(HttpServletRequest request) {
		// Null when signIn has not run on this request or there is no request.
		Object token = request == null ? null : request.getAttribute(AppcenterUtil.TOKEN_TITLE);
		return token == null ? null : token.toString();
	}

	private void writeLog(String userName, String fullName, String source, HttpServletRequest request,
			String status, String msg) {
		// Each record gets a 32-character id made from a UUID without dashes, and a null IP when
		// there is no request.
		executeSql("INSERT INTO tm_sys_login_log (id, user_name, full_name, login_ip, login_date, login_source,"
				+ " login_status, login_msg) VALUES (?,?,?,?,?,?,?,?)",
				UUID.randomUUID().toString().replace("-", ""), userName, fullName,
				request == null ? null : request.getRemoteAddr(), new Date(), source, status, msg);
	}

	private static String text(Object value) {
		return value == null ? null : value.toString();
	}
}
