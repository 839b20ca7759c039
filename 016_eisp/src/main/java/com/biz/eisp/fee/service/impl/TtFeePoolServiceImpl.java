/*
 * Keeps customer fee balances. updateAmount either adjusts the usable amount of an existing fee
 * detail row and writes a usage record, or creates a new detail row for an income or initial
 * charge. The deduction types (refund out, delete and use) are first checked against the stored
 * usable amount by checkAmoun. They are then negated, so the same addition handles both credits
 * and debits. Detail rows are read and written through TtFeeDetailPoolService, and usage rows
 * through TtFeePoolDetailUsedDao. The other public methods find a main pool row by customer and
 * company, or by id or pool code, or list pools in pages.
 */
package com.biz.eisp.fee.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.DataDriverUtilService;
import com.biz.eisp.fee.dao.TtFeePoolDao;
import com.biz.eisp.fee.dao.TtFeePoolDetailDao;
import com.biz.eisp.fee.dao.TtFeePoolDetailUsedDao;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.entity.TtFeePoolDetailUsedEntity;
import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.fee.service.TtFeeDetailPoolService;
import com.biz.eisp.fee.service.TtFeePoolService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.klock.annotation.Klock;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TtFeePoolServiceImpl extends BaseServiceImpl<TtFeePoolEntity> implements TtFeePoolService {

    @Autowired
    private TtFeePoolDao ttFeePoolDao;
    @Autowired
    private TtFeePoolDetailDao ttFeePoolDetailDao;
    @Autowired
    private TtFeePoolDetailUsedDao ttFeePoolDetailUsedDao;
    /**
     * Used by updateAmount to find, update and insert detail rows.
     */
    @Autowired
    private TtFeeDetailPoolService ttFeeDetailPoolService;
    /**
     * Tells getPoolUsableByCustAndCompanyCode which database is in use, so it can choose the SQL
     * null-handling function.
     */
    @Autowired
    private DataDriverUtilService dataDriverUtilService;

    @Override
    public PageInfo<TtFeePoolEntity> getMaiList(TtFeePoolEntity ttFeePoolEntity, Page page) {
        // The mapper query runs inside generatePage so the given Page controls paging of the
        // result.
        return PageAutoHelperUtil.generatePage(() -> ttFeePoolDao.getMaiList(ttFeePoolEntity), page);
    }

    @Override
    @Klock(keys = "#entity.custCode")
    public AjaxJson updateAmount(TtFeePoolDetailEntity entity, AjaxJson ajaxJson) {
        // A customer code of "_" is replaced before any lookup or insert uses the entity.
        if (StringUtil.equals("_",entity.getCustCode())){
            entity.setCustCode("");
        }
        if (entity.getUpdateAmount() == null) {
            ajaxJson.setErrMsg("操作金额不能为空");
            return ajaxJson;
        }
        // The type must be present and must resolve to a FeePoolTypeEnum constant; otherwise an
        // error message is returned without touching any row.
        if (entity.getFeePoolType() == null || ConstantEnum.FeePoolTypeEnum.getEnum(entity.getFeePoolType()) == null) {
            ajaxJson.setErrMsg("操作类型不能为空");
            return ajaxJson;
        }

        if (entity.getUpdateAmount() == null) {
            ajaxJson.setErrMsg("操作金额不能为空");
            return ajaxJson;
        }

        // Looks the detail up by id first, then by poolDetailCode. A null result sends the call to
        // the create branch below.
        TtFeePoolDetailEntity entityOld = ttFeeDetailPoolService.getEntityByIdOrPoolDetailCode(entity.getId(), entity.getPoolDetailCode());
        if (entityOld != null) {
            //余额
            BigDecimal oldAmount = entityOld.getFeeUsableAmount();
            //操作金额
            BigDecimal updateAmount = entity.getUpdateAmount();

            //操作金额（使用）大于余额校验
            ajaxJson = checkAmoun(entityOld.getPoolDetailCode(), entity.getFeePoolType(), updateAmount, oldAmount);
            // ajaxJson now refers to the object checkAmoun returned, not the caller's, and that
            // object is what this method returns.
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }

            //操作类型：退款（可用金额减）/使用（可用金额减）/软删除（可用金额减）/最终可用金额
            if (ConstantEnum.FeePoolTypeEnum.INCOME_OUT.getValue().equals(entity.getFeePoolType()) ||
                    ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue().equals(entity.getFeePoolType()) ||
                    ConstantEnum.FeePoolTypeEnum.USED_FEE.getValue().equals(entity.getFeePoolType())) {
                // For the three deduction types, the amount checked as positive is made negative,
                // so the addition below subtracts. For example, a usable amount of 100 with a
                // USED_FEE of 30 becomes 100 + (-30) = 70.
                updateAmount = updateAmount.multiply(new BigDecimal(-1));
            }
            oldAmount = oldAmount.add(updateAmount);

            // The stored code and amounts are copied into the request entity so doFeeUesd records
            // the balance as it was before this change.
            entity.setPoolDetailCode(entityOld.getPoolDetailCode());
            entity.setFeeUsableAmount(entityOld.getFeeUsableAmount());
            entity.setFeeAmount(entityOld.getFeeAmount());
            //使用记录
            doFeeUesd(entity, updateAmount);
            //修改明细
            entityOld.setFeeUsableAmount(oldAmount);
            // The loaded row, now holding the new usable amount, is written back by primary key.
            // feeAmount is left unchanged, so deductions and additional credits alter only the
            // usable amount.
            ttFeeDetailPoolService.updateByPrimaryKeySelective(entityOld);
        } else { //只有充值时生成明细
            // A new detail is created only for INCOME_FEE or INIT_FEE. Its total and usable
            // amounts both equal the requested amount, and no usage record is written for it.
            if (ConstantEnum.FeePoolTypeEnum.INCOME_FEE.getValue().equals(entity.getFeePoolType()) ||
                    ConstantEnum.FeePoolTypeEnum.INIT_FEE.getValue().equals(entity.getFeePoolType())) {
                entity.setFeeAmount(entity.getUpdateAmount());
                entity.setFeeUsableAmount(entity.getUpdateAmount());
                //获取明细编码
                entity.setPoolDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.fee_pool_detail_code.name()));
                //充值生成明细
                ttFeeDetailPoolService.insertSelective(entity);
            } else {
                // Any other type without an existing detail is rejected with a BusinessException
                // naming the type.
                throw new BusinessException("操作类型不存在" + entity.getFeePoolType());
            }
        }

        return ajaxJson;
    }

    /**
     * Returns a fresh AjaxJson and sets an error message only for a deduction type whose amount
     * exceeds the stored usable amount. An equal amount passes, for example 100 against 100 leaves
     * 0. With usable 100 and a deduction of 130, the message is the detail code followed by
     * "超过余额100".
     */
    private AjaxJson checkAmoun(String detailCode, String feePoolType, BigDecimal updateAmount, BigDecimal oldAmount) {
        AjaxJson ajaxJson = new AjaxJson();
        //费用操作,使用/退款/删除,
        if (ConstantEnum.FeePoolTypeEnum.INCOME_OUT.getValue().equals(feePoolType) ||
                ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue().equals(feePoolType) ||
                ConstantEnum.FeePoolTypeEnum.USED_FEE.getValue().equals(feePoolType)) {
            //可用金额小于操作金额
            if (oldAmount.compareTo(updateAmount) < 0) {
                ajaxJson.setErrMsg(detailCode + "超过余额" + oldAmount);
            }
        }
        return ajaxJson;
    }

    private Boolean checkUsedFlag(String feePoolType) {
        //费用操作,使用/退款/删除,
        if (ConstantEnum.FeePoolTypeEnum.INCOME_OUT.getValue().equals(feePoolType) ||
                ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue().equals(feePoolType) ||
                ConstantEnum.FeePoolTypeEnum.USED_FEE.getValue().equals(feePoolType)) {
            return true;
        }
        return false;

    }

    /**
     * Builds one usage record for an existing detail. It holds the signed change amount (negative
     * for deductions), the usable and total amounts from before the change, the operation type,
     * the source code and the notes.
     */
    private void doFeeUesd(TtFeePoolDetailEntity poolEntity, BigDecimal updateAmount) {
        TtFeePoolDetailUsedEntity entity = new TtFeePoolDetailUsedEntity();
        entity.setPoolDetailCode(poolEntity.getPoolDetailCode());
        entity.setUseAmount(updateAmount);
        // The caller copies the stored values into poolEntity first, so this is the stored
        // usable value.
        entity.setUseableAmount(poolEntity.getFeeUsableAmount()); //可用余额
        entity.setTotalAmount(poolEntity.getFeeAmount()); //总金额
        entity.setUseType(poolEntity.getFeePoolType());
        entity.setFromCode(poolEntity.getFromCode());
        entity.setNotes(poolEntity.getNotes());
        ttFeePoolDetailUsedDao.insertSelective(entity);
    }

    private void sysAmount(TtFeePoolEntity newEntity, TtFeePoolEntity oldEntity) {
        newEntity.setFeeAmount(oldEntity.getFeeAmount());
        newEntity.setFeeUsableAmount(oldEntity.getFeeUsableAmount());
    }

    private void updateDataPool(TtFeePoolEntity entity) {
        TtFeePoolEntity newEntity = new TtFeePoolEntity();
        newEntity.setFeeAmount(entity.getFeeAmount());
        newEntity.setFeeUsableAmount(entity.getFeeUsableAmount());
        newEntity.setCustCode(entity.getCustCode());
        newEntity.setCustName(entity.getCustName());
        newEntity.setCompanyCode(entity.getCompanyCode());
        newEntity.setCompanyName(entity.getCompanyName());
        newEntity.setMoneyUnits(entity.getMoneyUnits());
        Example example = new Example(TtFeePoolEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("id", entity.getId());
        ttFeePoolDao.updateByExampleSelective(newEntity, example);
    }

    private void doAmountUpdate(TtFeePoolEntity entity, AjaxJson ajaxJson) {

        BigDecimal feeAmount = entity.getFeeAmount();
        BigDecimal feeUsableAmount = entity.getFeeUsableAmount();
        BigDecimal amount = entity.getUpdateAmount();

        //修改类型（加金额，减金额）
        //如果是退款,删除
        if (ConstantEnum.FeePoolTypeEnum.INCOME_OUT.getValue().equals(entity.getFeePoolType()) ||
                ConstantEnum.FeePoolTypeEnum.DELETE_FEE.getValue().equals(entity.getFeePoolType())) {
            amount = amount.multiply(new BigDecimal("-1"));
            //验证可用金额不能小于0
            if (feeUsableAmount.add(amount).compareTo(BigDecimal.ZERO) < 0) {
                ajaxJson.setErrMsg("操作失败，超过余额费用：" + feeUsableAmount);
                return;
            }
        }
        //时加法，总费用金额
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            feeAmount = feeAmount.add(amount);
        }

        //可用金额
        feeUsableAmount = feeUsableAmount.add(amount);

        entity.setFeeAmount(feeAmount);
        entity.setFeeUsableAmount(feeUsableAmount);

    }


    private TtFeePoolDetailEntity createDetailEntity(TtFeePoolEntity entity) {
        BigDecimal amount = entity.getUpdateAmount();
        TtFeePoolDetailEntity detailEntity = new TtFeePoolDetailEntity();
        detailEntity.setPoolCode(entity.getPoolCode());
        detailEntity.setPoolDetailCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.fee_pool_detail_code.name()));
        detailEntity.setFeeAmount(amount);
        detailEntity.setFeeUsableAmount(amount);
        detailEntity.setMoneyUnits(entity.getMoneyUnits());
        detailEntity.setFeePoolType(entity.getFeePoolType());
        detailEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        detailEntity.setNotes(entity.getNotes());
        detailEntity.setCompanyCode(entity.getCompanyCode());
        detailEntity.setCompanyName(entity.getCompanyName());
        detailEntity.setCustCode(entity.getCustCode());
        detailEntity.setCustName(entity.getCustName());
        detailEntity.setFromCode(entity.getFromCode());
        detailEntity.setFromTable(entity.getFromTable());
        //支付账户
        detailEntity.setPayType(entity.getPayType());
        return detailEntity;

    }

    /**
     * 客户code+账套
     *
     * @param custCode
     * @param companyCode
     * @return
     */
    @Override
    public TtFeePoolEntity getEntityByCustAndCompany(String custCode, String companyCode) {
        // Without a customer code no query is made.
        if (StringUtil.isEmpty(custCode)) {
            return null;
        }
        Example example = new Example(TtFeePoolEntity.class);
        Example.Criteria criteria = example.createCriteria();

        if (StringUtil.isNotEmpty(custCode)) {
            criteria.andEqualTo("custCode", custCode);
        }
        // The company filter is optional; with an empty companyCode, pools of any company for the
        // customer can match.
        if (StringUtil.isNotEmpty(companyCode)) {
            criteria.andEqualTo("companyCode", companyCode);
        }

        List<TtFeePoolEntity> list = ttFeePoolDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            // No ordering is set, so when several rows match, which one comes first depends on the
            // database.
            return list.get(0);
        }
        return null;
    }

    /**
     * id或者PoolCode
     *
     * @param id
     * @param poolCode
     * @return
     */
    @Override
    public TtFeePoolEntity getEntityByIdOrPoolCode(String id, String poolCode) {

        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(poolCode)) {
            return null;
        }
        // A non-empty id wins over poolCode and is read by primary key.
        if (StringUtil.isNotEmpty(id)) {
            return ttFeePoolDao.selectByPrimaryKey(id);
        }
        Example example = new Example(TtFeePoolEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("poolCode", poolCode);
        List<TtFeePoolEntity> list = ttFeePoolDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            // Only the first row matching the pool code is returned, with no ordering applied.
            return list.get(0);
        }
        return null;

    }

    @Override
    public TtFeePoolEntity getPoolUsableByCustAndCompanyCode(String custCode, String companyCode) {

        if (StringUtil.isBlank(custCode)) {
            return null;
        }
        Example example = new Example(TtFeePoolEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("custCode", custCode);
        // A blank companyCode matches only pools with no company code. The null-handling function
        // is chosen for MySQL or Oracle; on any other database only the customer filter applies.
        if (StringUtil.isBlank(companyCode)) {
            if (dataDriverUtilService.isMysql()) {
                criteria.andCondition(" IFNULL(company_code,'') = '' ");
            }
            if (dataDriverUtilService.isOracle()) {
                criteria.andCondition(" nvl(company_code,'') = '' ");
            }
        } else {
            // With a company code given, the pool must match both the customer and that company.
            criteria.andEqualTo("companyCode", companyCode);
        }

        List<TtFeePoolEntity> list = ttFeePoolDao.selectByExample(example);
        // Returns the first matching pool, or null when none matches.
        return CollectionUtil.listNotEmptyNotSizeZero(list) ? list.get(0) : null;
    }
}
