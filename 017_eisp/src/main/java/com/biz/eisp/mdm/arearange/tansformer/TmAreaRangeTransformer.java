/*
 * Converts area range VOs to entities and back by bean property copy, and stamps audit fields from
 * the session user. New entities get create and update date and user. Copying onto an existing
 * entity refreshes only the update date and user. Entity to VO conversion does no stamping. Every
 * copy failure prints its stack trace and is rethrown as a BusinessException.
 */
package com.biz.eisp.mdm.arearange.tansformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.mdm.arearange.entity.TmAreaRangeEntity;
import com.biz.eisp.mdm.arearange.vo.TmAreaRangeVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;

import java.util.Date;

/**
 * 片区对应关系转换层
 */
public class TmAreaRangeTransformer {
	/**
	 * vo转换成entity
	 * @param vo
	 * @return
	 */
	public static TmAreaRangeEntity voToNewEntity(TmAreaRangeVo vo) {
		TmAreaRangeEntity entity = new TmAreaRangeEntity();
		try {
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("实体转换异常");
		}
		// Needs a logged-in session user, whose user name becomes both creator and updater.
		TmUserVo userVo = ResourceUtil.getSessionTmUserVo();
		// Create and update times come from two separate Date objects, so they may differ by a few
		// milliseconds.
		entity.setCreateDate(new Date());
		entity.setCreateBy(userVo.getUserName());
		entity.setUpdateDate(new Date());
		entity.setUpdateBy(userVo.getUserName());
		return entity;
	}
	
	/**
	 * 依据vo 赋值给entity
	 * @param vo
	 * @param entity
	 */
	public static void copyVoToEntity(TmAreaRangeVo vo,TmAreaRangeEntity entity) {
		try {
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("实体转换异常");
		}
		// Create date and creator are not touched here, so an update keeps the original audit
		// values.
		TmUserVo userVo = ResourceUtil.getSessionTmUserVo();
		entity.setUpdateDate(new Date());
		entity.setUpdateBy(userVo.getUserName());
	}

	/**
	 * 实体转换成VO
	 * @param entity
	 * @return
	 */
	public static TmAreaRangeVo entityToNewVo(TmAreaRangeEntity entity) {
		TmAreaRangeVo vo = new TmAreaRangeVo();
		try {
			MyBeanUtils.copyBeanNotNull2Bean(entity, vo);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException("实体转换异常");
		}
		return vo;
	}
	
}
