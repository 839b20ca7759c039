/*
 * Mapper for activity attachment rows; it has only the inherited generic CRUD methods.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.attachment.entity.TtActAttachmentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtActAttachmentDao  extends CommonMapper<TtActAttachmentEntity>{
	
}
