/*
 * Maintains the audit detail rows that link an audit form to activity details, with rows grouped
 * by a tempUuid while the form is drafted. saveAuditActDetail builds rows from activity details
 * through newAuditDetailByActDetail. Before inserting, it refuses activity details whose cost-type
 * fine does not allow repeated audits and is already used elsewhere. findTtAuditActDetailPageList
 * reads a draft's rows and fills in the amount already audited, which comes from the activity
 * details. It also sets each row's cap from the fine's extra audit ratio, which is fetched
 * remotely. updateUsedAmount locks a single row and adds to its used fee. Optional extension
 * beans, when present, add search conditions, adjust new rows or take over the enrichment.
 */
package com.biz.eisp.pay.audit.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.dao.AuditActDao;
import com.biz.eisp.act.dao.AuditActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.AuditActService;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.TtCostTypeFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.audit.dao.TtAuditActDetailDao;
import com.biz.eisp.pay.audit.service.TtAuditActDetailFindExpand;
import com.biz.eisp.pay.audit.service.TtAuditActDetailFindListExpand;
import com.biz.eisp.pay.audit.service.TtAuditActDetailSaveExpand;
import com.biz.eisp.pay.audit.service.TtAuditActDetailService;
import com.biz.eisp.pay.audit.service.TtAuditFindAuditDetailSelectPageExtend;
import com.biz.eisp.pay.audit.service.TtAuditService;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

/**
 * Every public method runs in one transaction, so the row lock taken in updateUsedAmount is held
 * until the call returns, and the inserts in saveAuditActDetail happen only after its duplicate
 * check passes.
 */
@Transactional
@Service
public class TtAuditActDetailServiceImpl extends BaseServiceImpl<TtAuditActDetailEntity> implements TtAuditActDetailService {
    @Autowired
    private TtAuditActDetailDao ttAuditActDetailDao;
    @Autowired
    private AuditActDao auditActDao;
    @Autowired
    private AuditActDetailDao auditActDetailDao;
    @Autowired
    private TtAuditService ttAuditService;
    @Autowired
    private AuditActService auditActService;
    @Autowired
    private TtCostTypeFeign ttCostTypeFeign;
    /**
     * Each extension bean is optional and may be null. Every use below is guarded, so without the
     * bean the default logic runs.
     */
    @Autowired(required = false)
    private TtAuditFindAuditDetailSelectPageExtend ttAuditFindAuditDetailSelectPageExtend;
    @Autowired(required = false)
    private TtAuditActDetailSaveExpand ttAuditActDetailSaveExpand;
    @Autowired(required = false)
    private TtAuditActDetailFindExpand ttAuditActDetailFindExpand;
    @Autowired(required = false)
    private TtAuditActDetailFindListExpand ttAuditActDetailFindListExpand;
    /**
     * 根据VO查询对象，返回列表
     *
     * @param vo
     * @return
     */
    @Override
    public List<TtAuditActDetailEntity> findTtAuditActDetailList(TtAuditActDetailVo vo) {
        // A null page makes the paged method return all matching rows on a single page.
        return this.findTtAuditActDetailPageList(vo, null).getList();

    }

