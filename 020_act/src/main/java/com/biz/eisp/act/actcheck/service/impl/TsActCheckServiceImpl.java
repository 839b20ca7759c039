/*
 * Records activity checks and reads them back. Saving copies an activity detail into a new check
 * row, inserts it, links the submitted photos to the new id, and, when a dictionary code is given,
 * stores an AI check record and sends the photos for AI processing through two feign clients. The
 * check must be inserted before the photos and the AI calls, because they all read its id. Lookup
 * finds a check with its image URLs, listing builds an optional-filter paged query, and deletion
 * removes rows one id at a time.
 */
package com.biz.eisp.act.actcheck.service.impl;

import com.biz.eisp.act.actcheck.dao.TsPictureDao;
import com.biz.eisp.act.actcheck.service.TsActCheckService;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.ai.TsAiCheckFeign;
import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.activiti.feign.SfaAiFegin;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 活动检测Service
 */
@Service
public class TsActCheckServiceImpl extends BaseServiceImpl<TsActCheckEntity> implements TsActCheckService {
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TsPictureDao tsPictureDao;
    /**
     * Sends the photos for AI processing once a check with a dictionary code is saved.
     */
    @Autowired
    private SfaAiFegin sfaAiFegin;
    /**
     * Stores the AI check record that shares its id with the check.
     */
    @Autowired
    private TsAiCheckFeign tsAiCheckFeign;

    /**
     * Validation runs before any write, so a rejected request inserts nothing.
     */
    @Override
    public void saveCheckAct(TsActCheckVo actCheckVo) throws Exception {
        // Detail id, visit type, visit id and a non-empty photo list are each required, and each
        // has its own BusinessException message.
        if (null == actCheckVo || StringUtils.isBlank(actCheckVo.getDetailId())) {
            throw new BusinessException("检测对象为空");
        }
        if (null == actCheckVo || StringUtils.isBlank(actCheckVo.getVisitType())) {
            throw new BusinessException("拜访类型不能为空");
        }
        if (null == actCheckVo || actCheckVo.getVisitId() == null) {
            throw new BusinessException("拜访线路不能为空");
        }

        List<TsPictureEntity> pictureVoList = actCheckVo.getPictureVoList();
        if (CollectionUtil.listEmpty(pictureVoList)) {
            throw new BusinessException("未提交检测拍照！");
        }

        //设置明细主数据信息
        TtActDetailEntity detailEntity = ttActDetailService.selectByPrimaryKey(actCheckVo.getDetailId());
        // The detail is copied into a TtActDetailVo first, then only its non-null properties go
        // onto the check entity, so fields with matching names carry over without overwriting with
        // nulls.
        TtActDetailVo result = new TtActDetailVo();
        BeanUtils.copyProperties(detailEntity, result);
        TsActCheckEntity entity = new TsActCheckEntity();
        MyBeanUtils.copyBeanNotNull2Bean(result, entity);
        // Clears any id copied from the detail so it is not reused as the check's key; later steps
        // read the id after insertSelective.
        entity.setId(null);
        entity.setRemarks(actCheckVo.getRemarks());
        entity.setVisitId(actCheckVo.getVisitId());
        entity.setVisitType(actCheckVo.getVisitType());
        // The check date is today's date as a string, which getCheckActDetail can later match
        // exactly.
        entity.setCheckDate(DateUtils.dateNow2Str());
        // The AI flag follows the same test that decides below whether the AI steps run: a
        // non-blank dictionary code gives "Y", otherwise "N".
        if (StringUtils.isNotBlank(actCheckVo.getDictCode())) {
            entity.setIsAi("Y");
        } else {
            entity.setIsAi("N");
        }
        // Must come before tagging the photos, since each photo takes the new check id as its
        // businessId.
        this.insertSelective(entity);
        // The businessId and actcheck image type set here are the two columns getCheckActDetail
        // filters pictures on.
        pictureVoList.forEach(item -> {
            item.setBusinessId(entity.getId());
            item.setImgType(SfaConstantEnum.imgType.actcheck.getValue());
        });
        tsPictureDao.insertList(pictureVoList);
        // 调用ai服务
        if (StringUtils.isNotBlank(actCheckVo.getDictCode())) {
            // 保存ai检测
            TsAiCheckEntity tsAiCheckEntity = new TsAiCheckEntity();
            // The AI record reuses the check id, so the two rows share a key; its date comes from
            // a different DateUtils call than the check's own date.
            tsAiCheckEntity.setId(entity.getId());
            tsAiCheckEntity.setTerminalCode(entity.getTerminalCode());
            tsAiCheckEntity.setTerminalName(entity.getTerminalName());
            tsAiCheckEntity.setCustCode(entity.getCustomerCode());
            tsAiCheckEntity.setCustName(entity.getCustomerName());
            tsAiCheckEntity.setDictCode(actCheckVo.getDictCode());
            tsAiCheckEntity.setIsTerminalType("Y");
            tsAiCheckEntity.setCheckDate(DateUtils.dateNowStrHms());
            // The AI record is saved before the request below, and that request gets the
            // dictionary code, the saved photos and the check id as a string.
            tsAiCheckFeign.saveTsAiCheck(tsAiCheckEntity);
            // 调用ai检测
            sfaAiFegin.dealAIRest(actCheckVo.getDictCode(), pictureVoList, entity.getId() + "");
        }

    }

