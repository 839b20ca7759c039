/*
 * Validates and saves each row of a product info spreadsheet import. validate checks every
 * configured import column and rejects product info codes and AI codes already stored in
 * tm_product_info. It also resolves the product code against tm_product and writes the matching
 * product name back into the row map. endRow then copies that name onto the bound VO, saves it
 * through the product info service and counts only rows that save. Errors are collected with the
 * row number instead of being thrown, so one row can report several problems.
 */
package com.biz.eisp.mdm.productInfo.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.EuPage;
import com.biz.eisp.base.importer.ImpEventHandler;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.importer.validator.ValidatorFactory;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.product.entity.TmProductEntity;
import com.biz.eisp.mdm.productInfo.entity.TmProductInfoEntity;
import com.biz.eisp.mdm.productInfo.service.TmProductInfoService;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

import java.util.List;
import java.util.Map;

public class TmProdcutInfoEventHandler extends ImpEventHandler<TmProductInfoVo> {

	private TmProductInfoService tmProductInfoService = (TmProductInfoService) ApplicationContextUtils.getContext().getBean("tmProductInfoService");

	
	@Override
	public void validate(Map<String, Object> row) throws ValidateException {
		// Import columns are keyed by the upper-cased table name.
		List<TmMdmTableConfigEntity> list = DynamicConfigUtil.allTableConfigImpColumn.get(tableName.toUpperCase());
		for (TmMdmTableConfigEntity tableConfig : list) {
			Object fieldValue = row.get(tableConfig.getField());
			String errorMsg = ValidatorFactory.validateDynamicImplData(tableConfig, fieldValue, row);
			if (StringUtil.isNotEmpty(errorMsg)) {
				addError("第"+getRowNumber()+"行:"+errorMsg);
			}
			// Only rows already stored count as duplicates, and a null value skips the check.
			if(StringUtil.equals("productInfoCode", tableConfig.getField()) && fieldValue != null){
				String sql = "select * from tm_product_info where product_info_code=?";
				List<TmProductInfoEntity> result = tmProductInfoService.findBySql(TmProductInfoEntity.class,sql,fieldValue);
				if(result !=null && result.size()>0){
					addError("第" + getRowNumber() + "行,物料编码"+ fieldValue + "已存在或出现重复");	
				}
			}
			if(StringUtil.equals("aiCode", tableConfig.getField()) && fieldValue != null){
				String sql = "select * from tm_product_info where ai_code=?";
				List<TmProductInfoEntity> result = tmProductInfoService.findBySql(TmProductInfoEntity.class,sql,fieldValue);
				if(result !=null && result.size()>0){
					addError("第" + getRowNumber() + "行,AI编码"+ fieldValue + "已存在或出现重复");	
				}
			}
			
		}
		// A missing or blank productCode gives an empty productName instead of an error. An
		// unknown code adds an error and leaves productName unset, and on a match the first row's
		// name is used.
		if(row.get("productCode")!= null && !StringUtil.isBlank(row.get("productCode").toString())){
			String sql = "select id,product_code,product_name from tm_product where PRODUCT_CODE=? ";
			List<TmProductEntity> result = tmProductInfoService.findBySql(TmProductEntity.class,sql,row.get("productCode").toString());
			if(CollectionUtil.listNotEmptyNotSizeZero(result) == false){
				addError("第"+getRowNumber()+"行,产品层级编码"+row.get("productCode").toString()+"不存在");
			}else{
				row.put("productName", result.get(0).getProductName());
			}
		}else{
			row.put("productName", "");
		}
	}

	@Override
	public void endRow(Map<String, Object> row, TmProductInfoVo bean) throws ValidateException {
		try {
			@SuppressWarnings("unused")
			EuPage page = new EuPage();
			if(row.containsKey("productName") && row.get("productName")!=null){
				bean.setProductName(row.get("productName").toString());
			}
		
			// Any exception from the save becomes a row error instead of aborting the import.
			tmProductInfoService.saveOrUpdateProductInfo(bean);
			
		} catch (Exception e) {
			addError("第" + getRowNumber() + "行遇到错误:" + e.getMessage());
			e.printStackTrace();
			return;
		}
		
		// Runs only after a successful save, so the success count excludes failed rows.
		setSuccNum(getSuccNum()+1);
	}
}
