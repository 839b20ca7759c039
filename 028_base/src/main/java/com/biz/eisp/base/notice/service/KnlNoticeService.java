package com.biz.eisp.base.notice.service;

import com.biz.eisp.notice.entity.KnlNoticeEntity;
import com.biz.eisp.notice.vo.KnlNoticeVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Notice service; save and update also rebuild scope rows and attachments.
 */
public interface KnlNoticeService extends BaseService<KnlNoticeEntity> {
    /**
     * Paged notices filtered by the caller's organization codes.
     */
    PageInfo<KnlNoticeVo> findKnlNoticeList(KnlNoticeVo vo, List<String> orgCodes, Page page);

    PageInfo<KnlNoticeVo> findKnlNoticePage(KnlNoticeVo vo, Page page);

    /**
     * 根据ID查找通知信息
     *
     * @param id
     * @return
     */
    KnlNoticeEntity getKnlNoticeEntity(String id);

    /**
     * 查找除指定ID外的通知信息列表
     *
     * @param vo
     * @return
     * @throws Exception
     */

    List<KnlNoticeEntity> getKnlNoticeEntityList(KnlNoticeVo vo) throws Exception;
    /**
     * 根据id删除通知信息
     *
     * @param id
     * @return
     */
    boolean delete(String id);
    /**
     * 保存
     *
     * @param vo
     * @throws Exception
     */
    void save(KnlNoticeVo vo) throws Exception;
    /**
     * 更新
     *
     * @param vo
     * @throws Exception
     */

    void update(KnlNoticeVo vo) throws Exception;

    /**
     * Paged search with fuzzy matching on title and receiving organization code and name.
     */
    PageInfo<KnlNoticeEntity> getKnlNoticePage(Map<String, Object> param, Page page);
}
