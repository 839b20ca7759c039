package com.biz.eisp.ware.service;

import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoVo;

/**
 * 操作
 * @ClassName: TmWareInfoDoPostExpand 
 *
 */
public interface TmWareInfoDoPostExpand {
	/**
	 * 保存或更新后执行
	 * @param tmWareInfoVo
	 */
	public void saveOrUpdateAfter(TmWareInfoVo tmWareInfoVo);
	/**
	 * 删除后执行
	 * @param tmWareInfoEntity
	 */
	public void deleteAfter(TmWareInfoEntity tmWareInfoEntity);
	/**
	 * 停用启用后执行
	 * @param tmWareInfoEntity
	 */
	public void startOrStopAfter(TmWareInfoEntity tmWareInfoEntity);
}
