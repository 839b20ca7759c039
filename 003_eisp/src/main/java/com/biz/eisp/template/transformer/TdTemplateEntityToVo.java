/*
 * Copies a template entity's properties onto a new view object with MyBeanUtils. If the copy
 * fails, the error is printed and the new, possibly partly filled, view object is returned
 * regardless.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.google.common.base.Function;

public class TdTemplateEntityToVo implements Function<TdTemplateEntity,TdTemplateVo> {
    @Override
    public TdTemplateVo apply(TdTemplateEntity tdTemplateEntity) {
        TdTemplateVo tdTemplateVo = new TdTemplateVo();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(tdTemplateEntity,tdTemplateVo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tdTemplateVo;
    }
}
