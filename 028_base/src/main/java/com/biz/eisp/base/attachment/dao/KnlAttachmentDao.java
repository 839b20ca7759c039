package com.biz.eisp.base.attachment.dao;

import com.biz.eisp.attachment.entity.KnlAttachmentEntity;
import com.biz.eisp.attachment.vo.KnlAttachmentVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for attachment rows that inherits from CommonMapper the example select, selective insert
 * and primary-key delete that the service uses, and adds a value-object list query and a bulk
 * delete by business key.
 */
public interface KnlAttachmentDao extends CommonMapper<KnlAttachmentEntity> {

    List<KnlAttachmentVo> findKnlAttachmentList(@Param("vo") KnlAttachmentVo vo);
    void deleteKnlAttachmentByKey(@Param("businessKey") String businessKey);
}
