/*
 * Declares an OpenFeign client that posts a list of system user names to the crm-mdm service under
 * the mdm-api path and receives DingTalk binding records wrapped in AjaxJson. If a call fails,
 * Spring routes it to TmDingtalkUserBindingFeignImpl.
 */
package com.biz.eisp.mdm.dingtalk;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.mdm.dingtalk.impl.TmDingtalkUserBindingFeignImpl;
import com.biz.eisp.mdm.dingtalk.vo.TmDingtalkUserBindingVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The url defaults to empty when feign.urlip is unset, and OpenFeign then resolves the target by
 * the name crm-mdm.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "tmDingtalkUserBindingFeign", name = "crm-mdm",
        path = "mdm-api", fallback = TmDingtalkUserBindingFeignImpl.class)
public interface TmDingtalkUserBindingFeign {

    /**
     * The names travel as a JSON array in the request body, not as query parameters.
     */
    @PostMapping("/mdmApi/tmDingtalkUserBindingController/listBySysUserNames")
    AjaxJson<TmDingtalkUserBindingVo> listBySysUserNames(@RequestBody List<String> sysUserNames);
}