    /**
     * 根据VO查询对象（带分页信息）
     *
     * @param vo , page
     * @return
     */
    @Override
    public PageInfo<TtAuditActDetailEntity> findTtAuditActDetailPageList(TtAuditActDetailVo vo, Page page) {
        // The default page is page "1" with Integer.MAX_VALUE rows, so a missing page means no
        // paging.
        if (null == page) {
            page = new EuPage();
            page.setRows(String.valueOf(Integer.MAX_VALUE));
            page.setPage("1");
        }
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // The tempUuid condition is always applied, which scopes the query to one draft's rows.
        // The name filters below narrow it further only when they are non-blank.
        criteria.andEqualTo("tempUuid", vo.getTempUuid());
        if (StringUtils.isNotBlank(vo.getCustomerName())) {
            // Wrapping the value in % on both sides turns this into a substring match on the
            // customer name.
            criteria.andLike("customerName", "%" + vo.getCustomerName() + "%");
        }
        if (StringUtils.isNotBlank(vo.getActSubclassName())) {
            criteria.andLike("actSubclassName", "%" + vo.getActSubclassName() + "%");
        }
        // The extension can add its own conditions to the same criteria before the query runs.
        if (null != ttAuditActDetailFindListExpand) {
            ttAuditActDetailFindListExpand.expandSearch(example, criteria, vo);
        }
        // The list inside pageActDetailEntities holds the same objects that are changed below, so
        // the returned PageInfo carries the enriched values.
        PageInfo<TtAuditActDetailEntity> pageActDetailEntities = PageAutoHelperUtil.generatePage(() -> this.selectExample(example), page);
        List<TtAuditActDetailEntity> actDetailEntities = pageActDetailEntities.getList();
        if (null != ttAuditActDetailFindListExpand) {
            // When the extension returns a non-null PageInfo, it is returned as is and none of the
            // default enrichment below runs. A null result falls through to the default logic.
            PageInfo<TtAuditActDetailEntity> ttAuditActDetailEntities = ttAuditActDetailFindListExpand.expandList(vo, pageActDetailEntities, page);
            if (null != ttAuditActDetailEntities) {
                return ttAuditActDetailEntities;
            }
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(actDetailEntities)) {
            // 根据费用性质编码获取最大核销比例
            List<String> fineCodeList = actDetailEntities.stream().map(TtAuditActDetailEntity::getActSubclassCode).distinct().collect(Collectors.toList());
            List<TtCostTypeFineEntity> ttCostTypeFineList = ApiResultUtil.listResult(ttCostTypeFeign.findFineListByCodes(fineCodeList));
            Map<String, BigDecimal> fineExtraAuditRatioMap = new HashMap<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(ttCostTypeFineList)) {
                ttCostTypeFineList.forEach(item -> {
                    // A fine with no extra audit ratio maps to zero. If the same fine code comes
                    // back twice, the later entry wins.
                    fineExtraAuditRatioMap.put(item.getFineCode(), null != item.getExtraAuditRatio() ? item.getExtraAuditRatio() : BigDecimal.ZERO);
                });
            }
//         fineCode:isMultipleAudit
            Map<String, String> fineIsMultipleAuditMap = new HashMap<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(ttCostTypeFineList)) {
                ttCostTypeFineList.forEach(item -> {
                    // A missing isMultipleAudit flag is stored as an empty string, so the row
                    // still receives a value.
                    fineIsMultipleAuditMap.put(item.getFineCode(), null != item.getIsMultipleAudit() ? item.getIsMultipleAudit() : "");
                });
            }

