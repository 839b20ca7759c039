package com.biz.eisp.auth.dao;

import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of tm_r_function_authobj as the data-permission controls of a menu button.
 */
public interface TmFunAuthApiDao extends CommonMapper<TmFunAuthEntity> {

}
