/*
 * Spring bean that answers the icon management Feign interface's single lookup through the
 * inherited doBack() helper.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.biz.eisp.kernel.KnlIconManageFeign;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlIconManageFeignImpl.java
 * @Description: 图标管理管理实现类
 */
@Component
public class KnlIconManageFeignImpl extends BaseAbstract implements KnlIconManageFeign {

	/**
	 * iconId is not used; the returned AjaxJson comes only from doBack().
	 */
	@Override
	public AjaxJson<KnlIconManageVo> getKnlIconManageVo(String iconId) {
		return this.doBack();
	}

}
