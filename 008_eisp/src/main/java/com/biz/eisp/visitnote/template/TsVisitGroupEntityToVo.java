/*
 * Creates a new visit-group view object and fills it from the entity's properties using
 * MyBeanUtils.copyBeanNotNull2Bean. If the copy throws, the exception is only printed and the new
 * object is still returned.
 */
package com.biz.eisp.visitnote.template;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import java.util.function.Function;

public class TsVisitGroupEntityToVo implements Function<VisitGroupEntity, VisitGroupVo> {

    @Override
    public VisitGroupVo apply(VisitGroupEntity visitGroupEntity) {
        VisitGroupVo visitGroupVo = new VisitGroupVo();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(visitGroupEntity, visitGroupVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return visitGroupVo;
    }
}
