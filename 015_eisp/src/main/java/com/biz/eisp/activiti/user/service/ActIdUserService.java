/*
 * Declares the single operation that builds and saves an Activiti identity user from a position
 * entity.
 */
package com.biz.eisp.activiti.user.service;

import com.biz.eisp.activiti.entity.activiti.ActIdUserEntity;
import com.biz.eisp.position.entity.TmPositionEntity;

public interface ActIdUserService {
	ActIdUserEntity saveActIdUser(TmPositionEntity tmPositionEntity);
}
