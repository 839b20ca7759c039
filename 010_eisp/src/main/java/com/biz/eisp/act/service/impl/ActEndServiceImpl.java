/*
 * Creates an automatic write-off for an activity. It loads the activity by id and keeps those
 * detail lines whose cost subclass config has isAudit equal to YesNoEnum.ZERO. It then inserts one
 * audit head, one audit-activity row and one audit detail per kept line. All three kinds of row
 * share the head's auditCode and tempUuid, which ties them together. Nothing is written when the
 * activity is missing or no detail qualifies.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.dao.TtActDao;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.ActEndService;
import com.biz.eisp.audit.dao.TtAuditActDao;
import com.biz.eisp.audit.dao.TtAuditActDetailDao;
import com.biz.eisp.audit.dao.TtAuditDao;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.tools.CodeRuleUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * The class-level transaction wraps actEnd, so the private helpers it calls share one transaction
 * and a runtime failure in a later insert rolls back the earlier ones.
 */
@Transactional
@Service
public class ActEndServiceImpl  implements ActEndService{
    /**
     * Read only here, to fetch the activity by primary key.
     */
    @Autowired
    private TtActDao ttActDao;
    @Autowired
    private TtActDetailDao ttActDetailDao;
    /**
     * Supplies the per-subclass config whose isAudit flag decides which details are written off.
     */
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;
    /**
     * This DAO and the two below write the audit-activity, audit detail and audit head rows in
     * saveAtuit.
     */
    @Autowired
    private TtAuditActDao ttAuditActDao;
    @Autowired
    private TtAuditActDetailDao ttAuditActDetailDao;
    @Autowired
    private TtAuditDao ttAuditDao;

    /**
     * Delegates straight to doQuotaAct; the method takes only an id.
     */
    @Override
    public void actEnd(String id) {
        // 定额核销
        this.doQuotaAct(id);
    }

    /**
     * 活动核销
     *
     * @param id
     */
    private void doQuotaAct(String id) {

        //  活动
        TtActEntity entity = ttActDao.selectByPrimaryKey(id);
        // An unknown id is a silent no-op: nothing is written and no error is raised.
        if (entity == null)
            return;
        // 活动明细
        Example example = new Example(TtActDetailEntity.class);
        // Matches every detail of the activity by actCode, with no filter on enable status.
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", entity.getActCode());
        List<TtActDetailEntity> entities = ttActDetailDao.selectByExample(example);

        List<TtActDetailEntity> toDoDetailList = new ArrayList<TtActDetailEntity>();
        for (TtActDetailEntity actDetailEntity : entities) {
            String actSubclassCode = actDetailEntity.getActSubclassCode();
            // A detail without a subclass code cannot be matched to config, so it is skipped.
            if (StringUtil.isEmpty(actSubclassCode))
                continue;
            // 活动子类源
            TtCostTypeFineEntity costTypeFineEntity = ttCostTypeFineService.getFineEntity(null, actSubclassCode);
            // A subclass with no config row is skipped rather than raising an error.
            if (costTypeFineEntity == null)
                continue;

            // Only config whose isAudit equals the YesNoEnum ZERO value qualifies; any other value
            // skips the detail.
            if (!StringUtil.equals(costTypeFineEntity.getIsAudit(), ConstantEnum.YesNoEnum.ZERO.getValue()))
                continue;

            toDoDetailList.add(actDetailEntity);
        }

        // The write-off runs only when at least one detail qualified, so an activity with none
        // gets no empty audit head.
        if (CollectionUtil.listNotEmptyNotSizeZero(toDoDetailList))
            // 自动核销
            saveAtuit(toDoDetailList, entity);
    }

    /**
     * 自动核销
     *
     * @param detailEntitys
     * @param entity
     */
    private void saveAtuit(List<TtActDetailEntity> detailEntitys, TtActEntity entity) {
        // Repeats the empty check, so a direct call with no details writes nothing.
        if (!CollectionUtil.listNotEmptyNotSizeZero(detailEntitys))
            return;
        //申请主体
        TtAuditEntity ttAuditEntity = this.createTtAuditEntity(entity);
        // 申请-活动
        TtAuditActEntity actEntity = this.createTtAuditActEntity(ttAuditEntity, entity);
        // 申请-活动-明细
        List<TtAuditActDetailEntity> auditActDetailEntities = new ArrayList<TtAuditActDetailEntity>();
        // Each selected detail becomes exactly one audit detail row.
        for (TtActDetailEntity detailEntity : detailEntitys) {
            TtAuditActDetailEntity ttAuditActDetailEntity = createDetail(detailEntity, entity, ttAuditEntity);
            auditActDetailEntities.add(ttAuditActDetailEntity);
        }
        // All codes and the tempUuid are set before this point; the head goes in first, then the
        // link row, then all details in one batch insert.
        ttAuditDao.insertSelective(ttAuditEntity);
        ttAuditActDao.insertSelective(actEntity);
        ttAuditActDetailDao.insertList(auditActDetailEntities);
    }

