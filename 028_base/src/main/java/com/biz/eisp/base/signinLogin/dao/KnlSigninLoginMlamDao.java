/*
 * Mapper for KnlSigninLoginMlamEntity that adds nothing beyond what CommonMapper declares.
 */
package com.biz.eisp.base.signinLogin.dao;

import com.biz.eisp.signinLogin.entity.KnlSigninLoginMlamEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlSigninLoginMlamDao extends CommonMapper<KnlSigninLoginMlamEntity>{

}
