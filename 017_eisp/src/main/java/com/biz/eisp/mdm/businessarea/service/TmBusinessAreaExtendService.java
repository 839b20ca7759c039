package com.biz.eisp.mdm.businessarea.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.businessarea.entity.TmBusinessAreaEntity;
import com.biz.eisp.mdm.businessarea.vo.TmBusinessAreaVo;

/**
 * 行政区域业务逻辑定制接口
 */
public interface TmBusinessAreaExtendService extends BaseService{
	
	/**
	 * 自定义业务校验逻辑
	 * 
	 * @param tmBusinessAreaVo
	 * @param page
	 */
	public void validate(TmBusinessAreaVo tmBusinessAreaVo, Page page);
	
	/**
	 * 行政区域保存前扩展业务逻辑
	 * @param tmBusinessAreaVo
	 * @param page
	 * @return
	 */
	public TmBusinessAreaEntity saveBefore(TmBusinessAreaVo tmBusinessAreaVo, Page page);
	
	/**
	 * 行政区域更新前扩展业务逻辑
	 * @param tmBusinessAreaEntity
	 * @param tmBusinessAreaVo
	 * @param page
	 * @return
	 */
	public TmBusinessAreaEntity saveBefore(TmBusinessAreaEntity tmBusinessAreaEntity, TmBusinessAreaVo tmBusinessAreaVo, Page page);
	
	/**
	 * 行政区域保存后扩展业务逻辑
	 * @param tmBusinessAreaEntity
	 * @param tmBusinessAreaVo
	 * @param page
	 * @return
	 */
	public TmBusinessAreaEntity savePost(TmBusinessAreaEntity tmBusinessAreaEntity, TmBusinessAreaVo tmBusinessAreaVo, Page page);

}
