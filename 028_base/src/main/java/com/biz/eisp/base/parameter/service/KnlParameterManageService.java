package com.biz.eisp.base.parameter.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.parameter.vo.KnlParameterManageVo;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 参数项维护
 */
public interface KnlParameterManageService extends BaseService<KnlParameterManageEntity> {
    /**
     * 获取列表
     * @param vo
     */
    List<KnlParameterManageVo>  findKnlParameterManageList(KnlParameterManageVo vo);

    /**
     * 获取页面
     * @param vo
     */
    PageInfo<KnlParameterManageVo> findKnlParameterManagePage(KnlParameterManageVo vo, Page page);

    /**
     * 根据ID或参数编码查询KnlParameterManageEntity
     * @param id 参数ID
     * @param code 参数编码
     * @return
     */
    KnlParameterManageEntity getKnlParameterManageEntity(String id,String code);
    /**
     * 查询除指定ID外的KnlParameterManageEntity
     * @param vo
     * @return
     */
    List<KnlParameterManageEntity> getKnlParameterManageEntity(KnlParameterManageVo vo)throws Exception;

    /**
     * 删除参数
     * @param id
     */
    boolean delete(String id);

    /**
     * 新建
     * @param vo
     * @throws Exception
     */
    void save(KnlParameterManageVo vo)throws Exception;

    /**
     * 更新
     * @param vo
     * @throws Exception
     */
    void update(KnlParameterManageVo vo)throws Exception;
}
