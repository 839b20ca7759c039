/*
 * Saves a rebate activity from one submitted value object: the head, its detail lines with their
 * gifts, and its budget lines, all inside the class-wide transaction. saveOrUpdate first fills in
 * the head and stamps the head's activity code onto the details and budgets. It then reconciles
 * details and budgets against the stored rows by id, runs the optional extension check, and writes
 * the head last. If the head carries a workflow key, it builds a target tree through getTarget and
 * stores it as JSON. Each child reconciliation splits incoming rows into insert, update and delete
 * lists by id.
 */
package com.biz.eisp.act.rebate.service.impl;

import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.project.service.TtActbudgetService;
import com.biz.eisp.act.rebate.service.RebateSaveOrUpdateActHeadExpand;
import com.biz.eisp.act.rebate.service.TtActRebateTargetRefreshExtend;
import com.biz.eisp.act.rebate.service.TtRebateActService;
import com.biz.eisp.act.service.TtActDetailGiftService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.service.impl.TtPriceActServiceImpl;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.activiti.ActTargetConfigFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

import tk.mybatis.mapper.entity.Example;

/**
 * 返利费用 service
 *
 */
@Transactional
@Service
public class TtRebateActServiceImpl extends BaseServiceImpl<TtActEntity> implements TtRebateActService {

    private static final Logger log = LoggerFactory.getLogger(TtRebateActServiceImpl.class);

    @Autowired
    private TtActService ttActService;

    @Autowired
    private TtActDetailService ttActDetailService;

    @Autowired
    private TtActDetailGiftService ttActDetailGiftService;

    @Autowired
    private TtActbudgetService ttActbudgetService;

    @Autowired
    private TtActDetailDao ttActDetailDao;
    
    @Autowired
    private ActCommonService actCommonService;
    
    /**
     * Optional check bean; when it is absent no extra validation runs before the head is written.
     */
    @Autowired(required = false)
    private RebateSaveOrUpdateActHeadExpand rebateSaveOrUpdateActHeadExpand;

    /**
     * Remote lookup for the target configuration tied to a workflow key, used by getTarget.
     */
    @Autowired(required = false)
    private ActTargetConfigFeign actTargetConfigFeign;
    
    /**
     * Optional bean; when present it replaces the default target item refresh in getTarget.
     */
    @Autowired(required = false)
    private TtActRebateTargetRefreshExtend ttActRebateTargetRefreshExtend;

    /**
     * Filters detail rows by activity code and hands the query to the paging helper as a supplier,
     * so the helper can run it with the page's settings.
     */
    @Override
    public PageInfo<TtActDetailEntity> getActDetailPage(TtActDetailEntity entity, Page page) {

        Example example = new Example(TtActDetailEntity.class);
        Example.Criteria crit = example.createCriteria();

        if (StringUtil.isBlank(entity.getActCode())) {
            crit.andEqualTo("actCode", "actCode");
        } else {
            crit.andEqualTo("actCode", entity.getActCode());
        }

        return PageAutoHelperUtil.generatePage(() -> ttActDetailDao.selectByExample(example), page);
    }

