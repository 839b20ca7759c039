/*
 * Stores, updates, queries and deletes activity detail rows through the DAO and tk.mybatis Example
 * criteria, and keeps the audited (written-off) amount of each detail. saveAuditAmountForAct
 * drives the audit path: it validates its arguments and loads the row through getEntity. For an
 * add it calls checkActDetail, which enforces the amount ceiling and puts the cost-type
 * configuration and ceiling into the AjaxJson attributes; checkActDetailAuditStatus then reads
 * those attributes to choose the new status before the running total is written back. group gives
 * every chosen detail of one activity a shared group amount, and the paged lookups hand the DAO
 * query to PageAutoHelperUtil as a supplier.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.dao.TtActDetailDao;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActDetailListPartReq;
import com.biz.eisp.act.vo.TtActDetailGroupVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 *<p>标题:TtActDetailServiceImpl.java</p>
 *<p>描述:活动业务细类实现层</p>
 */
@Transactional
@Service
public class TtActDetailServiceImpl extends BaseServiceImpl<TtActDetailEntity> implements TtActDetailService{
	private final String cust_type = "01";//对象维度：客户
	private final String terminal_type = "02";//对象维度：终端
	@Autowired
	private TtActDetailDao ttActDetailDao;
	/**
	 * Supplies the cost-type configuration (multiple-audit flag, extra audit ratio) and the rule
	 * conditions that checkActDetail uses to bound audit amounts.
	 */
	@Autowired
	private TtCostTypeFineService ttCostTypeFineService;
	@Autowired
	private TtActService ttActService;
	
	/**
	 * Status is set to NEW before the copy, so a non-null enableStatus in the VO overrides it;
	 * only non-null VO fields are copied, and insertSelective leaves null columns out of the
	 * insert. The result is true when at least one row was inserted.
	 */
	@Override
	public boolean saveDetail(TtActDetailVo detailVo,AjaxJson j) throws Exception{
		TtActDetailEntity entity = new TtActDetailEntity();
		entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		MyBeanUtils.copyBeanNotNull2Bean(detailVo, entity);
		int i = insertSelective(entity);
		return i>0;
	}

