package com.biz.eisp.mdm.authobj.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.mdm.authobj.entity.TmFunAuthEntity;
import com.biz.eisp.mdm.authobj.entity.TmFunAuthHead;
import com.biz.eisp.mdm.authobj.entity.TmFunctionFunEntity;
import com.biz.eisp.mdm.authobj.vo.TmFunctionAuthVo;

import java.util.List;

/**
 * 功能权限service
 */
public interface TmFunAuthService  extends BaseService{
    /**
     * 根据功能ID获取功能修改列表
     * @param functionId 功能ID
     * @return list<TmFunAuthEntity>
     */
    public List<TmFunAuthEntity> getTmFunAuthList(String functionId);

    /**
     * 删除功能附加
     * @param id
     */
    public void deleteFunctionFun(String id);

    /**
     * 功能附加列表
     * @param  functionId  功能主键
     * @return list<TmFunctionFunEntity>
     */
	public List<TmFunctionFunEntity> findFunAuthListByFunId(String functionId);
    /**
     * 保存或修改功能附加
     * @param functionFun
     */
    public AjaxJson saveOrUpdateFunctionFun(TmFunctionFunEntity functionFun, AjaxJson json);
    /**
     * 保存或修改功能附加项
     * @param
     */
    public AjaxJson saveOrUpdateItem(TmFunAuthHead tmFunctionFunHead, AjaxJson json);


    /**
     * 根据功能ID和角色Id获取设置列表
     *
     * @param funcId  功能ID
     * @param roleId  角色ID
     * @return List<TmFunAuthEntity>
     */
    public List<TmFunAuthEntity> getTmFunAuthListByRoleFunc(String funcId, String roleId);

    /**
     * 根据功能ID和角色Id获取设置值
     *
     * @param roleId 角色ID
     * @param funcId 功能ID
     * @param authobjCode 权限类型
     * @return List<KnlDictDataEntity>
     */
    public List<KnlDictDataEntity> getTmFunAuthValueByRoleFunc(String roleId, String funcId, String authobjCode);

    /**
     * 获取数据字典
     *
     * @param typeCode 字典编码
     * @param funcId
     * @return List<KnlDictDataEntity>
     */
    public List<KnlDictDataEntity> getTmDictData(String typeCode, String funcId);

    /**
     * 角色功能设置
     *
     * @param tmFunctionAuthVo 角色功能设置VO
     */
    void saveFunAuth(TmFunctionAuthVo tmFunctionAuthVo);

    /**
     * 角色功能设置数据保存
     *
     * @param roleId 角色Id
     * @param funcId 功能ID
     * @param authobjCode 权限类型
     * @param type 类型
     * @param authValue 功能权限Id
     */
    void saveFunAuthValue(String roleId, String funcId, String authobjCode, String type, String authValue);

}
