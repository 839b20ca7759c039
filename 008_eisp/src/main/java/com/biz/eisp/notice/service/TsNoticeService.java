/*
 * Notice service contract: generic entity operations plus a paged notice search that takes filter
 * criteria and a page.
 */
package com.biz.eisp.notice.service;

import com.biz.eisp.notice.entity.TsNoticeEntity;
import com.biz.eisp.notice.vo.TsNoticeVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

public interface TsNoticeService extends BaseService<TsNoticeEntity>{

    PageInfo<TsNoticeVo> findNoticePage(TsNoticeVo noticeVo,Page page);
}
