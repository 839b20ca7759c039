package com.biz.eisp.base.postman.request.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.postman.request.entity.KnlPostRequestEntity;
import com.biz.eisp.postman.request.vo.KnlPostRequestVo;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 模块名称：postman接口请求记录-请求头
*/
public interface KnlPostRequestService  extends BaseService<KnlPostRequestEntity> {

    /**
    * @Title: findKnlPostRequestList
    * @Description: 根据条件查询一览
    * @param knlPostRequest
    * @return List<KnlPostRequestEntity>
    */
    List<KnlPostRequestEntity> findKnlPostRequestList(KnlPostRequestVo knlPostRequest);

    /**
    * @Title: findKnlPostRequestPage
    * @Description: 列表信息
    * @param searchVo
    * @param page
    * @return PageInfo<KnlPostRequestVo>
    */
    PageInfo<KnlPostRequestVo> findKnlPostRequestPage(KnlPostRequestVo searchVo, Page page);
    
    /**
	 * @Title: getKnlPostRequestEntity 
	 * @Description: 获取一条数据
	 * @param id
	 * @return KnlPostRequestEntity
	 */
	public KnlPostRequestEntity getKnlPostRequestEntity(String id);

	/**
	 * @Title: getKnlPostRequestEntity 
	 * @Description: 获取数据
	 * @param vo
	 * @return List<KnlPostRequestEntity>
	 */
	public List<KnlPostRequestEntity> getKnlPostRequestEntity(KnlPostRequestVo vo) throws Exception;

	/**
	 * @Title: delete 
	 * @Description: 删除
	 * @param id
	 * @return boolean
	 */
	public boolean delete(String id);

	/**
	 * @Title: save 
	 * @Description: 保存
	 * @param vo
	 * @return String
	 */
	public String save(KnlPostRequestVo vo) throws Exception;

	/**
	 * @Title: update 
	 * @Description: 更新
	 * @param vo
	 * @return String
	 */
	public String update(KnlPostRequestVo vo) throws Exception;

    /**
    * @Title: sendPostHttp
    * @Description: 发送请求
    * @param vo
    * @throws Exception 
    * @return AjaxJson
    */
    AjaxJson sendPostHttp(KnlPostRequestVo vo) throws Exception;

    /**
    * @Title: startOrStop
    * @Description: 启用/停用
    * @param vo
    * @return AjaxJson
    */
    AjaxJson startOrStop(KnlPostRequestVo vo);
}
