/*
 * Contract that, given a user, returns the function list making up that user's menu.
 */
package com.biz.eisp.mdm.function.service;

import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;

import java.util.List;

/**
 * 菜单权限自定义判断
 */
public interface MenuPermissionExtendsService {

    List<TmFunctionVo> findFunctionList(TmUserEntity user);
}
