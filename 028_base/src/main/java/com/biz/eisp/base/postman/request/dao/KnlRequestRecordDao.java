package com.biz.eisp.base.postman.request.dao;

import com.biz.eisp.postman.request.entity.KnlRequestRecordEntity;
import com.biz.eisp.postman.request.vo.KnlRequestRecordVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * KnlRequestRecordDao 定时调用接口次数记录
 */
public interface KnlRequestRecordDao extends
		CommonMapper<KnlRequestRecordEntity>
{
	
	/**
	 * 获取当前父类接口每小时被调用的数量
	 * 
	 * @param vo
	 * @return
	 */
	public List<KnlRequestRecordVo> getKnlRequestRecordByHour(@Param("vo")KnlRequestRecordVo vo);
}
