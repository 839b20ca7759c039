/*
 * Turns a template-config entity into its view object and adds the display name of the template
 * part it refers to. Properties are copied first. Then the part is fetched by tplPartId through
 * the template service, and its name is set on the view.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.template.service.TdTemplateService;
import com.google.common.base.Function;

public class TdTemplateConfigEntityToVo implements Function<TdTemplateConfigEntity,TdTemplateConfigVo> {

    private TdTemplateService tdTemplateService;

    public TdTemplateConfigEntityToVo(TdTemplateService tdTemplateService){
        this.tdTemplateService = tdTemplateService;
    }

    @Override
    public TdTemplateConfigVo apply(TdTemplateConfigEntity tdTemplateConfigEntity) {

        TdTemplateConfigVo tdTemplateConfigVo = new TdTemplateConfigVo();
        try {

            MyBeanUtils.copyBeanNotNull2Bean(tdTemplateConfigEntity,tdTemplateConfigVo);

            //部件
            TdTemplatePartEntity tdTemplatePartEntity = tdTemplateService.findTdTemplatePartEntity(tdTemplateConfigEntity.getTplPartId());
            // If the lookup returns null, this line throws, the error is printed, and the view is
            // returned without a part name.
            tdTemplateConfigVo.setTplPartName(tdTemplatePartEntity.getTplPartName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tdTemplateConfigVo;
    }
}
