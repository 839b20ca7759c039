/*
 * Declares a single includeJsp method that returns a string.
 */
package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.service.BaseService;

public interface TmTerminalFormExtendService extends BaseService{

	/**
	 * 引入终端扩展页面
	 */
	public String includeJsp();
}
