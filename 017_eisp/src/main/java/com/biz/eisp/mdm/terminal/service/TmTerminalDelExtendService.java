package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.terminal.entity.TmTerminalEntity;

/**
 * @desc 终端删除扩展类
 */
public interface TmTerminalDelExtendService extends BaseService{

	/**
	 * 校验方法
	 * @param position
	 * @param page
	 */
	public void validate(TmTerminalEntity position,Page page);
	
	/**
	 * 删除前操作
	 * @param position
	 * @param page
	 */
	public void delBefore(TmTerminalEntity position,Page page);
	
	/**
	 * 删除后操作
	 * @param position
	 * @param page
	 */
	public void delPost(TmTerminalEntity position,Page page);
	
}