            // The codes are not made distinct, and each row's already-audited amount comes from
            // the activity detail with the same code.
            List<String> actDetailCodes= actDetailEntities.stream().map(TtAuditActDetailEntity::getActDetailCode).collect(Collectors.toList());
            List<TtActDetailEntity> entities=auditActService.getDetailList(actDetailCodes);
            Map<String,BigDecimal> map=new HashMap<>();
            for (TtActDetailEntity item:entities){
                // A null audit amount on the activity detail is treated as zero already audited.
                BigDecimal tempAmount=item.getAuditAmount()==null?BigDecimal.ZERO:item.getAuditAmount();
                map.put(item.getActDetailCode(),tempAmount);
            }
            for (TtAuditActDetailEntity entity : actDetailEntities) {
                // A row whose activity detail was not returned gets an audited amount of zero, so
                // its cap stays the full amount or ratio-based limit.
                if (map.containsKey(entity.getActDetailCode())&&map.get(entity.getActDetailCode())!=null) {
                    entity.setAuditAmount(map.get(entity.getActDetailCode()));
                } else {
                    entity.setAuditAmount(BigDecimal.ZERO);
                }
                BigDecimal amount = entity.getAmount() == null ? BigDecimal.ZERO : entity.getAmount();
                // When the find extension exists, it alone decides extraAuditRatio and
                // maxAuditAmount, and the ratio map is only passed to it.
                if (Objects.nonNull(ttAuditActDetailFindExpand)){
                    ttAuditActDetailFindExpand.expand(fineExtraAuditRatioMap,entity);
                } else if (fineExtraAuditRatioMap.containsKey(entity.getActSubclassCode())) {
                    BigDecimal extraAuditRatio = fineExtraAuditRatioMap.get(entity.getActSubclassCode());
                    // Cap is amount × (1 + extraAuditRatio/100), truncated to 2 decimals, minus
                    // what is already audited; e.g. amount 1000, ratio 10, audited 300 gives
                    // 1100.00 − 300 = 800.00. A null amount counts as zero here.
                    BigDecimal maxAuditAmount = BigDecimal.ONE.add(extraAuditRatio.divide(new BigDecimal("100"))).multiply(amount).setScale(2, BigDecimal.ROUND_DOWN);
                    entity.setExtraAuditRatio(extraAuditRatio);
                    entity.setMaxAuditAmount(maxAuditAmount.subtract(entity.getAuditAmount()));
                } else {
                    entity.setExtraAuditRatio(BigDecimal.ZERO);
                    entity.setMaxAuditAmount(amount.subtract(entity.getAuditAmount()));
                }
                // isMultipleAudit is set only for fine codes that the remote call returned. Other
                // rows keep their stored value.
                if (fineIsMultipleAuditMap.containsKey(entity.getActSubclassCode())) {
                    String isMultipleAudit = fineIsMultipleAuditMap.get(entity.getActSubclassCode());
                    entity.setIsMultipleAudit(isMultipleAudit);
                }
            }
            // This runs after the cap calculation, which treats a null amount as zero on its
            // own; oldCurrentAmount keeps the value as loaded so later edits can be compared.
            for (TtAuditActDetailEntity entity : actDetailEntities) {
                entity.setOldCurrentAmount(entity.getCurrentAmount());
                if (null == entity.getAuditAmount()) {
                    entity.setAuditAmount(BigDecimal.ZERO);
                }
                if (null == entity.getAmount()) {
                    entity.setAmount(BigDecimal.ZERO);
                }
            }
        }
        return pageActDetailEntities;
    }

    /**
     * 账期分页查询明细
     *
     * @param entity
     * @param page
     * @return
     */
    @Override
    public PageInfo<TtAuditActDetailEntity> findAuditDetailSelectPage(TtAuditActDetailEntity entity, Page page) {
        // The optional extension may supply an SQL fragment, which is passed unchanged to the DAO
        // query. auSql is an effectively final copy so the lambda can capture it.
        String sql = null;
        if (ttAuditFindAuditDetailSelectPageExtend != null) {
            sql = ttAuditFindAuditDetailSelectPageExtend.findAuditDetailSelectPage(entity);
        }
        String auSql = sql;
        // Both filter lists are built before paging starts, so only the DAO query itself is paged.
        List<String> actDetailCodes = actDetailCodeFilter(entity);
        List<String> auditCodes = auditCodeFilter();
        return PageAutoHelperUtil.generatePage(() -> ttAuditActDetailDao.findListForAccout(
                entity, actDetailCodes, auditCodes, auSql), page);

    }

    /**
     * 单据状态过滤
     */
    private List<String> auditCodeFilter() {
        // Collects the codes of every audit header whose bpmStatus equals PASS. The Set removes
        // duplicates before the codes are returned as a list.
        Example example = new Example(TtAuditEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("bpmStatus", ConstantEnum.bpmStatus.PASS.getValue());
        Set<String> auditCodes = ttAuditService.selectExample(example).stream().map(TtAuditEntity::getAuditCode)
                .collect(Collectors.toSet());
        return Lists.newArrayList(auditCodes);
    }

    /**
     * 根据一级活动类型过滤
     *
     * @param entity
     */
    private List<String> actDetailCodeFilter(TtAuditActDetailEntity entity) {
        // Returns an empty list both when no activity types are given and when no activity matches
        // them.
        if (CollectionUtils.isEmpty(entity.getActTypes())) {
            return Lists.newArrayList();
        }
        Example example = new Example(TtActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actType", entity.getActTypes());
        // First step: the activity types are resolved to activity codes through the activity
        // table.
        Set<String> actCodes = auditActDao.selectByExample(example).stream().map(TtActEntity::getActCode).collect(Collectors.toSet());
        if (actCodes.size() == 0) {
            return Lists.newArrayList();
        }

        // Second step: the activity codes are resolved to the codes of all their detail lines.
        example = new Example(TtActDetailEntity.class);
        criteria = example.createCriteria();
        criteria.andIn("actCode", actCodes);
        Set<String> actDetailCodes = auditActDetailDao.selectByExample(example).stream()
                .map(TtActDetailEntity::getActDetailCode).collect(Collectors.toSet());
        return Lists.newArrayList(actDetailCodes);
    }

    /**
     * 根据活动批量保存核销
     *
     * @param tempUuid 核销时生成的UUid
     * @param acts     活动的Json数组字符串
     */
    @Override
    public void saveAuditActDetail(String tempUuid, String acts) {
        // A blank tempUuid stops the call before any parsing, because every new row needs it to
        // group the draft.
        if (StringUtils.isBlank(tempUuid)) {
            throw new RuntimeException("明细数据出错，未找到对应关系！");
        }
        JSONArray jsonArray = JSONArray.parseArray(acts);
        // A null or empty JSON array saves nothing and makes no remote call.
        if (jsonArray != null && jsonArray.size() > 0) {
            List<TtAuditActDetailEntity> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Each element's "id" is used to load its activity detail.
                TtActDetailEntity ttActEntity = auditActService.getActDetailEntity(object.getString("id"), null);
                Example example = new Example(TtAuditActDetailEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("actDetailCode", ttActEntity.getActDetailCode());
                criteria.andEqualTo("tempUuid", tempUuid);
                // An activity detail already linked to this tempUuid in the database is skipped,
                // so calling again with the same acts does not add duplicate rows.
                List<TtAuditActDetailEntity> tempList = ttAuditActDetailDao.selectByExample(example);
                if (!CollectionUtil.listNotEmptyNotSizeZero(tempList)) {
                    // A missing actName is stored as an empty string.
                    String actName = object.get("actName") == null ? "" : object.get("actName").toString();
                    TtAuditActDetailEntity entity = newAuditDetailByActDetail(tempUuid, actName, ttActEntity);
                    list.add(entity);
                }
            }
//            费用性质配置中 不支持多次核销的过滤是否是有重复的存在
            List<String> fineCodes = list.stream().map(TtAuditActDetailEntity::getActSubclassCode).distinct().collect(Collectors.toList());
//            fineCode:TtCostTypeFineEntity
            Map<String, TtCostTypeFineEntity> map = new HashMap<>();
//              fineCode:是否支持多次核销
            List<TtCostTypeFineEntity> finesEntity = ttCostTypeFeign.findFineListByCodes(fineCodes).getObjList();
            if (CollectionUtil.listNotEmptyNotSizeZero(finesEntity)) {
                for (TtCostTypeFineEntity item : finesEntity) {
                    // Only fines whose isMultipleAudit is "0" restrict reuse. Every other value
                    // allows it.
                    if ("0".equals(item.getIsMultipleAudit())) {
                        map.put(item.getFineCode(), item);
                    }
                }
            }
            if (!map.isEmpty()) {
// 过滤出费用性质为          不支持多次核销    的   场景明细>>>Start
                List<TtAuditActDetailEntity> items = new ArrayList<>();
                for (TtAuditActDetailEntity temp : list) {
                    if (map.containsKey(temp.getActSubclassCode())) {
                        items.add(temp);
                    }
                }
                if (CollectionUtil.listNotEmptyNotSizeZero(items)) {
                    List<String> actDetailCodes = items.stream().map(TtAuditActDetailEntity::getActDetailCode).collect(Collectors.toList());
                    // getApproveEnd is asked about the restricted rows' activity details. Any
                    // result throws with the first match's code, creator and audit code, so none
                    // of the rows from this call are inserted.
                    List<TtAuditActDetailEntity> oldDetails = ttAuditActDetailDao.getApproveEnd(actDetailCodes);
                    if (CollectionUtil.listNotEmptyNotSizeZero(oldDetails)) {
                        throw new BusinessException("活动明细编码：" + oldDetails.get(0).getActDetailCode() + " 已经被" + oldDetails.get(0).getCreateName() + "使用,单号:" + oldDetails.get(0).getAuditCode());
                    }
                }
//                    过滤出费用性质为  不支持多次核销   的   场景明细>>>End
            }
            // Inserts run only after the reuse check. Each row is inserted selectively, so null
            // fields are left to the database.
            list.forEach(item -> {
                this.insertSelective(item);
            });
        }
    }
    /**
     * 根据活动明细组装核销明细
     * @param tempUuid
     * @param actName
     * @param ttActEntity
     * @return
     */
    @Override
    public TtAuditActDetailEntity newAuditDetailByActDetail(String tempUuid, String actName, TtActDetailEntity ttActEntity) {
        // Builds an unsaved row from an activity detail. currentAmount and amount both start at
        // the detail's amount, remarks go into both actRemarks and auditRemarks, feeUsed starts at
        // zero, and the status fields take their NEW and ONE values.
        TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
        entity.setActType(ttActEntity.getActType());
        entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        entity.setTempUuid(tempUuid);
        entity.setActDetailCode(ttActEntity.getActDetailCode());
        entity.setActSubclassCode(ttActEntity.getActSubclassCode());
        entity.setActSubclassName(ttActEntity.getActSubclassName());
        entity.setActRemarks(ttActEntity.getRemarks());
        entity.setAuditRemarks(ttActEntity.getRemarks());
        entity.setTerminalCode(ttActEntity.getTerminalCode());
        entity.setTerminalName(ttActEntity.getTerminalName());
        entity.setCustomerCode(ttActEntity.getCustomerCode());
        entity.setCustomerName(ttActEntity.getCustomerName());
        entity.setCurrentAmount(ttActEntity.getAmount());
        entity.setPayType(ttActEntity.getPayType());
        entity.setAmount(ttActEntity.getAmount());
        entity.setActCode(ttActEntity.getActCode());
        entity.setActName(actName);
        entity.setFeeUsed(BigDecimal.ZERO);
        entity.setAuditStatus(ConstantEnum.YesNoEnum.ONE.getValue());
        entity.setCategoriesName(ttActEntity.getCategoriesName());
        entity.setCategoriesCode(ttActEntity.getCategoriesCode());
        entity.setActYmonth(ttActEntity.getActYearMonth());
        // The save extension runs after all defaults are set, so it can override any of them.
        if (Objects.nonNull(ttAuditActDetailSaveExpand)){
            ttAuditActDetailSaveExpand.expand(ttActEntity,entity);
        }
        return entity;
    }

    /**
     * 核销试算保存
     *
     * @param saveDatas
     */
    @Override
    public void updateAuditActDetail(String saveDatas) {
        // Each element is copied into a fresh entity using only its non-null fields. The selective
        // update by primary key then writes only those columns, so each element must carry the row
        // id.
        JSONArray jsonArray = JSON.parseArray(saveDatas);
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                TtAuditActDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i), TtAuditActDetailVo.class);
                TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
                } catch (Exception e) {
                    // A copy failure is rethrown as BusinessException. Elements earlier in the
                    // array have already been updated within the same transaction.
                    throw new BusinessException("数据异常");
                }
                updateByPrimaryKeySelective(entity);
            }
        }
    }

    @Override
    public List<TtAuditActDetailEntity> getCodes(List<String> codes) {
        // Looks up rows by a list of audit detail codes, with no paging and no status filter.
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("auditDetailCode", codes);
        List<TtAuditActDetailEntity> list = selectExample(example);
        return list;
    }


    @Override
    public void updateUsedAmount(final String code, final BigDecimal feeUsed) {
        // The select is issued FOR UPDATE, so a concurrent updateUsedAmount on the same code waits
        // until this transaction ends.
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("auditDetailCode", code);
        example.setForUpdate(true);
        List<TtAuditActDetailEntity> list = selectExample(example);
        // The update needs exactly one matching row. Zero rows, or more than one, throw "does not
        // exist".
        if (CollectionUtil.listNotEmptyNotSizeZero(list) && list.size() == 1) {
            TtAuditActDetailEntity entity = list.get(0);
            BigDecimal feeUsedOld = entity.getFeeUsed() == null ? BigDecimal.ZERO : entity.getFeeUsed();
            // Only id and feeUsed are set on the new entity, so the selective update changes just
            // that column. For example, stored 50 plus feeUsed 20 is written as 70.
            TtAuditActDetailEntity entityNew = new TtAuditActDetailEntity();
            entityNew.setId(entity.getId());
            // feeUsed is added to the stored value, treating null as zero, so a negative argument
            // reduces it. Read and write are separate statements; the read locks the row until
            // the transaction ends.
            entityNew.setFeeUsed(feeUsedOld.add(feeUsed));
            this.updateByPrimaryKeySelective(entityNew);
        } else {
            throw new BusinessException("核销明细编号:" + code + "不存在");
        }
    }

    @Override
    public List<TtAuditActDetailEntity> getDetailsByCodeAndId(String auditCode, String id) {
        // Returns null when both arguments are blank. auditCode wins when both are given, and the
        // id is used only to look up the header and take its auditCode.
        if (StringUtils.isBlank(auditCode) && StringUtils.isBlank(id)) {
            return null;
        } else if (StringUtils.isNotBlank(auditCode)) {
            return getDetailsByCode(auditCode);
        } else if (StringUtils.isNotBlank(id)) {
            TtAuditEntity entity = ttAuditService.getEntity(id, auditCode);
            return getDetailsByCode(entity.getAuditCode());
        }
        return null;

    }

    /**
     * Returns every detail row of one audit header, with no status filter.
     */
    private List<TtAuditActDetailEntity> getDetailsByCode(String auditCode) {
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("auditCode", auditCode);
        return selectExample(example);
    }

    /**
     * 查询明细VO带分页
     */
    @Override
    public PageInfo<TtAuditActDetailVo> findTtAuditActDetailListPage(TtAuditActDetailVo vo, Page page) {
        // Applies the same audited-amount lookup as findTtAuditActDetailPageList to the VO query,
        // but does not compute a cap or ratio.
        PageInfo<TtAuditActDetailVo> pageInfo = PageAutoHelperUtil.generatePage(
                () -> ttAuditActDetailDao.findTtAuditActDetailListPage(vo), page);
        if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
            List<String> actDetailCodes = pageInfo.getList().stream().map(TtAuditActDetailVo::getActDetailCode).collect(Collectors.toList());
            List<TtActDetailEntity> entities=auditActService.getDetailList(actDetailCodes);
            // toMap rejects null values, so details without an audit amount are left out and default to zero below
            Map<String, BigDecimal> map = entities.stream().filter(item -> item.getAuditAmount() != null)
                    .collect(Collectors.toMap(TtActDetailEntity::getActDetailCode, TtActDetailEntity::getAuditAmount));
            for (TtAuditActDetailVo entity : pageInfo.getList()) {
                // A VO whose activity detail is absent or has no audit amount gets zero.
                if (map.containsKey(entity.getActDetailCode())&&map.get(entity.getActDetailCode())!=null) {
                    entity.setAuditAmount(map.get(entity.getActDetailCode()));
                } else {
                    entity.setAuditAmount(BigDecimal.ZERO);
                }
            }
        }
        return pageInfo;
    }

    @Override
    public PageInfo<TtAuditActDetailEntity> list(Integer pageNum, Integer pageSize, String auditDetailCode) {
        // pageNum and pageSize must be non-null, since toString is called on both to build the
        // page.
        Page page=new Page();
        page.setPage(pageNum.toString());
        page.setRows(pageSize.toString());
        PageInfo<TtAuditActDetailEntity> pageInfo = PageAutoHelperUtil.generatePage(
                () -> ttAuditActDetailDao.list(auditDetailCode), page);
     return pageInfo;
    }

    @Override
    public List<ListAuditDetailDto> listAuditDetail(List<String> codes) {
        // A null or empty code list returns an empty list without querying, and a null DAO result
        // is also turned into an empty list.
        if (CollectionUtils.isEmpty(codes)){
            return new ArrayList<>();
        }
        List<ListAuditDetailDto> reList =  ttAuditActDetailDao.listAuditDetail(codes);
        return CollectionUtils.isEmpty(reList)?new ArrayList<>():reList;
    }

    @Override
    public TtAuditActDetailEntity getAuditActDetail(String id, String auditDetailCode) {
        // Returns null when both keys are empty. When both are given they are combined with AND,
        // and only the first matching row is returned.
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(auditDetailCode)) {
            return null;
        }
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotBlank(id)) {
            criteria.andEqualTo("id", id);
        }
        if (StringUtil.isNotBlank(auditDetailCode)) {
            criteria.andEqualTo("auditDetailCode", auditDetailCode);
        }
        List<TtAuditActDetailEntity> auditActDetailEntities = ttAuditActDetailDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(auditActDetailEntities)) {
            return auditActDetailEntities.get(0);
        }
        return null;
    }

    @Override
    public List<TtAuditActDetailEntity> getAuditActDetailByIds(Set<String> ids, String auditDetailCode) {
        // Returns null when both ids and code are missing, otherwise it returns the DAO's result
        // list. Given ids and a code must both match.
        if (CollectionUtils.isEmpty(ids) && StringUtil.isEmpty(auditDetailCode)) {
            return null;
        }
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (!CollectionUtils.isEmpty(ids)) {
            criteria.andIn("id", ids);
        }
        if (StringUtil.isNotBlank(auditDetailCode)) {
            criteria.andEqualTo("auditDetailCode", auditDetailCode);
        }
        List<TtAuditActDetailEntity> auditActDetailEntities = ttAuditActDetailDao.selectByExample(example);
        return auditActDetailEntities;
    }
}
