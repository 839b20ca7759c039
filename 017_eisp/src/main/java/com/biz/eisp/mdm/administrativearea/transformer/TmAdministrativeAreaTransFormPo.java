/*
 * Converts one Excel-import row into a TmAdministrativeAreaEntity as a Guava Function. A non-empty
 * id loads the stored entity for update; otherwise a new one is created. Either way, name and code
 * must be non-empty and unique by the service's validate. Then non-null row values are copied in,
 * the optional parent is resolved, and enable status is set to Globals.ZERO. Any broken rule
 * throws BusinessException and stops the conversion.
 */
package com.biz.eisp.mdm.administrativearea.transformer;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.administrativearea.entity.TmAdministrativeAreaEntity;
import com.biz.eisp.mdm.administrativearea.service.TmAdministrativeAreaService;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaExcelVo;
import com.google.common.base.Function;

/**
 * <p>
 * Title：TmAdministrativeAreaTransFormPo
 * <p>
 * 
 */
public class TmAdministrativeAreaTransFormPo implements Function<TmAdministrativeAreaExcelVo, TmAdministrativeAreaEntity> {
	/**
	 * Looked up by bean name from the Spring context when the object is built, so instances must
	 * be created after the context holds "tmAdministrativeAreaService".
	 */
	private TmAdministrativeAreaService tmAdministrativeAreaService = (TmAdministrativeAreaService) ApplicationContextUtils.getContext().getBean("tmAdministrativeAreaService");

	@Override
	public TmAdministrativeAreaEntity apply(TmAdministrativeAreaExcelVo t) {
		TmAdministrativeAreaEntity tmAdministrativeAreaEntity = null;
		// 判断是否是新建数据 id = null
		if (StringUtil.isNotEmpty(t.getId())) {// 更新
			tmAdministrativeAreaEntity = tmAdministrativeAreaService.get(TmAdministrativeAreaEntity.class, t.getId());
			
			// This check and the one for code run before any copying, so a rejected row leaves the
			// loaded entity untouched.
			if (!StringUtil.isNotEmpty(t.getAdministrativeAreaName())) {
				throw new BusinessException("行政区域名称不能为空");
			} else {
				// Passing the row's own id lets the service treat the stored record itself as not
				// a duplicate; true means another record already has this value.
				if (tmAdministrativeAreaService.validate(t.getId(), t.getAdministrativeAreaName(), "name")) {
					throw new BusinessException("转换行政区域关系Vo到Po时，行政区域" + t.getAdministrativeAreaName() + "已存在");
				} 
			}
			if (!StringUtil.isNotEmpty(t.getAdministrativeAreaCode())) {
				throw new BusinessException("行政区域编码不能为空");
			} else {
				if (tmAdministrativeAreaService.validate(t.getId(), t.getAdministrativeAreaCode(), "code")) {
					throw new BusinessException("转换行政区域关系Vo到Po时，行政区域编码"+t.getAdministrativeAreaCode()+"已存在");
				}
			}
		} else {
			// 新建
			tmAdministrativeAreaEntity = new TmAdministrativeAreaEntity();
			if (!StringUtil.isNotEmpty(t.getAdministrativeAreaName())) {
				throw new BusinessException("行政区域名称不能为空");
			} else {
				// With a null id, any existing record holding this name counts as a duplicate.
				if (tmAdministrativeAreaService.validate(null, t.getAdministrativeAreaName(), "name")) {
					throw new BusinessException("转换行政区域关系Vo到Po时，行政区域"+t.getAdministrativeAreaName()+"已存在");
				} 
			}
			if (!StringUtil.isNotEmpty(t.getAdministrativeAreaCode())) {
				throw new BusinessException("行政区域编码不能为空");
			} else {
				if (tmAdministrativeAreaService.validate(null, t.getAdministrativeAreaCode(), "code")) {
					throw new BusinessException("转换行政区域关系Vo到Po时，行政区域编码"+t.getAdministrativeAreaCode()+"已存在");
				}
			}
		}

		// Only null row properties are skipped, so they keep the stored values on update. A copy
		// failure is just printed, and conversion carries on with the entity as it is.
		try {
			// 属性复制 参数1属性为空不覆盖参数2属性值
			MyBeanUtils.copyBeanNotNull2Bean(t, tmAdministrativeAreaEntity);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 拷贝上级行政区域关系
		if (StringUtil.isNotEmpty(t.getParentId()) || StringUtil.isNotEmpty(t.getParentName())) {// 不能为空
			TmAdministrativeAreaEntity busEntity = null;
			if (StringUtil.isNotEmpty(t.getParentId())) {
				busEntity = tmAdministrativeAreaService.get(TmAdministrativeAreaEntity.class, t.getParentId());
			}

			// When both are given, the lookup by parentName runs last and replaces the result
			// found by id. parentName is matched against the "name" property.
			if (StringUtil.isNotEmpty(t.getParentName())) {
				busEntity = tmAdministrativeAreaService.findUniqueByProperty(TmAdministrativeAreaEntity.class, "name", t.getParentName());
			}
			if (busEntity == null) {
				throw new BusinessException("转换行政区域关系Vo到Po时，上级行政区域找不到:" + t.getParentId());
			}
			// The resolved parent is linked as an entity, not stored as a bare id.
			tmAdministrativeAreaEntity.setTmAdministrativeArea(busEntity);
		}

		// 设置行政区域状态暂定为可用状态
		tmAdministrativeAreaEntity.setEnableStatus(Globals.ZERO);

		return tmAdministrativeAreaEntity;
	}

}
