/*
 * Page subtype that adds no state or behaviour: each of its three constructors only delegates to
 * Page, and the request-only one passes this class's DEFAULT_PAGENAME, which hides Page's constant
 * of the same name.
 */
package com.biz.eisp.page;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public class EuPage extends Page implements Serializable {
	public static final String DEFAULT_PAGENAME = "easyui";

	public EuPage() {
		super();
	}
	
	public EuPage(HttpServletRequest request) {
		this(request, DEFAULT_PAGENAME);
	}

	/**
	 * 创建分页对象
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param pageName
	 *            分页名称
	 */
	public EuPage(HttpServletRequest request, String pageName) {
		super(request, pageName);
	}
}
