/*
 * Mapper for KnlSigninLoginEntity that adds nothing beyond what CommonMapper declares.
 */
package com.biz.eisp.base.signinLogin.dao;

import com.biz.eisp.signinLogin.entity.KnlSigninLoginEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlSigninLoginDao extends CommonMapper<KnlSigninLoginEntity>{

}
