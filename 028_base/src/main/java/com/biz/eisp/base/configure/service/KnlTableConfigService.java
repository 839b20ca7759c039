package com.biz.eisp.base.configure.service;

import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 列表页配置表Service
 */
public interface KnlTableConfigService extends BaseService<KnlTableConfigEntity>{
    /**
     * 列表查询
     * @param vo
     * @return
     */
     List<KnlTableConfigVo> findKnlTableConfigList(KnlTableConfigVo vo);

    /**
     * 分页列表查询
     * @param vo
     * @param page
     * @return
     */
    public PageInfo<KnlTableConfigVo> findKnlTableConfigPage(KnlTableConfigVo vo, Page page);

        /**
         * 通过id查询列表页配置表
         * @param id
         * @return
         */
    KnlTableConfigEntity getKnlTableConfigEntity(String id);
    /**
     *  验证列表页配置表
     * @param knlTableConfig
     * @return
     * @throws Exception
     */
    List<KnlTableConfigEntity> getKnlTableConfigEntity(KnlTableConfigVo knlTableConfig)
            throws Exception;
    /**
     * 新增列表页配置表
     * @param knlTableConfig
     */
    void save(KnlTableConfigVo knlTableConfig) throws Exception;
    /**
     * 更新列表页配置表
     * @param knlTableConfig
     */
    void update(KnlTableConfigVo knlTableConfig) throws Exception;

    /**
     * Returns an empty list for a blank function id; otherwise only visible rows, ordered by
     * showOrder.
     */
    List<KnlTableConfigEntity> getEnableConfigByFuncid(String funcid);
    /**
     * 根据id删除
     * @param id
     * @return
     */
    boolean delete(String id);

    /**
     * Deletes one user's table configs for a function and drops that user's cached hash.
     */
    void restSave(String functionId,String userName);
}
