/*
 * Holds a logged-in client's session data: position, org, customer links, function permissions,
 * IP, login time, OAuth data, expiry and language code. Most of these are plain fields with
 * getters and setters. getUser and getOrg do not read their fields; instead they build fresh
 * entities from whatever UserUtils.getUser() returns at the time of the call. The org passed to
 * setOrg is read back only through getOrgEntityByClient.
 */
package com.biz.eisp.mdm.web.pojo;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.web.Oauth2Vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Client  implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;


	/** tmuser */
	private TmUserEntity user;
	
	/** 岗位 */
	private TmPositionVo position;
	

	/** 当前机构 */
	private TmOrgEntity org;
	
	/** 经销商机构关系 */
	private TmCustomerOrgEntity customerOrg;
	
	/** 实体客户 */
	private TmCustomerEntity customerEntity;
	
	/** 权限 */
	private Map<String,TmFunctionVo> functions;
	
	private String ip;

	private Date logindatetime;
	
	/**
	 * A free-form holder with no type checks; callers must know what they stored and cast it back
	 * themselves.
	 */
	private Object obj;

	private Oauth2Vo oau;
	
	/**
	 * Starts at 0 and changes only through setExpire.
	 */
	private int expire =0;
	
	/** 语言编码 */
	private String langCode;

	/**权限list**/
	private List<Map<String,Map<String,String>>> authObjList;//带key-value  key column name ; value column value(type: String)
		
	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	/**
	 * Builds a new TmUserEntity from UserUtils.getUser(), copying only the ID, user name and user
	 * type, so every other entity field stays at its default. It returns null when that call
	 * returns null.
	 */
	public TmUserEntity getUser() {
		UserRedis userRedis = UserUtils.getUser();
		if( userRedis == null ){
			return null;
		}
		TmUserEntity userEntity = new TmUserEntity();
		userEntity.setId(userRedis.getId());
		userEntity.setUserName(userRedis.getUsername());
		userEntity.setUserType(userRedis.getUsertype());
		return userEntity;
	}

	public Map<String, TmFunctionVo> getFunctions() {
		return functions;
	}

	public void setFunctions(Map<String, TmFunctionVo> functions) {
		this.functions = functions;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Date getLogindatetime() {
		return logindatetime;
	}

	public void setLogindatetime(Date logindatetime) {
		this.logindatetime = logindatetime;
	}

	public TmPositionVo getPosition() {
		return position;
	}

	public void setPosition(TmPositionVo position) {
		this.position = position;
	}

	/**
	 * Ignores the org field and returns a new entity holding only the current user's org ID and
	 * org code from UserUtils.getUser(), or null when no user is found.
	 */
	public TmOrgEntity getOrg() {
		UserRedis userRedis = UserUtils.getUser();
		if( userRedis == null ){
			return null;
		}
		TmOrgEntity entity = new TmOrgEntity();
		entity.setId(userRedis.getOrgId());
		entity.setOrgCode(userRedis.getOrgCode());
		return entity;
	}

	public void setOrg(TmOrgEntity org) {
		this.org = org;
	}

	public TmCustomerOrgEntity getCustomerOrg() {
		return customerOrg;
	}

	public void setCustomerOrg(TmCustomerOrgEntity customerOrg) {
		this.customerOrg = customerOrg;
	}

	public List<Map<String, Map<String, String>>> getAuthObjList() {
		return authObjList;
	}

	public void setAuthObjList(List<Map<String, Map<String, String>>> authObjList) {
		this.authObjList = authObjList;
	}

	public TmCustomerEntity getCustomerEntity() {
		return customerEntity;
	}

	public void setCustomerEntity(TmCustomerEntity customerEntity) {
		this.customerEntity = customerEntity;
	}

	public Oauth2Vo getOau() {
		return oau;
	}

	public void setOau(Oauth2Vo oau) {
		this.oau = oau;
	}

	public int getExpire() {
		return expire;
	}

	public void setExpire(int expire) {
		this.expire = expire;
	}

	public String getLangCode() {
		return langCode;
	}

	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}

	/**
	 * 兼容客户端的那個org取值
	 */
	public TmOrgEntity getOrgEntityByClient() {
		return org;
	}
	
}
