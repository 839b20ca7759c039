/*
 * Turns an input-config view object into an entity for saving. A new entity is first filled from
 * the view. When the id is positive, that entity is replaced by the stored record before the
 * view's non-null fields are copied on, so an update keeps the stored values the view leaves null.
 */
package com.biz.eisp.collection.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.service.TsInputConfigService;
import com.biz.eisp.collection.vo.TsInputConfigVo;

import java.util.function.Function;

public class TsInputConfigVoToTsInputConfigEntity implements Function<TsInputConfigVo,TsInputConfigEntity> {

    private TsInputConfigService tsInputConfigService;

    public TsInputConfigVoToTsInputConfigEntity(TsInputConfigService tsInputConfigService){
        this.tsInputConfigService = tsInputConfigService;
    }

    @Override
    public TsInputConfigEntity apply(TsInputConfigVo source) {
        TsInputConfigEntity target = new TsInputConfigEntity();
        MyBeanUtils.apply(source, target);
        //如果是update，以库中已有记录为基础
        if (source.getId() != null && source.getId() > 0) {
            target = tsInputConfigService.selectByPrimaryKey(source.getId());
        }
        // A copy failure is only printed, and the entity is returned as far as it was filled.
        try {
            MyBeanUtils.copyBeanNotNull2Bean(source, target);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }
}
