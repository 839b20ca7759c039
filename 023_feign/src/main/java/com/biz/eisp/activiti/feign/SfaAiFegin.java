package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.feign.impl.SfaAiFeginImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.invoice.vo.InvoiceVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/** 
 * @Description AI服务
*/
@FeignClient(name = "crm-sfa-ai",fallback = SfaAiFeginImpl.class)
public interface SfaAiFegin {



    /**
     * @Description AI回调接口
     */
    @PostMapping(value = "/aiApi/tsAiCheckApiController/dealAIRest")
    AjaxJson dealAIRest(@RequestParam("dictCode") String code, @RequestBody List<TsPictureEntity> result, @RequestParam("id") String id);


    /**
     * @Description AI发票识别接口
     */
    @GetMapping(value = "/aiApi/tsAiInvoiceApiController/identify")
    AjaxJson<InvoiceVo> identify(@RequestParam("imgUrl") String imgUrl);
}
