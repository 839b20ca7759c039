/*
 * MyBatis mapper for notices. CommonMapper supplies generic entity CRUD, and two custom queries
 * return notice views: one filtered by a vo, the other also by org codes.
 */
package com.biz.eisp.base.notice.dao;

import com.biz.eisp.notice.entity.KnlNoticeEntity;
import com.biz.eisp.notice.vo.KnlNoticeVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlNoticeDao extends CommonMapper<KnlNoticeEntity> {

    List<KnlNoticeVo> findKnlNoticeList(@Param(value = "vo") KnlNoticeVo vo);

    List<KnlNoticeVo> getMyNoticeList(@Param(value = "vo") KnlNoticeVo vo, @Param(value = "orgCodes") List<String> orgCodes);

}
