/*
 * Declares a single includeJsp method that returns a string.
 */
package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.service.BaseService;

public interface TmTerminalMainExtendService extends BaseService{

	public String includeJsp();
	
}
