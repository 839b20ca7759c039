/*
 * Generic CommonMapper access to notice read records, with no custom queries.
 */
package com.biz.eisp.base.notice.dao;

import com.biz.eisp.notice.entity.KnlNoticeReadEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlNoticeReadDao extends CommonMapper<KnlNoticeReadEntity> {
}
