/*
 * Declares a Spring Cloud OpenFeign client for the coding-rule endpoints of the crm-base service:
 * getting a rule by code or by id, updating or resetting its current value, and getCodeRuleList,
 * which takes a code and a count. Each method becomes one HTTP call, and its arguments are sent as
 * query parameters. The POST mappings declare a JSON content type even though no request body is
 * sent. KnlCodeRuleFeignImpl is registered as the fallback, and each of its methods returns
 * doBack().
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.kernel.impl.KnlCodeRuleFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url comes from feign.urlip and defaults to empty, in which case Feign finds the service by
 * the name crm-base. The qualifier lets callers inject this client as knlCodeRuleFeign. The path
 * puts kernel in front of every mapping, so getCodeRuleObj("A") is sent as a POST to
 * kernel/kernel-api/knlApiCodeRuleController/getCodeRuleObj?codingRuleCode=A.
 */
@FeignClient(url = "${feign.urlip:}",qualifier = "knlCodeRuleFeign",name = "crm-base",path = "kernel",fallback = KnlCodeRuleFeignImpl.class)
public interface KnlCodeRuleFeign {

    /*** 获取编码规则对象
     * name @getCodeRuleObj
     * @param codingRuleCode 编码规则代码
     * @return
    */
    @PostMapping(value = "/kernel-api/knlApiCodeRuleController/getCodeRuleObj",consumes = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson<KnlCodingRulesEntity> getCodeRuleObj(@RequestParam("codingRuleCode") String codingRuleCode);

    /*** 更新编码规则对象
     * name @updateCodeRuleObj
     * @param codingRuleCode 编码规则代码
     * @param currentValue 当前值
     * @return
    */
    @PostMapping(value = "/kernel-api/knlApiCodeRuleController/updateCodeRuleObj",consumes = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson<KnlCodingRulesEntity> updateCodeRuleObj(@RequestParam("codingRuleCode") String codingRuleCode, @RequestParam("currentValue") Integer currentValue);

    /**
     * 根据编码获,取数量
     * @param codingRuleCode 编码
     * @param number 数量
     * @return
     */
    @PostMapping(value = "/kernel-api/knlApiCodeRuleController/getCodeRuleList",consumes = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson<String> getCodeRuleList(@RequestParam("codingRuleCode") String codingRuleCode,@RequestParam("number") Integer number);

    /*** 重置当前值
     * name @resetCurrentValue
     * @param codingRuleCode 编码规则代码
     * @return
    */
    @PostMapping(value = "/kernel-api/knlApiCodeRuleController/resetCurrentValue",consumes = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson<KnlCodingRulesEntity> resetCurrentValue(@RequestParam("codingRuleCode") String codingRuleCode);

    /*** 根据id，获取编码规则对象
     * name @getKnlCodingRulesEntity
     * @param id 主键
     * @return
    */
    @GetMapping("/kernel-api/knlApiCodeRuleController/getKnlCodingRulesEntity")
    public AjaxJson<KnlCodingRulesEntity> getKnlCodingRulesEntity(@RequestParam("id") String id);
}
