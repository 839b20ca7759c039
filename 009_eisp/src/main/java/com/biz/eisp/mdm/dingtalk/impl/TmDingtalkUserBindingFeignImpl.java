/*
 * Fallback for the DingTalk binding client: when the remote listBySysUserNames call cannot
 * complete, Feign invokes this bean, and it answers with whatever the inherited doBack builds.
 */
package com.biz.eisp.mdm.dingtalk.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.mdm.dingtalk.TmDingtalkUserBindingFeign;
import com.biz.eisp.mdm.dingtalk.vo.TmDingtalkUserBindingVo;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean because OpenFeign looks up the fallback class in the Spring context.
 */
@Component
public class TmDingtalkUserBindingFeignImpl extends BaseAbstract implements TmDingtalkUserBindingFeign {

    @Override
    public AjaxJson<TmDingtalkUserBindingVo> listBySysUserNames(List<String> sysUserNames) {
        // The user name list is ignored, so every failed call gets the same reply.
        return doBack();
    }
}