    @Override
    public TsActCheckEntity getCheckActDetail(String actDetailCode, String visitType, Integer visitId, String checkDate) {
        // Matches detail code, visit type and visit id exactly; the date filter is added only when
        // non-blank, so "A1", "1", 5 with a blank date matches any day and the first row found is
        // returned.
        Example example = new Example(TsActCheckEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actDetailCode", actDetailCode);
        criteria.andEqualTo("visitType", visitType);
        criteria.andEqualTo("visitId", visitId);
        if (StringUtil.isNotBlank(checkDate)) {
            criteria.andEqualTo("checkDate", checkDate);
        }
        // With no match the method returns null; with several only the first is used.
        List<TsActCheckEntity> list = this.selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            TsActCheckEntity checkEntity = list.get(0);
            // 获取活动检测图片
            Example pic = new Example(TsPictureEntity.class);
            Example.Criteria criteriaPic = pic.createCriteria();
            criteriaPic.andEqualTo("businessId", checkEntity.getId());
            criteriaPic.andEqualTo("imgType", SfaConstantEnum.imgType.actcheck.getValue());
            List<TsPictureEntity> pictureEntities = tsPictureDao.selectByExample(pic);
            // The picture URL list is set only when pictures exist, otherwise picList is left as
            // loaded.
            if (CollectionUtil.listNotEmptyNotSizeZero(pictureEntities)) {
                checkEntity.setPicList(pictureEntities.stream().map(TsPictureEntity::getImgUrl).collect(Collectors.toList()));
            }
            return checkEntity;
        }
        return null;
    }

    /**
     * 功能描述：分页查询检测维护列表
     *
     */
	@Override
	public PageInfo<TsActCheckEntity> getMaiListPage(TsActCheckEntity vo,
			Page page) {
		// Every filter is optional: code fields use equality, name fields use LIKE with both ends
		// open, so customerName "abc" becomes customerName LIKE '%abc%' and an empty entity lists
		// all rows.
		Example example = new Example(TsActCheckEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(vo.getActCode())) {
			criteria.andEqualTo("actCode",vo.getActCode());
		}
        if (StringUtil.isNotEmpty(vo.getActDetailCode())) {
			criteria.andEqualTo("actDetailCode",vo.getActDetailCode());
		}
		if (StringUtil.isNotEmpty(vo.getActSubclassCode())) {
			criteria.andEqualTo("actSubclassCode", vo.getActSubclassCode());
		}
		if (StringUtil.isNotEmpty(vo.getActSubclassName())) {
			criteria.andLike("actSubclassName", "%"+vo.getActSubclassName() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getCustomerCode())) {
			criteria.andEqualTo("customerCode", vo.getCustomerCode());
		}
		if (StringUtil.isNotEmpty(vo.getCustomerName())) {
			criteria.andLike("customerName", "%" + vo.getCustomerName() + "%");
		}
		if (StringUtil.isNotEmpty(vo.getTerminalCode())) {
			criteria.andEqualTo("terminalCode", vo.getTerminalCode());
		}
		if (StringUtil.isNotEmpty(vo.getTerminalName())) {
			criteria.andLike("terminalName", "%" + vo.getTerminalName() + "%");
		}
        // The select is passed as a supplier so generatePage decides when it runs for the given
        // page.
        return PageAutoHelperUtil.generatePage(() -> this.selectExample(example), page);
	}
	
	/**
     * 
     * 功能描述：批量删除数据
     *
     */
	@Override
	public AjaxJson deleteByIds(String[] ids) {
		AjaxJson ajaxJson = new AjaxJson();
		// Each id is deleted by primary key in turn; an unknown or repeated id does not stop the
		// loop, and the returned AjaxJson is left as created.
		if(ids != null && ids.length> 0) {
			for(String id : ids) {
				this.deleteByPrimaryKey(id);
			}
		} else {
			// A null or empty array gets an error message and nothing is deleted.
			ajaxJson.setErrMsg("请传入id");
			return ajaxJson;
		}
		return ajaxJson;
	}
}
