/*
 * Keeps advance-application headers and their totals in step with detail rows staged under a
 * tempUuid, and records workflow status. Saving inserts the header, stamps its advance code and
 * any missing detail codes on every row with that tempUuid, and applies the edited detail fields
 * sent as JSON. It then sums applyPrice and advancePrice from the rows back onto the header.
 * Editing does the same, but only for headers in COMMIT, REJECT or BACK status. Status changes
 * arrive through updateBpmStatus and the approval callback, which then hands off to an optional
 * extension.
 */
package com.biz.eisp.pay.advance.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.advance.entity.TtActAdvanceDetailEntity;
import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.advance.dao.TtActAdvanceDao;
import com.biz.eisp.pay.advance.dao.TtActAdvanceDetailDao;
import com.biz.eisp.pay.advance.service.TtActAdvanceActivitiCallExtend;
import com.biz.eisp.pay.advance.service.TtActAdvanceService;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @Description 费用预申请service接口实现类
 */
@Service(value = "ttActAdvanceService")
@Transactional
public class TtActAdvanceServiceImpl extends BaseServiceImpl<TtActAdvanceEntity> implements TtActAdvanceService {

    @Autowired
    private TtActAdvanceDao ttActAdvanceDao;

    @Autowired
    private TtActAdvanceDetailDao ttActAdvanceDetailDao;

    /**
     * No bean is required, so this may stay null; the callback checks for that before calling it.
     */
    @Autowired(required = false)
    private TtActAdvanceActivitiCallExtend ttActAdvanceActivitiCallExtend;

    @Override
    public PageInfo<TtActAdvanceVo> findTtActAdvancePage(final TtActAdvanceVo vo, Page page) {
        // Same lambda-based paging as the detail service, over the header list query.
        return PageAutoHelperUtil.generatePage(() -> ttActAdvanceDao.findTtActAdvanceList(vo), page);
    }

    @Override
    public TtActAdvanceEntity getTtActAdvanceEntity(String id) {
        return ttActAdvanceDao.selectByPrimaryKey(id);
    }

