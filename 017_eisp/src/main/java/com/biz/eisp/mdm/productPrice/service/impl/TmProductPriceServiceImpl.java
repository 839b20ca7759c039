/*
 * Implements product price save, lookup, listing and deletion, plus the import path that feeds the
 * same save. A save first lets the optional extension service validate the input and optionally
 * build the entity. Otherwise a transformer converts the VO. Audit fields are then stamped, the
 * extension may adjust the entity again, and the entity is persisted. An import first parses the
 * dates and swaps dictionary display values for dictionary codes. It then checks the product,
 * customer or price group that the price dimension requires before calling the ordinary save. The
 * class is @Transactional, so each public call runs in a transaction.
 */
package com.biz.eisp.mdm.productPrice.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.biz.eisp.mdm.productPrice.dao.TmProductPriceDao;
import com.biz.eisp.mdm.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.mdm.productPrice.service.TmProductPriceExtendService;
import com.biz.eisp.mdm.productPrice.service.TmProductPriceService;
import com.biz.eisp.mdm.productPrice.transformer.TmProductPriceEntityToTmProductPriceVo;
import com.biz.eisp.mdm.productPrice.transformer.TmProductPriceVoToTmProductPriceEntity;
import com.biz.eisp.mdm.productPrice.vo.TmProductPriceVo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * @Title:TmProductPriceServiceImpl
 * @description: 产品价格服务实现类
 */
