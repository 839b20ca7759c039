/*
 * Implements saving and reading activity checks. A save validates the visit and photos, copies the
 * activity detail fetched through TtActApiFeign into a new check row, then stores the photos
 * linked to that row's id. A read finds the check by detail code, visit type and visit id, and
 * attaches its photo URLs. Photos are kept in a separate table, tied to a check by businessId plus
 * the actcheck image type.
 */
package com.biz.eisp.actcheck.service.impl;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.service.TsActCheckService;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.common.FilePathUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.sfa.act.TtActApiFeign;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class TsActCheckServiceImpl extends BaseServiceImpl<TsActCheckEntity> implements TsActCheckService {
    @Autowired
    private TtActApiFeign ttActApiFeign;
    @Autowired
    private TsPictureDao tsPictureDao;
    @Autowired
    FilePathUtil filePathUtil;

    @Override
    public void saveCheckAct(TsActCheckVo vo) throws Exception {
        // Each required field throws a BusinessException with its own message. The checks run in
        // order, so only the first failure is reported.
        if (vo == null || StringUtils.isBlank(vo.getDetailId())) {
            throw new BusinessException("检测对象为空");
        }
        if (vo == null || StringUtils.isBlank(vo.getVisitType())) {
            throw new BusinessException("拜访类型不能为空");
        }
        if (vo == null || vo.getVisitId() == null) {
            throw new BusinessException("拜访线路不能为空");
        }

        List<TsPictureEntity> pictureVoList = vo.getPictureVoList();

        if (CollectionUtil.listEmpty(pictureVoList)) {
            throw new BusinessException("未提交检测拍照！");
        }
        //查询可检测活动明细
        TtActDetailVo result = (TtActDetailVo) ApiResultUtil.objResult(ttActApiFeign.getActDetailById(vo.getDetailId()));

        TsActCheckEntity entity = new TsActCheckEntity();

        // The non-null properties of the fetched detail become the check's fields. The id is then
        // cleared so the insert creates a new row rather than reusing the detail's key.
        MyBeanUtils.copyBeanNotNull2Bean(result, entity);
        entity.setId(null);
        entity.setRemarks(vo.getRemarks());
        entity.setVisitId(vo.getVisitId());
        entity.setVisitType(vo.getVisitType());
        // The picture loop below reads entity.getId() after this insert, so it relies on the
        // insert filling in the generated id and must stay after it.
        insertSelective(entity);

        pictureVoList.forEach(item->{
            item.setBusinessId(entity.getId());
            item.setImgType(Constant.imgType.actcheck.getValue());
            // Called only for its effect on item, since its return value is ignored.
            filePathUtil.getChangePicturePath(item);
        });
        tsPictureDao.insertList(pictureVoList);
    }

    /**
     * Returns the first check matching all three filters, or null when none match. Any further
     * matches are ignored.
     */
    @Override
    public TsActCheckEntity getCheckActDetail(String actDetailCode, String visitType, Integer visitId){
        Example example = new Example(TsActCheckEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actDetailCode",actDetailCode);
        criteria.andEqualTo("visitType",visitType);
        criteria.andEqualTo("visitId",visitId);
        List<TsActCheckEntity> list = this.selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)){
            TsActCheckEntity checkEntity = list.get(0);
            Example pic = new Example(TsPictureEntity.class);
            Example.Criteria criteriaPic = pic.createCriteria();
            // Pictures are filtered by the check's id and the actcheck image type, so photos of
            // other types that share a businessId are excluded.
            criteriaPic.andEqualTo("businessId",checkEntity.getId());
            criteriaPic.andEqualTo("imgType",Constant.imgType.actcheck.getValue());
            List<TsPictureEntity> pictureEntities = tsPictureDao.selectByExample(pic);
            if (CollectionUtil.listNotEmptyNotSizeZero(pictureEntities)){
                // Only the image URLs are kept. With no pictures, picList is left unset.
                checkEntity.setPicList(pictureEntities.stream().map(TsPictureEntity::getImgUrl).collect(Collectors.toList()));
            }
            return checkEntity;
        }
        return null;
    }
}
