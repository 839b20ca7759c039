package com.biz.eisp.mdm.collect.dao;

import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.collect.vo.TmUserCollectVo;

import java.util.List;

/**
 * 
 * <p>
 * 描述：用户收藏 DAO接口
 * </p>
  */
@InterfaceDao
public interface TmUserCollectDao {
	/**
	 * 功能描述：查询收藏列表(不分页)
	 *
	 * @param tmUserCollectVo
	 *            vo
	 * @return list
	 */
	@Arguments("vo")
	@ResultType(TmUserCollectVo.class)
	List<TmUserCollectVo> getTmUserCollectList(TmUserCollectVo tmUserCollectVo);

}
