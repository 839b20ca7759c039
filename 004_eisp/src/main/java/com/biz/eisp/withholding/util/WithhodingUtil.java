/*
 * Static helpers for the withholding job: building the monthly task key, finding a cached entry by
 * type, and turning source records into TtWithholding rows. Manual requests go through voToEntity,
 * which requests a fresh code. The packageEntities variants and packageEntitiesForPart instead
 * take a code and an estimated amount from their caller and stamp the current month as withholding
 * date. For fee-pool details, findProductByPeoductLevelCode finds the product and climbs its
 * parents until a cost rate exists, and calBalanceCostPool multiplies the usable fee by that rate.
 * findAuditByActDetailCode supplies audited amounts by act detail code.
 */
package com.biz.eisp.withholding.util;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.params.Constant;
import com.biz.eisp.pay.withholding.CacheEntity;
import com.biz.eisp.pay.withholding.entity.TtWithholding;
import com.biz.eisp.pay.withholding.vo.ManualReq;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.tools.CodeRuleUtil;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 *  预提工具类
 */
public class WithhodingUtil {

    /**
     * Public, non-final static prefix that getRedisKey reads on each call, so reassigning it
     * changes every key produced afterwards.
     */
    public static String redisTaskKeyPre = "withholding";

    public static String getRedisKey() {
        // The key is the prefix followed by the current month as yyyyMM, that is four year digits
        // and two month digits, so it stays the same for every call within one month.
        StringBuilder sb = new StringBuilder(redisTaskKeyPre);
        sb.append(DateUtils.format(DateUtils.getDate(),"yyyyMM"));
        return sb.toString();
    }

    public static CacheEntity findFromCache(List<Object> caches, String type) {
        // A null or empty cache list gives null instead of being iterated.
        if(CollectionUtils.isEmpty(caches)){
            return null;
        }
        for (Object obj : caches){
            // Each item's toString is parsed as JSON into a CacheEntity, and the first one whose
            // type equals the argument wins, so later entries of the same type are ignored.
            CacheEntity cacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
            if(cacheEntity.getType().equals(type)){
                return cacheEntity;
            }
        }
        return null;
    }

