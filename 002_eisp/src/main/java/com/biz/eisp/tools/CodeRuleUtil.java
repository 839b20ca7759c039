/*
 * Fetches generated document numbers for a business rule code from the remote code-rule client.
 * Both getKnlCodingRulesString variants go through getCodeList, which resolves the client bean on
 * first use and caches it in a static field. They then throw BusinessException when the returned
 * list is null or empty.
 */
package com.biz.eisp.tools;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.kernel.KnlCodeRuleFeign;
import com.biz.eisp.service.RedisService;

import java.util.List;

/**
 * .根据业务编码获取编码规则编号
 * 
 *
 */
public class CodeRuleUtil {
	private static RedisService redisService;
	private static KnlCodeRuleFeign knlCodeRuleFeign;//远程编码规则API
	

	public static void getKnlCodeRuleFeign() {
		if (knlCodeRuleFeign == null) {
			String[] beanTypes = SpringApplicationContextUtil.getApplicationContext()
					.getBeanNamesForType(KnlCodeRuleFeign.class);
			// When no bean of this type is registered, the field is left null.
			if (beanTypes.length > 0) {
				knlCodeRuleFeign = (KnlCodeRuleFeign) SpringApplicationContextUtil.getApplicationContext()
						.getBean(KnlCodeRuleFeign.class);
			}
		}
	}
	/**
	 * 初始化redis服务类
	 * 
	 */
	private static void getRedisService() {
		if (redisService == null) {
			redisService = RedisUtils.getRedisService();
		}
	}

	/**
	 * 通过业务编码获取编码
	 * 
	 * @param codingRuleCode 编码业务编号
	 * @param number         获取编码数量
	 * 
	 * 
	 */
	public static List<String> getKnlCodingRulesString(String codingRuleCode, Integer number) {
		// A null count is treated as a request for one code.
		if(number==null){
			number=1;
		}
		List<String> strings = getCodeList(codingRuleCode, number);
		if (CollectionUtil.listNotEmptyNotSizeZero(strings)) {
			return strings;
		}
		throw new BusinessException("编码生成失败！");
	}
	
	
	/**
	 * 
	 * 通过业务编码获取编码
	 * 
	 * @param codingRuleCode 编码业务编号
	 * @return 单号
	 * 
	 */
	public static String getKnlCodingRulesString(String codingRuleCode) {
		List<String> strings = getCodeList(codingRuleCode, 1);
		String code=null;
		if(CollectionUtil.listNotEmptyNotSizeZero(strings)) {
			// Only the first code is returned, even if more came back.
			code = strings.get(0);			
			return code;
		}
		throw new BusinessException("编码生成失败！");
	}
	/**
	 * 
	 * 远程获取编码
	 * @param codingRuleCode
	 * @param number
	 * @return
	 */
	public static List<String> getCodeList(String codingRuleCode, Integer number) {
		getKnlCodeRuleFeign();
		// The list is taken from the response's objList as it is, so it may be null; both callers
		// above check for that.
		AjaxJson ajaxJson = knlCodeRuleFeign.getCodeRuleList(codingRuleCode, number);
		return ajaxJson.getObjList();	}
}
