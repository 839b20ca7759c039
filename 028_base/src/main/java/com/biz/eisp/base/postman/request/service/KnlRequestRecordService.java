package com.biz.eisp.base.postman.request.service;

import com.biz.eisp.postman.request.entity.KnlRequestRecordEntity;
import com.biz.eisp.postman.request.vo.KnlRequestRecordVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 模块名称：postman接口请求记录-请求记录
*/
public interface KnlRequestRecordService  extends BaseService<KnlRequestRecordEntity> {

    /**
    * @Title: findKnlRequestRecordList
    * @Description: 根据条件查询一览
    * @param knlRequestRecord
    * @return List<KnlRequestRecordEntity>
    */
    List<KnlRequestRecordEntity> findKnlRequestRecordList(KnlRequestRecordVo knlRequestRecord);

	/**
	 * @Title: save 
	 * @Description: 保存
	 * @param vo
	 * @return String
	 */
	public String save(KnlRequestRecordVo vo) throws Exception;

	/**
	 * @Title: update 
	 * @Description: 更新
	 * @param vo
	 * @return String
	 */
	public String update(KnlRequestRecordVo vo) throws Exception;

	/**
	 * Delegates straight to the DAO query of the same name; the service adds no filtering,
	 * grouping or checks of its own, so those rules live in that query.
	 */
	List<KnlRequestRecordVo> getKnlRequestRecordByHour(KnlRequestRecordVo knlRequestRecordVo);
}