    @Override
    public AjaxJson saveOrUpdate(TtActPriceSaveDataVo vo) {
        // With no extension bean, this fresh object's success flag alone decides whether the head
        // is saved.
        AjaxJson ajaxJson = new AjaxJson();
        
        createActHead(vo);
        createActDetail(vo);
        createActBudget(vo);
        // Details and budgets are written before the extension check, so a failed check marks
        // the transaction for rollback to undo them.
        saveOrUpdateActDetail(vo);
        saveOrUpdateActBudget(vo);

        //判断是否满足保存或更新条件
        if(rebateSaveOrUpdateActHeadExpand != null) {
        	// The extension receives the whole vo after the children are written and returns the
        	// result object that is used from then on.
        	ajaxJson = rebateSaveOrUpdateActHeadExpand.checkSaveOrUpdateActHead(vo,ajaxJson);
        }

        if (!ajaxJson.isSuccess()) {
            // Rollback is only marked, not thrown, so the failure result still reaches the caller
            // while the detail and budget writes are undone.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ajaxJson;
        }
        // Must come after saveOrUpdateActDetail so the summed amount is saved, and it sets vo's id
        // for the target save below.
        saveOrUpdateActHead(vo);
        
        // Target saving is best effort: any error inside is logged and does not change the
        // returned result or roll back the save.
        try {
        	//保存流程指标数据
			String bpmKey = vo.getHead().getWorkFlowKey();
			if(StringUtil.isNotBlank(bpmKey)) {
				//查询指标树
				ActTargetVo actTargetVo = this.getTarget(vo);
				//转换json
				Gson gson = new Gson();
				//转换json
				String headTarget = gson.toJson(actTargetVo.getHead());
				// Head configuration and item targets are stored as two separate JSON strings
				// under the activity id and workflow key.
				String itemTarget = gson.toJson(actTargetVo.getItems());

				//保存filter，table数据
				actCommonService.saveActProjectTargets(vo.getId(), bpmKey, headTarget, itemTarget);
			}
		} catch (Exception e) {
			log.error("",e);
		}
        
        return ajaxJson;
    }

    /**
     * Both create and edit go through the same saveOrUpdate; the annotations differ only in the
     * modify-log name.
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtPriceActServiceImpl.class)
    public AjaxJson saveEntity(TtActPriceSaveDataVo entity) {
        return saveOrUpdate(entity);
    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtPriceActServiceImpl.class)
    public AjaxJson updateEntity(TtActPriceSaveDataVo entity) {
        return saveOrUpdate(entity);
    }

    /**
     * Returns an empty target object when there is no head or no workflow key. Otherwise it loads
     * the head configuration by that key and derives the items from it.
     */
    @Override
    public ActTargetVo getTarget(TtActPriceSaveDataVo vo) {
        ActTargetVo actTargetVo = new ActTargetVo();

        TtActEntity head = vo.getHead();
        if (head == null) {
            return actTargetVo;
        }

        //流程对应指标
        String bpmKey = head.getWorkFlowKey();
        if(StringUtil.isEmpty(bpmKey)){
            return actTargetVo;
        }

        // The remote result is unwrapped into a plain list of configuration entities for the
        // workflow key.
        List<ActTargetConfigEntity> headList = ApiResultUtil.listResult(actTargetConfigFeign.getTargetConfigByBpmkey(bpmKey));
        actTargetVo.setHead(headList);

        //activiti目标设置
        if(ttActRebateTargetRefreshExtend != null) {
        	// The extension's generic return is cast to a raw List, so its implementation must
        	// return a list.
        	actTargetVo.setItems((List) ttActRebateTargetRefreshExtend.activitiTargetRefresh(vo));
		}else{
            // Default path: items are derived from the head configuration list just loaded.
            actTargetVo.setItems(ttActService.activitiTargetRefresh(headList));
		}
        return actTargetVo;
    }
    
    /**
     * @desc 保存活动主体
     * @param vo
     * @return
     */
    private void saveOrUpdateActHead(TtActPriceSaveDataVo vo) {
    	TtActEntity head = vo.getHead();
    	 // A non-blank id means the head already exists, so only its non-null fields are updated;
    	 // otherwise it is inserted.
    	 if (StringUtil.isNotBlank(head.getId())) {
             ttActService.updateByPrimaryKeySelective(head);
         } else {
             ttActService.insertSelective(head);
         }
    	 // Copies the head id onto vo so the target save in saveOrUpdate can key on it.
    	 vo.setId(head.getId());
    }
    
