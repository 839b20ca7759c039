/*
 * Declares hooks around saving a process role: validate checks the role VO, the two saveBefore
 * variants produce the entity to save (one starting from an entity already built), and savePost
 * gets the saved entity to adjust and return.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaActRoleEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaActRoleVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

public interface TaRoleExtendService extends BaseService {

	//验证自定义的角色信息
	public void validate(TaActRoleVo taActRoleVo, Page page);

	//保存前调用
	public TaActRoleEntity saveBefore(TaActRoleVo taActRoleVo, Page page);

    //保存前调用
	public TaActRoleEntity saveBefore( TaActRoleEntity entityToBeSaved, TaActRoleVo taActRoleVo, Page page);

    //保存后调用
	public TaActRoleEntity savePost(TaActRoleEntity entitySaved, TaActRoleVo taActRoleVo, Page page);
}
