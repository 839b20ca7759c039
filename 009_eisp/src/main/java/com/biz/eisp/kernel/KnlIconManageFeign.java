/*
 * Fetches one icon management view by id from crm-base over GET; the request lands at
 * /kernel/knlIconManageController/getKnlIconManageVo with the id as a query parameter, and
 * failures go to the fallback class.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.biz.eisp.kernel.impl.KnlIconManageFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlIconManageFeign", name = "crm-base", path = "kernel", fallback = KnlIconManageFeignImpl.class)
public interface KnlIconManageFeign {

    @GetMapping(value = "/knlIconManageController/getKnlIconManageVo")
    AjaxJson<KnlIconManageVo> getKnlIconManageVo(@RequestParam("id") String id);

}
