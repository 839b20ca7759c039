/*
 * Turns a template-part entity into its view object and fills in the name of the owning template.
 * Properties are copied first, then the template is fetched by tplId through the template service.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.template.service.TdTemplateService;
import com.google.common.base.Function;

public class TdTemplatePartEntityToVo implements Function<TdTemplatePartEntity,TdTemplatePartVo> {

    private TdTemplateService tdTemplateService;

    public TdTemplatePartEntityToVo(TdTemplateService tdTemplateService){
        this.tdTemplateService = tdTemplateService;
    }

    @Override
    public TdTemplatePartVo apply(TdTemplatePartEntity tdTemplatePartEntity) {
        TdTemplatePartVo templatePartVo = new TdTemplatePartVo();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(tdTemplatePartEntity,templatePartVo);

            // tplId is read from the view, not the entity, so this lookup must follow the copy. A
            // null template makes the next line throw, which is printed and leaves tplName unset.
            TdTemplateEntity tdTemplateEntity = tdTemplateService.findTdTemplateEntity(templatePartVo.getTplId());
            templatePartVo.setTplName(tdTemplateEntity.getTplName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return templatePartVo;
    }
}
