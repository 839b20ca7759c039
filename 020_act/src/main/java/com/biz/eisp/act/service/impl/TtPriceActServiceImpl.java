/*
 * Saves price-type activities. One call takes a head with its details, gifts, products and
 * budgets, stamps them with codes and links, and lets an optional extension stop the save. It then
 * writes each child list by comparing it with the rows stored under the activity code, and writes
 * the head last. Details are written before the head because they set the head's amount, which is
 * then saved with it. When the head has a workflow key, process targets are built through
 * getTarget and stored as JSON. A paged query lists the details of one activity code.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.price.service.ActPriceActivitiTargetRefreshExtend;
import com.biz.eisp.act.project.service.TtActbudgetService;
import com.biz.eisp.act.service.ActPriceSaveOrUpdateExtend;
import com.biz.eisp.act.service.TtActDetailGiftService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.service.TtPriceActService;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.activiti.ActTargetConfigFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtPriceActServiceImpl extends BaseServiceImpl<TtActEntity> implements TtPriceActService {

    private static final Logger log = LoggerFactory.getLogger(TtPriceActServiceImpl.class);

    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtActDetailGiftService ttActDetailGiftService;
    @Autowired
    private TtActProductService ttActProductService;
    @Autowired
    private TtActbudgetService ttActbudgetService;
    @Autowired
    private TtActDetailDao ttActDetailDao;

    @Autowired
    private ActCommonService actCommonService;

    /**
     * Optional hook. With no such bean the field stays null and saveOrUpdate skips the pre-save
     * check.
     */
    @Autowired(required = false)
    private ActPriceSaveOrUpdateExtend actPriceSaveOrUpdateExtend;

    /**
     * Optional hook. When present, getTarget takes item targets from it instead of from
     * TtActService.
     */
    @Autowired(required = false)
    private ActPriceActivitiTargetRefreshExtend actPriceActivitiTargetRefreshExtend;

    @Autowired
    private ActTargetConfigFeign actTargetConfigFeign;



    @Override
    public PageInfo<TtActDetailEntity> getActDetailPage(TtActDetailEntity entity, Page page) {
        // Only the activity code filters the rows. The query is passed as a lambda so
        // PageAutoHelperUtil runs it with the settings in page.
        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", entity.getActCode());
        return PageAutoHelperUtil.generatePage(() -> ttActDetailDao.selectByExample(example), page);
    }

    @Override
    public AjaxJson saveOrUpdate(TtActPriceSaveDataVo vo) {
        AjaxJson ajaxJson = new AjaxJson();

        // The create steps only change the VO in memory. They run before the extension check so
        // the check sees the generated codes and the parsed gifts. createActHead must come first
        // because the others copy its actCode, and createActDetail must run before
        // createActDetailGift because gifts take the detail code.
        createActHead(vo);

        createActDetail(vo);
        createActProduct(vo);
        createActBudget(vo);
        createActDetailGift(vo);

        // A failing check returns its result before any of the saveOrUpdate writes below run.
        if (actPriceSaveOrUpdateExtend != null) {
            ajaxJson = actPriceSaveOrUpdateExtend.saveOrUpdateCheck(vo);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
        }

        // Details go first because they recompute head.amount. The head is saved last so that
        // amount is stored, and saveOrUpdateActHead puts the head id into vo for the target save
        // below.
        saveOrUpdateActDetail(vo);
        saveOrUpdateActProduct(vo);
        saveOrUpdateActBudget(vo);
        saveOrUpdateActHead(vo);

        // Any exception while building or saving targets is only logged. The writes above are not
        // undone by it, and the returned result is unchanged.
        try {
            String workFlowKey = vo.getHead().getWorkFlowKey();
            if (StringUtil.isNotBlank(workFlowKey)) {
                ActTargetVo actTargetVo = getTarget(vo);
                Gson gson = new Gson();
                String headTarget = gson.toJson(actTargetVo.getHead());
                String itemTarget = gson.toJson(actTargetVo.getItems());
                actCommonService.saveActProjectTargets(vo.getId(), workFlowKey, headTarget, itemTarget);
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return ajaxJson;
    }

    /**
     * saveEntity and updateEntity share one path and differ only in the EnableModifyLog label.
     * saveOrUpdate itself decides between insert and update from the head id.
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtPriceActServiceImpl.class)
    public AjaxJson saveEntity(TtActPriceSaveDataVo vo) {
        return saveOrUpdate(vo);
    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtPriceActServiceImpl.class)
    public AjaxJson updateEntity(TtActPriceSaveDataVo vo) {
        return saveOrUpdate(vo);
    }

    /**
     * 保存或修改费用主表
     *
     * @param vo
     */
    private void saveOrUpdateActHead(TtActPriceSaveDataVo vo) {
        TtActEntity head = vo.getHead();
        // A non-blank id means an edit. Only this branch stamps the current user's real name and
        // the time as a yyyy-MM-dd HH:mm:ss string.
        if (StringUtil.isNotBlank(head.getId())) {
            //修改
            UserRedis userRedis = UserUtils.getUser();
            head.setUpdateName(userRedis.getRealname());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            head.setUpdateDate(sdf.format(new Date()));
            ttActService.updateByPrimaryKeySelective(head);
        } else {
            // 新增
            ttActService.insertSelective(head);
        }
        vo.setId(head.getId());
    }

    /**
     * 保存或修改预算
     *
     * @param vo
     */
    private void saveOrUpdateActBudget(TtActPriceSaveDataVo vo) {
        // Budgets are reconciled by id against the rows stored under the head's actCode: matching
        // ids are updated, others inserted, and stored rows not sent are deleted. For example,
        // stored {a,b} and sent {b,c} give insert c, update b, delete a. A null list deletes every
        // stored budget of the activity.
        List<TtActbudgetEntity> products = vo.getBudgets();
        products = products == null ? new ArrayList<>() : products;
        List<String> actCodes = new ArrayList<>();
        actCodes.add(vo.getHead().getActCode());
        List<TtActbudgetEntity> oldEntitys = ttActbudgetService.getActbudgetsByCodes(actCodes);
        // Keys are row ids. Two stored rows with the same id make toMap throw
        // IllegalStateException.
        Map<String, TtActbudgetEntity> mapOld = oldEntitys.stream().collect(Collectors.toMap(TtActbudgetEntity::getId, item -> item));
        List<TtActbudgetEntity> addList = new ArrayList<>();
        List<TtActbudgetEntity> updateList = new ArrayList<>();
        List<TtActbudgetEntity> deleteList = new ArrayList<>();
        products.forEach(item -> {
            if (mapOld.containsKey(item.getId())) {
                updateList.add(item);
                mapOld.remove(item.getId());
            } else {
                addList.add(item);
            }
        });
        if (!mapOld.isEmpty()) {
            mapOld.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        addList.forEach(item -> {
            ttActbudgetService.insertSelective(item);
        });
        updateList.forEach(item -> {
            ttActbudgetService.updateByPrimaryKeySelective(item);
        });
        deleteList.forEach(item -> {
            ttActbudgetService.deleteByPrimaryKey(item.getId());
        });
    }

    /**
     * 保存或修改产品
     *
     * @param vo
     */
    private void saveOrUpdateActProduct(TtActPriceSaveDataVo vo) {
        // Same reconciliation as the budgets, keyed by product id under the head's actCode. A null
        // product list deletes every stored product of the activity.
        List<TtActProductEntity> products = vo.getProducts();
        products = products == null ? new ArrayList<>() : products;
        List<String> actCodes = new ArrayList<>();
        actCodes.add(vo.getHead().getActCode());
        List<TtActProductEntity> productsOld = ttActProductService.getProductsBycodes(actCodes);
        Map<String, TtActProductEntity> mapOld = productsOld.stream().collect(Collectors.toMap(TtActProductEntity::getId, item -> item));
        List<TtActProductEntity> addList = new ArrayList<>();
        List<TtActProductEntity> updateList = new ArrayList<>();
        List<TtActProductEntity> deleteList = new ArrayList<>();
        products.forEach(item -> {
            if (mapOld.containsKey(item.getId())) {
                updateList.add(item);
                mapOld.remove(item.getId());
            } else {
                addList.add(item);
            }
        });
        if (!mapOld.isEmpty()) {
            mapOld.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        addList.forEach(item -> {
            ttActProductService.insertSelective(item);
        });
        updateList.forEach(item -> {
            ttActProductService.updateByPrimaryKeySelective(item);
        });
        deleteList.forEach(item -> {
            ttActProductService.deleteByPrimaryKey(item.getId());
        });
    }

    /**
     * 保存或修改活动明细及赠品，并累计主表金额
     *
     * @param vo
     */
    private void saveOrUpdateActDetail(TtActPriceSaveDataVo vo) {
        // head.amount is counted anew as the sum of the details sent (an edit's stored amount is not
        // carried over). For example, details of 30 and 20 give 50. A detail with a null amount
        // makes add throw.
        TtActEntity head = vo.getHead();
        head.setAmount(BigDecimal.ZERO);
        List<String> codes = new ArrayList<>();
        codes.add(head.getActCode());
        List<TtActDetailEntity> actDetailEntities = ttActDetailService.findDetailByActCodes(codes);
        actDetailEntities = actDetailEntities == null ? new ArrayList<>() : actDetailEntities;
        // Stored details not matched by a sent id stay in mapOld and become deletions.
        Map<String, TtActDetailEntity> mapOld = actDetailEntities.stream().collect(Collectors.toMap(TtActDetailEntity::getId, item -> item));
        List<TtActDetailEntity> addList = new ArrayList<>();
        List<TtActDetailEntity> updateList = new ArrayList<>();
        List<TtActDetailEntity> deleteList = new ArrayList<>();
        List<TtActDetailEntity> detailNew = vo.getDetails();
        detailNew = detailNew == null ? new ArrayList<>() : detailNew;
        detailNew.forEach(item -> {
            String id = item.getId();
            if (mapOld.containsKey(id)) {
                updateList.add(item);
                mapOld.remove(id);
            } else {
                addList.add(item);
            }
            head.setAmount(head.getAmount().add(item.getAmount()));
        });
        if (mapOld != null && !mapOld.isEmpty()) {
            mapOld.forEach((k, v) -> {
                deleteList.add(v);
            });
        }

        // Deletion goes by detail code, gifts first and then the details, so removed details leave
        // no gifts under their codes.
        if(CollectionUtil.listNotEmptyNotSizeZero(deleteList)){
            List<String> detailCodes = deleteList.stream().map(TtActDetailEntity::getActDetailCode).collect(Collectors.toList());
            ttActDetailGiftService.deleteEntityByDetaoCodes(detailCodes);
            ttActDetailService.deleteDetailByDetaiCodes(detailCodes);
        }

        // A new detail's gifts are inserted right after it. They already carry its code from
        // createActDetailGift.
        addList.forEach(item -> {
            ttActDetailService.insertSelective(item);
            List<TtActDetailGiftEntity> gifts = item.getGifts();
            if (CollectionUtil.listNotEmptyNotSizeZero(gifts)) {
                gifts.forEach(temp -> {
                    ttActDetailGiftService.insertSelective(temp);
                });
            }
        });

        // Gifts of updated details are reconciled as one pool. All stored gifts under the updated
        // detail codes are compared by id with all gifts sent on those details. For example, if
        // detail D had g1 and g2 and is sent with g2 and g3, then g2 is updated, g3 inserted and
        // g1 deleted. An updated detail sent with no gifts loses all its stored gifts.
        if (CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
            final List<String> detailCodes = updateList.stream().map(TtActDetailEntity::getActDetailCode).collect(Collectors.toList());
            updateList.forEach(item -> {
                ttActDetailService.updateByPrimaryKeySelective(item);
            });
            //赠品处理
            List<TtActDetailGiftEntity> giftsOlds = ttActDetailGiftService.getActDetailGiftsByCodes(detailCodes);
            List<TtActDetailGiftEntity> detailGiftNew = new ArrayList<>();
            updateList.forEach(item -> {
                if (CollectionUtil.listNotEmptyNotSizeZero(item.getGifts())) {
                    detailGiftNew.addAll(item.getGifts());
                }
            });
            giftsOlds = giftsOlds == null ? new ArrayList<>() : giftsOlds;
            Map<String, TtActDetailGiftEntity> mapGiftOld = giftsOlds.stream().collect(Collectors.toMap(TtActDetailGiftEntity::getId, item -> item));
            List<TtActDetailGiftEntity> addGifts = new ArrayList<>();
            List<TtActDetailGiftEntity> updateGifts = new ArrayList<>();
            List<TtActDetailGiftEntity> deleteGifts = new ArrayList<>();

            detailGiftNew.forEach(item->{
                if(mapGiftOld.containsKey(item.getId())){
                    updateGifts.add(item);
                    mapGiftOld.remove(item.getId());
                }else{
                    addGifts.add(item);
                }
            });
            if (!mapGiftOld.isEmpty()) {
                mapGiftOld.forEach((k, v) -> {
                    deleteGifts.add(v);
                });
            }

            addGifts.forEach(item->{
                ttActDetailGiftService.insertSelective(item);
            });
            updateGifts.forEach(item->{
                ttActDetailGiftService.updateByPrimaryKeySelective(item);
            });
            deleteGifts.forEach(item->{
                ttActDetailGiftService.deleteByPrimaryKey(item);
            });
        }

    }

    /**
     * 创建赠品
     *
     * @param vo
     */
    private void createActDetailGift(TtActPriceSaveDataVo vo) {
        // Gifts arrive as a JSON string on each detail. Each parsed gift gets the detail's code so
        // it can later be found by code. A blank string or an empty parse leaves the detail's
        // gifts as sent.
        List<TtActDetailEntity> details = vo.getDetails();
        details = details == null ? new ArrayList<>() : details;
        details.forEach(item -> {
            if (StringUtil.isNotBlank(item.getGiftJson())) {
                List<TtActDetailGiftEntity> entities = JsonPropertyUtil.toArray(item.getGiftJson(), TtActDetailGiftEntity.class);
                if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
                    entities.forEach(temp -> {
                        temp.setActDetailCode(item.getActDetailCode());
                    });
                    item.setGifts(entities);
                }
            }
        });
    }

    /**
     * 关联预算活动编码
     *
     * @param vo
     */
    private void createActBudget(TtActPriceSaveDataVo vo) {
        // Every budget line is tied to the head's activity code, which for a new head was
        // generated in createActHead.
        TtActEntity head = vo.getHead();
        List<TtActbudgetEntity> details = vo.getBudgets();
        details = details == null ? new ArrayList<>() : details;
        details.forEach(item -> {
            item.setActCode(head.getActCode());
        });
    }

    /**
     * 关联产品活动编码
     *
     * @param vo
     */
    private void createActProduct(TtActPriceSaveDataVo vo) {
        // Every product is tied to the head's activity code, so the product reconciliation finds
        // it under that code.
        TtActEntity head = vo.getHead();
        List<TtActProductEntity> productEntities = vo.getProducts();
        productEntities = productEntities == null ? new ArrayList<>() : productEntities;
        productEntities.forEach(item -> {
            item.setActCode(head.getActCode());
        });
    }

    /**
     * 关联活动明细并生成明细编码
     *
     * @param vo
     */
    private void createActDetail(TtActPriceSaveDataVo vo) {
        TtActEntity head = vo.getHead();
        List<TtActDetailEntity> details = vo.getDetails();
        details = details == null ? new ArrayList<>() : details;
        // The first pass links each detail to the head's code, type and tempUuid, and counts
        // details without a code, so all needed codes come from one CodeRuleUtil call.
        Integer cout = 0;
        for (TtActDetailEntity item : details) {
            item.setActCode(head.getActCode());
            item.setActType(ConstantEnum.ACTTYPE.price.getVal());
            item.setTempUuid(head.getTempUuid());
            if (StringUtil.isBlank(item.getActDetailCode())) {
                cout++;
            }
        }

        // The second pass hands out the fetched codes in list order. For example, details [coded,
        // blank, blank] give cout 2, and the second and third details get codes.get(0) and
        // codes.get(1). Only these newly coded details are set to status NEW.
        if (cout > 0) {
            List<String> codes = CodeRuleUtil.getCodeList(ConstantEnum.BUSINESSKEY.act_quota_detail.name(), cout);
            cout = 0;
            for (int i = 0; i < details.size(); i++) {
                TtActDetailEntity item = details.get(i);
                if (StringUtil.isBlank(item.getActDetailCode())) {
                    item.setActDetailCode(codes.get(cout));
                    item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    cout++;
                }
            }
        }
    }

    /**
     * 创建费用主表单号
     *
     * @param vo
     */
    private void createActHead(TtActPriceSaveDataVo vo) {
        TtActEntity head = vo.getHead();
        // Edit: the stored head is loaded and the incoming head is copied onto it with
        // copyBeanNotNull2Bean. A copy failure becomes a BusinessException. Remarks are then set
        // straight from the input, so they follow it even when it is null.
        if (StringUtil.isNotBlank(head.getId())) {
            TtActEntity headOld = (TtActEntity) ttActService.selectByPrimaryKey(head.getId());
            try {
                MyBeanUtils.copyBeanNotNull2Bean(head, headOld);
            } catch (Exception e) {
                throw new BusinessException("对象参数错误");
            }
            headOld.setRemarks(head.getRemarks());
            vo.setHead(headOld);
        } else {
            // A new head starts in commit status with enable status NEW, gets a generated activity
            // code and the price type, and keeps any sent tempUuid or else gets a random UUID as
            // 32 hex characters.
            head.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
            head.setActCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_quota.name()));
            head.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            if (StringUtil.isEmpty(head.getTempUuid())) {
                head.setTempUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            }
            head.setActType(ConstantEnum.ACTTYPE.price.getVal());
        }
    }

    /**
     * 获取流程指标配置及明细指标
     *
     * @param vo
     */
    @Override
    public ActTargetVo getTarget(TtActPriceSaveDataVo vo) {

        // An ActTargetVo with nothing set is returned when there is no head or no workflow key.
        ActTargetVo actTargetVo = new ActTargetVo();
        TtActEntity head = vo.getHead();
        if (head == null) {
            return actTargetVo;
        }
        String bpmKey = head.getWorkFlowKey();
        if (StringUtil.isEmpty(bpmKey)) {
            return actTargetVo;
        }
        // Head targets are the config rows for the workflow key. Item targets come from the
        // optional extension when one exists, otherwise from TtActService based on those config
        // rows.
        List<ActTargetConfigEntity> headList = ApiResultUtil.listResult(actTargetConfigFeign.getTargetConfigByBpmkey(bpmKey));
        actTargetVo.setHead(headList);
        if (actPriceActivitiTargetRefreshExtend != null) {
            actTargetVo.setItems((List) actPriceActivitiTargetRefreshExtend.activitiTargetRefresh(vo));
        } else {
            actTargetVo.setItems(ttActService.activitiTargetRefresh(headList));
        }
        return actTargetVo;
    }
}
