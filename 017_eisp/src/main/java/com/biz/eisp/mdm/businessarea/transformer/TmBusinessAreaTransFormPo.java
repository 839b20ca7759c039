/*
 * Converts one imported spreadsheet row into a business-area entity ready to save, as a Guava
 * Function that can be applied row by row. A row with an id loads the stored entity, and a row
 * without one starts a new entity. In both cases the name and code must be non-empty and pass the
 * service's validate check, or a BusinessException stops that row. Row fields are then copied onto
 * the entity, the parent area is resolved and attached, and the status is set to Globals.ZERO.
 */
package com.biz.eisp.mdm.businessarea.transformer;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.businessarea.entity.TmBusinessAreaEntity;
import com.biz.eisp.mdm.businessarea.service.TmBusinessAreaService;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaExcelVo;
import com.google.common.base.Function;

/**
 * 行政区域导入Vo转换为Po
 */
public class TmBusinessAreaTransFormPo implements Function<TmBusinessAreaExcelVo, TmBusinessAreaEntity> {

	/**
	 * Fetched from the application context when each transformer is constructed, so that context
	 * must be available before any instance is created.
	 */
	private TmBusinessAreaService tmBusinessAreaService = (TmBusinessAreaService) ApplicationContextUtils.getContext()
			.getBean("tmBusinessAreaService");

	@Override
	public TmBusinessAreaEntity apply(TmBusinessAreaExcelVo excelVo) {
		TmBusinessAreaEntity tmBusinessAreaEntity = null;
		if (StringUtil.isNotEmpty(excelVo.getId())) {
			tmBusinessAreaEntity = tmBusinessAreaService.get(TmBusinessAreaEntity.class, excelVo.getId());

			if (!StringUtil.isNotEmpty(excelVo.getBusinessAreaName())) {
				throw new BusinessException("行政区域名称不能为空");
			}

			// A true result from validate means the value is taken and the row is rejected. Here
			// the row's own id is passed as currentId, whereas the new-row branch passes null.
			if (tmBusinessAreaService.validate(excelVo.getId(), excelVo.getBusinessAreaName(), "name")) {
				throw new BusinessException("转换行政区域关系Vo到Po时，行政区域" + excelVo.getBusinessAreaName() + "已存在");
			}

			if (!StringUtil.isNotEmpty(excelVo.getBusinessAreaCode())) {
				throw new BusinessException("行政区域编码不能为空");
			}

			if (tmBusinessAreaService.validate(excelVo.getId(), excelVo.getBusinessAreaCode(), "code")) {
				throw new BusinessException("转换行政区域关系Vo到Po时，行政区域编码" + excelVo.getBusinessAreaCode() + "已存在");
			}

		} else {
			tmBusinessAreaEntity = new TmBusinessAreaEntity();

			if (!StringUtil.isNotEmpty(excelVo.getBusinessAreaName())) {
				throw new BusinessException("行政区域名称不能为空");
			}

			// With no id yet, null is passed as currentId to the same name and code checks.
			if (tmBusinessAreaService.validate(null, excelVo.getBusinessAreaName(), "name")) {
				throw new BusinessException("转换行政区域关系Vo到Po时，行政区域" + excelVo.getBusinessAreaName() + "已存在");
			}

			if (!StringUtil.isNotEmpty(excelVo.getBusinessAreaCode())) {
				throw new BusinessException("行政区域编码不能为空");
			}

			if (tmBusinessAreaService.validate(null, excelVo.getBusinessAreaCode(), "code")) {
				throw new BusinessException("转换行政区域关系Vo到Po时，行政区域编码" + excelVo.getBusinessAreaCode() + "已存在");
			}

		}

		/*
		 * 设置属性
		 */
		try {
			// Runs only after all checks pass, so a rejected row never has its fields copied. An
			// exception here is printed and the conversion goes on.
			MyBeanUtils.copyBeanNotNull2Bean(excelVo, tmBusinessAreaEntity);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/*
		 * 判断parentID或上级区域是否不为空
		 */
		if(StringUtil.isNotEmpty(excelVo.getParentId())||StringUtil.isNotEmpty(excelVo.getParentName())) {
			
			TmBusinessAreaEntity busEntity =null;
			
			if(StringUtil.isNotEmpty(excelVo.getParentId())) {
				busEntity = tmBusinessAreaService.get(TmBusinessAreaEntity.class, excelVo.getParentId());
			}
			
			// 上级区域按编码查找
			if(StringUtil.isNotEmpty(excelVo.getParentName())) {
				// This runs after the parentId lookup and overwrites its result. For example, with
				// parentId "A" and parentName "X", the parent becomes the area whose code is "X".
				busEntity = tmBusinessAreaService.findUniqueByProperty(TmBusinessAreaEntity.class, "code", excelVo.getParentName());
			}
			
			if(busEntity != null) {
				tmBusinessAreaEntity.setTmBusinessArea(busEntity);
				
			}else {
				// Naming a parent that cannot be found rejects the row rather than importing it
				// without a parent.
				throw new BusinessException("转换行政区域关系Vo到Po时，上级行政区域找不到:" +excelVo.getParentId());
			}
		
		}

		// Each converted row, new or updated, ends with Globals.ZERO as its status, whatever the
		// imported status column held.
		tmBusinessAreaEntity.setEnableStatus(Globals.ZERO);

		return tmBusinessAreaEntity;
	}

}
