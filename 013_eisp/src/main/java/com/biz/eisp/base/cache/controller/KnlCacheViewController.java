/*
 * Serves the cache maintenance pages: one handler returns the list view, and the other returns the
 * edit form, first loading the cache record by id through the remote cache client when the
 * submitted vo carries a non-blank id.
 */
package com.biz.eisp.base.cache.controller;

import com.biz.eisp.cache.vo.KnlCacheViewVo;
import com.biz.eisp.kernel.KnlCacheFeign;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/** 
 * @ClassName KnlCacheViewController 
 * @Description 缓存维护
 */
@Controller
@RequestMapping("/knlCacheViewController")
public class KnlCacheViewController {
	
	@Autowired
	private KnlCacheFeign knlCacheFeign;

	@RequestMapping("goCacheViewMain")
	public ModelAndView goCacheViewMain() {
		return new ModelAndView("com/biz/eisp/kernel/cache/cacheViewMain");
	}

	/** 
	 * @Title: goCacheDetail 
	 * @Description: 编辑缓存
	 * @param request
	 * @param vo
	 * @return ModelAndView
	 */
	@RequestMapping("goCacheDetail")
	public ModelAndView goCacheDetail(HttpServletRequest request, KnlCacheViewVo vo) {
		// A missing vo or blank id means a new entry: no lookup is made and the form renders
		// without a vo attribute.
		if (vo != null && StringUtils.isNotBlank(vo.getId())) {
			// The returned object is cast to KnlCacheViewVo; when the service returns no object,
			// the vo attribute is set to null.
			KnlCacheViewVo knlCacheViewVo = (KnlCacheViewVo) knlCacheFeign.getKnlCacheViewById(vo.getId()).getObj();
			request.setAttribute("vo", knlCacheViewVo);
		}
		return new ModelAndView("com/biz/eisp/kernel/cache/cacheViewForm");
	}

}