    /**
     * Maps a manual request to a new MANUAL-type result marked enabled. The request's finalAmount
     * fills both amount and finalAmount, so a fresh manual row starts with the two equal.
     */
    public static TtWithholding voToEntity(ManualReq manualReq) {
        TtWithholding entity = new TtWithholding();
        entity.setType(TtWithholding.TYPE.MANUAL.getCode());

        // Asks the coding-rule utility for one code under the estimate_code business key and takes
        // the first element, so each call requests a new code.
        entity.setCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), 1).get(0) );
        entity.setWithholdingDate(manualReq.getWithholdingDate());
        entity.setActDate(manualReq.getActDate());
        entity.setActCode(manualReq.getActCode());
        entity.setActDetailCode(manualReq.getActDetailCode());
        entity.setActName(manualReq.getActName());
        entity.setOrgCode(manualReq.getOrgCode());
        entity.setOrgName(manualReq.getOrgName());
        entity.setCustCode(manualReq.getCustCode());
        entity.setCustName(manualReq.getCustName());
        entity.setBudgetSubjectsCode(manualReq.getBudgetSubjectsCode());
        entity.setBudgetSubjectsName(manualReq.getBudgetSubjectsName());
        entity.setCategoriesCode(manualReq.getCategoriesCode());
        entity.setCategoriesName(manualReq.getCategoriesName());
        entity.setFineCode(manualReq.getFineCode());
        entity.setFineName(manualReq.getFineName());
        entity.setProductLevelCode(manualReq.getProductLevelCode());
        entity.setProductLevelName(manualReq.getProductLevelName());
        entity.setProductCode(manualReq.getProductCode());
        entity.setProductName(manualReq.getProductName());
        entity.setBeginTime(manualReq.getBeginTime());
        entity.setEndTime(manualReq.getEndTime());
        entity.setPayType(manualReq.getPayType());
        entity.setActAmount(manualReq.getActAmount());
        entity.setAmount(manualReq.getFinalAmount());
        entity.setFinalAmount(manualReq.getFinalAmount());
        entity.setManualFlag(TtWithholding.MANUALFLAG.NO.getCode());
        entity.setCalProcessDetail(TtWithholding.CALPROCESSDETAIL.MANUAL.getCode());
        entity.setStatus(Constant.enableStatus.able.getValue());
        return entity;
    }

    /**
     * Builds a COSTPOOL-type result from a fee-pool detail, using its ymonth as act date and
     * copying the subject, product-level and pool detail codes. The caller supplies the code and
     * the estimated amount, which becomes both amount and finalAmount.
     */
    public static TtWithholding packageEntities(TtFeePoolDetailEntity other, String code, BigDecimal estimateAmount) {
        TtWithholding entity = new TtWithholding();
        entity.setType(TtWithholding.TYPE.COSTPOOL.getCode());
        entity.setCode(code);
        // The withholding date is today formatted with the DateUtils yyyy_MM pattern, so rows
        // built in the same month share it.
        entity.setWithholdingDate(DateUtils.date2Str(DateUtils.yyyy_MM));
        entity.setActDate(other.getYmonth());
        entity.setActDetailCode(other.getActDetailCode());
        entity.setActName(other.getActName());
        entity.setCustCode(other.getCustCode());
        entity.setCustName(other.getCustName());
        entity.setBudgetSubjectsCode(other.getSubjectCode());
        entity.setBudgetSubjectsName(other.getSubjectName());
        entity.setCategoriesCode(other.getCategoriesCode());
        entity.setCategoriesName(other.getCategoriesName());
        entity.setFineCode(other.getFineCode());
        entity.setFineName(other.getFineName());
        entity.setProductLevelCode(other.getProductLevel());
        entity.setProductLevelName(other.getProductLevelName());
        entity.setPoolDetailCode(other.getPoolDetailCode());
        entity.setPayType(other.getPayType());
        entity.setAmount(estimateAmount);
        entity.setFinalAmount(estimateAmount);
        entity.setManualFlag(TtWithholding.MANUALFLAG.NO.getCode());
        entity.setCalProcessDetail(TtWithholding.CALPROCESSDETAIL.MANUAL.getCode());
        entity.setStatus(Constant.enableStatus.able.getValue());
        return entity;
    }

    /**
     * Returns the product for a product-level code, or its nearest ancestor that has a cost rate.
     * It returns null on an empty list, a blank code, no match, reaching a parent id of "1", or a
     * missing parent.
     */
    public static TmProductEntity findProductByPeoductLevelCode(List<TmProductEntity> list, String productLevelCode) {
        if (com.biz.eisp.tk.utils.CollectionUtils.isEmpty(list)) {
            return null;
        }
        if (StringUtils.isEmpty(productLevelCode)) {
            return null;
        }
        TmProductEntity tmProductEntity = null;
        // The loop does not break, so when several products share the level code the last one in
        // the list is used.
        for(TmProductEntity entity : list){
            if(!StringUtils.isEmpty(entity.getProductLevel()) && entity.getProductLevel().equals(productLevelCode)){
                tmProductEntity = entity;
            }
        }
        if(null == tmProductEntity){
            return null;
        }
        // walk up the parents until one carries a cost rate
        while(StringUtils.isEmpty(tmProductEntity.getCostRate())){
            // A rate-less product whose parent id is "1" ends the climb with null instead of a
            // lookup.
            if("1".equals(tmProductEntity.getParentId())){
                return null;
            }
            // Moves one level up. For example, a matched product with a blank cost rate whose
            // parent holds "0.05" makes the loop return that parent on the next check.
            tmProductEntity = findProductByParentId(list, tmProductEntity.getParentId());
            if(null == tmProductEntity){
                return null;
            }
        }
        return tmProductEntity;
    }

    /**
     * Linear search returning the first product whose id equals parentId. The list is iterated
     * without a null check; the caller has already tested it for emptiness.
     */
    public static TmProductEntity findProductByParentId(List<TmProductEntity> list, String parentId) {
        for(TmProductEntity tmProductEntity : list){
            if(!StringUtils.isEmpty(tmProductEntity.getId()) && tmProductEntity.getId().equals(parentId)){
                return tmProductEntity;
            }
        }
        return null;
    }

    /**
     * Estimates a cost-pool amount as the usable fee times the product's cost rate. It returns
     * null when the usable amount is null or when the product or its rate is absent.
     */
    public static BigDecimal calBalanceCostPool(TtFeePoolDetailEntity ttFeePoolDetailEntity, TmProductEntity tmProductEntity){
        if(ttFeePoolDetailEntity.getFeeUsableAmount() == null){
            return null;
        }
        if(null == tmProductEntity || StringUtils.isEmpty(tmProductEntity.getCostRate())){
            return null;
        }
        // The rate string is parsed with new BigDecimal, which throws NumberFormatException on
        // non-numeric text. The result's scale is the sum of both scales; for example, 1000 times
        // "0.05" gives 50.00.
        return ttFeePoolDetailEntity.getFeeUsableAmount().multiply(new BigDecimal(tmProductEntity.getCostRate()));
    }

    /**
     * Builds an APPLYNOEXAMINE-type result from an activity detail, taking the act date from its
     * year-month and mapping the customer and activity subclass fields to the cust and fine
     * columns. It sets no budget subject or product level.
     */
    public static TtWithholding packageEntities(TtActDetailEntity other, String code, BigDecimal estimateAmount) {
        TtWithholding entity = new TtWithholding();
        entity.setType(TtWithholding.TYPE.APPLYNOEXAMINE.getCode());
        entity.setCode(code);
        entity.setWithholdingDate(DateUtils.date2Str(DateUtils.yyyy_MM));
        entity.setActDate(other.getActYearMonth());
        entity.setActDetailCode(other.getActDetailCode());
        entity.setActName(other.getActName());
        entity.setCustCode(other.getCustomerCode());
        entity.setCustName(other.getCustomerName());
        entity.setCategoriesCode(other.getCategoriesCode());
        entity.setCategoriesName(other.getCategoriesName());
        entity.setFineCode(other.getActSubclassCode());
        entity.setFineName(other.getActSubclassName());
        entity.setPayType(other.getPayType());
        entity.setAmount(estimateAmount);
        entity.setFinalAmount(estimateAmount);
        entity.setManualFlag(TtWithholding.MANUALFLAG.NO.getCode());
        entity.setCalProcessDetail(TtWithholding.CALPROCESSDETAIL.MANUAL.getCode());
        entity.setStatus(Constant.enableStatus.able.getValue());
        return entity;
    }

    /**
     * Builds an EXAMINENOBOOKS-type result from an audited activity detail and records its audit
     * detail code; unlike the activity-detail variant, it sets no act date.
     */
    public static TtWithholding packageEntities(TtAuditActDetailEntity other, String code, BigDecimal estimateAmount) {
        TtWithholding entity = new TtWithholding();
        entity.setType(TtWithholding.TYPE.EXAMINENOBOOKS.getCode());
        entity.setCode(code);
        entity.setWithholdingDate(DateUtils.date2Str(DateUtils.yyyy_MM));
        entity.setActDetailCode(other.getActDetailCode());
        entity.setActName(other.getActName());
        entity.setCustCode(other.getCustomerCode());
        entity.setCustName(other.getCustomerName());
        entity.setCategoriesCode(other.getCategoriesCode());
        entity.setCategoriesName(other.getCategoriesName());
        entity.setFineCode(other.getActSubclassCode());
        entity.setFineName(other.getActSubclassName());
        entity.setAuditDetailCode(other.getAuditDetailCode());
        entity.setPayType(other.getPayType());
        entity.setAmount(estimateAmount);
        entity.setFinalAmount(estimateAmount);
        entity.setManualFlag(TtWithholding.MANUALFLAG.NO.getCode());
        entity.setCalProcessDetail(TtWithholding.CALPROCESSDETAIL.MANUAL.getCode());
        entity.setStatus(Constant.enableStatus.able.getValue());
        return entity;
    }

    /**
     * Returns the amount of the first audit entry whose act detail code matches, or null on an
     * empty list, a blank code or no match. A matching entry with a null amount also gives null,
     * which callers cannot tell apart from no match.
     */
    public static BigDecimal findAuditByActDetailCode(List<ListAuditDetailDto> amonts, String actDetailCode) {
        if (com.biz.eisp.tk.utils.CollectionUtils.isEmpty(amonts) || StringUtils.isEmpty(actDetailCode)) {
            return null;
        }
        for(ListAuditDetailDto entity : amonts){
            if(!StringUtils.isEmpty(entity.getActDetailCode()) && entity.getActDetailCode().equals(actDetailCode)){
                return entity.getAmount();
            }
        }
        return null;
    }

    /**
     * Same field mapping as the activity-detail packageEntities, but typed PARTEXAMINENOBOOKS and
     * without an act date. It needs its own name because it takes the same parameter types as that
     * overload.
     */
    public static TtWithholding packageEntitiesForPart(TtActDetailEntity other, String code, BigDecimal estimateAmount) {
        TtWithholding entity = new TtWithholding();
        entity.setType(TtWithholding.TYPE.PARTEXAMINENOBOOKS.getCode());
        entity.setCode(code);
        entity.setWithholdingDate(DateUtils.date2Str(DateUtils.yyyy_MM));
        entity.setActDetailCode(other.getActDetailCode());
        entity.setActName(other.getActName());
        entity.setCustCode(other.getCustomerCode());
        entity.setCustName(other.getCustomerName());
        entity.setCategoriesCode(other.getCategoriesCode());
        entity.setCategoriesName(other.getCategoriesName());
        entity.setFineCode(other.getActSubclassCode());
        entity.setFineName(other.getActSubclassName());
        entity.setPayType(other.getPayType());
        entity.setAmount(estimateAmount);
        entity.setFinalAmount(estimateAmount);
        entity.setManualFlag(TtWithholding.MANUALFLAG.NO.getCode());
        entity.setCalProcessDetail(TtWithholding.CALPROCESSDETAIL.MANUAL.getCode());
        entity.setStatus(Constant.enableStatus.able.getValue());
        return entity;
    }
}
