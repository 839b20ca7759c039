/*
 * Template mapper: generic single-row operations come from CommonMapper, and the added methods
 * return list views of templates, parts and configs. TdTemplateServiceImpl pages the three
 * find…List queries and caches the by-type lookup.
 */
package com.biz.eisp.template.dao;

import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Description： 模板对象Dao<br>
 */
public interface TdTemplateDao extends CommonMapper<TdTemplateEntity> {

	/**
	 * The vo is passed as the query's filter parameter; callers wrap this call in
	 * PageAutoHelperUtil.generatePage, so paging applies to the query run inside it.
	 */
	public List<TdTemplateVo> findTdTemplateList(TdTemplateVo tdTemplateVo);

	public List<TdTemplatePartVo> findTdTemplatePartList(TdTemplatePartVo tdTemplatePartVo);

	public List<TdTemplateConfigVo> findTdTemplateConfigList(TdTemplateConfigVo tdTemplateConfigVo);

	/**
	 * 获取模板部件里面的无权限模板
	 * @param type
	 * @return
	 */
	public List<TdTemplatePartNoShowVo> getTemplatePartListByType(@Param("type") String type);

	/**
	 * 查询模板下的部件
	 * @param vo
	 * @return
	 */
	public List<TdTemplatePartVo> findTdTemplatePartListByTplId(TdTemplatePartVo vo);
}
