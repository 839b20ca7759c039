/*
 * Serves coding rules over HTTP and turns them into sequential codes. Rules are read with
 * tk.mybatis Example queries through KnlCodingRulesService. A rule's current value acts as a
 * stored counter: getCodeRuleList advances it in storage before building the codes,
 * updateCodeRuleObj sets it to any given value, and resetCurrentValue sets it to zero.
 * getCodeRuleObj also hands the matching rules to KnlCodingInitService before returning the first
 * one. Failures are reported by clearing the envelope's success flag and setting a message.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.code.service.KnlCodingInitService;
import com.biz.eisp.base.code.service.KnlCodingRulesService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.code.vo.KnlCodingRulesVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.klock.annotation.Klock;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@Api(tags = "KERNEL基础功能", description = "CRM-BASE KERNEL编码规则")
@RestController
@RequestMapping("/kernel-api/knlApiCodeRuleController")
public class KnlApiCodeRuleController {
    @Autowired
    private KnlCodingRulesService knlCodingRulesService;
    /**
     * Used only by getCodeRuleObj, to initialise the rules it finds.
     */
    @Autowired
    private KnlCodingInitService knlCodingInitService;

    /**
     * 根据条件查询编码规则
     *
     * @param codingRuleCode
     * @return
     */
    @ApiOperation(value = "根据条件查询编码规则", notes = "根据条件查询编码规则,返回值在obj", httpMethod = "POST")
    @PostMapping("getCodeRuleObj")
    public AjaxJson<KnlCodingRulesEntity> getCodeRuleObj(@RequestParam("codingRuleCode") String codingRuleCode) {
        AjaxJson<KnlCodingRulesEntity> ajaxJson = new AjaxJson<>();
        Example example = new Example(KnlCodingRulesEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // A blank code does not widen the query; it matches only rules whose codingRuleCode is
        // null.
        if (StringUtils.isNotBlank(codingRuleCode)) {
            criteria.andEqualTo("codingRuleCode", codingRuleCode);
        } else {
            criteria.andIsNull("codingRuleCode");
        }
        List<KnlCodingRulesEntity> knlCodingRulesEntities = knlCodingRulesService.selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(knlCodingRulesEntities)) {
            // All matching rules are handed to the init service, but only the first is returned in
            // obj.
            knlCodingInitService.initCodeRule(knlCodingRulesEntities);
            ajaxJson.setObj(knlCodingRulesEntities.get(0));
        } else {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }
        return ajaxJson;
    }

    /**
     * 根据key修改编码规则
     *
     * @param codingRuleCode
     * @return
     */
    @ApiOperation(value = "根据key修改编码规则", notes = "根据key修改编码规则,返回值在boolean", httpMethod = "POST")
    @PostMapping("updateCodeRuleObj")
    public AjaxJson<KnlCodingRulesEntity> updateCodeRuleObj(@RequestParam("codingRuleCode") String codingRuleCode,
                                                            @RequestParam("currentValue") Integer currentValue) {
        AjaxJson ajaxJson = new AjaxJson();
        KnlCodingRulesVo vo = new KnlCodingRulesVo();
        vo.setCodingRuleCode(codingRuleCode);
        vo.setCurrentValue(currentValue);
        // The value is written as given; this method does not compare it with the stored counter
        // or the rule's initial value.
        boolean rs = knlCodingRulesService.updateCodeRuleByCode(vo);
        if (!rs) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }
        return ajaxJson;
    }

    /**
     * 生成编码list
     *
     * @param codingRuleCode
     * @param number
     * @return
     */
    @ApiOperation(value = "生成编码list", notes = "生成编码list,返回值在objList", httpMethod = "POST")
    @PostMapping("getCodeRuleList")
    @Klock(keys = {"#codingRuleCode"})
    public AjaxJson<String> getCodeRuleList(@RequestParam("codingRuleCode") String codingRuleCode,
                                            @RequestParam("number") Integer number) {
        // The Klock annotation holds a lock keyed by codingRuleCode for the whole call, so
        // requests for the same rule run one at a time across the read and the update of its
        // counter.
        List<String> strings = new ArrayList<>();
        AjaxJson<String> ajaxJson = new AjaxJson<>();
        // Zero passes this check: the rule is still looked up and its generation time updated, and
        // an empty objList is returned.
        if (number == null || number < 0) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
            return ajaxJson;
        }
        KnlCodingRulesEntity entity = new KnlCodingRulesEntity();
        Example example = new Example(KnlCodingRulesEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // A blank code adds no criterion, so the first rule of the unfiltered query is used.
        if (StringUtils.isNotBlank(codingRuleCode)) {
            criteria.andEqualTo("codingRuleCode", codingRuleCode);
        }
        List<KnlCodingRulesEntity> knlCodingRulesEntities = knlCodingRulesService.selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(knlCodingRulesEntities)) {
            entity = knlCodingRulesEntities.get(0);
        } else {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
            return ajaxJson;
        }
        String prefix = entity.getPrefix();
        String dateStr = entity.getDateStr();
        int codeLength = entity.getCodeLength();
        int initialValue = entity.getInitialValue();
        int currentValue = 0;
        // An unset counter starts from initialValue, so the first code issued carries initialValue
        // + 1.
        if (StringUtil.isEmpty(entity.getCurrentValue())) {
            currentValue = initialValue;
        } else {
            currentValue = entity.getCurrentValue();
        }
        // The sum is taken as a long so it cannot wrap. For example, currentValue 2147483640 with
        // number 10 gives 2147483650, which exceeds Integer.MAX_VALUE and is rejected before
        // anything is written.
        if ((long) currentValue + number > Integer.MAX_VALUE) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
            return ajaxJson;
        }
        int newCurrenValue = currentValue + number;
        KnlCodingRulesVo vo = new KnlCodingRulesVo();
        vo.setCodingRuleCode(codingRuleCode);
        vo.setGenerationTime(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        vo.setCurrentValue(newCurrenValue);
        // The counter is advanced by number in storage before any code is built, reserving the
        // values currentValue + 1 through newCurrenValue. If the update fails, no codes are
        // returned.
        if (!knlCodingRulesService.updateCodeRuleByCode(vo)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
            return ajaxJson;
        }
        for (int i = 0; i < number; i++) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(prefix);
            if (StringUtil.isNotEmpty(dateStr)) {
                // The date pattern is applied to the current time separately for each code.
                stringBuffer.append(DateUtils.format(new Date(), dateStr));
            }
            currentValue++;
            // The padding length counts only the prefix and the digits. E.g. prefix "AB",
            // codeLength 8, no date pattern and a counter reaching 42 give plength 2 + 2 = 4, four
            // zeros, and the code AB000042. When fillLength is zero or negative, no zeros are
            // added.
            int plength = prefix.length() + String.valueOf(currentValue).length();
            int fillLength = codeLength - plength;
            for (int j = 0; j < fillLength; j++) {
                stringBuffer.append("0");
            }
            stringBuffer.append(currentValue);
            strings.add(stringBuffer.toString());
        }
        ajaxJson.setObjList(strings);
        return ajaxJson;
    }

    /**
     * 重置当前值为0
     *
     * @param codingRuleCode
     * @return
     */
    @ApiOperation(value = "重置当前值为0", notes = "重置当前值为0,返回值在boolean", httpMethod = "POST")
    @PostMapping("resetCurrentValue")
    public AjaxJson<KnlCodingRulesEntity> resetCurrentValue(@RequestParam("codingRuleCode") String codingRuleCode) {
        AjaxJson ajaxJson = new AjaxJson();
        KnlCodingRulesVo vo = new KnlCodingRulesVo();
        vo.setCodingRuleCode(codingRuleCode);
        // The rule is looked up only to put its id on the vo; the reset itself is done by the
        // service's resetCurrentValue.
        List<KnlCodingRulesEntity> entities = knlCodingRulesService.getKnlCodingRulesEntity(vo);
        KnlCodingRulesEntity entity = null;
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
            entity = entities.get(0);
            vo.setId(entity.getId());
            vo.setCurrentValue(0);
        }
        // When no rule matches, the vo still goes to the service carrying only the code, with no
        // id and no current value, and the service's boolean decides success.
        if (!knlCodingRulesService.resetCurrentValue(vo)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("重置失败");
        }
        return ajaxJson;
    }


    /**
     * 编码规则接口
     *
     * @param id 编码规则id
     * @return
     */
    @GetMapping("getKnlCodingRulesEntity")
    public AjaxJson<KnlCodingRulesEntity> getKnlCodingRulesEntity(@RequestParam("id") String id) {
        AjaxJson<KnlCodingRulesEntity> ajaxJson = new AjaxJson<>();
        // The rule is returned in obj as the service gives it, and no failure flag is set here.
        KnlCodingRulesEntity entity = knlCodingRulesService.getKnlCodingRulesEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
}
