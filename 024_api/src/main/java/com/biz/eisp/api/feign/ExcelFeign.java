package com.biz.eisp.api.feign;

import com.biz.eisp.api.impl.ExcelFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ProgressVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * excel进度
 *
 */
@FeignClient(qualifier="excelFeign", name = "CRM-WEBSOCKET", path = "websocket", fallback = ExcelFeignImpl.class)
public interface ExcelFeign {

    /**
     * 推送excel进度消息
     */
    @PostMapping("/websocketApi/excelApiController/pushExcelMessage")
    public AjaxJson pushExcelMessage(@RequestBody ProgressVo progressVo);
}
