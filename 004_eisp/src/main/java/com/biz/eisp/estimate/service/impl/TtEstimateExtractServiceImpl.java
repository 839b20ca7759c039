/*
 * Builds estimate-extract rows from fee pool details, activity details and audit details, and also
 * offers paged query, save, update and delete for those rows. The main path is withholding: it
 * checks which of four source types may run against a progress list kept in Redis, then hands the
 * allowed ones to withholdingDetail, whose switch sends 0 to 3 to one handler each. Each handler
 * reads a one-row page to learn the total and records it with initCacheTotal. It then deletes the
 * current month's rows of that type and walks pages of 1000, converting and batch-inserting each
 * page and adding its size to the progress entry through updateCacheTotal before marking the entry
 * finished. Every progress write rewrites the whole Redis list and then pushes recomputed
 * percentages through sendWebSocket, and getProgress reads the same list with the same percentage
 * rule.
 */
package com.biz.eisp.estimate.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.act.act.TtActDetailFeign;
import com.biz.eisp.act.act.TtActProductFeign;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.ActDetailListPartReq;
import com.biz.eisp.act.vo.ActListReq;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.vo.CacheEntityVo;
import com.biz.eisp.base.vo.WithholdingVo;
import com.biz.eisp.estimate.dao.TtEstimateExtractDao;
import com.biz.eisp.estimate.service.TtEstimateExtractService;
import com.biz.eisp.estimate.util.TtEstimateExtractUtil;
import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.pool.TtFeePoolDetailFeign;
import com.biz.eisp.fee.pool.TtFeePoolFeign;
import com.biz.eisp.fee.vo.TtFeePoolDetailApiListReq;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;
import com.biz.eisp.pay.estimate.vo.TtEstimateExtractVo;
import com.biz.eisp.pay.withholding.CacheEntity;
import com.biz.eisp.pay.withholding.TtWithholdingReq;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.biz.eisp.websocket.WithHoldingFeign;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * 预提提取服务接口实现类
 *
 */

@Service("ttEstimateExtractService")
@Transactional
public class TtEstimateExtractServiceImpl extends BaseServiceImpl<TtEstimateExtractEntity> implements TtEstimateExtractService {

    /**
     * Persists estimate-extract rows. Every generator below ends in its insertList batch insert,
     * and deleteByMonthAndType uses it to clear a month of one type before that type is
     * regenerated.
     */
    @Autowired
    private TtEstimateExtractDao ttEstimateExtractDao;

    /**
     * Source of the activity details that applyEstimate copies into estimate rows.
     */
    @Autowired
    private TtActDetailFeign ttActDetailFeign;

    /**
     * Source of the fee pool details that feePoolAmountEstimate copies into estimate rows.
     */
    @Autowired
    private TtFeePoolFeign ttFeePoolFeign;

    /**
     * Paged fee pool detail source for withholding type 0; the total of its one-row page also
     * sizes that type's progress entry.
     */
    @Autowired
    private TtFeePoolDetailFeign ttFeePoolDetailFeign;

    /**
     * Supplies the full product list, fetched once per withholdingDetail call and used only to
     * price cost pool rows whose pay type is THIRTY.
     */
    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * Paged activity detail source for withholding type 1 (through list) and type 3 (through
     * listPart).
     */
    @Autowired
    private TtActProductFeign ttActProductFeign;

    /**
     * Paged audited-detail source for withholding type 2, and the batch lookup of audited amounts
     * that type 3 subtracts from each detail amount.
     */
    @Autowired
    private TtAuditActDetailService ttAuditActDetailService;

    /**
     * Holds the progress list under TtEstimateExtractUtil.getRedisKey(); each element is the JSON
     * string of one CacheEntity, and after initCacheTotal has run for a type the list keeps one
     * entry for it.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * Receives the progress snapshot that sendWebSocket builds after every progress write.
     */
    @Autowired
    private WithHoldingFeign withHoldingFeign;

