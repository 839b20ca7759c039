/*
 * Mapper for notice entities, relying solely on inherited generic CRUD.
 */
package com.biz.eisp.notice.dao;

import com.biz.eisp.notice.entity.TsNoticeEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsNoticeDao extends CommonMapper<TsNoticeEntity>{

}
