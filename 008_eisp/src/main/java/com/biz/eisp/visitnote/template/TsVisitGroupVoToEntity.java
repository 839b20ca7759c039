/*
 * Turns a visit-group view object into an entity. When the view has an id, the stored row is
 * loaded through the DAO first, so fields the view leaves null keep their database values. The
 * view's non-null properties are then copied over that row.
 */
package com.biz.eisp.visitnote.template;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.visitnote.dao.VisitGroupDao;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.vo.VisitGroupVo;

import java.util.function.Function;

public class TsVisitGroupVoToEntity implements Function<VisitGroupVo,VisitGroupEntity> {

    private VisitGroupDao visitGroupDao;

    public TsVisitGroupVoToEntity(VisitGroupDao visitGroupDao) {
        this.visitGroupDao = visitGroupDao;
    }
    @Override
    public VisitGroupEntity apply(VisitGroupVo visitGroupVo) {
        VisitGroupEntity visitGroupEntity = new VisitGroupEntity();

        try {
            if (StringUtil.isNotEmpty(visitGroupVo.getId())) {
                visitGroupEntity = visitGroupDao.selectByPrimaryKey(visitGroupVo.getId());
            }
            //将跟visitGroupVo非空的属性赋给visitGroupEntity
            MyBeanUtils.copyBeanNotNull2Bean(visitGroupVo,visitGroupEntity);
        } catch (Exception e) {
            // Errors are only printed, so the caller gets whatever entity exists at that point.
            e.printStackTrace();
        }
        return visitGroupEntity;
    }
}
