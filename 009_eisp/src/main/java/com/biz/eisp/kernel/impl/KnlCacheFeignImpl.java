/*
 * Spring-managed implementation of the cache view Feign interface whose one lookup is answered by
 * the inherited doBack() helper.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.cache.vo.KnlCacheViewVo;
import com.biz.eisp.kernel.KnlCacheFeign;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlCacheFeignImpl.java
 * @Description: 多级缓存-缓存菜单关系实现接口
 */
@Component
public class KnlCacheFeignImpl extends BaseAbstract implements KnlCacheFeign {

	/**
	 * menuId is never read, so every menu id leads to the same doBack() call.
	 */
	@Override
	public AjaxJson<KnlCacheViewVo> getKnlCacheViewById(String menuId) {
		return this.doBack();
	}

}
