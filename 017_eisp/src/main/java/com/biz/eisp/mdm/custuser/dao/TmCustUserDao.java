/*
 * Query interface for customer users and their log entries that declares no method bodies. On each
 * method, @Arguments lists a name for each parameter in order, and @ResultType names the class of
 * each returned row.
 */
package com.biz.eisp.mdm.custuser.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.user.vo.TmCustUserVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;

import java.util.List;

@InterfaceDao

public interface TmCustUserDao {

	@Arguments({"tmUserVo","page"})
	@ResultType(TmCustUserVo.class)
	List<TmCustUserVo> findTmCustUserList(TmUserVo tmUserVo,Page page);
	
	/**
	 * Takes all user ids as a single string and, unlike the list queries, has no Page argument.
	 */
	@Arguments({"userIds"})
	@ResultType(TmCustUserVo.class)
	List<TmCustUserVo> findTmCustUserRole(String userIds);
	
	@Arguments({"tmUserVo","sql","page"})
	@ResultType(TmCustUserVo.class)
	List<TmCustUserVo> findTmCustUserList(TmUserVo tmUserVo,String addSql,Page page);
	
	/**
	 * Paged list of log entries, returned as TmLogVo rather than TmCustUserVo.
	 */
	@Arguments({"tmLogVo","page"})
	@ResultType(TmLogVo.class)
	List<TmLogVo> findCustUserLogList(TmLogVo tmLogVo,Page page);
}
