/*
 * Builds a template-part entity from its view object for saving. A non-empty id loads the stored
 * row to update; otherwise a new entity is filled. The banner is cleared when photos are off, and
 * status is set to 1.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.template.dao.TdTemplatePartDao;
import com.biz.eisp.template.service.TdTemplateService;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

public class TdTemplatePartVoToEntity implements Function<TdTemplatePartVo,TdTemplatePartEntity>{

    private TdTemplateService tdTemplateService;
    private TdTemplatePartDao tdTemplatePartDao;

    public TdTemplatePartVoToEntity(TdTemplateService tdTemplateService,TdTemplatePartDao tdTemplatePartDao){
        this.tdTemplateService = tdTemplateService;
        this.tdTemplatePartDao = tdTemplatePartDao;
    }


    @Override
    public TdTemplatePartEntity apply(TdTemplatePartVo tdTemplatePartVo) {
        TdTemplatePartEntity entity = new TdTemplatePartEntity();
        //修改
        if(StringUtil.isNotEmpty(tdTemplatePartVo.getId())){
            // A missing row raises IllegalStateException naming the id. It sits outside the try,
            // so it reaches the caller rather than being printed.
            entity = tdTemplatePartDao.selectByPrimaryKey(tdTemplatePartVo.getId());
            if(entity == null){
                throw new IllegalStateException("TdTemplatePart not found: " + tdTemplatePartVo.getId());
            }
        }
        try {
            // Spring's copyProperties copies every matching property, nulls included, so null
            // fields in the view overwrite the loaded values on update.
            BeanUtils.copyProperties(tdTemplatePartVo,entity);

            // Photo off means no banner: an empty or "0" isPhoto clears bannerPicId. For example,
            // isPhoto "0" with bannerPicId "p1" ends with bannerPicId null, while "1" keeps it.
            if(StringUtil.isEmpty(entity.getIsPhoto())||"0".equals(entity.getIsPhoto())){
                entity.setBannerPicId(null);
            }
            entity.setStatus(1);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return entity;
    }
}
