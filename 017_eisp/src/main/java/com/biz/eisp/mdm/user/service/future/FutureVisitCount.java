/*
 * Looks up the positions linked to one user inside a Callable, so the work can be handed to an
 * executor and read later through a Future. The result map holds a single entry keyed by the
 * user's id.
 */
package com.biz.eisp.mdm.user.service.future;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.mdm.position.service.TmPositionService;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 查询用户的岗位列表
 *
 */
public class FutureVisitCount implements Callable<Map<String,List<TmPositionVo>>>{
	
	private TmUserVo tmUserVo;
	
	private TmPositionService tmPositionService;
	
	public FutureVisitCount(TmUserVo tmUserVo
			,TmPositionService tmPositionService) {
		this.tmUserVo = tmUserVo;
		this.tmPositionService = tmPositionService;
	}

	@Override
	public Map<String, List<TmPositionVo>> call() throws Exception {
		
		// Stays null if anything in the lookup throws, because the exception is only printed.
		// Callers of the Future then get null rather than an ExecutionException.
		Map<String,List<TmPositionVo>> map = null;
		try {
					TmPositionVo tmPositionVo = new TmPositionVo();
					tmPositionVo.setUserId(tmUserVo.getId());
					List<TmPositionVo> list = tmPositionService.findTmPositionList(tmPositionVo, null, "");
					// When the collection check fails, the result is swapped for a new ArrayList,
					// so the map entry holds that list rather than what the lookup returned.
					if(!CollectionUtil.listNotEmptyNotSizeZero(list)){
						list = new ArrayList<TmPositionVo>();
					}
					map = new HashMap<String,List<TmPositionVo>>();
					map.put(tmUserVo.getId(), list);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
		return map;
	}

}
