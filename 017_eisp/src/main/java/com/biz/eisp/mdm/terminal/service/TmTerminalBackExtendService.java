package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * 终端主数据后台Service
 */
public interface TmTerminalBackExtendService extends BaseService{
	 /**
      * 保存完终端调用
      * @param ID
      */
     public void afterSaveTerminal(String ID);

	 /**
      * ids对应的终端已经删除
      * @param ids
      */
     public void afterDeleteTmTerminal(List<String> ids);
     
     /**
      * 导入成功
      * @param terminalIds 导入成功后终端主键
      */
     public void afterImportTmTerminal(List<String> terminalIds);

 	/**
 	 * 导入经办关系结束
 	 * @param terminal_custIds
 	 */
 	public void afterImportTmTermCustRel(List<String> terminal_custIds);
}
