/*
 * Static helpers for building accrual records. The helpers build a per-month Redis key and find a
 * cached progress entry by type. They map request type numbers 0 to 3 to accrual type codes and
 * turn fee-pool, activity or audit detail rows into new TtEstimateExtractEntity objects, each
 * stamped with status NEW, an accrual type and the given code and amount. Other helpers find an
 * audited amount by detail code, resolve the product node whose cost rate applies by climbing
 * parent links, and multiply a fee-pool usable amount by that rate.
 */
package com.biz.eisp.estimate.util;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;
import com.biz.eisp.pay.withholding.CacheEntity;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.tk.utils.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TtEstimateExtractUtil {
    private static final Logger log = LoggerFactory.getLogger(TtEstimateExtractUtil.class);

    /**
     * Public, static and not final, so any code can change the prefix and with it every key built
     * afterwards.
     */
    public static String redisTaskKeyPre="withholding";

    /**
     * 获取拼接缓存key
     * @return
     */
    public static String getRedisKey(){
        // The key is the prefix followed by the current date in yyyyMM form, so all calls in one
        // calendar month share a key and a new month starts a fresh one.
        return new StringBuilder(redisTaskKeyPre).append(DateUtils.format(DateUtils.getDate(),"yyyyMM")).toString();
    }

    /**
     * Returns the first entry whose type equals the given type. Each element's toString is parsed
     * as JSON into a CacheEntity before comparing. A null or empty list, or no match, gives null.
     */
    public static CacheEntity findFromCache( List<Object> caches,String type){
        if(CollectionUtils.isEmpty(caches)){
            return null;
        }
        for (Object obj:caches) {
            CacheEntity cacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
            if(cacheEntity.getType().equals(type)){
                return cacheEntity;
            }
        }
        return null;
    }


    /**
     * The Integer is unboxed by the switch, so a null type throws NullPointerException. The
     * mapping is 0 COSTPOOL, 1 APPLYNOEXAMINE, 2 EXAMINENOBOOKS and 3 PARTEXAMINENOBOOKS. Any
     * other number returns an empty string.
     */
    public static String transTypeFromVo(Integer type) {
        String typeStr="";
        switch (type){
            case 0:
                typeStr= TtEstimateExtractEntity.ESTIMATETYPE.COSTPOOL.getCode(); //费用余额预提
                break;
            case 1:
                typeStr= TtEstimateExtractEntity.ESTIMATETYPE.APPLYNOEXAMINE.getCode(); //申请费预提
                break;
            case 2:
                typeStr= TtEstimateExtractEntity.ESTIMATETYPE.EXAMINENOBOOKS.getCode();
                break;
            case 3:
                typeStr= TtEstimateExtractEntity.ESTIMATETYPE.PARTEXAMINENOBOOKS.getCode();
                break;
        }
        return typeStr;
    }

    /**
     * Fee-pool overload: every field is set by hand, with no bean copy and no setBaseDate call.
     * The id and audit fields stay as a fresh entity leaves them, and the year comes from the
     * current date in the yyyy_MM pattern.
     */
    public static TtEstimateExtractEntity packageEntities(TtFeePoolDetailEntity other, String code, BigDecimal estimateAmount) {
        TtEstimateExtractEntity entity = new TtEstimateExtractEntity();
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        entity.setEstimateType(TtEstimateExtractEntity.ESTIMATETYPE.COSTPOOL.getCode());
        entity.setCustCode(other.getCustCode());
        entity.setCustName(other.getCustName());
        entity.setEstimateCode(code);//预提单编码
        entity.setBudgetSubjectsCode(other.getSubjectCode()); //预算科目编码
        entity.setBudgetSubjectsName(other.getSubjectName());//预算科目名称
        entity.setYear(DateUtils.date2Str(DateUtils.yyyy_MM));//预提年度
        entity.setCategoriesCode(other.getCategoriesCode());
        entity.setCategoriesName(other.getCategoriesName());
        entity.setActYear(other.getYmonth());//费用发生年月
        entity.setFineCode(other.getFineCode());//精确市场科目code
        entity.setFineName(other.getFineName());//精确市场科目名称
        entity.setProductLevelCode(other.getProductLevel());//产品层级code
        entity.setProductLevelName(other.getProductLevelName());//产品层级名称
        entity.setActDetailCode(other.getActDetailCode());//费用单据明细code
        entity.setActName(other.getActName());//费用单据明细名称
        entity.setPayType(other.getPayType());
        entity.setEstimateAmount(estimateAmount);//预提金额
        return entity;
    }

    public static TtEstimateExtractEntity packageEntities(TtActDetailEntity ttActDetailEntity, String code, BigDecimal estimateAmount) {
        TtEstimateExtractEntity entity = new TtEstimateExtractEntity();
        try {
            // The non-null source properties are copied first so that the explicit setters below
            // override any same-named values. A copy failure is logged and rethrown as
            // BusinessException.
            MyBeanUtils.copyBeanNotNull2Bean(ttActDetailEntity, entity);
        } catch (Exception e) {
            log.error("",e);
            throw new BusinessException("数据转换错误!");
        }
        entity.setActAmount(ttActDetailEntity.getAmount());
        entity.setBeginTime(ttActDetailEntity.getBeginDate());
        entity.setEndTime(ttActDetailEntity.getEndDate());
        entity.setBudgetSubjectsCode(ttActDetailEntity.getActSubclassCode());//预算科目编码
        entity.setBudgetSubjectsName(ttActDetailEntity.getActSubclassName());//预算科目名称
        entity.setEstimateType(TtEstimateExtractEntity.ESTIMATETYPE.APPLYNOEXAMINE.getCode());
        entity.setCustCode(ttActDetailEntity.getCustomerCode());
        entity.setCustName(ttActDetailEntity.getCustomerName());
        entity.setEstimateCode(code);//预提单编码
        entity.setActYear(ttActDetailEntity.getActYearMonth());
        entity.setFineCode(ttActDetailEntity.getActSubclassCode());
        entity.setFineName(ttActDetailEntity.getActSubclassName());
        entity.setEstimateAmount(estimateAmount);
        // setBaseDate runs last so it clears the id and audit fields the copy brought over from
        // the activity row. The result is then a new record, not the source row's identity.
        return setBaseDate(entity);
    }
    /**
     * Audit overload: it copies the source the same way but overrides fewer fields than the
     * activity overload, and marks the record EXAMINENOBOOKS.
     */
    public static TtEstimateExtractEntity packageEntities(TtAuditActDetailEntity ttAuditActDetailEntity, String code, BigDecimal estimateAmount) {
        TtEstimateExtractEntity entity = new TtEstimateExtractEntity();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(ttAuditActDetailEntity, entity);
        } catch (Exception e) {
            log.error("",e);
            throw new BusinessException("数据转换错误!");
        }
        entity.setCustCode(ttAuditActDetailEntity.getCustomerCode());
        entity.setCustName(ttAuditActDetailEntity.getCustomerName());
        entity.setEstimateCode(code);//预提单编码
        entity.setFineCode(ttAuditActDetailEntity.getActSubclassCode());
        entity.setFineName(ttAuditActDetailEntity.getActSubclassName());
        entity.setEstimateAmount(estimateAmount);
        entity.setEstimateType(TtEstimateExtractEntity.ESTIMATETYPE.EXAMINENOBOOKS.getCode());
        return setBaseDate(entity);
    }

    /**
     * Marks the entity NEW, sets the year, and nulls the id, the creator and updater fields, and
     * the position fields. Callers must run it after the bean copy, or those copied values would
     * survive.
     */
    private static TtEstimateExtractEntity setBaseDate(TtEstimateExtractEntity entity){
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        entity.setYear(DateUtils.date2Str(DateUtils.yyyy_MM));//预提年度
        entity.setId(null);
        entity.setCreateBy(null);
        entity.setCreateDate(null);
        entity.setCreateName(null);
        entity.setUpdateBy(null);
        entity.setUpdateDate(null);
        entity.setUpdateName(null);
        entity.setPositionCode(null);
        entity.setPositionName(null);
        return entity;
    }

    /**
     * Partial-audit variant of the activity overload, typed PARTEXAMINENOBOOKS. It does not set
     * actAmount, begin or end time, budget subjects or actYear, so those keep whatever the bean
     * copy produced.
     */
    public static TtEstimateExtractEntity packageEntitiesForPart(TtActDetailEntity ttActDetailEntity, String code, BigDecimal estimateAmount) {
        TtEstimateExtractEntity entity = new TtEstimateExtractEntity();
        try {
            MyBeanUtils.copyBeanNotNull2Bean(ttActDetailEntity, entity);
        } catch (Exception e) {
            log.error("",e);
            throw new BusinessException("数据转换错误!");
        }
        entity.setEstimateAmount(estimateAmount);
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        entity.setEstimateType(TtEstimateExtractEntity.ESTIMATETYPE.PARTEXAMINENOBOOKS.getCode());
        entity.setCustCode(ttActDetailEntity.getCustomerCode());
        entity.setCustName(ttActDetailEntity.getCustomerName());
        entity.setEstimateCode(code);//预提单编码
        entity.setFineCode(ttActDetailEntity.getActSubclassCode());
        entity.setFineName(ttActDetailEntity.getActSubclassName());
        return setBaseDate(entity);
    }

    /**
     * Returns the amount of the first DTO whose actDetailCode equals the given code. DTOs with an
     * empty code are skipped. An empty list, an empty code or no match gives null, which callers
     * can tell apart from a zero amount.
     */
    public static BigDecimal findAuditByActDetailCode(List<ListAuditDetailDto> amonts, String actDetailCode) {
        if( CollectionUtils.isEmpty(amonts)||StringUtils.isEmpty(actDetailCode)){
            return null;
        }
        for (ListAuditDetailDto entity:amonts) {
            if(StringUtils.isEmpty(entity.getActDetailCode())){
                continue;
            }
            if(entity.getActDetailCode().equals(actDetailCode)){
                return entity.getAmount();
            }
        }
        return null;
    }

    /**
     * 根据productLevelCode查询最接近的productLevelCode的配置
     * @param list
     * @param productLevelCode
     * @return
     */
    public static TmProductEntity findProductByPeoductLevelCode(List<TmProductEntity> list, String productLevelCode) {
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        if(StringUtils.isEmpty(productLevelCode)){
            return null;
        }
        TmProductEntity tmProductEntity = null;
        // The loop does not stop at a match, so when several entries share the product level the
        // last one wins.
        for (TmProductEntity entity:list) {
            if(StringUtils.isEmpty(entity.getProductLevel())){
                continue;
            }
            if(entity.getProductLevel().equals(productLevelCode)){
                tmProductEntity=entity;
            }
        }
        if( null==tmProductEntity ){   //如果没有匹配的
            return null;
        }
        // Climbs parent links until a node has a cost rate. A parentId of "1" counts as the top
        // and yields null, and so does a missing parent. Example: node A has no rate and parent P,
        // and P has rate "0.05", so P is returned.
        while (StringUtils.isEmpty(tmProductEntity.getCostRate())){  //是否有计提比率  有直接跳出
            if("1".equals(tmProductEntity.getParentId())){   //是否为顶级  如果是直接跳出
                return null;
            }
            tmProductEntity=findProductByParentId(list,tmProductEntity.getParentId());  //否则查询父级
            if(null==tmProductEntity){   //如果没有找到父级
                return null;
            }
        }
        return tmProductEntity;
    }

    /**
     * Linear search that returns the first entry whose id equals parentId and skips entries with
     * an empty id. A null list throws on iteration, which is why the caller checks for an empty
     * list first.
     */
    public static TmProductEntity findProductByParentId(List<TmProductEntity> list, String parentId){
        for (TmProductEntity tmProductEntity:list) {
            if(StringUtils.isEmpty(tmProductEntity.getId())){
                continue;
            }
            if( tmProductEntity.getId().equals(parentId)){
                return tmProductEntity;
            }
        }
        return null;
    }

    /**
     * A null usable amount, a null product or an empty rate gives null. Otherwise the rate string
     * is parsed with new BigDecimal, and a non-numeric rate throws NumberFormatException. Example:
     * usable 1000 times rate "0.05" gives 50.00, whose scale is the sum of the two scales.
     */
    public static BigDecimal calBalanceCostPool(TtFeePoolDetailEntity ttFeePoolDetailEntity,TmProductEntity tmProductEntity){
        if(ttFeePoolDetailEntity.getFeeUsableAmount()==null ){
            return null;
        }
        if( null==tmProductEntity||StringUtils.isEmpty(tmProductEntity.getCostRate())){
             return null;
        }

        return ttFeePoolDetailEntity.getFeeUsableAmount().multiply(new BigDecimal(tmProductEntity.getCostRate()));
    }
}
