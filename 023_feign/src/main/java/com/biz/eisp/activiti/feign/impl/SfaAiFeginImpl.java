/*
 * Provides the fallback for the crm-sfa-ai client. Both operations skip the remote service and
 * return the inherited doBack() result, and the class is a Spring bean so it can serve as the
 * fallback.
 */
package com.biz.eisp.activiti.feign.impl;

import com.biz.eisp.activiti.feign.SfaAiFegin;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.invoice.vo.InvoiceVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.List;

import org.springframework.stereotype.Component;

/** 
 * @Description AI服务
*/
@Component
public class SfaAiFeginImpl extends BaseAbstract implements SfaAiFegin {
    /**
     * Ignores the dictionary code, picture list and id.
     */
    @Override
    public AjaxJson dealAIRest(String code, List<TsPictureEntity> result, String id) {
        return doBack();
    }

    /**
     * Ignores the image URL, so no invoice data is recognised when this fallback answers.
     */
    @Override
    public AjaxJson<InvoiceVo> identify(String url) {
        return doBack();
    }
}
