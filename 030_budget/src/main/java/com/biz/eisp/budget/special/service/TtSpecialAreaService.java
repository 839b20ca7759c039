package com.biz.eisp.budget.special.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @Title: TtSpecialAreaService 
 * @Description: (Service)
 */
public interface TtSpecialAreaService{


	/**
	 * 列表
	 *
    * @param entity
	 * @return 分页数据
	 */
	PageInfo<TtSpecialAreaEntity> getMainList(TtSpecialAreaEntity entity, Page page);



	/**
	 * 编辑获取数据 （获取明细）
	 *
	 * @param id id
	 * @param code code
	 * @return 详情
	 */
	TtSpecialAreaEntity getEntity(String id,String code);

	/**
	 * 保存(新建)
	 *
	 * @param entity 实体
	 * @param ajaxJson 放回结果
	 * @return 放回结果
	 */
	AjaxJson save(TtSpecialAreaEntity entity, AjaxJson ajaxJson);

	/**
	 * 修改
	 *
	 * @param entity 实体
	 * @param ajaxJson  放回结果
	 * @return 放回结果
	 */
	AjaxJson update(TtSpecialAreaEntity entity, AjaxJson ajaxJson);

	/**
	 * 删除
	 *
	 * @param id id
	 * @param ajaxJson 放回结果
	 * @return 放回结果
	 */
	AjaxJson delete(String[] id, AjaxJson ajaxJson);

	/**
	 * 禁用or启用
	 *
	 * @param entity
	 * @param ajaxJson
	 * @return
	 */
	AjaxJson stopOrStart(TtSpecialAreaEntity entity, AjaxJson ajaxJson);

	/**
	 * 获取编码
	 *
	 * @param type 类型
	 * @param orgCodes 组织编码
	 * @param orgTypes 组织类型
	 * @return 返回编码
	 */
	List<String> getCodeList(String type, List<String> orgCodes,List<String> orgTypes);
}
