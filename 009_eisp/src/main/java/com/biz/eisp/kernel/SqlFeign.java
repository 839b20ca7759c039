/*
 * Reads SQL data from crm-base over GET: a SQL configuration entity by id, and a SQL log entity
 * for a given id, each wrapped in AjaxJson.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.SqlFeignImpl;
import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.sql.entity.KnlSqlLogEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "sqlFeign", name = "crm-base", path = "kernel", fallback = SqlFeignImpl.class)
public interface SqlFeign {

    @GetMapping(value = "/sqlController/getKnlSqlConfigEntityById")
    AjaxJson<KnlSqlConfigEntity> getKnlSqlConfigEntityById(@RequestParam("id") String id);

    /**
     * The argument is named opid in Java, yet it is sent as the id query parameter, for example
     * ?id=42.
     */
    @GetMapping(value = "/sqlController/getSqlDetail")
    AjaxJson<KnlSqlLogEntity> getSqlDetail(@RequestParam("id") String opid);

}
