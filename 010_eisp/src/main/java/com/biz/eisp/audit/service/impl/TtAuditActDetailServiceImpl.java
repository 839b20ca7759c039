/*
 * Keeps the audit detail rows that link activity details to a temporary relation key (tempUuid)
 * and later to an audit code. Rows are created by copying fields from activity detail records
 * loaded through TtActDetailService. The list and page queries fill each row's audit amount from
 * those same activity details rather than from the stored row. updateUsedAmount adds to a row's
 * used fee under a row lock. getDetailsByCodeAndId resolves an audit id to its code through
 * TtAuditService.
 */
package com.biz.eisp.audit.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.audit.dao.TtAuditActDetailDao;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.service.TtAuditActDetailService;
import com.biz.eisp.audit.service.TtAuditService;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtAuditActDetailServiceImpl extends BaseServiceImpl<TtAuditActDetailEntity>
		implements TtAuditActDetailService {
	
	@Autowired
	private TtAuditActDetailDao ttAuditActDetailDao;
	@Autowired
	private TtActDetailService ttActDetailService;
	@Autowired
	private TtAuditService ttAuditService;
	
	@Override
	public List<TtAuditActDetailEntity> findTtAuditActDetailList(TtAuditActDetailVo vo) {
		Example example = new Example(TtAuditActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// tempUuid is always matched exactly; the two name filters are substring matches added
		// only when non-blank.
		criteria.andEqualTo("tempUuid", vo.getTempUuid());
		if(StringUtils.isNotBlank(vo.getCustomerName())){
			criteria.andLike("customerName","%" + vo.getCustomerName() + "%" );
		}
		if(StringUtils.isNotBlank(vo.getActSubclassName())){
			criteria.andLike("actSubclassName", "%" + vo.getActSubclassName() + "%");
		}
		List<TtAuditActDetailEntity> actDetailEntities = this.selectExample(example);
		// Audit amounts are looked up from the activity details by actDetailCode; e.g. codes A and
		// B where A's detail has audit amount 50 and B's is null give A=50 and B=0.
		if(CollectionUtil.listNotEmptyNotSizeZero(actDetailEntities)){
			List<String> actDetailCodes = actDetailEntities.stream().map(TtAuditActDetailEntity::getActDetailCode).collect(Collectors.toList());
			List<TtActDetailEntity>entities =  ttActDetailService.findDetailByCodes(actDetailCodes);
			// Null amounts are filtered out before toMap, which rejects null values; toMap also
			// throws IllegalStateException if two returned details share one code.
			Map<String,BigDecimal> map = entities.stream().filter(item -> item.getAuditAmount() != null).collect(Collectors.toMap(TtActDetailEntity::getActDetailCode,TtActDetailEntity::getAuditAmount));
			for (TtAuditActDetailEntity entity: actDetailEntities) {
				if(map.containsKey(entity.getActDetailCode())
						&& map.get(entity.getActDetailCode()) != null){
					entity.setAuditAmount(map.get(entity.getActDetailCode()));
				}else {
					entity.setAuditAmount(BigDecimal.ZERO);
				}
			}
		}
		return actDetailEntities;
	}
	
	@Override
	public PageInfo<TtAuditActDetailEntity> findAuditDetailSelectPage(TtAuditActDetailEntity entity, Page page) {
		// The DAO query is passed as a lambda so generatePage can run it with the paging taken
		// from page.
		return PageAutoHelperUtil.generatePage(() -> ttAuditActDetailDao.findListForAccout(entity), page);
	}
	
	@Override
	public void saveAuditActDetail(String tempUuid, String acts) {
		// A blank tempUuid is rejected before the JSON is parsed, so nothing is saved.
		if(StringUtils.isBlank(tempUuid)){
			throw new RuntimeException("明细数据出错，未找到对应关系！");
		}
		// acts is a JSON array of objects whose "id" is an activity detail primary key; a null or
		// empty array saves nothing.
		JSONArray jsonArray = JSONArray.parseArray(acts);
		if(jsonArray != null && jsonArray.size()>0){
			List<TtAuditActDetailEntity> list = new ArrayList<>();
			for(int i=0;i<jsonArray.size();i++){
				JSONObject object = jsonArray.getJSONObject(i);
				TtActDetailEntity ttActEntity = ttActDetailService.selectByPrimaryKey(object.getString("id"));
				Example example = new Example(TtAuditActDetailEntity.class);
				Example.Criteria criteria = example.createCriteria();
				criteria.andEqualTo("actDetailCode",ttActEntity.getActDetailCode());
				criteria.andEqualTo("tempUuid",tempUuid);
				// A detail already linked to this tempUuid by actDetailCode is skipped, so
				// resubmitting a selection adds no second row; the check reads only stored rows,
				// because inserts wait until after the loop.
				if(!CollectionUtil.listNotEmptyNotSizeZero(this.selectExample(example))){
					TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
					entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
					entity.setTempUuid(tempUuid);
					entity.setActDetailCode(ttActEntity.getActDetailCode());
					entity.setActSubclassCode(ttActEntity.getActSubclassCode());
					entity.setActSubclassName(ttActEntity.getActSubclassName());
					entity.setActRemarks(ttActEntity.getRemarks());
					// Audit remarks start as a copy of the activity remarks, and currentAmount and
					// amount both start at the activity amount.
					entity.setAuditRemarks(ttActEntity.getRemarks());
					entity.setTerminalCode(ttActEntity.getTerminalCode());
					entity.setTerminalName(ttActEntity.getTerminalName());
					entity.setCustomerCode(ttActEntity.getCustomerCode());
					entity.setCustomerName(ttActEntity.getCustomerName());
					entity.setCurrentAmount(ttActEntity.getAmount());
					entity.setPayType(ttActEntity.getPayType());
					entity.setAmount(ttActEntity.getAmount());
					list.add(entity);
				}
			}
			// Rows are inserted one at a time with insertSelective, so null fields are left out of
			// each insert.
			list.forEach(item-> this.insertSelective(item));
		}
	}
	
	@Override
	public void updateAuditActDetail(String saveDatas){
		// Each array element is mapped to a VO, and only its non-null fields are copied onto a
		// fresh entity, so the selective update by primary key changes just the fields present in
		// the JSON; the element must carry the row id.
		JSONArray jsonArray = JSON.parseArray(saveDatas);
		if(jsonArray != null && jsonArray.size()>0){
			for(int i=0;i<jsonArray.size();i++){
				TtAuditActDetailVo vo = JSONObject.toJavaObject(jsonArray.getJSONObject(i),TtAuditActDetailVo.class);
				TtAuditActDetailEntity entity = new TtAuditActDetailEntity();
				try {
					MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
				}catch (Exception e){
					// Any copy failure is turned into a BusinessException, which aborts the whole
					// batch within the transaction.
					throw new BusinessException("数据异常");
				}
				this.updateByPrimaryKeySelective(entity);
			}
		}
	}

    @Override
    public List<TtAuditActDetailEntity> getCodes(List<String> codes) {
        Example example = new Example(TtAuditActDetailEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Returns every row whose auditDetailCode is in codes, in whatever order the query yields.
        criteria.andIn("auditDetailCode",codes);
        List<TtAuditActDetailEntity> list = this.selectExample(example);
        return list;
    }

	@Override
	public void updateUsedAmount(String code, BigDecimal feeUsed) {
		Example example = new Example(TtAuditActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("auditDetailCode", code);
		// FOR UPDATE makes concurrent calls for one code wait, so each addition reads the latest
		// stored total.
		example.setForUpdate(true);
		List<TtAuditActDetailEntity> list = this.selectExample(example);
		// Exactly one row must match; none or several raise a BusinessException.
		if(!CollectionUtil.listNotEmptyNotSizeZero(list) || list.size() != 1){
			throw new BusinessException("核销明细编号:" + code + "不存在");
		}
		TtAuditActDetailEntity entity = list.get(0);
		// A null stored value counts as zero: stored 30 plus feeUsed 20 writes 50, and stored null
		// plus 20 writes 20.
		BigDecimal feeUsedOld = entity.getFeeUsed() == null ? BigDecimal.ZERO : entity.getFeeUsed();
		// A fresh entity carrying only id and feeUsed makes the selective update touch no other
		// column.
		TtAuditActDetailEntity entityNew = new TtAuditActDetailEntity();
		entityNew.setId(entity.getId());
		entityNew.setFeeUsed(feeUsedOld.add(feeUsed));
		this.updateByPrimaryKeySelective(entityNew);
	}

	@Override
	public List<TtAuditActDetailEntity> getDetailsByCodeAndId(String auditCode, String id) {
		// Both keys blank gives null rather than an empty list; a non-blank auditCode takes
		// precedence over id.
		if(StringUtils.isBlank(auditCode) && StringUtils.isBlank(id)){
			return null;
		}
		if(StringUtils.isNotBlank(auditCode)){
			return getDetailsByCode(auditCode);
		}
		if(StringUtils.isNotBlank(id)){
			// Only id is set here, so the audit is fetched by id and its own audit code is used
			// for the detail query.
			TtAuditEntity entity = ttAuditService.getEntity(id, auditCode);
			return getDetailsByCode(entity.getAuditCode());
		}
		return null;
	}

	/**
	 * Matches detail rows by exact audit code.
	 */
	private List<TtAuditActDetailEntity> getDetailsByCode(String auditCode) {
		Example example = new Example(TtAuditActDetailEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("auditCode", auditCode);
		return this.selectExample(example);
	}

	/**
	 * 核销工单 -- 核销关系分页查询
	 * @param vo
	 * @param page
	 * @return
	 */
	@Override
	public PageInfo<TtAuditActDetailVo> findTtAuditActDetailListPage(TtAuditActDetailVo vo, Page page) {
		PageInfo<TtAuditActDetailVo> pageInfo = PageAutoHelperUtil.generatePage(() -> ttAuditActDetailDao.findTtAuditActDetailListPage(vo), page);
		// Same audit-amount fill as findTtAuditActDetailList, applied in place to the current
		// page's VO list only.
		if(CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())){
			List<String> actDetailCodes = pageInfo.getList().stream().map(TtAuditActDetailVo::getActDetailCode).collect(Collectors.toList());
			List<TtActDetailEntity>entities =  ttActDetailService.findDetailByCodes(actDetailCodes);
			Map<String,BigDecimal> map = entities.stream().filter(item -> item.getAuditAmount() != null).collect(Collectors.toMap(TtActDetailEntity::getActDetailCode,TtActDetailEntity::getAuditAmount));
			for (TtAuditActDetailVo entity: pageInfo.getList()) {
				if(map.containsKey(entity.getActDetailCode())
						&& map.get(entity.getActDetailCode()) != null){
					entity.setAuditAmount(map.get(entity.getActDetailCode()));
				}else {
					entity.setAuditAmount(BigDecimal.ZERO);
				}
			}
		}
		return pageInfo;
	}

}
