/*
 * Implements notice read lookups with tk.mybatis Example criteria on the read mapper, as a Spring
 * transactional service. One query filters optionally by a single notice id. The other fetches
 * reads for many notice ids at once, which the notice list uses to count visits and readers.
 */
package com.biz.eisp.base.notice.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.notice.dao.KnlNoticeReadDao;
import com.biz.eisp.base.notice.service.KnlNoticeReadService;
import com.biz.eisp.notice.entity.KnlNoticeReadEntity;
import com.biz.eisp.notice.vo.KnlNoticeReadVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service("knlNoticeReadService")
@Transactional
public class KnlNoticeReadServiceImpl extends BaseServiceImpl<KnlNoticeReadEntity> implements KnlNoticeReadService {

    @Autowired
    private KnlNoticeReadDao knlNoticeReadDao;

    @Override
    public List<KnlNoticeReadEntity> getKnlNoticeReadList(KnlNoticeReadVo vo) {
        Example example = new Example(KnlNoticeReadEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // The filter is added only when a notice id is present. Without one, the example has no
        // criteria and every read record is returned.
        if (StringUtil.isNotEmpty(vo.getNoticeId())) {
            criteria.andEqualTo("noticeId", vo.getNoticeId());
        }
        return knlNoticeReadDao.selectByExample(example);
    }

    @Override
    public List<KnlNoticeReadEntity> getListByNoticeIds(List<String> ids) {
        // Null or empty input returns a new empty list without touching the database, which avoids
        // an IN clause over nothing.
        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }
        Example example = new Example(KnlNoticeReadEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("noticeId", ids);
        return knlNoticeReadDao.selectByExample(example);
    }
}