    /**
     * Builds one AND-ed set of equality filters from every non-empty field of the probe entity, so
     * a probe with nothing set matches all rows, and names or codes must be given in full because
     * no field uses a partial match. The query is passed as a lambda so PageAutoHelperUtil can run
     * it inside its paging and return only the requested page together with its totals.
     */
    @Override
    public PageInfo<TtEstimateExtractEntity> findTtEstimateExtractPage(TtEstimateExtractEntity ttEstimateExtract, Page page) {
        Example example = new Example(TtEstimateExtractEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(ttEstimateExtract.getEnableStatus())) {
            criteria.andEqualTo("enableStatus", ttEstimateExtract.getEnableStatus());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getEstimateType())) {
            criteria.andEqualTo("estimateType", ttEstimateExtract.getEstimateType());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getEstimateCode())) {
            criteria.andEqualTo("estimateCode", ttEstimateExtract.getEstimateCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getYear())) {
            criteria.andEqualTo("year", ttEstimateExtract.getYear());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getActYear())) {
            criteria.andEqualTo("actYear", ttEstimateExtract.getActYear());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getActCode())) {
            criteria.andEqualTo("actCode", ttEstimateExtract.getActCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getActDetailCode())) {
            criteria.andEqualTo("actDetailCode", ttEstimateExtract.getActDetailCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getActName())) {
            criteria.andEqualTo("actName", ttEstimateExtract.getActName());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getOrgName())) {
            criteria.andEqualTo("orgName", ttEstimateExtract.getOrgName());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getOrgCode())) {
            criteria.andEqualTo("orgCode", ttEstimateExtract.getOrgCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getCustCode())) {
            criteria.andEqualTo("custCode", ttEstimateExtract.getCustCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getCustName())) {
            criteria.andEqualTo("custName", ttEstimateExtract.getCustName());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getBudgetSubjectsCode())) {
            criteria.andEqualTo("budgetSubjectsCode", ttEstimateExtract.getBudgetSubjectsCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getBudgetSubjectsName())) {
            criteria.andEqualTo("budgetSubjectsName", ttEstimateExtract.getBudgetSubjectsName());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getCategoriesCode())) {
            criteria.andEqualTo("categoriesCode", ttEstimateExtract.getCategoriesCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getCategoriesName())) {
            criteria.andEqualTo("categoriesName", ttEstimateExtract.getCategoriesName());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getFineCode())) {
            criteria.andEqualTo("fineCode", ttEstimateExtract.getFineCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getFineName())) {
            criteria.andEqualTo("fineName", ttEstimateExtract.getFineName());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getProductLevelCode())) {
            criteria.andEqualTo("productLevelCode", ttEstimateExtract.getProductLevelCode());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getProductLevelName())) {
            criteria.andEqualTo("productLevelName", ttEstimateExtract.getProductLevelName());
        }
        // Begin and end times are matched exactly rather than as a range, so a probe with only
        // beginTime returns rows that start on exactly that value.
        if (StringUtil.isNotEmpty(ttEstimateExtract.getBeginTime())) {
            criteria.andEqualTo("beginTime", ttEstimateExtract.getBeginTime());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getEndTime())) {
            criteria.andEqualTo("endTime", ttEstimateExtract.getEndTime());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getPayType())) {
            criteria.andEqualTo("payType", ttEstimateExtract.getPayType());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getActAmount())) {
            criteria.andEqualTo("actAmount", ttEstimateExtract.getActAmount());
        }
        if (StringUtil.isNotEmpty(ttEstimateExtract.getEstimateAmount())) {
            criteria.andEqualTo("estimateAmount", ttEstimateExtract.getEstimateAmount());
        }
        return PageAutoHelperUtil.generatePage(() -> ttEstimateExtractDao.selectByExample(example), page);
    }

    /**
     * Removes by primary key and reports true when at least one row was deleted; an id that
     * matches no row gives false instead of an exception.
     */
    @Override
    @EnableModifyLog(name = "删除", serviceclass = TtEstimateExtractServiceImpl.class)
    public boolean delete(String id) {
        int i = ttEstimateExtractDao.deleteByPrimaryKey(id);
        if (i > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * tk.mybatis selectByPrimaryKey returns null when no row has this id, so callers must handle a
     * null result.
     */
    @Override
    public TtEstimateExtractEntity getTtEstimateExtractEntity(String id) {
        return ttEstimateExtractDao.selectByPrimaryKey(id);
    }

    /**
     * Inserts only when the vo has no id; a vo that carries an id is ignored here and must go
     * through update. Status is forced to NEW, and a fresh code from the estimate_code rule
     * replaces any code the caller sent. insertSelective leaves null properties out of the insert.
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtEstimateExtractServiceImpl.class)
    public void save(TtEstimateExtractVo vo) {
        TtEstimateExtractEntity entity = null;
        if (StringUtils.isBlank(vo.getId())) {
            entity = getEntity(vo);
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            entity.setEstimateCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name()));
            this.insertSelective(entity);
        }
    }

    /**
     * Acts only when the vo carries an id, and otherwise does nothing. updateByPrimaryKeySelective
     * changes only the non-null properties, so a field left null in the vo keeps its stored value
     * and cannot be cleared this way. Status and code are taken from the vo exactly as sent.
     */
    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtEstimateExtractServiceImpl.class)
    public void update(TtEstimateExtractVo vo) {
        TtEstimateExtractEntity entity = null;
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = getEntity(vo);
            this.updateByPrimaryKeySelective(entity);
        }
    }

    /**
     * Field-by-field copy shared by save and update. A new column on the entity must be added here
     * as well, or both paths silently drop it. The id is copied too, which is what lets update
     * find its row.
     */
    private TtEstimateExtractEntity getEntity(TtEstimateExtractVo vo) {
        TtEstimateExtractEntity entity = new TtEstimateExtractEntity();
        entity.setId(vo.getId());
        entity.setEnableStatus(vo.getEnableStatus());
        entity.setActAmount(vo.getActAmount());
        entity.setActCode(vo.getActCode());
        entity.setActDetailCode(vo.getActDetailCode());
        entity.setActName(vo.getActName());
        entity.setActYear(vo.getActYear());
        entity.setBeginTime(vo.getBeginTime());
        entity.setBudgetSubjectsCode(vo.getBudgetSubjectsCode());
        entity.setBudgetSubjectsName(vo.getBudgetSubjectsName());
        entity.setCategoriesCode(vo.getCategoriesCode());
        entity.setCategoriesName(vo.getCategoriesName());
        entity.setCustCode(vo.getCustCode());
        entity.setCustName(vo.getCustName());
        entity.setEndTime(vo.getEndTime());
        entity.setEstimateAmount(vo.getEstimateAmount());
        entity.setEstimateCode(vo.getEstimateCode());
        entity.setEstimateType(vo.getEstimateType());
        entity.setFineCode(vo.getFineCode());
        entity.setFineName(vo.getFineName());
        entity.setOrgCode(vo.getOrgCode());
        entity.setOrgName(vo.getOrgName());
        entity.setPayType(vo.getPayType());
        entity.setProductLevelCode(vo.getProductLevelCode());
        entity.setProductLevelName(vo.getProductLevelName());
        entity.setYear(vo.getYear());
        entity.setProductCode(vo.getProductCode());
        entity.setProductName(vo.getProductName());
        return entity;
    }

    /**
     * Turns every fee pool detail returned for estimating into one NEW estimate row of type FORTY
     * that carries only customer code and name, stamped with the current four-digit year. A code
     * is requested once per row, unlike the paged handlers below, which reserve a whole page's
     * codes in one call. Returns true only when insertList reports at least one inserted row.
     */
    @Override
    public boolean feePoolAmountEstimate() {
        //调用资金池明细，放进预提列表
        List<TtFeePoolDetailEntity> entities = ttFeePoolFeign.getFeePoolDetailForEstimate().getObjList();
        List<TtEstimateExtractEntity> ttEstimateExtractEntities = new ArrayList<>();
        for (TtFeePoolDetailEntity entity : entities) {
            TtEstimateExtractEntity ttEstimateExtractEntity = new TtEstimateExtractEntity();
            // The year field gets the yyyy pattern here, while applyEstimate stores yyyy-MM in the
            // same field, so rows from the two methods differ in format.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            ttEstimateExtractEntity.setYear(sdf.format(new Date()));
            ttEstimateExtractEntity.setEstimateType(ConstantEnum.EstimateExtractEnum.FORTY.getValue());
            ttEstimateExtractEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            ttEstimateExtractEntity.setEstimateCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name()));
            ttEstimateExtractEntity.setCustCode(entity.getCustCode());
            ttEstimateExtractEntity.setCustName(entity.getCustName());
            ttEstimateExtractEntities.add(ttEstimateExtractEntity);
        }
        int i = ttEstimateExtractDao.insertList(ttEstimateExtractEntities);
        if (i > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies each activity detail returned for estimating into a NEW estimate row of type TEN. The
     * mapping covers customer, product, org, subclass (stored as fine code and name), period,
     * activity and budget fields, with the detail amount as actAmount. The request vo is sent
     * empty, so the remote side alone decides which details come back. Returns true only when
     * insertList reports at least one row.
     */
    @Override
    public boolean applyEstimate() {
        TtActDetailVo vo = new TtActDetailVo();
        //查询要预提的活动明细列表
        List<TtActDetailVo> ttActDetailVos = ttActDetailFeign.findTtActDetailListForEstimate(vo).getObjList();
        List<TtEstimateExtractEntity> ttEstimateExtractEntities = new ArrayList<>();
        for (TtActDetailVo ttActDetailVo : ttActDetailVos) {
            TtEstimateExtractEntity ttEstimateExtractEntity = new TtEstimateExtractEntity();
            // The year field stores the current year and month as yyyy-MM.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            ttEstimateExtractEntity.setYear(sdf.format(new Date()));
            ttEstimateExtractEntity.setEstimateType(ConstantEnum.EstimateExtractEnum.TEN.getValue());
            ttEstimateExtractEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            ttEstimateExtractEntity.setEstimateCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name()));
            ttEstimateExtractEntity.setCustCode(ttActDetailVo.getCustomerCode());
            ttEstimateExtractEntity.setCustName(ttActDetailVo.getCustomerName());
            ttEstimateExtractEntity.setProductCode(ttActDetailVo.getProductCode());
            ttEstimateExtractEntity.setProductName(ttActDetailVo.getProductName());
            ttEstimateExtractEntity.setPayType(ttActDetailVo.getPayType());
            ttEstimateExtractEntity.setOrgName(ttActDetailVo.getOrgName());
            ttEstimateExtractEntity.setOrgCode(ttActDetailVo.getOrgCode());
            ttEstimateExtractEntity.setFineCode(ttActDetailVo.getActSubclassCode());
            ttEstimateExtractEntity.setFineName(ttActDetailVo.getActSubclassName());
            ttEstimateExtractEntity.setBeginTime(ttActDetailVo.getBeginTime());
            ttEstimateExtractEntity.setEndTime(ttActDetailVo.getEndTime());
            ttEstimateExtractEntity.setActDetailCode(ttActDetailVo.getActDetailCode());
            ttEstimateExtractEntity.setActCode(ttActDetailVo.getActCode());
            ttEstimateExtractEntity.setActName(ttActDetailVo.getActName());
            ttEstimateExtractEntity.setActAmount(ttActDetailVo.getAmount());
            // actYear receives the whole begin time string as sent, not only its year part.
            ttEstimateExtractEntity.setActYear(ttActDetailVo.getBeginTime());
            ttEstimateExtractEntity.setBudgetSubjectsCode(ttActDetailVo.getBudgetSubjectsCode());
            ttEstimateExtractEntity.setBudgetSubjectsName(ttActDetailVo.getBudgetSubjectsName());
            ttEstimateExtractEntity.setCategoriesCode(ttActDetailVo.getCategoriesCode());
            ttEstimateExtractEntity.setCategoriesName(ttActDetailVo.getCategoriesName());
            ttEstimateExtractEntities.add(ttEstimateExtractEntity);
        }
        int i = ttEstimateExtractDao.insertList(ttEstimateExtractEntities);
        if (i > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean contractCostEstimate() {
        AjaxJson<TtEstimateExtractVo> j = null;
        if (j.isSuccess()) {
            List<TtEstimateExtractVo> ttEstimateExtractVos = j.getObjList();
            List<TtEstimateExtractEntity> ttEstimateExtractEntities = new ArrayList<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(ttEstimateExtractVos)) {
                for (TtEstimateExtractVo ttEstimateExtractVo : ttEstimateExtractVos) {
                    TtEstimateExtractEntity ttEstimateExtractEntity = new TtEstimateExtractEntity();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                    ttEstimateExtractEntity.setYear(sdf.format(new Date()));
                    ttEstimateExtractEntity.setEstimateType(ConstantEnum.EstimateExtractEnum.TWENTY.getValue());
                    ttEstimateExtractEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    ttEstimateExtractEntity.setEstimateCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name()));
                    ttEstimateExtractEntity.setCustCode(ttEstimateExtractVo.getCustCode());
                    ttEstimateExtractEntity.setCustName(ttEstimateExtractVo.getCustName());
                    ttEstimateExtractEntity.setProductCode(ttEstimateExtractVo.getProductCode());
                    ttEstimateExtractEntity.setProductName(ttEstimateExtractVo.getProductName());
                    ttEstimateExtractEntity.setPayType(ttEstimateExtractVo.getPayType());
                    ttEstimateExtractEntity.setOrgName(ttEstimateExtractVo.getOrgName());
                    ttEstimateExtractEntity.setOrgCode(ttEstimateExtractVo.getOrgCode());
                    ttEstimateExtractEntity.setFineCode(ttEstimateExtractVo.getFineCode());
                    ttEstimateExtractEntity.setFineName(ttEstimateExtractVo.getFineName());
                    ttEstimateExtractEntity.setBeginTime(ttEstimateExtractVo.getBeginTime());
                    ttEstimateExtractEntity.setEndTime(ttEstimateExtractVo.getEndTime());
                    ttEstimateExtractEntity.setActDetailCode(ttEstimateExtractVo.getActDetailCode());
                    ttEstimateExtractEntity.setActCode(ttEstimateExtractVo.getActCode());
                    ttEstimateExtractEntity.setActName(ttEstimateExtractVo.getActName());
                    ttEstimateExtractEntity.setActAmount(ttEstimateExtractVo.getActAmount());
                    // The act year is the first four characters of the begin time; a null or
                    // shorter begin time makes substring throw and stops the whole batch.
                    ttEstimateExtractEntity.setActYear(ttEstimateExtractVo.getBeginTime().substring(0, 4));
                    ttEstimateExtractEntity.setBudgetSubjectsCode(ttEstimateExtractVo.getBudgetSubjectsCode());
                    ttEstimateExtractEntity.setBudgetSubjectsName(ttEstimateExtractVo.getBudgetSubjectsName());
                    ttEstimateExtractEntity.setCategoriesCode(ttEstimateExtractVo.getCategoriesCode());
                    ttEstimateExtractEntity.setCategoriesName(ttEstimateExtractVo.getCategoriesName());
                    ttEstimateExtractEntities.add(ttEstimateExtractEntity);
                }
            }

            int i = ttEstimateExtractDao.insertList(ttEstimateExtractEntities);
            if (i > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Decides which requested types may start, so a type whose run is still recent is not started
     * a second time, and then runs the rest synchronously in the caller's thread through
     * withholdingDetail. When Redis holds no progress list at all, every requested type runs.
     */
    @Override
    public void withholding(TtWithholdingReq ttWithholdingReq) {
        List<Object> caches = redisTemplate.opsForList().range(TtEstimateExtractUtil.getRedisKey(), 0, -1);
        ArrayList<Integer> types = new ArrayList<>();
        if (org.springframework.util.CollectionUtils.isEmpty(caches)) {
            types = ttWithholdingReq.getTypes();
        } else {
            for (Integer voType : ttWithholdingReq.getTypes()) {
                // Cache entries are matched on the type converted by transTypeFromVo, while the
                // request keeps the original number that the switch in withholdingDetail reads.
                CacheEntity cacheEntity = TtEstimateExtractUtil.findFromCache(caches, TtEstimateExtractUtil.transTypeFromVo(voType));
                if (null == cacheEntity) {
                    types.add(voType);
                } else {
                    // A type whose entry is marked OVER may run again; the handler then deletes
                    // and rebuilds that type's rows for the month.
                    if (cacheEntity.getComplateFlag().intValue() == CacheEntity.COMPLATEFLAG.OVER.getCode().intValue()) {
                        types.add(voType);
                    } else if (cacheEntity.getComplateFlag().intValue() == CacheEntity.COMPLATEFLAG.ING.getCode().intValue()) {
                        // An entry still marked ING counts as stale once more than three hours
                        // have passed since its startTime (1000*60*60*3 = 10,800,000 ms), and its
                        // type is started again. Younger ING entries, and entries with any other
                        // flag, are skipped.
                        if ((DateUtils.getDate().getTime() - cacheEntity.getStartTime()) > 1000 * 60 * 60 * 3) {
                            types.add(voType);
                        }
                    }
                }
            }
        }
        // When every requested type is filtered out, nothing runs and the request keeps its
        // original list. Otherwise the filtered list replaces it before withholdingDetail reads
        // it.
        if (!org.springframework.util.CollectionUtils.isEmpty(types)) {
            ttWithholdingReq.setTypes(types);
            withholdingDetail(ttWithholdingReq);
        }
    }

    /**
     * Reads every progress entry and fills in its rate as a whole percentage computed on read. The
     * rate is not written back to Redis.
     */
    @Override
    public List<CacheEntity> getProgress() {
        // Capacity matches the four withholding types; the list still grows if Redis holds more
        // entries.
        ArrayList<CacheEntity> list = new ArrayList<>(4);
        List<Object> caches = redisTemplate.opsForList().range(TtEstimateExtractUtil.getRedisKey(), 0, -1);
        if (!org.springframework.util.CollectionUtils.isEmpty(caches)) {
            for (Object obj : caches) {
                CacheEntity cacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                // A total of 0 is shown as 100, so an empty source reads as complete instead of
                // causing a division by zero.
                if (cacheEntity.getTotal() == 0) {
                    cacheEntity.setRate(100);
                    list.add(cacheEntity);
                } else {
                    BigDecimal a = BigDecimal.valueOf(cacheEntity.getComplateNum());
                    BigDecimal b = BigDecimal.valueOf(cacheEntity.getTotal());
                    // complateNum*100/total, rounded to scale 0 with rounding mode 4
                    // (BigDecimal.ROUND_HALF_UP). For example 2 done of 3 gives 66.67, shown as
                    // 67, and 1 of 3 gives 33.
                    BigDecimal c = a.multiply(BigDecimal.valueOf(100)).divide(b, 0, 4);
                    cacheEntity.setRate(c.intValue());
                    list.add(cacheEntity);
                }
            }
        }
        return list;
    }

    /**
     * Starts a progress entry for one type with flag ING, zero done, the given total and the given
     * start time. Any older entry of the same type is dropped and the new entry is appended after
     * the others, which keeps one entry per type. The list is rebuilt by deleting the key and
     * pushing every element again, and the new state is then broadcast.
     */
    private void initCacheTotal(String key, String type, Long total, Long startTime) {
        CacheEntity cacheEntity = new CacheEntity();
        cacheEntity.setComplateFlag(CacheEntity.COMPLATEFLAG.ING.getCode());
        cacheEntity.setComplateNum(Long.parseLong("0"));
        cacheEntity.setTotal(total);
        cacheEntity.setStartTime(startTime);
        cacheEntity.setType(type);
        List<Object> caches = redisTemplate.opsForList().range(key, 0, -1);
        List<Object> newCaches = new ArrayList<>();
        if (org.springframework.util.CollectionUtils.isEmpty(caches)) {
            newCaches.add(JSON.toJSONString(cacheEntity));
        } else {
            for (Object obj : caches) {
                CacheEntity oldCacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                if (!oldCacheEntity.getType().equals(type)) {
                    newCaches.add(JSON.toJSONString(oldCacheEntity));
                }
            }
            newCaches.add(JSON.toJSONString(cacheEntity));
        }
        // The key is deleted before pushing because rightPush appends; without the delete the old
        // elements would stay and the type would appear twice.
        redisTemplate.delete(key);
        newCaches.stream().forEach(cache -> redisTemplate.opsForList().rightPush(key, cache));

        sendWebSocket();
    }

    /**
     * Advances the entry for one type. With ING it adds num to complateNum, or starts from num
     * when the count is null, so 2000 done plus a page of 1000 gives 3000. With OVER it sets
     * complateNum to total, so the rate reads 100 whatever the page sizes added up to. Entries of
     * other types are carried over unchanged. When the list is empty the key is only deleted and
     * nothing is written, so an update without a prior initCacheTotal leaves no entry.
     */
    private void updateCacheTotal(String key, String type, Long num, CacheEntity.COMPLATEFLAG complateflag) {
        // A null count is treated as 0 so the addition below never unboxes null.
        if (null == num) {
            num = Long.parseLong("0");
        }
        List<Object> caches = redisTemplate.opsForList().range(key, 0, -1);
        List<Object> newCaches = new ArrayList<>();
        if (!org.springframework.util.CollectionUtils.isEmpty(caches)) {
            for (Object obj : caches) {
                CacheEntity oldCacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                if (!oldCacheEntity.getType().equals(type)) {
                    newCaches.add(JSON.toJSONString(oldCacheEntity));
                    continue;
                }
                CacheEntity cacheEntity = oldCacheEntity;
                oldCacheEntity.setComplateFlag(complateflag.getCode());
                if (complateflag.getCode().intValue() == CacheEntity.COMPLATEFLAG.OVER.getCode().intValue()) {
                    oldCacheEntity.setComplateNum(oldCacheEntity.getTotal());
                } else {
                    oldCacheEntity.setComplateNum(null == oldCacheEntity.getComplateNum() ? num.longValue() : (num.longValue() + oldCacheEntity.getComplateNum()));
                }
                newCaches.add(JSON.toJSONString(oldCacheEntity));
            }
        }
        // Same delete-then-push rebuild as in initCacheTotal, and for the same reason.
        redisTemplate.delete(key);
        newCaches.stream().forEach(cache -> redisTemplate.opsForList().rightPush(key, cache));
        sendWebSocket();
    }

    /**
     * Builds the same percentage snapshot as getProgress, including 100 for a zero total and
     * half-up rounding. Each CacheEntity is converted to CacheEntityVo by a JSON round trip, which
     * copies the properties with matching names. The snapshot is pushed as one message with sid
     * withholding. Callers invoke it right after rewriting the list, so each push carries the
     * latest write.
     */
    private void sendWebSocket() {
        WithholdingVo withholdingVo = new WithholdingVo();
        ArrayList<CacheEntityVo> list = new ArrayList<>(4);
        List<Object> caches = redisTemplate.opsForList().range(TtEstimateExtractUtil.getRedisKey(), 0, -1);
        if (!org.springframework.util.CollectionUtils.isEmpty(caches)) {
            for (Object obj : caches) {
                CacheEntity cacheEntity = JSON.parseObject(obj.toString(), CacheEntity.class);
                if (cacheEntity.getTotal() == 0) {
                    cacheEntity.setRate(100);
                    list.add(JSON.parseObject(JSON.toJSONString(cacheEntity), CacheEntityVo.class));
                } else {
                    BigDecimal a = BigDecimal.valueOf(cacheEntity.getComplateNum());
                    BigDecimal b = BigDecimal.valueOf(cacheEntity.getTotal());
                    BigDecimal c = a.multiply(BigDecimal.valueOf(100)).divide(b, 0, 4);
                    cacheEntity.setRate(c.intValue());
                    list.add(JSON.parseObject(JSON.toJSONString(cacheEntity), CacheEntityVo.class));
                }
            }
        }
        withholdingVo.setList(list);
        withholdingVo.setSid("withholding");
        withHoldingFeign.pushExcelMessage(withholdingVo);
    }

    /**
     * Runs the requested types one after another, in list order and in the calling thread, so a
     * long cost pool run delays the types after it. Numbers 0 to 3 each select one handler, and
     * any other number is ignored. The product list is fetched once here and shared by every cost
     * pool page, and every handler reads its source in pages of 1000.
     */
    public void withholdingDetail(TtWithholdingReq ttWithholdingReq) {
        List<TmProductEntity> productEntities = mdmApiFeign.list().getList();
        int computationNum = 1000;
        for (Integer type : ttWithholdingReq.getTypes()) {
            switch (type) {
                case 0:
                    withholdingCostPool(computationNum, productEntities);
                    break;
                case 1:
                    withholdingApplyNoExamine(computationNum);
                    break;
                case 2:
                    withholdingExamineNobooks(computationNum);
                    break;
                case 3:
                    withholdingPartExamineNobooks(computationNum);
                    break;
                default:

            }
        }


    }

    /**
     * Deletes every estimate row whose year field equals the given month string and whose type
     * equals the given code; tk.mybatis delete(record) matches on non-null properties, so both
     * conditions apply together. Handlers call it after initCacheTotal and before inserting, so
     * running a type again in the same month replaces that month's rows instead of adding more.
     */
    private void deleteByMonthAndType(String month, String type) {
        TtEstimateExtractEntity condition = new TtEstimateExtractEntity();
        condition.setYear(month);
        condition.setEstimateType(type);
        ttEstimateExtractDao.delete(condition);
    }

    /**
     * Regenerates this month's cost pool rows from fee pool details. A one-row request is made
     * only to read the total from PageInfo for the progress entry. Pages of num rows are then read
     * from page 1 until a page comes back empty. With a total of 2500 and num 1000, pages 1 to 3
     * bring 1000, 1000 and 500 rows, page 4 is empty and ends the loop, and progress goes 1000,
     * 2000, 2500 and then OVER.
     */
    private void withholdingCostPool(Integer num, List<TmProductEntity> productEntities) {
        TtFeePoolDetailApiListReq totalReq = new TtFeePoolDetailApiListReq();
        totalReq.setPageSize("1");
        totalReq.setPageNum("1");
        PageInfo<TtFeePoolDetailEntity> pageInfoForTotal = ttFeePoolDetailFeign.list(totalReq);
        initCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.COSTPOOL.getCode(), pageInfoForTotal.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtEstimateExtractEntity.ESTIMATETYPE.COSTPOOL.getCode());
        boolean flag = true;
        Integer pageNum = 1;
        while (flag) {
            // 查询费用池明细
            TtFeePoolDetailApiListReq ttFeePoolDetailApiListReq = new TtFeePoolDetailApiListReq();
            ttFeePoolDetailApiListReq.setPageSize(num.toString());
            ttFeePoolDetailApiListReq.setPageNum(pageNum.toString());
            PageInfo<TtFeePoolDetailEntity> pageInfo = ttFeePoolDetailFeign.list(ttFeePoolDetailApiListReq);
            List<TtFeePoolDetailEntity> feeList = pageInfo.getList();
            if (!CollectionUtils.isEmpty(feeList)) {
                //组装预提对象
                dealWithholdingCostPool(feeList, productEntities);
            } else {
                flag = false;
            }
            // Progress advances after each page, including the final empty one, which adds 0 but
            // still rebroadcasts.
            updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.COSTPOOL.getCode(), CollectionUtils.isEmpty(feeList) ? Long.parseLong("0") : new Long(feeList.size()), CacheEntity.COMPLATEFLAG.ING);
            pageNum++;
        }
        // OVER sets the done count to the total, so the entry reads complete and withholding will
        // let this type start again.
        updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.COSTPOOL.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * Converts one page of fee pool details and inserts them in one batch, with the page's codes
     * reserved in a single rule call, one per input row. Rows without a pay type are skipped. Pay
     * type TEN uses the usable amount as the estimate. THIRTY uses a balance that
     * TtEstimateExtractUtil computes from the detail and from the product matched on its product
     * level. Any other pay type produces no row.
     */
    private void dealWithholdingCostPool(List<TtFeePoolDetailEntity> feeList, List<TmProductEntity> productEntities) {
        List<TtEstimateExtractEntity> entities = new ArrayList<>(feeList.size());
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), feeList.size());
        int i = 0;
        for (TtFeePoolDetailEntity entity : feeList) {
            String code = codeList.get(i);
            if(StringUtils.isEmpty(entity.getPayType())){
                continue;
            }
            if (ConstantEnum.PayTypeEnum.TEN.getValue().equals(entity.getPayType())) {
                entities.add(TtEstimateExtractUtil.packageEntities(entity, code, entity.getFeeUsableAmount()));
            } else if (ConstantEnum.PayTypeEnum.THIRTY.getValue().equals(entity.getPayType())) {
                TmProductEntity tmProductEntity = TtEstimateExtractUtil.findProductByPeoductLevelCode(productEntities, entity.getProductLevel());
                BigDecimal balance = TtEstimateExtractUtil.calBalanceCostPool(entity, tmProductEntity);
                entities.add(TtEstimateExtractUtil.packageEntities(entity, code, balance));
            }
            i++;
        }
        // insertList is only called with a non-empty batch, for example not for a page in which
        // every row has an unhandled pay type.
        if (!CollectionUtils.isEmpty(entities)) {
            ttEstimateExtractDao.insertList(entities);
        }
    }

    /**
     * Same page walk as withholdingCostPool, but it reads activity details through
     * ttActProductFeign.list and files progress under the APPLYNOEXAMINE type code.
     */
    private void withholdingApplyNoExamine(Integer num) {
        //  活动明细
        ActListReq totalReq = new ActListReq();
        totalReq.setPageSize("1");
        totalReq.setPageNum("1");
        PageInfo<TtActDetailEntity> pageInfoForTotal = ttActProductFeign.list(totalReq);
        initCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.APPLYNOEXAMINE.getCode(), pageInfoForTotal.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtEstimateExtractEntity.ESTIMATETYPE.APPLYNOEXAMINE.getCode());
        boolean flag = true;
        Integer pageNum = 1;
        while (flag) {
            ActListReq actListReq = new ActListReq();
            actListReq.setPageSize(num.toString());
            actListReq.setPageNum(pageNum.toString());
            PageInfo<TtActDetailEntity> pageInfo = ttActProductFeign.list(actListReq);
            List<TtActDetailEntity> applyNoExamineList = pageInfo.getList();
            if (CollectionUtil.listNotEmptyNotSizeZero(applyNoExamineList)) {
                dealApplyNoExamine(applyNoExamineList);
            } else {
                flag = false;
            }
            updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.APPLYNOEXAMINE.getCode(), CollectionUtils.isEmpty(applyNoExamineList) ? Long.parseLong("0") : new Long(applyNoExamineList.size()), CacheEntity.COMPLATEFLAG.ING);
            pageNum++;
        }
        updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.APPLYNOEXAMINE.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * Keeps only rows whose pay type is TEN or TWENTY and uses the detail amount as the estimate.
     * Codes for the page are reserved in one call, and the index advances for every row, so code i
     * belongs to input row i whether or not that row is kept.
     */
    private void dealApplyNoExamine(List<TtActDetailEntity> applyNoExamineList) {
        List<TtEstimateExtractEntity> entities = new ArrayList<>(applyNoExamineList.size());
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), applyNoExamineList.size());
        int i = 0;
        for (TtActDetailEntity entity : applyNoExamineList) {
            String code = codeList.get(i);
            if (StringUtils.isNotBlank(entity.getPayType())) {
                if (ConstantEnum.PayTypeEnum.TEN.getValue().equals(entity.getPayType()) || ConstantEnum.PayTypeEnum.TWENTY.getValue().equals(entity.getPayType())) {
                    entities.add(TtEstimateExtractUtil.packageEntities(entity, code, entity.getAmount()));
                }
            }
            i++;
        }
        if (!CollectionUtils.isEmpty(entities)) {
            ttEstimateExtractDao.insertList(entities);
        }
    }

    /**
     * Same page walk, over ttAuditActDetailService.list with a null filter; page 1 of size 1
     * supplies the total, and progress is filed under EXAMINENOBOOKS.
     */
    private void withholdingExamineNobooks(Integer num) {
        PageInfo<TtAuditActDetailEntity> totalPageInfo = ttAuditActDetailService.list(1, 1, null);
        initCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.EXAMINENOBOOKS.getCode(), totalPageInfo.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtEstimateExtractEntity.ESTIMATETYPE.EXAMINENOBOOKS.getCode());
        boolean flag = true;
        Integer pageNum = 1;
        while (flag) {
            PageInfo<TtAuditActDetailEntity> pageInfo = ttAuditActDetailService.list(pageNum, num, null);
            List<TtAuditActDetailEntity> examineNobooksList = pageInfo.getList();
            if (!CollectionUtils.isEmpty(examineNobooksList)) {
                dealExamineNobooks(examineNobooksList);
            } else {
                flag = false;
            }
            updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.EXAMINENOBOOKS.getCode(), CollectionUtils.isEmpty(examineNobooksList) ? Long.parseLong("0") : new Long(examineNobooksList.size()), CacheEntity.COMPLATEFLAG.ING);
            pageNum++;
        }
        updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.EXAMINENOBOOKS.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * Keeps rows whose pay type is the literal 10 or 20 and whose current amount and amount are
     * both set. The estimate is currentAmount minus amount, so 500 and 320 give 180, and a larger
     * amount gives a negative estimate because the difference is not clamped.
     */
    private void dealExamineNobooks(List<TtAuditActDetailEntity> ttAuditActDetailEntities) {
        List<TtEstimateExtractEntity> entities = new ArrayList<>(ttAuditActDetailEntities.size());
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), ttAuditActDetailEntities.size());
        int i = 0;
        for (TtAuditActDetailEntity entity : ttAuditActDetailEntities) {
            String code = codeList.get(i);
            if (!StringUtils.isEmpty(entity.getPayType())) {
                if (entity.getPayType().equals("10") || entity.getPayType().equals("20")) {
                    if (null != entity.getCurrentAmount() && null != entity.getAmount()) {
                        entities.add(TtEstimateExtractUtil.packageEntities(entity, code, entity.getCurrentAmount().subtract(entity.getAmount())));
                    }
                }
            }
            i++;
        }
        if (!CollectionUtils.isEmpty(entities)) {
            ttEstimateExtractDao.insertList(entities);
        }
    }

    /**
     * Same page walk, over ttActProductFeign.listPart, with progress filed under
     * PARTEXAMINENOBOOKS.
     */
    private void withholdingPartExamineNobooks(Integer num) {
        //  部分审批中活动部分已审批
        ActDetailListPartReq totalReq = new ActDetailListPartReq();
        totalReq.setPageNum("1".toString());
        totalReq.setPageSize("1");
        PageInfo<TtActDetailEntity> pageInfoForTotal = ttActProductFeign.listPart(totalReq);
        initCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.PARTEXAMINENOBOOKS.getCode(), pageInfoForTotal.getTotal(), DateUtils.getMillis());
        deleteByMonthAndType(DateUtils.date2Str(DateUtils.yyyy_MM), TtEstimateExtractEntity.ESTIMATETYPE.PARTEXAMINENOBOOKS.getCode());
        boolean flag = true;
        Integer pageNum = 1;
        while (flag) {
            ActDetailListPartReq req = new ActDetailListPartReq();
            req.setPageNum(pageNum.toString());
            req.setPageSize(num.toString());
            PageInfo<TtActDetailEntity> pageInfo = ttActProductFeign.listPart(req);
            List<TtActDetailEntity> examineNobooksList = pageInfo.getList();
            if (!CollectionUtils.isEmpty(examineNobooksList)) {
                dealPartExamineNobooks(examineNobooksList);
            } else {
                flag = false;
            }
            updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.PARTEXAMINENOBOOKS.getCode(), CollectionUtils.isEmpty(examineNobooksList) ? Long.parseLong("0") : new Long(examineNobooksList.size()), CacheEntity.COMPLATEFLAG.ING);
            pageNum++;
        }
        updateCacheTotal(TtEstimateExtractUtil.getRedisKey(), TtEstimateExtractEntity.ESTIMATETYPE.PARTEXAMINENOBOOKS.getCode(), Long.parseLong("0"), CacheEntity.COMPLATEFLAG.OVER);

    }

    /**
     * Estimates how much of each detail's amount has not yet been audited. The page's detail codes
     * are collected first, skipping empty ones, so the audited amounts for the whole page come
     * from one listAuditDetail call rather than one call per row.
     */
    private void dealPartExamineNobooks(List<TtActDetailEntity> ttActDetailEntities) {
        List<TtEstimateExtractEntity> entities = new ArrayList<>(ttActDetailEntities.size());
        List<String> codeList = CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.estimate_code.name(), ttActDetailEntities.size());
        int i = 0;
        List<String> codes = new ArrayList<>(ttActDetailEntities.size());
        for (TtActDetailEntity entity : ttActDetailEntities) {
            if (!StringUtils.isEmpty(entity.getActDetailCode())) {
                codes.add(entity.getActDetailCode());
            }
        }
        List<ListAuditDetailDto> amonts = ttAuditActDetailService.listAuditDetail(codes);
        for (TtActDetailEntity entity : ttActDetailEntities) {
            String code = codeList.get(i);
            if (!StringUtils.isEmpty(entity.getPayType())) {
                if (entity.getPayType().equals("10") || entity.getPayType().equals("20")) {
                    // The audited sum for this detail is taken from the batch result, so an amount
                    // of 1000 with 400 audited gives an estimate of 600.
                    BigDecimal money = TtEstimateExtractUtil.findAuditByActDetailCode(amonts, entity.getActDetailCode());
                    if (null != entity.getAmount()) {
                        // Rows with a null amount are skipped, and packageEntitiesForPart builds
                        // these rows instead of packageEntities.
                        entities.add(TtEstimateExtractUtil.packageEntitiesForPart(entity, code, entity.getAmount().subtract(money)));
                    }
                }
            }
            i++;
        }
        if (!CollectionUtils.isEmpty(entities)) {
            ttEstimateExtractDao.insertList(entities);
        }
    }


}