    /**
     * 创建申请
     *
     * @param entity
     * @return
     */
    private TtAuditEntity createTtAuditEntity(TtActEntity entity) {
        TtAuditEntity ttAuditEntity = new TtAuditEntity();
        // The head starts already in PASS bpm status with NEW enable status.
        ttAuditEntity.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
        ttAuditEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        // Draws a fresh code from the audit_head coding rule, so each call consumes one code.
        ttAuditEntity.setAuditCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_head.name()));
        // The name is the activity name plus a suffix, e.g. 促销A becomes 促销A(自动核销).
        ttAuditEntity.setAuditName(entity.getActName()+"(自动核销)");
        // The tempUuid is the literal prefix plus a generated UUID and is copied onto the link and
        // detail rows.
        ttAuditEntity.setTempUuid("tempuuid" + UUIDGenerator.generate());
        return ttAuditEntity;
    }

    /**
     * 创建核销-活动
     *
     * @param ttAuditEntity
     * @param entity
     * @return
     */
    private TtAuditActEntity createTtAuditActEntity(TtAuditEntity ttAuditEntity, TtActEntity entity) {
        TtAuditActEntity actEntity = new TtAuditActEntity();
        // Links this row to the head through auditCode and to the activity through actCode and
        // actName.
        actEntity.setAuditCode(ttAuditEntity.getAuditCode());
        actEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        actEntity.setActCode(entity.getActCode());
        actEntity.setActName(entity.getActName());
        actEntity.setTempUuid(ttAuditEntity.getTempUuid());

        return actEntity;
    }

    /**
     * 创建核销-活动-明细
     *
     * @param detailEntity
     * @param entity
     * @param ttAuditEntity
     * @return
     */
    private TtAuditActDetailEntity createDetail(TtActDetailEntity detailEntity, TtActEntity entity, TtAuditEntity ttAuditEntity) {
        TtAuditActDetailEntity ttAuditActDetailEntity = new TtAuditActDetailEntity();
        ttAuditActDetailEntity.setCustomerCode(detailEntity.getCustomerCode());
        ttAuditActDetailEntity.setCustomerName(detailEntity.getCustomerName());
        // No fee counts as used yet on a new write-off detail.
        ttAuditActDetailEntity.setFeeUsed(BigDecimal.ZERO);
        ttAuditActDetailEntity.setAuditCode(ttAuditEntity.getAuditCode());
        ttAuditActDetailEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        // Each detail takes its own code from the audit_detail rule, so N details consume N codes.
        ttAuditActDetailEntity.setAuditDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.audit_detail.name()));
        ttAuditActDetailEntity.setActDetailCode(detailEntity.getActDetailCode());
        ttAuditActDetailEntity.setActCode(entity.getActCode());
        ttAuditActDetailEntity.setActSubclassCode(detailEntity.getActSubclassCode());
        ttAuditActDetailEntity.setActSubclassName(detailEntity.getActSubclassName());
        ttAuditActDetailEntity.setTerminalCode(detailEntity.getTerminalCode());
        ttAuditActDetailEntity.setTerminalName(detailEntity.getTerminalName());
        ttAuditActDetailEntity.setPayType(detailEntity.getPayType());
        // amount, auditAmount and currentAmount all take the detail's full amount; a detail of
        // 500.00 gives 500.00 in each of the three.
        ttAuditActDetailEntity.setAmount(detailEntity.getAmount());
        ttAuditActDetailEntity.setAuditAmount(detailEntity.getAmount());
        ttAuditActDetailEntity.setCurrentAmount(detailEntity.getAmount());
        ttAuditActDetailEntity.setTempUuid(ttAuditEntity.getTempUuid());
        // auditStatus is set to the YesNoEnum ONE value for every generated detail.
        ttAuditActDetailEntity.setAuditStatus(ConstantEnum.YesNoEnum.ONE.getValue());

        return ttAuditActDetailEntity;
    }
}
