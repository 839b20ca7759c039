/*
 * Mapper for KnlSigninLoginQrcodeEntity that adds nothing beyond what CommonMapper declares.
 */
package com.biz.eisp.base.signinLogin.dao;

import com.biz.eisp.signinLogin.entity.KnlSigninLoginQrcodeEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlSigninLoginQrcodeDao extends CommonMapper<KnlSigninLoginQrcodeEntity>{

}