	/**
	 * Counts the detail rows of one temporary UUID whose needShare is "1"; a caller can test the
	 * count against zero to learn whether any of them needs sharing.
	 */
	@Override
	public Integer checkShareProduct(String tempUuid) {
		Example example=new Example(TtActDetailEntity.class);
		Example.Criteria criteria= example.createCriteria();
		
		criteria.andEqualTo("tempUuid", tempUuid);
		criteria.andEqualTo("needShare", "1");
		
		int  count=ttActDetailDao.selectCountByExample(example);
		
		return count;
	}

	
	/**
	 * 更新活动细类方法(复制活动----修改活动)
	 */
	@Override
    public boolean updateDetail(TtActDetailVo detailVo, AjaxJson j) throws Exception {
        TtActDetailEntity entity = new TtActDetailEntity();
        // UPDATE is only a default: a non-null enableStatus copied from the VO on the next line
        // replaces it.
        entity.setEnableStatus(ConstantEnum.StatusEnum.UPDATE.getValue());
        
        MyBeanUtils.copyBeanNotNull2Bean(detailVo, entity);
        //如何是促销活动，则需要对特殊属性控制
        if (detailVo.getActType().equals(ConstantEnum.ACTTYPE.price.getVal())) {
            //1、判断活动细类
            String actDetailType = entity.getActDetailType();
            // Only for price activities, fields that do not apply to the detail subtype are set to
            // empty strings or zero. Because updateByPrimaryKeySelective skips only null fields,
            // these blanks are written and overwrite stored values. A type with no case below
            // keeps every copied field.
            switch (actDetailType) {
                // Customer fields are kept; quantities, terminal and price group are cleared.
                case "discount_custom_product"://折扣活动（指定客户、指定商品）
                    //派赠数量
                	entity.setProductNum(BigDecimal.ZERO);
                    entity.setGiftNum(BigDecimal.ZERO);
                	
                    entity.setTerminalCode("");
                    entity.setTerminalName("");
                    
                    entity.setPriceGroup("");
                    break;
                // Customer fields and quantities are kept; price group and terminal are cleared.
                case "buy_custom_product"://以价换价（指定客户、指定商品）
                	entity.setPriceGroup("");
                    entity.setTerminalCode("");
                    entity.setTerminalName("");
                    
                    entity.setPriceGroup("");
                    break;
                // Customer, terminal and price group are cleared; product and gift numbers are
                // left as copied.
                case "discount_product"://折扣活动（指定商品）
                    entity.setCustomerCode("");
                    entity.setCustomerName("");
                    
                    entity.setTerminalCode("");
                    entity.setTerminalName("");
                    
                    entity.setPriceGroup("");
                    break;
                // Same clearing as discount_product: customer, terminal and price group are
                // blanked and quantities are kept.
                case "buy_product"://以价换价（指定商品）
                    entity.setPriceGroup("");
                    
                    entity.setCustomerCode("");
                    entity.setCustomerName("");
                    entity.setTerminalCode("");
                    entity.setTerminalName("");
                    entity.setPriceGroup("");
                    break;
                // Price group is kept; quantities, customer and terminal are cleared.
                case "discount_group_product"://折扣活动（指定客户群、指定商品）
                    entity.setProductNum(BigDecimal.ZERO);
                    entity.setGiftNum(BigDecimal.ZERO);
                    entity.setCustomerCode("");
                    entity.setCustomerName("");
                    entity.setTerminalCode("");
                    entity.setTerminalName("");
                    
                   break;

                // Terminal fields are kept; quantities, customer and price group are cleared.
                case "discount_dept_product"://折扣活动（指定事业部、指定商品）

                   //派赠数量
                    entity.setProductNum(BigDecimal.ZERO);
                    entity.setGiftNum(BigDecimal.ZERO);
                    entity.setCustomerCode("");
                    entity.setCustomerName("");
                   entity.setPriceGroup("");
                   break;
                // Quantities and terminal fields are kept; only price group and customer are
                // cleared.
                case "buy_dept_product"://以价换价（指定事业部、指定商品）
                   entity.setPriceGroup("");
                   entity.setCustomerCode("");
                   entity.setCustomerName("");
                   entity.setPriceGroup("");
                   break;
                default:
                    break;
            }

        }
        // Returns false when no row matches the VO's primary key.
        int i = updateByPrimaryKeySelective(entity);
        return i > 0;
    }

	/**
	 * Same query as the overload below, but with no activity-code list passed to the DAO.
	 */
	@Override
	public PageInfo<TtActDetailVo> findTtActDetailByActsPage(final TtActDetailVo vo,Page page){
		return PageAutoHelperUtil.generatePage(() -> ttActDetailDao.findTtActDetailListByActs(vo, null), page);
	}

	@Override
	public PageInfo<TtActDetailVo> findTtActDetailByActsPage(final TtActDetailVo vo, Page page, List<String> actCodes) {
		return PageAutoHelperUtil.generatePage(() -> ttActDetailDao.findTtActDetailListByActs(vo, actCodes), page);
	}

