/*
 * Converts an organisation–template-part entity into its view object by copying properties onto a
 * fresh instance with MyBeanUtils.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.pay.template.entity.TdOrgTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.google.common.base.Function;

/**
 * 描述 组织部件关系
 **/
public class TdOrgTemplatePartEntityToVo  implements Function<TdOrgTemplatePartEntity,TdOrgTemplatePartVo> {
    @Override
    public TdOrgTemplatePartVo apply(TdOrgTemplatePartEntity entity) {
        TdOrgTemplatePartVo orgTemplatePartVo = new TdOrgTemplatePartVo();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(entity,orgTemplatePartVo);
        } catch (Exception e) {
            // A copy failure is only printed, and the caller still gets the new view object,
            // possibly with some fields unset.
            e.printStackTrace();
        }
        return orgTemplatePartVo;
    }
}
