/*
 * Copies a template-config view object onto a new entity with MyBeanUtils and returns it.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.template.service.TdTemplateService;
import com.google.common.base.Function;

public class TdTemplateConfigVoToEntity implements Function<TdTemplateConfigVo, TdTemplateConfigEntity>{

    private TdTemplateService tdTemplateService;

    public TdTemplateConfigVoToEntity(TdTemplateService tdTemplateService){
        this.tdTemplateService = tdTemplateService;
    }

    @Override
    public TdTemplateConfigEntity apply(TdTemplateConfigVo tdTemplateConfigVo) {

        // Unlike the part converters, no stored row is loaded by id, and status is left as copied
        // from the view.
        TdTemplateConfigEntity tdTemplateConfigEntity= new TdTemplateConfigEntity();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(tdTemplateConfigVo,tdTemplateConfigEntity);
        } catch (Exception e) {
            // A copy failure is only printed, and the partly filled entity is still returned.
            e.printStackTrace();
        }

        return tdTemplateConfigEntity;
    }
}
