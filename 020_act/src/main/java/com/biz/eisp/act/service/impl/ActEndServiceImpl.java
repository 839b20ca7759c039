/*
 * Turns an approved quota activity into an automatically written-off audit record once the
 * activity ends. actEnd passes straight to doQuotaAct, which loads the activity and its detail
 * lines, looks up the cost type for each line's subclass, and keeps only the lines that qualify.
 * saveAudit then builds one audit head, one audit-activity record and one audit detail per kept
 * line. All of these share the head's auditCode and tempUuid, and they are sent to remote services
 * in that order: head, activity, details.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.dao.TtActDao;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.ActEndService;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.pay.audit.TtAuditActDetailFeign;
import com.biz.eisp.pay.audit.TtAuditActFeign;
import com.biz.eisp.pay.audit.TtAuditFeign;
import com.biz.eisp.tools.CodeRuleUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @description  活动结束数据处理
 */
@Transactional
@Service
public class ActEndServiceImpl implements ActEndService {

	@Autowired
	private TtActDao ttActDao;
	@Autowired
	private TtActDetailDao ttActDetailDao;
	@Autowired
	private TtCostTypeFeign ttCostTypeFeign;
	@Autowired
	private TtAuditActFeign ttAuditActFeign;
	@Autowired
	private TtAuditActDetailFeign ttAuditActDetailFeign;
	@Autowired
	private TtAuditFeign ttAuditFeign;

	/**
	 * Entry point once an activity's approval flow ends; bpmStatus is the flow result, and only
	 * the pass value leads to any write.
	 */
	@Override
	public void actEnd(String id,String bpmStatus) {
		// 配额活动，后台自动生成核算单
		this.doQuotaAct(id,bpmStatus);
	}

	/**
	 * Collects the detail lines that need an automatic audit and hands them to saveAudit. Nothing
	 * is written when the activity is missing, when the status is not pass, or when no line
	 * qualifies.
	 */
	private void doQuotaAct(String id,String bpmStatus) {
		TtActEntity entity=(TtActEntity)ttActDao.selectByPrimaryKey(id);
		if(entity == null)return;
		// The activity lookup runs before this check, so a non-pass status still costs one
		// database read but writes nothing.
		if(!StringUtils.equals(ConstantEnum.bpmStatus.PASS.getValue(), bpmStatus))return;//非审批通过不处理
		Example example1 = new Example(TtActDetailEntity.class);
		Example.Criteria criteria1 = example1.createCriteria();
		// Details are tied to the activity by actCode, not by the activity's primary key.
		criteria1.andEqualTo("actCode", entity.getActCode());
		List<TtActDetailEntity> entities = ttActDetailDao.selectByExample(example1);
		List<TtActDetailEntity> toDoDetailList = new ArrayList<TtActDetailEntity>();
		for (TtActDetailEntity actDetailEntity : entities) {
			String actSubclassCode = actDetailEntity.getActSubclassCode();
			// Lines without a subclass code cannot be matched to a cost type and are dropped.
			if(StringUtil.isEmpty(actSubclassCode)) {
				continue;
			}
			// Makes one remote lookup per remaining line; a line whose subclass has no cost-type
			// record is skipped rather than failing the whole activity.
			TtCostTypeFineEntity costTypeFineEntity =(TtCostTypeFineEntity)ttCostTypeFeign.getFineEntity(null, actSubclassCode).getObj();
			if(costTypeFineEntity == null) {
				continue; 
			}
			// A line qualifies only when the cost type's isAudit equals the YesNoEnum ZERO value
			// and its act method is anything other than SDFY. For example, isAudit ZERO with
			// method SDFY is excluded.
			if(StringUtil.equals(costTypeFineEntity.getIsAudit(), ConstantEnum.YesNoEnum.ZERO.getValue())
					&& !StringUtil.equals(costTypeFineEntity.getActMethodCode(), ConstantEnum.ActMethodEnum.SDFY.getValue())) {
				toDoDetailList.add(actDetailEntity);
			}
		}
		if(CollectionUtil.listNotEmptyNotSizeZero(toDoDetailList)) {
			this.saveAudit(toDoDetailList,entity); 
		}
	}

	//生成核算单
	private void saveAudit(List<TtActDetailEntity> detailEntitys, TtActEntity entity) {
		// Repeats the caller's non-empty check, so the method never writes a head record with no
		// details.
		if(!CollectionUtil.listNotEmptyNotSizeZero(detailEntitys))return;
		// The head is built first because the activity record and every detail copy its auditCode
		// and tempUuid, which link the three records.
		TtAuditEntity ttAuditEntity = this.createTtAuditEntity(entity);
		TtAuditActEntity actEntity = this.createTtAuditActEntity(ttAuditEntity, entity);
		List<TtAuditActDetailEntity> auditActDetailEntities = new ArrayList<TtAuditActDetailEntity>();
		for (TtActDetailEntity detailEntity : detailEntitys) {
			TtAuditActDetailEntity ttAuditActDetailEntity = this.createDetail(detailEntity,entity,ttAuditEntity); 
			auditActDetailEntities.add(ttAuditActDetailEntity);
		}
		// Inserts go head, then activity, then all details in one batch; each response is passed
		// to ApiResultUtil.objResult with true.
		ApiResultUtil.objResult(ttAuditFeign.insertSelective(ttAuditEntity), true);
		ApiResultUtil.objResult(ttAuditActFeign.insertSelective(actEntity), true);
		ApiResultUtil.objResult(ttAuditActDetailFeign.insertList(auditActDetailEntities), true);
	}

