/*
 * Produces codes from a named coding rule by asking a remote code-rule client for a list of codes,
 * with a shortcut that returns just one. The client is kept in a static field that is filled
 * lazily from the Spring application context, and getCodeList fills it before each call, so
 * callers need no setup step.
 */
package com.biz.eisp.tools;

import com.biz.eisp.api.feign.KnlCodeRuleFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;

import java.util.List;

public class CodeRuleUtil {
    private static RedisService redisService;
    private static KnlCodeRuleFeign knlCodeRuleFeign;

    /**
     * Checks bean names by type first, so a context without a KnlCodeRuleFeign bean leaves the
     * field null instead of making getBean throw.
     */
    public static void getKnlCodeRuleFeign() {
        if(knlCodeRuleFeign==null){
            String[] beanTypes = SpringApplicationContextUtil.getApplicationContext().getBeanNamesForType(KnlCodeRuleFeign.class);
            if (beanTypes.length > 0) {
                knlCodeRuleFeign= SpringApplicationContextUtil.getApplicationContext().getBean(KnlCodeRuleFeign.class);
            }
        }
    }

    private static void getRedisService(){
        if (redisService==null){
            redisService= RedisUtils.getRedisService();
        }
    }

    /**
     * 获取编码 --String类型
     * @param codingRuleCode  编码规则code
     * return 编码
     * */
    public static String getKnlCodingRulesString(String codingRuleCode) {
        // Requests exactly one code; an empty list raises BusinessException rather than returning
        // null.
        List<String> strings = getCodeList(codingRuleCode, 1);
        String code = null;
        if(CollectionUtil.listNotEmptyNotSizeZero(strings)){
            code=strings.get(0);
        }else {
            throw new BusinessException("编码生成失败！");
        }
        return code;
    }

    /**
     * 获取编码list
     * */
    public static List<String> getCodeList(String codingRuleCode, Integer number){
        getKnlCodeRuleFeign();
        // Number sets how many codes the rule service is asked for.
        AjaxJson ajaxJson = knlCodeRuleFeign.getCodeRuleList(codingRuleCode, number);
        return (List<String>)ajaxJson.getObjList();
    }
}