    /**
     * @desc 保存或修改预算明细
     * @param vo
     * @return
     */
    private void saveOrUpdateActBudget(TtActPriceSaveDataVo vo) {
    	
    	// A null budget list is read as empty.
    	List<TtActbudgetEntity> products = vo.getBudgets();
    	products = products == null?new ArrayList<TtActbudgetEntity>():products;
    	
    	List<String> actCodes = new ArrayList<String>();
    	actCodes.add(vo.getHead().getActCode());
    	
    	//查询出原始详细数据
        List<TtActbudgetEntity> oldEntitys = ttActbudgetService.getActbudgetsByCodes(actCodes);
        // Existing budgets are keyed by id; a duplicate id would make toMap throw
        // IllegalStateException.
        Map<String, TtActbudgetEntity> mapOld = oldEntitys.stream().collect(
                Collectors.toMap(TtActbudgetEntity::getId, item -> item));
        
        //需删除，新增，更新的数据
        List<TtActbudgetEntity> addList = new ArrayList<TtActbudgetEntity>();
        List<TtActbudgetEntity> updateList = new ArrayList<TtActbudgetEntity>();
        List<TtActbudgetEntity> deleteList = new ArrayList<TtActbudgetEntity>();
        
        //判断数据分类
        products.forEach(item -> {
            // Each matched id is removed from the map, so afterwards the map holds only stored
            // rows the request dropped. Example: stored ids 1 and 2, incoming 2 and a new row: 2
            // is updated, the new row is inserted and 1 is deleted.
            if (mapOld.containsKey(item.getId())) {
                updateList.add(item);
                mapOld.remove(item.getId());
            } else {
                addList.add(item);
            }
        });
        
        //需要删除的集合
        if (!mapOld.isEmpty()) {
            mapOld.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        
        //数据处理
        addList.forEach(item -> ttActbudgetService.insertSelective(item));
        // Updates write only the non-null fields of each incoming budget.
        updateList.forEach(item -> ttActbudgetService.updateByPrimaryKeySelective(item));
        deleteList.forEach(item -> ttActbudgetService.deleteByPrimaryKey(item.getId()));
    }
    
    /**
     * @desc 保存或修改促销明细
     * @param vo
     * @return
     */
    private void saveOrUpdateActDetail(TtActPriceSaveDataVo vo) {
    	
    	// Reconciles detail lines by id against those stored under the head's activity code, then
    	// handles gifts: gifts of removed details are deleted, gifts of new details are inserted,
    	// and gifts of kept details are reconciled by id.
    	TtActEntity head = vo.getHead();
    	//总金额
    	// The amount is recomputed from zero, then every detail amount is added to it, e.g.
    	// details 30 and 20 give 50.
    	head.setAmount(BigDecimal.ZERO);
    	List<String> codes = new ArrayList<String>();
    	codes.add(head.getActCode());
    	
    	//查询出原始品项数据
    	List<TtActDetailEntity> actDetailEntities = ttActDetailService.findDetailByActCodes(codes);
    	// A null query result is read as no stored details, so every incoming line is inserted.
    	actDetailEntities = actDetailEntities == null?new ArrayList<TtActDetailEntity>():actDetailEntities;
        Map<String, TtActDetailEntity> mapOld = actDetailEntities.stream().collect(
                Collectors.toMap(TtActDetailEntity::getId, item -> item));
        
        //需删除，新增，更新的数据
        List<TtActDetailEntity> addList = new ArrayList<TtActDetailEntity>();
        List<TtActDetailEntity> updateList = new ArrayList<TtActDetailEntity>();
        List<TtActDetailEntity> deleteList = new ArrayList<TtActDetailEntity>();
        
        //判断数据分类
        List<TtActDetailEntity> detailNew = vo.getDetails();
        
        // A null detail list is read as empty.
        detailNew = detailNew == null?new ArrayList<TtActDetailEntity>():detailNew;
        // Every incoming line, whether new or kept, adds to the head total; a null amount counts
        // as zero.
        detailNew.forEach(item -> {
        	String id = item.getId();
            if (mapOld.containsKey(id)) {
                updateList.add(item);
                mapOld.remove(id);
            } else {
                addList.add(item);
            }
            //金额累加
            BigDecimal amount = item.getAmount();
            amount = amount==null?BigDecimal.ZERO:amount;
            head.setAmount(head.getAmount().add(amount));
        });
        
        // Stored ids left in the map were not resubmitted and are deleted.
        if (mapOld != null && !mapOld.isEmpty()) {
            mapOld.forEach((k, v) -> {
                deleteList.add(v);
            });
        }
        
        //删除的品项，包含赠品的删除
        if(CollectionUtil.listNotEmptyNotSizeZero(deleteList)) {
        	List<String> detailCodes = deleteList.stream().map(TtActDetailEntity::getActDetailCode).collect(Collectors.toList());
        	// Gifts are removed by detail code before the details themselves.
        	ttActDetailGiftService.deleteEntityByDetaoCodes(detailCodes);
        	ttActDetailService.deleteDetailByDetaiCodes(detailCodes);
        }
        
        
        //新增的品项
        addList.forEach(item -> {
            // The detail row is inserted before its gifts.
            ttActDetailService.insertSelective(item);
            List<TtActDetailGiftEntity> gifts = item.getGifts();
            // 处理赠品
            if (CollectionUtil.listNotEmptyNotSizeZero(gifts)) {
                gifts.forEach(temp -> ttActDetailGiftService.insertSelective(temp));
            }
        });
        
        //处理更新的数据
        if(CollectionUtil.listNotEmptyNotSizeZero(updateList)) {
        	
        	// Codes of kept details are used to load all their stored gifts at once.
        	List<String> detailCodes = updateList.stream().map(TtActDetailEntity::getActDetailCode).collect(Collectors.toList());
        	updateList.forEach(item -> ttActDetailService.updateByPrimaryKeySelective(item));
        	
        	//查询原始的赠品数据
    		List<TtActDetailGiftEntity> giftsOlds = ttActDetailGiftService.getActDetailGiftsByCodes(detailCodes);
    		List<TtActDetailGiftEntity> detailGiftNew = new ArrayList<TtActDetailGiftEntity>();
    		// Incoming gifts of all kept details are pooled into one list, so gifts are matched by
    		// id across details, not within each detail.
    		updateList.forEach(item -> {
                if (CollectionUtil.listNotEmptyNotSizeZero(item.getGifts())) {
                	detailGiftNew.addAll(item.getGifts());
                }
            });
    		giftsOlds = giftsOlds == null?new ArrayList<TtActDetailGiftEntity>():giftsOlds;
    		// Duplicate gift ids in the stored list would make toMap throw IllegalStateException.
    		Map<String, TtActDetailGiftEntity> mapGiftOld = giftsOlds.stream().collect(Collectors.toMap(TtActDetailGiftEntity::getId, item -> item));
    		
    		//赠品的新增，更新，删除集合
    	    List<TtActDetailGiftEntity> addGifts = new ArrayList<TtActDetailGiftEntity>();
    	    List<TtActDetailGiftEntity> updateGifts = new ArrayList<TtActDetailGiftEntity>();
    	    List<TtActDetailGiftEntity> deleteGifts = new ArrayList<TtActDetailGiftEntity>();
    	    
    	  //判断数据分类
        	detailGiftNew.forEach(item -> {
                // Same id split as for details: a matched gift is updated and removed from the
                // map, and an unmatched one is inserted.
                if (mapGiftOld.containsKey(item.getId())) {
                	updateGifts.add(item);
                	mapGiftOld.remove(item.getId());
                } else {
                	addGifts.add(item);
                }
            });
            
            //需要删除的集合
            if (!mapGiftOld.isEmpty()) {
                mapGiftOld.forEach((k, v) -> {
                	deleteGifts.add(v);
                });
            }
            
            // Any stored gift of a kept detail that was not resubmitted is deleted.
            addGifts.forEach(item -> ttActDetailGiftService.insertSelective(item));
            updateGifts.forEach(item -> ttActDetailGiftService.updateByPrimaryKeySelective(item));
            deleteGifts.forEach(item -> ttActDetailGiftService.deleteByPrimaryKey(item));
    		
        }
    }
        
    /**
     * @desc 新增预算明细
     * @param vo
     */
    private void createActBudget(TtActPriceSaveDataVo vo) {
    	
    	// Only stamps the head's activity code on each budget line; the lines are written later in
    	// saveOrUpdateActBudget.
    	TtActEntity head = vo.getHead();
    	
    	List<TtActbudgetEntity> details = vo.getBudgets();
    	details = details == null?new ArrayList<TtActbudgetEntity>():details;
    	details.forEach(item -> {
    		item.setActCode(head.getActCode());
    	});
    }

    /**
     * @desc 新增促销品项
     * @param vo
     */
    private void createActDetail(TtActPriceSaveDataVo vo) {
        // Stamps each line with the head's code, the rebate type and the head's temp UUID, and
        // counts lines without a detail code.
        TtActEntity head = vo.getHead();
        List<TtActDetailEntity> details = vo.getDetails();
        details = details == null ? new ArrayList<TtActDetailEntity>() : details;
        // Number of lines that still need a detail code.
        Integer cout = 0;
        for (TtActDetailEntity item : details) {
            item.setActCode(head.getActCode());
            item.setActType(ConstantEnum.ACTTYPE.rebate.getVal());
            item.setTempUuid(head.getTempUuid());
            if (StringUtil.isBlank(item.getActDetailCode())) {
            	cout++;
            }
        }
        //生成费用明细code，且为新建
        if (cout > 0) {
            // One call fetches all the needed codes. Example: three lines where only the second
            // and third lack a code give a count of 2; the second gets the first code, the third
            // gets the second, and both are marked NEW.
            List<String> codes = CodeRuleUtil.getCodeList(ConstantEnum.BUSINESSKEY.act_rebate_detail.name(), cout);
            cout = 0;
            for (int i =0; i < details.size(); i++) {
            	TtActDetailEntity item = details.get(i);
            	//判断是否为新建
            	if (StringUtil.isBlank(item.getActDetailCode())) {
            		// The counter is reused as the index into the fetched codes, so codes are
            		// handed out in list order.
            		item.setActDetailCode(codes.get(cout));
            		item.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            		cout++;
            	}
			}
        }
    }

    /**
     * create 活动申请
     *
     * @param vo
     */
    private void createActHead(TtActPriceSaveDataVo vo) {

        // 已有活动则合并到原数据，否则按新建初始化
        TtActEntity head = vo.getHead();

        // A non-blank id means an edit: the stored head is loaded and the incoming values are
        // merged into it.
        if (StringUtil.isNotBlank(head.getId())) {

            TtActEntity headOld = ttActService.selectByPrimaryKey(head.getId());
            try {
                // Only non-null incoming fields overwrite the stored ones; a copy failure becomes
                // a BusinessException, which aborts the save.
                MyBeanUtils.copyBeanNotNull2Bean(head, headOld);
            } catch (Exception e) {
                throw new BusinessException("对象参数错误");
            }
            // Remarks are copied even when null, so an edit can clear them, unlike the other
            // fields.
            headOld.setRemarks(head.getRemarks());
            // The merged stored head replaces vo's head, so every later step works on it.
            vo.setHead(headOld);
        } else {
            // New head: commit status, a freshly generated rebate activity code, NEW status and
            // rebate type.
            head.setBpmStatus(ConstantEnum.bpmStatus.COMMIT.getValue());
            head.setActCode(CodeRuleUtil.getKnlCodingRulesString(ConstantEnum.BUSINESSKEY.act_rebate.name()));
            head.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            if (StringUtil.isEmpty(head.getTempUuid())) {
                // A missing temp UUID is generated as a random UUID without dashes, and the detail
                // lines then copy it.
                head.setTempUuid(UUID.randomUUID().toString().replaceAll("-", ""));
            }
            head.setActType(ConstantEnum.ACTTYPE.rebate.getVal());
        }
    }

}
