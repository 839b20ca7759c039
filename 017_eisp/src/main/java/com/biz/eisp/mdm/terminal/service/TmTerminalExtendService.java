/*
 * Declares the save extension points for terminals. validate takes the view object, two saveBefore
 * overloads return an entity, and savePost receives both the entity and the view object.
 */
package com.biz.eisp.mdm.terminal.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.terminal.entity.TmTerminalEntity;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;

/**
 * @desc 终端保存修改扩展类
 */
public interface TmTerminalExtendService extends BaseService{

	public void validate(TmTerminalVo position,Page page);
	
	public TmTerminalEntity saveBefore(TmTerminalVo position,Page page);
	
	public TmTerminalEntity saveBefore(TmTerminalEntity spInnerOrgEntity,TmTerminalVo position,Page page);
	
	public TmTerminalEntity savePost(TmTerminalEntity spInnerOrgEntity,TmTerminalVo position,Page page);
}
