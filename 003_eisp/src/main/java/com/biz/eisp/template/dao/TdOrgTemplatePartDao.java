package com.biz.eisp.template.dao;

import com.biz.eisp.pay.template.entity.TdOrgTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

/**
 * Description： 机构模板对象Dao<br>
 */
public interface TdOrgTemplatePartDao extends CommonMapper<TdOrgTemplatePartEntity> {

	/**
	 *  功能描述：查询
	 *
	 * @param tdOrgTemplatePartVo
	 * @return
	 */
	public List<TdOrgTemplatePartVo> findTdOrgTemplatePartList(TdOrgTemplatePartVo tdOrgTemplatePartVo);

	/**
	 *  功能描述：查询启用的模板
	 *
	 * @param tdTemplatePartVo
	 * @return
	 */
	public List<TdTemplatePartVo> findTdConfTemplatePartList(TdTemplatePartVo tdTemplatePartVo);

}
