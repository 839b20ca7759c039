/*
 * Copies a carbon-copy entity into a new VO via Spring BeanUtils, matching same-named properties.
 * There is no null check, and copyProperties rejects a null source, so callers must pass an
 * entity.
 */
package com.biz.eisp.activiti.runtime.transformer;

import com.biz.eisp.activiti.runtime.entity.TaCarbonCopyEntity;
import com.biz.eisp.activiti.runtime.vo.TaCarbonCopyVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

/**
 * 抄送记录实体转换为Vo
 */
public class TaCarbonCopyEntityToTaCarbonCopyVo implements Function<TaCarbonCopyEntity, TaCarbonCopyVo> {

    @Override
    public TaCarbonCopyVo apply(TaCarbonCopyEntity entity) {
        TaCarbonCopyVo vo = new TaCarbonCopyVo();
        BeanUtils.copyProperties(entity,vo);
        return vo;
    }
}
