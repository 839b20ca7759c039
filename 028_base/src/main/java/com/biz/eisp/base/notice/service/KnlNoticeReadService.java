/*
 * Service contract for notice read records. Besides the BaseService operations, it fetches reads
 * either by a single vo filter or for a batch of notice ids.
 */
package com.biz.eisp.base.notice.service;

import com.biz.eisp.notice.entity.KnlNoticeReadEntity;
import com.biz.eisp.notice.vo.KnlNoticeReadVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

public interface KnlNoticeReadService extends BaseService<KnlNoticeReadEntity> {
    List<KnlNoticeReadEntity> getKnlNoticeReadList(KnlNoticeReadVo vo);

    List<KnlNoticeReadEntity> getListByNoticeIds(List<String> ids);

}
