package com.biz.eisp.base.configure.service;

import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 表单配置表Service
 */
public interface KnlFormConfigService extends BaseService<KnlFormConfigEntity>{
    /**
     * 列表查询
     * @param vo
     * @return
     */
     List<KnlFormConfigVo> findKnlFormConfigList(KnlFormConfigVo vo);

    /**
     * 分页列表查询
     * @param vo
     * @param page
     * @return
     */
    public PageInfo<KnlFormConfigVo> findKnlFormConfigPage(KnlFormConfigVo vo, Page page);

        /**
         * 通过id查询表单配置表
         * @param id
         * @return
         */
    KnlFormConfigEntity getKnlFormConfigEntity(String id);
    /**
     *  验证表单配置表
     * @param knlFormConfig
     * @return
     * @throws Exception
     */
    List<KnlFormConfigEntity> getKnlFormConfigEntity(KnlFormConfigVo knlFormConfig)
            throws Exception;
    /**
     * 新增表单配置表
     * @param knlFormConfig
     */
    void save(KnlFormConfigVo knlFormConfig);
    /**
     * 更新表单配置表
     * @param knlFormConfig
     */
    void update(KnlFormConfigVo knlFormConfig);

    /**
     * Returns an empty list for a blank function id instead of querying.
     */
    List<KnlFormConfigEntity> getEnableConfigByFuncid(String funcid);
    /**
     * 根据id删除
     * @param id
     * @return
     */
    boolean delete(String id);
}
