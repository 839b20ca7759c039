/*
 * Copies a template view object onto a new entity with MyBeanUtils and sets status to 1. If the
 * copy throws, the error is printed and status stays unset on the returned entity.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.google.common.base.Function;

public class TdTemplateVoToEntity implements Function<TdTemplateVo,TdTemplateEntity>{

    @Override
    public TdTemplateEntity apply(TdTemplateVo tdTemplateVo) {

        TdTemplateEntity tdTemplateEntity = new TdTemplateEntity();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(tdTemplateVo,tdTemplateEntity);
            tdTemplateEntity.setStatus(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tdTemplateEntity;
    }
}
