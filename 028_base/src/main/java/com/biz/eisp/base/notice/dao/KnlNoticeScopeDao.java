/*
 * Generic CommonMapper access to notice scope rows, with no custom queries.
 */
package com.biz.eisp.base.notice.dao;

import com.biz.eisp.notice.entity.KnlNoticeScopeEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlNoticeScopeDao extends CommonMapper<KnlNoticeScopeEntity> {
}
