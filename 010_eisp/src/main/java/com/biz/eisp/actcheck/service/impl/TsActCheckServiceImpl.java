/*
 * Stores and reads activity checks. saveCheckAct copies an activity detail into a new check row,
 * inserts it, tags the submitted photos with the new id, saves them and sends them to the AI
 * service. getCheckActDetail follows that tag back to attach photo URLs, getMaiListPage builds
 * optional filters for a paged query, and deleteByIds removes rows one by one.
 */
package com.biz.eisp.actcheck.service.impl;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.service.TsActCheckService;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.activiti.feign.SfaAiFegin;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 活动核查
 *
 */
@Service
public class TsActCheckServiceImpl extends BaseServiceImpl<TsActCheckEntity> implements TsActCheckService {

    @Autowired
    private TtActDetailService  ttActDetailService;

    @Autowired
    private TsPictureDao tsPictureDao;

    @Autowired
    private SfaAiFegin sfaAiFegin;

    @Override
    public void saveCheckAct(TsActCheckVo vo) throws Exception {
        // Checks run in order and any failure throws before anything is written; a null vo stops
        // at this first check.
        if(vo==null||StringUtils.isBlank(vo.getDetailId())){
            throw new  BusinessException("检测对象为空");
        }

        if(vo==null||StringUtils.isBlank(vo.getVisitType())){
            throw new  BusinessException("拜访类型不能为空");
        }

        if(vo==null||vo.getVisitId()==null){
            throw new  BusinessException("拜访线路不能为空");
        }

        List<TsPictureEntity> pictureVoList = vo.getPictureVoList();

        // An empty photo list is rejected, so every saved check is followed by at least one
        // picture insert.
        if(CollectionUtil.listEmpty(pictureVoList)){
            throw new  BusinessException("未提交检测拍照！");
        }

        //根据活动明细id,查询活动明细表
        TtActDetailEntity detailEntity = ttActDetailService.selectByPrimaryKey(vo.getDetailId());
        TtActDetailVo result = new TtActDetailVo();
        // Spring's BeanUtils requires a non-null source, so if no detail row matches detailId this
        // throws instead of saving an empty check.
        BeanUtils.copyProperties(detailEntity, result);
        TsActCheckEntity  entity =new TsActCheckEntity();
        //copyBean2BeanNotNull
        MyBeanUtils.copyBeanNotNull2Bean(result,entity);
        //清空id,由插入时生成
        entity.setId(null);
        entity.setRemarks(vo.getRemarks());
        entity.setVisitId(vo.getVisitId());
        entity.setVisitType(vo.getVisitType());
        // The pictures below take entity.getId() as their business id, so this insert must come
        // first and the generated id must be on the entity when it returns.
        this.insertSelective(entity);

        pictureVoList.forEach(item->{
            item.setBusinessId(entity.getId());
            // getCheckActDetail filters on this actcheck image type, so photos saved under another
            // type would not come back with the check.
            item.setImgType(SfaConstantEnum.imgType.actcheck.getValue());
        });
        //插入图片
        tsPictureDao.insertList(pictureVoList);

        // The AI call runs after both inserts and gets the check id as text, e.g. id 42 is sent as
        // "42"; an exception here propagates out of this method.
        sfaAiFegin.dealAIRest("product",pictureVoList,entity.getId()+"");
    }

    /**
     * 获取详情
     * @return
     */
    @Override
    public TsActCheckEntity getCheckActDetail(String actDetailCode,String visitType,Integer visitId) {
        // All three criteria must match; when several rows do, only the first one returned is
        // used.
        Example example =new Example(TsActCheckEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actDetailCode",actDetailCode);
        criteria.andEqualTo("visitType",visitType);
        criteria.andEqualTo("visitId",visitId);
        List<TsActCheckEntity> list= this.selectExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            TsActCheckEntity   checkEntity = list.get(0);
            Example pic= new Example(TsPictureEntity.class);
            Example.Criteria criteriaPic = pic.createCriteria();
            criteriaPic.andEqualTo("businessId", checkEntity.getId());
            // Pictures are matched by both the check id and the actcheck image type, the same pair
            // saveCheckAct writes.
            criteriaPic.andEqualTo("imgType",SfaConstantEnum.imgType.actcheck.getValue());
            List<TsPictureEntity> pictureEntities=tsPictureDao.selectByExample(pic);
            if(CollectionUtil.listNotEmptyNotSizeZero(pictureEntities)){
                // Only the image URLs are kept; with no pictures, picList is left unchanged.
                checkEntity.setPicList(pictureEntities.stream().map(TsPictureEntity::getImgUrl).collect(Collectors.toList()));
            }
            return checkEntity;
        }
        // Null means no check exists for this detail code, visit type and visit id.
        return null;
    }
    @Override
    public PageInfo<TsActCheckEntity> getMaiListPage(TsActCheckEntity vo, Page page) {
        Example example = new Example(TsActCheckEntity.class);
        Example.Criteria criteria = example.createCriteria();


        // Each filter is added only when its field is non-empty, so an empty vo lists every check.
        if (StringUtil.isNotEmpty(vo.getActCode())) {
            criteria.andEqualTo("actCode", vo.getActCode());
        }

        if (StringUtil.isNotEmpty(vo.getActDetailCode())) {
            criteria.andEqualTo("actDetailCode", vo.getActDetailCode());
        }

        //活动小类
        if (StringUtil.isNotEmpty(vo.getActSubclassCode())) {
            criteria.andEqualTo("actSubclassCode", vo.getActSubclassCode());
        }
        if (StringUtil.isNotEmpty(vo.getActSubclassName())) {
            // Name fields use a contains match, e.g. "abc" becomes LIKE %abc%, while code fields
            // must match exactly.
            criteria.andLike("actSubclassName", "%" + vo.getActSubclassName() + "%");
        }

          //客户
        if (StringUtil.isNotEmpty(vo.getCustomerCode())) {
            criteria.andEqualTo("customerCode", vo.getCustomerCode());
        }
        if (StringUtil.isNotEmpty(vo.getCustomerName())) {
            criteria.andLike("customerName", "%" +vo.getCustomerName() + "%");
        }

        //终端编号
        if (StringUtil.isNotEmpty(vo.getTerminalCode())) {
            criteria.andEqualTo("terminalCode", vo.getTerminalCode());
        }
        //终端名称
        if (StringUtil.isNotEmpty(vo.getTerminalName())) {
            criteria.andLike("terminalName", "%" + vo.getTerminalName() + "%");
        }
        // 分页查询
        PageInfo<TsActCheckEntity> pageInfo = PageAutoHelperUtil.generatePage(() ->{
            return this.selectExample(example);
        }, page);
        return pageInfo;

    }
    @Override
    public AjaxJson deleteByIds(String[] ids) {
        AjaxJson ajaxJson = new AjaxJson();
        if (ids != null && ids.length > 0) {
            // Ids are deleted one at a time by primary key; on this path the returned AjaxJson has
            // no error message.
            for (String id:ids){
                this.deleteByPrimaryKey(id);

            }
            return ajaxJson;
        } else {
            // A null or empty array is reported through the error message instead of an exception.
            ajaxJson.setErrMsg("请传入id");
            return ajaxJson;
        }

    }
}