@Service("tmProductPriceService")
@Transactional
public class TmProductPriceServiceImpl extends BaseServiceImpl implements
		TmProductPriceService {

	/**
	 * Supplies the grid queries and the product and customer checks used during import.
	 */
	@Autowired
	private TmProductPriceDao tmProductPriceDao;

	/**
	 * Optional bean, so this may be null; every use below is guarded by StringUtil.isNotEmpty.
	 */
	@Autowired(required = false)
	private TmProductPriceExtendService tmProductPriceExtendService;

	@Override
	public String saveOrUpdateProductPrice(TmProductPriceVo ic) {
		UserRedis userRedis = UserRedis.of(UserUtils.getUser());
		Date date = new Date();
		TmProductPriceEntity icon = null;
		// 保存前扩展方法
		if (StringUtil.isNotEmpty(tmProductPriceExtendService)) {
			try {
				// Any validation exception is rethrown as a BusinessException whose message is
				// prefixed, which aborts the save before anything is built.
				tmProductPriceExtendService.validate(ic);
			} catch (Exception e) {
				throw new BusinessException("验证数据失败:"+e.getMessage());
			}
			icon = tmProductPriceExtendService.saveBefore(ic);
		}
		// The entity comes from the transformer when there is no extension or when saveBefore
		// returned null.
		if (StringUtil.isEmpty(icon)) {
			TmProductPriceVoToTmProductPriceEntity transForm = new TmProductPriceVoToTmProductPriceEntity(
					this);
			icon = transForm.apply(ic);
		}
		// A missing id marks a new record, so only new records get creator fields. Both timestamps
		// use the same date, so a new record has equal create and update times.
		if (StringUtil.isEmpty(icon.getId())) {
			icon.setCreateBy(userRedis.getUsername());
			icon.setCreateName(userRedis.getRealname());
			icon.setCreateDate(date);
		}
		icon.setUpdateBy(userRedis.getUsername());
		icon.setUpdateName(userRedis.getRealname());
		icon.setUpdateDate(date);
		// 保存前扩展方法
		if (StringUtil.isNotEmpty(tmProductPriceExtendService)) {
			// This second hook sees the entity after the audit fields are set, and its return
			// value replaces it, so it can override them.
			icon = tmProductPriceExtendService.saveBefore(icon,ic);
		}
		// 保存主表
		this.saveOrUpdate(icon);
		return "操作成功";
	}

	@Override
	public String saveImportProductPrice(TmProductPriceVo tmProductPriceVo) {
		// Validation mutates the VO by setting dates, replacing display values with codes and
		// clearing fields, so it must run before the save.
		validateImportDate(tmProductPriceVo);
		this.saveOrUpdateProductPrice(tmProductPriceVo);
		return "操作成功";
	}

	@Override
	public TmProductPriceVo getProductPriceById(String id) {
		// A missing id makes this null, and the method then returns null rather than an empty VO.
		TmProductPriceEntity ie = this.get(TmProductPriceEntity.class, id);
		TmProductPriceVo tmProductPriceVo;
		if (ie != null) {
			TmProductPriceEntityToTmProductPriceVo trans = 
					new TmProductPriceEntityToTmProductPriceVo(this);
			tmProductPriceVo = trans.apply(ie);
			return tmProductPriceVo;
		}
		return null;
	}

	@Override
	public List<TmProductPriceVo> findProductPriceMainGrid(
			TmProductPriceVo tmProductPriceVo, Page page) {
		// Filtering and paging are left entirely to the DAO query.
		return tmProductPriceDao.findTmProductPriceList(tmProductPriceVo, page);
	}
	
	@Override
	public List<TmProductPriceVo> getTmProductPriceList(TmProductPriceVo tmProductPriceVo) {
		return tmProductPriceDao.getTmProductPriceList(tmProductPriceVo);
	}

	@Override
	public AjaxJson delProductPrice(String ids) {
		AjaxJson j = new AjaxJson();
		// Ids are comma separated. The first id that is not found stops the loop, and rows already
		// deleted are rolled back with the transaction.
		String[] iconIds = ids.split(",");
		// For example, with ids "a,b,c" where b does not exist, a is deleted, b triggers the
		// rollback that undoes a, and c is never looked up.
		for (String id : iconIds) {
			TmProductPriceEntity tmProductPriceEntity = this.get(
					TmProductPriceEntity.class, id);
			if (tmProductPriceEntity == null) {
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				j.setMsg("删除失败！");
				j.setSuccess(false);
				return j;
			}
			this.delete(tmProductPriceEntity);
		}
		j.setMsg("删除成功！");
		return j;
	}

	/**
	 * 产品价格表格导入，校验字典值是否正常
	 * @param tmProductPriceVo
	 */
	private void validateImportDate(TmProductPriceVo tmProductPriceVo) {
		// The raw dimension is captured first because volidateProduct overwrites the VO's price
		// dimension with its dictionary code, and the switch below must compare the display label.
		String priceDimension = tmProductPriceVo.getPriceDimension();
		try {
			// Any parse failure in either date is reported as a single "时间格式不正确" error.
			tmProductPriceVo.setBeginTime(DateUtils.getDateYYYYMMDD(tmProductPriceVo.getBeginTimeStr()));
			tmProductPriceVo.setEndTime(DateUtils.getDateYYYYMMDD(tmProductPriceVo.getEndTimeStr()));
		} catch (Exception e1) {
			e1.printStackTrace();
			throw new BusinessException("时间格式不正确");
		}
		// 验证产品
		this.volidateProduct(tmProductPriceVo);
		
		// The dimension decides which optional fields are kept. Fields that do not belong to it
		// are cleared so they are not saved.
		switch (StringUtil.trim(priceDimension)) {
		case "产品":
			tmProductPriceVo.setPriceGroup("");
			tmProductPriceVo.setCustomerCode("");
			break;
		case "产品+客户":
			tmProductPriceVo.setPriceGroup("");
			volidateCust(tmProductPriceVo);
			break;
		case "产品+价格组":
			tmProductPriceVo.setCustomerCode("");
			volidatePriceGroup(tmProductPriceVo);
			break;
		// A value that passed the dictionary lookup but is none of these three labels is still
		// rejected here.
		default:
			throw new BusinessException("产品维度【" + priceDimension + "】与字典不一致");
		}
	}

	/**
	 * 校验产品
	 * @param tmProductPriceVo
	 */
	private void volidateProduct(TmProductPriceVo tmProductPriceVo) {
		// 获取产品信息
		int num = tmProductPriceDao.findImportProduct(
				StringUtil.trim(tmProductPriceVo.getProductInfoCode()),
				StringUtil.trim(tmProductPriceVo.getProductInfoName()));
		// The DAO returns a count of products matching both the trimmed code and the trimmed name,
		// so zero means the pair does not exist.
		if(num < 1) {
			throw new BusinessException("产品编码或名称不符");
		}
		// 产品维度字典
		Map<Object,Object> priceDimensionMap = DictUtil.getDictMap("price_dimension");
		// 价格类型字典
		Map<Object,Object> priceTypeMap = DictUtil.getDictMap("price_type");
		// 销售公司字典
		Map<Object,Object> companyCodeMap = DictUtil.getDictMap("company_code");
		// 销售单位字典
		Map<Object,Object> saleUnitMap = DictUtil.getDictMap("sale_unit");
		// 价格货币字典
		Map<Object,Object> priceCurrencyMap = DictUtil.getDictMap("price_currency");
		// 是否删除字典
		Map<Object,Object> deleteStatusMap = DictUtil.getDictMap("is_no");
		// 验证产品维度
		String key = getKey(tmProductPriceVo.getPriceDimension(), priceDimensionMap);
		// getKey hands back its input unchanged when no dictionary entry matches, so an unchanged
		// value means the label was not found.
		if(key.equals(tmProductPriceVo.getPriceDimension())) {
			throw new BusinessException("未获取到产品维度【" + tmProductPriceVo.getPriceDimension() + "】对应字典值");
		}
		// 产品维度字典对象
		KnlDictDataEntity dictDataEntity = (KnlDictDataEntity) priceDimensionMap.get(key);
		// 产品维度优先级
		tmProductPriceVo.setPricePriority(dictDataEntity.getExtendMap().get("priority").toString());
		tmProductPriceVo.setPriceDimension(getKey(tmProductPriceVo.getPriceDimension(), priceDimensionMap));
		// Unlike the dimension, these fields are converted without a not-found check, so an
		// unmatched label is stored as written.
		tmProductPriceVo.setPriceType(getKey(tmProductPriceVo.getPriceType(), priceTypeMap));
		tmProductPriceVo.setSaleCompany(getKey(tmProductPriceVo.getSaleCompany(), companyCodeMap));
		tmProductPriceVo.setSaleUnit(getKey(tmProductPriceVo.getSaleUnit(), saleUnitMap));
		tmProductPriceVo.setPriceCurrency(getKey(tmProductPriceVo.getPriceCurrency(), priceCurrencyMap));
		tmProductPriceVo.setDeleteStatus(getKey(tmProductPriceVo.getDeleteStatus(), deleteStatusMap));
	}

	/**
	 * 校验客户
	 * @param tmProductPriceVo
	 */
	private void volidateCust(TmProductPriceVo tmProductPriceVo) {
		// Customer code is mandatory only for the product-plus-customer dimension.
		if(StringUtil.isBlank(tmProductPriceVo.getCustomerCode())) {
			throw new BusinessException("价格维度为【产品+客户】的客户编码必填");
		}
		TmCustomerVo customerVo = tmProductPriceDao
				.findImportCust(StringUtil.trim(tmProductPriceVo.getCustomerCode()));
		if(StringUtil.isEmpty(customerVo)) {
			throw new BusinessException("客户编码或名称不符");
		}
		// The customer name is taken from the database record, replacing whatever name the import
		// row carried.
		tmProductPriceVo.setCustomerName(customerVo.getCustomerName());
	}

	/**
	 * 校验价格组
	 * @param tmProductPriceVo
	 */
	private void volidatePriceGroup(TmProductPriceVo tmProductPriceVo) {
		if(StringUtil.isBlank(tmProductPriceVo.getPriceGroup())) {
			throw new BusinessException("价格维度为【产品+价格组】的价格组必选");
		}
		// 价格组字典
		Map<Object,Object> priceGroupMap = DictUtil.getDictMap("price_group");
		// The not-found test works the same way as for the price dimension.
		String priceGroup = getKey(tmProductPriceVo.getPriceGroup(), priceGroupMap);
		if(priceGroup.equals(tmProductPriceVo.getPriceGroup())) {
			throw new BusinessException("未获取到价格组【" + tmProductPriceVo.getPriceGroup() + "】对应字典值");
		}
		tmProductPriceVo.setPriceGroup(priceGroup);
	}

	/**
	 * 按字典值查找字典编码，找不到时返回原值
	 */
	private String getKey(String value,Map<Object,Object> map) {
		// Scans the dictionary entries in map order and returns the code of the first entry whose
		// display value equals the input. If an entry shows "产品+客户", that input returns the
		// entry's code; an input that matches nothing, such as "其他", comes back as "其他". A null
		// input throws NullPointerException because equals is called on it.
		KnlDictDataEntity dictDataEntity;
		for(Map.Entry<Object, Object> it : map.entrySet()) {
			dictDataEntity = (KnlDictDataEntity) it.getValue();
			if(value.equals(dictDataEntity.getDictValue())) {
				return dictDataEntity.getDictCode();
			}
			
		}
		return value;
	}
}
