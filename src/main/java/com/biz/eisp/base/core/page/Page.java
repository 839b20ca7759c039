package com.biz.eisp.base.core.page;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Paging parameters of the older line; the same map of request values as com.biz.eisp.page.Page.
 */
public class Page extends com.biz.eisp.page.Page {

	/**
	 * Every constructor hands its arguments unchanged to com.biz.eisp.page.Page; this class adds
	 * no state.
	 */
	public Page() {
		super();
	}

	public Page(String page, String rows) {
		super(page, rows);
	}

	public Page(Map<String, Object> pageMap) {
		super(pageMap);
	}

	public Page(HttpServletRequest request) {
		super(request);
	}

	public Page(HttpServletRequest request, String pageName) {
		super(request, pageName);
	}
}