	/**
	 * A null or empty list returns a new empty list without querying; otherwise only NEW-status
	 * rows of the given activities are returned, unlike findDetailByActCodes.
	 */
	@Override
	public List<TtActDetailEntity> findEnableByActCodes(List<String> actCodes) {
		if (CollectionUtil.listEmpty(actCodes)) {
			return new ArrayList<>();
		}
		Example example = new Example(TtActDetailEntity.class);
		example.createCriteria().andIn("actCode", actCodes)
				.andEqualTo("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());
		return ttActDetailDao.selectByExample(example);
	}

	@Override
	public List<TtActDetailVo> findTtActDetailListForEstimate(TtActDetailVo vo) {
		return ttActDetailDao.findTtActDetailListForEstimate(vo);
	}

	/**
	 * Builds the Page from the request's pageNum and pageSize, then pages the DAO lookup by the
	 * request's actDetailCode.
	 */
	@Override
	public PageInfo<TtActDetailEntity> listPart(ActDetailListPartReq req) {
		Page page = new Page();
		page.setPage(req.getPageNum());
		page.setRows(req.getPageSize());
		return PageAutoHelperUtil.generatePage(() -> ttActDetailDao.listPart(req.getActDetailCode()), page);
	}

	@Override
	public List<TtActDetailVo> findTtActDetailByQuery(TtActDetailVo vo) {
		return ttActDetailDao.findTtActDetailByQuery(vo);
	}
	
	/**
	 * Fills modelProjectName in place on the returned rows. For each row with a non-blank
	 * discernModel, the group dictionary entry's extend map gives up to three project keys (a, b,
	 * c in that order), and each key is resolved in the model-project dictionary and joined with
	 * commas. Rows without a group entry or with an empty extend map keep their current value.
	 */
	@Override
    public List<TtActDetailVo> findActDetailByCon(String clientCode, String clientType) {
        List<TtActDetailVo> list = ttActDetailDao.findActDetailByCon(clientCode, clientType);
        //ai模型组是通过方案group类型和dis进行判断
        if(com.biz.eisp.base.common.util.CollectionUtil.listNotEmptyNotSizeZero(list)) {
        	list.stream()
        	.filter(dd -> {
        		return StringUtils.isNotBlank(dd.getDiscernModel());
        	})
        	.forEach(vo -> {
        		//查询group里面对应项目
        		KnlDictDataEntity data = DictUtil.getDicData(SfaConstantEnum.aiProject.ai_project_group.getVal(), vo.getDiscernModel());
        		if(null == data) {
        			// Returning from the lambda skips only this row; the forEach goes on with the
        			// next one.
        			return ;
        		}
        		Map<String,Object> map = data.getExtendMap();
        		if (map != null && map.size() > 0) {
        			String a = OConvertUtils.getString(map.get(SfaConstantEnum.aiProject.project_a.getVal()));
        			String b = OConvertUtils.getString(map.get(SfaConstantEnum.aiProject.project_b.getVal()));
        			String c = OConvertUtils.getString(map.get(SfaConstantEnum.aiProject.project_c.getVal()));
        			List<String> modelProjectNameList = new ArrayList<String>();
        			if(StringUtil.isNotEmpty(a)) {
        				KnlDictDataEntity aStr = DictUtil.getDicData(SfaConstantEnum.aiProject.ai_model_project.getVal(), a);
        				modelProjectNameList.add(aStr.getDictValue());
        			}
        			if(StringUtil.isNotEmpty(b)) {
        				KnlDictDataEntity bStr = DictUtil.getDicData(SfaConstantEnum.aiProject.ai_model_project.getVal(), b);
        				modelProjectNameList.add(bStr.getDictValue());
        			}
        			if(StringUtil.isNotEmpty(c)) {
        				KnlDictDataEntity cStr = DictUtil.getDicData(SfaConstantEnum.aiProject.ai_model_project.getVal(), c);
        				modelProjectNameList.add(cStr.getDictValue());
        			}
        			// List.toString gives "[X, Y]" for values X and Y, and stripping the brackets
        			// leaves "X, Y"; with no a, b or c set the result is an empty string.
        			vo.setModelProjectName(modelProjectNameList.toString().replace("[", "").replace("]", ""));
        		}
        		
        	});
        }
        return list;
    }
	
	
	/**
	 * A null or empty list returns an empty list without querying; matching is on actDetailCode
	 * with no status filter.
	 */
	@Override
	public List<TtActDetailEntity> findDetailByCodes(List<String> codes) {
		List<TtActDetailEntity> detailEntities = new ArrayList<>();
		if (CollectionUtil.listEmpty(codes)) {
			return detailEntities;
		}
		Example example = new Example(TtActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("actDetailCode", codes);
		detailEntities = ttActDetailDao.selectByExample(example);
		return detailEntities;
	}
	/**
	 * Matches on actCode regardless of enableStatus; a null or empty list returns an empty list
	 * without querying.
	 */
	@Override
	 public List<TtActDetailEntity> findDetailByActCodes(List<String> actCodes) {
	        List<TtActDetailEntity> detailEntities = new ArrayList<>();
	        if (CollectionUtil.listEmpty(actCodes)) {
	            return detailEntities;
	        }
	        Example example = new Example(TtActDetailEntity.class);
	        Example.Criteria criteria = example.createCriteria();
	        criteria.andIn("actCode", actCodes);
	        detailEntities = ttActDetailDao.selectByExample(example);
	        return detailEntities;
	    }
	/**
	 * Adds or reverses one audit amount on a detail. status ONE adds after checkActDetail's
	 * ceiling check; any other status subtracts the amount and resets the audit status. On the add
	 * path the returned AjaxJson is the one from checkActDetail, carrying its attributes.
	 */
	@Override
	public AjaxJson saveAuditAmountForAct(String actDetailCode,BigDecimal auditAmount,String auditStatus,
			String status) {
		AjaxJson ajaxJson = new AjaxJson();
		// A blank incoming auditStatus defaults to the ZERO value before anything else is checked.
		auditStatus = StringUtil.isBlank(auditStatus) ? ConstantEnum.YesNoEnum.ZERO.getValue() : auditStatus;
        // Missing code, amount or status yields an error message without touching the row.
        if (StringUtil.isBlank(actDetailCode) || auditAmount == null || StringUtil.isBlank(status)) {
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }
        TtActDetailEntity entity = getEntity(null,actDetailCode);
        if (entity == null) {
            ajaxJson.setErrMsg("参数错误");
            return ajaxJson;
        }
        if (ConstantEnum.YesNoEnum.ONE.getValue().equals(status)) {
            // checkActDetail throws BusinessException when the new total would pass the ceiling,
            // so this branch only returns early if the result is otherwise unsuccessful.
            ajaxJson = this.checkActDetail(actDetailCode,auditAmount);
            if (!ajaxJson.isSuccess()) {
                return ajaxJson;
            }
            auditStatus = checkActDetailAuditStatus(ajaxJson, auditStatus, entity, auditAmount);
        } else {
            // Reversal path: the amount is negated so the stored total drops, e.g. 800 stored and
            // 300 given leaves 500, and the status returns to ZERO.
            auditStatus = ConstantEnum.YesNoEnum.ZERO.getValue();
            auditAmount = auditAmount.multiply(new BigDecimal(-1));
        }
        // As in checkActDetail, a null stored audit amount is read as 0.
        BigDecimal amount = (entity.getAuditAmount() == null ? BigDecimal.ZERO : entity.getAuditAmount()).add(auditAmount);
        
        // A fresh entity holding only id, amount and status makes the selective update write just
        // those columns.
        TtActDetailEntity updateEntity = new TtActDetailEntity();
        updateEntity.setAuditAmount(amount);
        updateEntity.setId(entity.getId());
        updateEntity.setAuditStatus(auditStatus);
        ttActDetailDao.updateByPrimaryKeySelective(updateEntity);
		return ajaxJson;
	}
	
	/**
     * 判断活动明细审核状态
     * @param ajaxJson　活动细类终检对象
     * @param auditStatus　活动细类审核状态
     * @param entity　活动细类实体
     * @param auditAmount　活动细类本次审核金额
     * @return
     */
	@SuppressWarnings("unchecked")
    private String checkActDetailAuditStatus(AjaxJson ajaxJson, String auditStatus, TtActDetailEntity entity, BigDecimal auditAmount) {
        // Only an incoming status of "0" can be changed to "1" here; any other value passes through
        // unchanged.
        if (ConstantEnum.YesNoEnum.ZERO.getValue().equals(auditStatus)) {
            Map<Object, Object> attributes = ajaxJson.getAttributes();
            TtCostTypeFineEntity costTypeFineEntity = (TtCostTypeFineEntity)attributes.get("costTypeFineEntity");
            // A ZERO multiple-audit flag means one audit per detail, so any audit that passed the
            // check completes it.
            if (StringUtil.equals(ConstantEnum.YesNoEnum.ZERO.getValue(), costTypeFineEntity.getIsMultipleAudit())) {
                auditStatus = ConstantEnum.YesNoEnum.ONE.getValue();
            } else {
                BigDecimal maxAmount = (BigDecimal)attributes.get("maxAmount");
                // Recomputes the same running total the caller will store, with a null stored
                // amount treated as 0.
                BigDecimal amount = (entity.getAuditAmount() == null ? BigDecimal.ZERO : entity.getAuditAmount()).add(auditAmount);
                // With multiple audits allowed, the status becomes "1" only when the new running
                // total equals the ceiling exactly, e.g. ceiling 1100 with 600 already audited and
                // 500 now; below the ceiling the caller's status is returned.
                if (maxAmount.compareTo(amount) == 0) {
                    auditStatus = ConstantEnum.YesNoEnum.ONE.getValue();
                }
            }
        }
        return auditStatus;
    }
    /**
     * 返回活动细类实体方法
     * @param id　tt_act_detail的主键ID
     * @param actDetailCode　tt_act_detail的活动细类编码
     * @return
     */
    
    @Override
    public TtActDetailEntity getEntity(String id, String actDetailCode) {
        if (StringUtil.isBlank(id)&&StringUtil.isBlank(actDetailCode)) {
            return null;
        }
        // A non-empty id wins, and actDetailCode is then ignored even if given.
        if (StringUtil.isNotEmpty(id)) {
            return ttActDetailDao.selectByPrimaryKey(id);
        }
        if (StringUtil.isNotEmpty(actDetailCode)) {
            Example example = new Example(TtActDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("actDetailCode",actDetailCode);
            List<TtActDetailEntity> detailEntities = ttActDetailDao.selectByExample(example);
            // With several rows sharing the code, the first one returned by the query is used.
            if (CollectionUtil.listNotEmptyNotSizeZero(detailEntities)) {
                return detailEntities.get(0);
            }
        }
        
        return null;
    }
	
	 /**
     * 活动细类终检方法
     * @param actDetailCode　活动细类编码
     * @param auditAmount  活动细类本次审核金额
     * @return
     */
    @Override
    public AjaxJson checkActDetail(String actDetailCode, BigDecimal auditAmount) {
        AjaxJson ajaxJson = new AjaxJson();
        Map<Object, Object> attributes = new HashMap<>();
        TtActDetailEntity entity = getEntity(null,actDetailCode);
        TtCostTypeFineEntity costTypeFineEntity = ttCostTypeFineService.getFineEntity(null,entity.getActSubclassCode());

        String isMultipleAudit = costTypeFineEntity.getIsMultipleAudit();

        // A single-audit type whose detail already has status ONE cannot be audited again,
        // whatever the amount.
        if (StringUtil.equals(ConstantEnum.YesNoEnum.ZERO.getValue(), isMultipleAudit)
                && StringUtil.equals(entity.getAuditStatus(), ConstantEnum.YesNoEnum.ONE.getValue())) {
            throw new BusinessException("活动细类编码：" + actDetailCode + "只能核销一次");
        }
        List<String> rules = new ArrayList<>();
        rules.add(ConstantEnum.FIELD_NAME.above_audit.name());
        // Asks only for the above_audit rule; its presence in the result decides whether the extra
        // ratio raises the ceiling.
        Map<String, List<TtCostTypeFineDetailEntity>> map = ttCostTypeFineService.findCostTypeCons(actDetailCode,rules);
        
        BigDecimal maxAmount = BigDecimal.ZERO;
        BigDecimal amount = entity.getAuditAmount() == null ? BigDecimal.ZERO : entity.getAuditAmount();
        
        amount = amount.add(auditAmount);
        if (!map.isEmpty() && map.containsKey(ConstantEnum.FIELD_NAME.above_audit.name())) {
            BigDecimal extraAuditRatio = costTypeFineEntity.getExtraAuditRatio();
            extraAuditRatio = extraAuditRatio == null ? BigDecimal.ZERO : extraAuditRatio;
            // Ceiling is amount × (1 + ratio/100): amount 1000 and ratio 10 give 1000×10/100+1000
            // = 1100, so 600 already audited plus 500 passes and plus 501 fails. Dividing by 100
            // always terminates, so divide needs no rounding mode here.
            maxAmount = entity.getAmount().multiply(extraAuditRatio).divide(new BigDecimal(100)).add(entity.getAmount());
            if (amount.compareTo(maxAmount) > 0) {
                throw new BusinessException("活动细类编码："+actDetailCode +" 已经核销金额" + entity.getAuditAmount() + "本次核销金额" + auditAmount + " 超过最大可核销金额" + maxAmount);
            }
        } else {
            // Without the above_audit rule the ceiling is the detail's planned amount itself, and
            // an equal total is still allowed.
            maxAmount = entity.getAmount();
            if (amount.compareTo(maxAmount) > 0) {
                throw new BusinessException("活动细类编码："+actDetailCode +" 已经核销金额" + entity.getAuditAmount() + "本次核销金额" + auditAmount + " 超过最大可核销金额" + maxAmount);
            }
        }
 
        // These keys are read back by name in checkActDetailAuditStatus.
        attributes.put("costTypeFineEntity", costTypeFineEntity);
        attributes.put("maxAmount", maxAmount);
        ajaxJson.setAttributes(attributes);
        return ajaxJson;
    }
    
    @Override
	public PageInfo<TtActDetailVo> findTtActDetailListPage(TtActDetailVo vo,Page page) {
		// The query runs inside the supplier, so the paging helper limits it to the requested page.
		PageInfo<TtActDetailVo> pageInfo = PageAutoHelperUtil.generatePage(() -> ttActDetailDao.findTtActDetailListPage(vo), page);
		return pageInfo;
	}

	/**
	 * Removes every detail of the activity through the DAO's own delete statement.
	 */
	@Override
	public void deleteDetailByActCode(String actCode) {
		ttActDetailDao.deleteDetailByActCode(actCode);
	}

	@Override
	public void deleteDetailByDetaiCodes(List<String> actDetailCodes) {
		// Nothing is deleted for a null or empty list; otherwise rows are removed by
		// actDetailCode.
		if (CollectionUtil.listNotEmptyNotSizeZero(actDetailCodes)) {
			Example example = new Example(TtActDetailEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andIn("actDetailCode", actDetailCodes);
			
			this.deleteByExample(example);
		}
	}
	
	/**
	 * Sets one group amount on a set of details of a single activity. It fails with a message on
	 * empty input, unknown codes, mixed activities or a negative amount. On success the updated
	 * details are returned in objList.
	 */
	@Override
	public AjaxJson group(TtActDetailGroupVo vo) {
		AjaxJson ajaxJson = new AjaxJson();
		if (vo == null || CollectionUtil.listEmpty(vo.getActDetailCodes())) {
			ajaxJson.setErrMsg("请选择要分组的活动明细");
			return ajaxJson;
		}
		// Duplicates are removed in first-seen order so a repeated code does not make the size
		// check below fail.
		List<String> codes = new ArrayList<>(new LinkedHashSet<>(vo.getActDetailCodes()));
		List<TtActDetailEntity> details = findDetailByCodes(codes);
		// Fewer rows than distinct codes means at least one code has no detail.
		if (details.size() != codes.size()) {
			ajaxJson.setErrMsg("活动明细不存在");
			return ajaxJson;
		}
		// All details of a group belong to one activity: the given one, or else the first detail's.
		String actCode = StringUtil.isNotEmpty(vo.getActCode()) ? vo.getActCode() : details.get(0).getActCode();
		// Sums planned amounts with null read as 0; the sum is used only when no groupAmount is
		// given.
		BigDecimal sum = BigDecimal.ZERO;
		for (TtActDetailEntity detail : details) {
			if (!StringUtils.equals(actCode, detail.getActCode())) {
				ajaxJson.setErrMsg("只能对同一活动的明细分组");
				return ajaxJson;
			}
			sum = sum.add(detail.getAmount() == null ? BigDecimal.ZERO : detail.getAmount());
		}
		// An explicit group amount wins: details of 300 and 200 with none given each get 500.
		BigDecimal groupAmount = vo.getGroupAmount() == null ? sum : vo.getGroupAmount();
		if (groupAmount.compareTo(BigDecimal.ZERO) < 0) {
			ajaxJson.setErrMsg("分组金额不能小于0");
			return ajaxJson;
		}
		// Each row gets the same amount through a selective update, and the in-memory copy is
		// updated too, so the returned list shows the new value.
		for (TtActDetailEntity detail : details) {
			TtActDetailEntity updateEntity = new TtActDetailEntity();
			updateEntity.setId(detail.getId());
			updateEntity.setGroupAmount(groupAmount);
			ttActDetailDao.updateByPrimaryKeySelective(updateEntity);
			detail.setGroupAmount(groupAmount);
		}
		ajaxJson.setObjList(details);
		ajaxJson.setMsg("分组成功");
		return ajaxJson;
	}

}
