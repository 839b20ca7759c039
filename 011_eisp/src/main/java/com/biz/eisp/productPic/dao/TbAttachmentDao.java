/*
 * Mapper for tb_attachment rows, taking every operation from CommonMapper.
 */
package com.biz.eisp.productPic.dao;

import com.biz.eisp.productPic.entity.TbAttachmentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TbAttachmentDao extends CommonMapper<TbAttachmentEntity> {

}
