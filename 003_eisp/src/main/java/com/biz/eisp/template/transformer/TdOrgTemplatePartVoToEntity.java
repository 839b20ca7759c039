/*
 * Builds an organisation–template-part entity from its view object for saving. A non-blank id
 * means an update: the stored row is loaded through the DAO, and the view's properties are copied
 * over it. Otherwise a fresh entity is filled. Status is forced to 1 in both cases, and any
 * failure is rethrown unchecked.
 */
package com.biz.eisp.template.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.pay.template.entity.TdOrgTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.template.dao.TdOrgTemplatePartDao;
import com.biz.eisp.template.service.TdOrgTemplatePartService;
import com.biz.eisp.tk.utils.ApplicationContextUtils;
import com.google.common.base.Function;

public class TdOrgTemplatePartVoToEntity implements Function<TdOrgTemplatePartVo,TdOrgTemplatePartEntity> {

    private TdOrgTemplatePartService tdOrgTemplatePartService;
    private TdOrgTemplatePartDao tdOrgTemplatePartDao;

    public TdOrgTemplatePartVoToEntity(TdOrgTemplatePartService tdOrgTemplatePartService, TdOrgTemplatePartDao tdOrgTemplatePartDao){
        // A null service is replaced by the bean named tdOrgTemplatePartService from the Spring
        // context. The DAO has no such fallback and must be passed in for updates.
        if(null == tdOrgTemplatePartService){
            this.tdOrgTemplatePartService = (TdOrgTemplatePartService) ApplicationContextUtils.getContext()
                    .getBean("tdOrgTemplatePartService");
        }else{
            this.tdOrgTemplatePartService = tdOrgTemplatePartService;
        }
        this.tdOrgTemplatePartDao = tdOrgTemplatePartDao;
    }


    @Override
    public TdOrgTemplatePartEntity apply(TdOrgTemplatePartVo tdOrgTemplatePartVo) {
        TdOrgTemplatePartEntity entity = new TdOrgTemplatePartEntity();

        try {
            if(StringUtil.isNotBlank(tdOrgTemplatePartVo.getId())){
                entity = tdOrgTemplatePartDao.selectByPrimaryKey(tdOrgTemplatePartVo.getId());
            }
            MyBeanUtils.copyBeanNotNull2Bean(tdOrgTemplatePartVo,entity);
            entity.setStatus(1);
        } catch (Exception e) {
            // Failures here propagate, wrapped in RuntimeException, so a bad copy or lookup stops
            // the caller instead of yielding a half-filled entity.
            throw new RuntimeException(e);
        }

        return entity;
    }


}
