/*
 * Reads sign-in login data from crm-base with three GET calls: a sign-in login record by id, an
 * app login record by id, and a QR-code view looked up by another record's id.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.KnlSigninLoginFeignImpl;
import com.biz.eisp.signinLogin.vo.KnlSfaappLoginVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginQrcodeVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlSigninLoginFeign", name = "crm-base", path = "kernel", fallback = KnlSigninLoginFeignImpl.class)
public interface KnlSigninLoginFeign {

    @GetMapping(value = "/knlSigninLoginController/getKnlSigninLoginById")
    AjaxJson<KnlSigninLoginVo> getKnlSigninLoginById(@RequestParam("id") String id);

    /**
     * Uses the same id query key as the call above, but the reply is mapped into an app login
     * view.
     */
    @GetMapping(value = "/knlSigninLoginController/getKnlSfaappLoginById")
    AjaxJson<KnlSfaappLoginVo> getKnlSfaappLoginById(@RequestParam("id") String id);

    /**
     * The key sent here is otherId, not id, giving
     * /kernel/knlSigninLoginController/getKnlSigninLoginQrcodeListByOtherId?otherId=... on
     * crm-base.
     */
    @GetMapping(value = "/knlSigninLoginController/getKnlSigninLoginQrcodeListByOtherId")
    AjaxJson<KnlSigninLoginQrcodeVo> getKnlSigninLoginQrcodeListByOtherId(@RequestParam("otherId") String otherId);

}
