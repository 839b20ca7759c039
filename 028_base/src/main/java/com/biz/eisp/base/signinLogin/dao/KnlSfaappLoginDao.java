/*
 * Mapper for KnlSfaappLoginEntity that adds nothing beyond what CommonMapper declares.
 */
package com.biz.eisp.base.signinLogin.dao;

import com.biz.eisp.signinLogin.entity.KnlSfaappLoginEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlSfaappLoginDao extends CommonMapper<KnlSfaappLoginEntity>{

}