    @EnableModifyLog(name = "新建", serviceclass = TtActAdvanceServiceImpl.class)
    @Override
    public boolean saveTtActAdvance(TtActAdvanceVo ttActAdvanceVo) throws Exception {
        // 如果没有明细数据，也不能保存
        if (StringUtils.isBlank(ttActAdvanceVo.getTempUuid())) {
            // A blank tempUuid returns false, while a tempUuid that has no staged rows throws
            // further down. Callers therefore get two different kinds of failure.
            return false;
        }

        TtActAdvanceEntity entity = new TtActAdvanceEntity();
        // 复制页面值到实体
        MyBeanUtils.copyBeanNotNull2Bean(ttActAdvanceVo, entity);
        // New headers start in COMMIT status, which is one of the three states that
        // updateTtActAdvance accepts for editing.
        entity.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        //生成业务号
        entity.setAdvanceCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.advance_code.name()));
        // 保存实体
        insertSelective(entity);
        // 查出明细数据
        Example example = new Example(TtActAdvanceDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid", ttActAdvanceVo.getTempUuid());
        // The rows come from the vo's tempUuid, the one saveActAdvanceDetail staged them under.
        List<TtActAdvanceDetailEntity> details = ttActAdvanceDetailDao.selectByExample(example);

        if(CollectionUtil.listNotEmptyNotSizeZero(details)) {
            for (TtActAdvanceDetailEntity item : details) {
                // 设置业务号
                item.setAdvanceCode(entity.getAdvanceCode());
                // 设置明细号
                if (StringUtils.isBlank(item.getAdvanceDetailCode())) {
                    // A detail code is generated only when it is blank, so rows that already carry
                    // one keep it.
                    item.setAdvanceDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.advance_detail_code.name()).toString());
                }
            }
            // 批量更新预申请明细数据
            ttActAdvanceDetailDao.updateBatchByPrimaryKeySelective(details);
            // 保存明细数据
            updateActAdvanceDetail(ttActAdvanceVo.getUpdatedJsonData(), ttActAdvanceVo.getTempUuid());
            // 设置申请金额和预付款金额
            List<TtActAdvanceDetailEntity> detailsAll = ttActAdvanceDetailDao.selectByExample(example);
            // Totals come from a fresh select made after both updates, so prices edited through
            // the JSON are included. A null price counts as zero: rows with applyPrice 100, null
            // and 50 give 150.
            BigDecimal applyPrice = BigDecimal.ZERO;
            BigDecimal advancePrice = BigDecimal.ZERO;
            for (TtActAdvanceDetailEntity item : detailsAll) {
                applyPrice = applyPrice.add(item.getApplyPrice() == null ? BigDecimal.ZERO : item.getApplyPrice());
                advancePrice = advancePrice.add(item.getAdvancePrice() == null ? BigDecimal.ZERO : item.getAdvancePrice());
            }
            entity.setApplyPrice(applyPrice);
            entity.setAdvancePrice(advancePrice);
            // The header was inserted before the rows were read, so this second update is what
            // writes the summed totals onto it.
            updateByPrimaryKeySelective(entity);
            return true;
        }else {
            // Under the class-level @Transactional, this unchecked exception also rolls back the
            // header inserted above.
            throw new RuntimeException("未添加活动预付款明细,不能保存");
        }
    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtActAdvanceServiceImpl.class)
    public boolean updateTtActAdvance(TtActAdvanceVo ttActAdvanceVo) throws Exception {
        TtActAdvanceEntity entity = selectByPrimaryKey(ttActAdvanceVo.getId());
        // 如果没有明细数据也不能保存
        if (StringUtils.isBlank(entity.getTempUuid())) {
            return false;
        }
        // Read before the vo is copied onto entity, because copyBeanNotNull2Bean may replace
        // entity's tempUuid with a non-null one from the request.
        String tempUuid = entity.getTempUuid();

        // Only COMMIT, REJECT and BACK headers can be edited; any other status falls to the
        // exception below.
        if (entity.getBpmStatus().equals(ConstantEnum.bpmStatus.COMMIT.getValue())
                || entity.getBpmStatus().equals(ConstantEnum.bpmStatus.REJECT.getValue())
                || entity.getBpmStatus().equals(ConstantEnum.bpmStatus.BACK.getValue())) {
            // 复制页面值到实体
            MyBeanUtils.copyBeanNotNull2Bean(ttActAdvanceVo, entity);
            // 保存实体
            updateByPrimaryKeySelective(entity);
            // 保存明细数据
            updateActAdvanceDetail(ttActAdvanceVo.getUpdatedJsonData(), tempUuid);
            // 设置申请金额和预付款金额
            Example example = new Example(TtActAdvanceDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            // This filter uses the stored tempUuid, the same one used for the edits
            // above.
            criteria.andEqualTo("tempUuid", tempUuid);
            List<TtActAdvanceDetailEntity> details = ttActAdvanceDetailDao.selectByExample(example);
            BigDecimal applyPrice = BigDecimal.ZERO;
            BigDecimal advancePrice = BigDecimal.ZERO;
            // Unlike save, having no rows is not an error here: the loop is skipped and the
            // header's totals are reset to zero.
            if(CollectionUtil.listNotEmptyNotSizeZero(details)) {
                for (TtActAdvanceDetailEntity item : details) {
                    // 设置业务号
                    item.setAdvanceCode(entity.getAdvanceCode());
                    // 设置明细号
                    if (StringUtils.isBlank(item.getAdvanceDetailCode())) {
                        item.setAdvanceDetailCode(
                                CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.advance_detail_code.name())
                                        .toString());
                    }
                    // The sums are taken in the same pass that stamps codes, after the JSON edits
                    // have been applied, so they reflect edited prices.
                    advancePrice = advancePrice.add(item.getAdvancePrice()==null?BigDecimal.ZERO:item.getAdvancePrice());
                    applyPrice = applyPrice.add(item.getApplyPrice()==null?BigDecimal.ZERO:item.getApplyPrice());
                }
                // 批量更新预申请明细数据
                ttActAdvanceDetailDao.updateBatchByPrimaryKeySelective(details);
            }
            entity.setApplyPrice(applyPrice);
            entity.setAdvancePrice(advancePrice);
            updateByPrimaryKeySelective(entity);
        }else {
            throw new RuntimeException("数据流程中不能修改！");
        }
        return true;
    }

    /**
     * This public single-argument overload applies the JSON rows by primary key. It does not check
     * that they belong to a tempUuid, and it does not set one.
     */
    public void updateActAdvanceDetail(String saveDatas) throws Exception {
        if(StringUtils.isNotBlank(saveDatas)) {
            JSONArray jsonArray = JSON.parseArray(saveDatas);
            if(jsonArray != null && jsonArray.size() > 0) {
                List<TtActAdvanceDetailEntity> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    TtActAdvanceDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), TtActAdvanceDetailVo.class);
                    TtActAdvanceDetailEntity entity = new TtActAdvanceDetailEntity();
                    MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
                    list.add(entity);
                }
                ttActAdvanceDetailDao.updateBatchByPrimaryKeySelective(list);
            }
        }
    }

    /**
     * Applies edited detail fields only to rows that already belong to tempUuid. Their ids are
     * collected first, and any JSON row whose id is blank or outside that set fails the whole
     * call. Because the batch update comes after the loop, rows a and b with JSON ids a and c
     * throw at c, and a is not updated either.
     */
    private void updateActAdvanceDetail(String saveDatas, String tempUuid) throws Exception {
        if(StringUtils.isNotBlank(saveDatas)) {
            JSONArray jsonArray = JSON.parseArray(saveDatas);
            if(jsonArray != null && jsonArray.size() > 0) {
                Example example = new Example(TtActAdvanceDetailEntity.class);
                example.createCriteria().andEqualTo("tempUuid", tempUuid);
                Set<String> detailIds = new HashSet<>();
                for (TtActAdvanceDetailEntity item : ttActAdvanceDetailDao.selectByExample(example)) {
                    detailIds.add(item.getId());
                }
                List<TtActAdvanceDetailEntity> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    TtActAdvanceDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), TtActAdvanceDetailVo.class);
                    TtActAdvanceDetailEntity entity = new TtActAdvanceDetailEntity();
                    MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
                    if (StringUtils.isBlank(entity.getId()) || !detailIds.contains(entity.getId())) {
                        throw new RuntimeException("明细数据出错，未找到对应关系！");
                    }
                    // Forcing tempUuid keeps a value sent in the JSON from moving the row into
                    // another group.
                    entity.setTempUuid(tempUuid);
                    list.add(entity);
                }
                ttActAdvanceDetailDao.updateBatchByPrimaryKeySelective(list);
            }
        }
    }

    /**
     * The call does nothing when vo is null or its status or id is blank. The entity carries only
     * id, status and processKey, so the selective update leaves every other column unchanged, and
     * a null processKey keeps the stored one.
     */
    @Override
    public void updateBpmStatus(TtActAdvanceVo vo) {
        if(vo == null || StringUtils.isBlank(vo.getBpmStatus()) || StringUtils.isBlank(vo.getId())) return ;
        TtActAdvanceEntity entity = new TtActAdvanceEntity();
        entity.setId(vo.getId());
        entity.setBpmStatus(vo.getBpmStatus());
        entity.setProcessKey(vo.getProcessKey());
        ttActAdvanceDao.updateByPrimaryKeySelective(entity);
    }

	/**
	 * Writes the status returned by the workflow onto the header whose id is the callback's
	 * businessObjId; only that column changes in the selective update.
	 */
	@Override
	public void doActAdvanceCallBackEnd(ActivitiCallBackVo activitiCallBackVo) {
		TtActAdvanceEntity entity = new TtActAdvanceEntity();
		entity.setId(activitiCallBackVo.getBusinessObjId());
		entity.setBpmStatus(activitiCallBackVo.getBpmStatus());
		ttActAdvanceDao.updateByPrimaryKeySelective(entity);
		
		// The extension runs after the status update in the same transaction, so an unchecked
		// exception from it also rolls back the status change.
		if (ttActAdvanceActivitiCallExtend!=null) {//附加流程回调参数
			ttActAdvanceActivitiCallExtend.doActivitiCallExtend(activitiCallBackVo);
		}
	}
}
