/*
 * Searches notices for a paged list view. findNoticePage turns the filter object into a tk.mybatis
 * Example on the notice entity. It then hands the select, wrapped in a supplier, to
 * PageAutoHelperUtil together with the caller's Page.
 */
package com.biz.eisp.notice.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.notice.dao.TsNoticeDao;
import com.biz.eisp.notice.entity.TsNoticeEntity;
import com.biz.eisp.notice.service.TsNoticeService;
import com.biz.eisp.notice.vo.TsNoticeVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TsNoticeServiceImpl extends BaseServiceImpl<TsNoticeEntity> implements TsNoticeService{

    @Autowired
    TsNoticeDao tsNoticeDao;

    @Override
    public PageInfo<TsNoticeVo> findNoticePage(TsNoticeVo vo, Page page) {

        Example example = new Example(TsNoticeEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // The title is matched exactly, not as a substring; with an empty title no criterion is
        // added and every notice qualifies.
        if(StringUtil.isNotEmpty(vo.getNoticeTitle())){ //标题
              criteria.andEqualTo("noticeTitle",vo.getNoticeTitle());
        }
        // The select runs inside the supplier, so it executes only when the helper invokes it.
        PageInfo<TsNoticeVo> pageInfo = PageAutoHelperUtil.generatePage(()->{
            return tsNoticeDao.selectByExample(example);
        },page);
        return pageInfo;
    }
}
