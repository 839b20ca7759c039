package com.biz.eisp.budget.auditinfo.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * Service for audit material records and the attachments linked to them by businessKey.
 */
public interface TtAuditInfoService {

    /**
     * 获取所有材料列表信息
     * @param ttAuditInfoVo
     * @param page
     * @return
     */
    public PageInfo<TtAuditInfoEntity> getMaiList(TtAuditInfoEntity ttAuditInfoVo, Page page);

    /**
     * 查询材料列表
     * @param ttAuditInfoVo
     * @return
     */
    public List<TtAuditInfoEntity> findTtAuditInfoList(TtAuditInfoEntity ttAuditInfoVo);

    /**
     * 设置id 获取对象
     * @param id
     * @return
     */
    public TtAuditInfoEntity getEntity(String id);

    /**
     * 更新新建
     * @param ttAuditInfoVo
     * @param j
     * @return
     */
    public AjaxJson save(TtAuditInfoEntity ttAuditInfoVo, AjaxJson j);

    /**
     * 更新编辑
     * @param ttAuditInfoVo
     * @param j
     * @return
     */
    public AjaxJson update(TtAuditInfoEntity ttAuditInfoVo, AjaxJson j);

    /**
     * 删除
     * @param id
     * @return
     */
    public  boolean  delete(String id);

    /**
     * 根据fineCode 进行查询  dictType = 1 查询 AUDIT_MATERIAL 数据字典对应fine码
     *
     * @param fineId
     * @param dictType
     * @return
     */
    AuditInfoRespVo getAuditInfoRespVoByFineCode(String fineId, String dictType);

    /**
     * 根据编码获取材料信息及其附件
     *
     * @param fineCodes
     * @return
     */
    List<TtAuditInfoEntity> getTtAuditInfoEntitysByFineCodes(Set<String> fineCodes);

}
