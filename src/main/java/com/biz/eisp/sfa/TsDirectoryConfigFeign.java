package com.biz.eisp.sfa;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.collection.entity.TsInputConfigEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client of the directory configs (tsDirectoryConfigApiController).
 */
@FeignClient(url = "${feign.urlip:}", contextId = "tsDirectoryConfigFeign", qualifier = "tsDirectoryConfigFeign", name = "crm-sfa-ai")
public interface TsDirectoryConfigFeign {

    /** The directory config of the id, in obj. */
    @GetMapping("/tsDirectoryConfigApiController/selectByPrimaryKey")
    AjaxJson<TsDirectoryConfigEntity> selectByPrimaryKey(@RequestParam("id") Integer id);

    /** The input configs of the directory, in objList. */
    @GetMapping("/tsDirectoryConfigApiController/getConfigList")
    AjaxJson<TsInputConfigEntity> getConfigList(@RequestParam("id") Integer id);
}