	//生成核算数据
	private TtAuditEntity createTtAuditEntity(TtActEntity entity) {
		//审批状态
		TtAuditEntity ttAuditEntity =new TtAuditEntity();
		// The audit is created directly in the pass state, with enableStatus starting as NEW.
		ttAuditEntity.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
		ttAuditEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		// A fresh audit code is drawn from the audit_head coding rule on each call.
		ttAuditEntity.setAuditCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_head.name()));
		// For an activity named X, the audit is named X(自动核销).
		ttAuditEntity.setAuditName(entity.getActName()+"(自动核销)");
		// tempUuid is the literal prefix tempuuid plus a generated id; it is later copied onto the
		// activity and detail records.
		ttAuditEntity.setTempUuid("tempuuid"+UUIDGenerator.generate());
		// Creator, organisation and position are copied from the activity.
		ttAuditEntity.setCreateBy(entity.getCreateBy());
		ttAuditEntity.setCreateName(entity.getCreateName());
		ttAuditEntity.setOrgCode(entity.getOrgCode());
		ttAuditEntity.setOrgName(entity.getOrgName());
		ttAuditEntity.setPositionCode(entity.getPositionCode());
		ttAuditEntity.setPositionName(entity.getPositionName());
		return ttAuditEntity;
	}

	//生成活动 
	private TtAuditActEntity createTtAuditActEntity(TtAuditEntity ttAuditEntity, TtActEntity entity) {
		TtAuditActEntity actEntity=new TtAuditActEntity();
		// Links this record to its head through the shared audit code.
		actEntity.setAuditCode(ttAuditEntity.getAuditCode()); 
		actEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		actEntity.setActCode(entity.getActCode());
		actEntity.setActName(entity.getActName());
		actEntity.setTempUuid(ttAuditEntity.getTempUuid());
		
		// The activity's begin and end dates are copied onto the audit-activity record.
		actEntity.setActBeginDate(entity.getBeginDate());
		actEntity.setActEndDate(entity.getEndDate());
		return actEntity;
	}

	//生成活动明细
	private TtAuditActDetailEntity createDetail(TtActDetailEntity detailEntity, TtActEntity entity,
			TtAuditEntity ttAuditEntity) {
		TtAuditActDetailEntity ttAuditActDetailEntity=new TtAuditActDetailEntity();
		//核算字段
		ttAuditActDetailEntity.setCustomerCode(detailEntity.getCustomerCode());
		ttAuditActDetailEntity.setCustomerName(detailEntity.getCustomerName());
 		// Actual usage starts at zero.
 		ttAuditActDetailEntity.setFeeUsed(BigDecimal.ZERO);//费用实际使用,默认为0
		ttAuditActDetailEntity.setAuditCode(ttAuditEntity.getAuditCode());
		ttAuditActDetailEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		// Each detail draws its own code from the audit_detail rule, so n lines consume n codes.
		ttAuditActDetailEntity.setAuditDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_detail.name()));
		//活动字段
		ttAuditActDetailEntity.setActDetailCode(detailEntity.getActDetailCode());
		ttAuditActDetailEntity.setActCode(entity.getActCode());
		ttAuditActDetailEntity.setActSubclassCode(detailEntity.getActSubclassCode());
		ttAuditActDetailEntity.setActSubclassName(detailEntity.getActSubclassName());
		ttAuditActDetailEntity.setTerminalCode(detailEntity.getTerminalCode());
		ttAuditActDetailEntity.setTerminalName(detailEntity.getTerminalName());
		ttAuditActDetailEntity.setPayType(detailEntity.getPayType());
		// amount, auditAmount and currentAmount all take the applied amount, so a line applied at
		// 500 is audited at 500.
		ttAuditActDetailEntity.setAmount(detailEntity.getAmount());
		ttAuditActDetailEntity.setAuditAmount(detailEntity.getAmount());
		ttAuditActDetailEntity.setCurrentAmount(detailEntity.getAmount());//金额同申请金额
		ttAuditActDetailEntity.setTempUuid(ttAuditEntity.getTempUuid());
		// Each detail is given the YesNoEnum ONE value as its audit status.
		ttAuditActDetailEntity.setAuditStatus(ConstantEnum.YesNoEnum.ONE.getValue());//审批通过
		ttAuditActDetailEntity.setActType(entity.getActType());
		ttAuditActDetailEntity.setCategoriesCode(detailEntity.getCategoriesCode());
		ttAuditActDetailEntity.setCategoriesName(detailEntity.getCategoriesName());
		ttAuditActDetailEntity.setActName(entity.getActName());
		return ttAuditActDetailEntity;
	}

}
