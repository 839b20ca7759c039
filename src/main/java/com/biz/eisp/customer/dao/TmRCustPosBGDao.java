/*
 * Mapper for TmRCustPosBGEntity that adds nothing to CommonMapper's inherited operations.
 */
package com.biz.eisp.customer.dao;

import com.biz.eisp.customer.entity.TmRCustPosBGEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TmRCustPosBGDao extends CommonMapper<TmRCustPosBGEntity> {

}
