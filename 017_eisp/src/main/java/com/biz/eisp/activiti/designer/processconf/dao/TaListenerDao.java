/*
 * Declares a paged query for listener rows as an @InterfaceDao interface, filtered by the fields
 * of a TaListenerVo.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TaListenerDao {
	@Arguments({"taListenerVo","page"})
	@ResultType(TaListenerVo.class)
	public List<TaListenerVo> findTaListenerList(TaListenerVo taListenerVo, Page page);
}
