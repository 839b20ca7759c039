/*
 * Keeps the table that binds DingTalk users to system login accounts, and turns a DingTalk
 * free-login code into a login token. The code is exchanged through the DingTalk user client and
 * the binding is found with findByDingtalkUserId. The new token is written back onto the binding
 * row by updateBySysUserId. unbindDingtalkByUserName later uses that stored token to build the
 * Redis login key it deletes, and it also removes the user's DingTalk to-do items and the row
 * itself. Single-id lookups treat more than one matching row as an error. Batch inserts are
 * refused if any account name or DingTalk id in the batch is already bound.
 */
package com.biz.eisp.dingtalk.service.impl;

import com.biz.eisp.activiti.DingtalkTodoFeign;
import com.biz.eisp.activiti.DingtalkUserFeign;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.dingtalk.dao.TmDingtalkUserBindingDao;
import com.biz.eisp.dingtalk.entity.TmDingtalkUserBindingEntity;
import com.biz.eisp.dingtalk.service.TmDingtalkUserBindingService;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;
import com.biz.eisp.mdm.dingtalk.vo.TmDingtalkUserBindingVo;
import com.biz.eisp.registerToken.service.RegisterTokenApiService;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.tk.utils.BeanCopyUtils;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service
public class TmDingtalkUserBindingServiceImpl implements TmDingtalkUserBindingService {

    private static final Logger log = LoggerFactory.getLogger(TmDingtalkUserBindingServiceImpl.class);

    @Autowired
    private TmDingtalkUserBindingDao tmDingtalkUserBindingDao;
    @Autowired
    private DingtalkUserFeign dingtalkUserFeign;
    @Autowired
    private RegisterTokenApiService registerTokenApiService;
    @Autowired
    private RedisService redisService;
    @Autowired
    private DingtalkTodoFeign dingtalkTodoFeign;
    @Override
    public AjaxJson<CreateTokenVo> createTokenByDingtalkCode(String dingtalkCode) {
        // 根据免登码获取钉钉用户id
        AjaxJson<CreateTokenVo> dingtalkUserIdObj = dingtalkUserFeign.getUserIdByDingtalkCode(dingtalkCode);
        // A failed code exchange is returned unchanged, so the caller sees the client's own
        // message.
        if (!dingtalkUserIdObj.isSuccess()) {
            return dingtalkUserIdObj;
        }
        String dingtalkUserId = dingtalkUserIdObj.getObj().getDingtalkUserId();
        // A successful exchange can still carry no user id, and the same result object is reused
        // to report that.
        if (StringUtils.isBlank(dingtalkUserId)) {
            dingtalkUserIdObj.setErrMsg("获取钉钉用户ID失败，请重试！");
            return dingtalkUserIdObj;
        }

        // 根据钉钉用户id获取用户信息
        AjaxJson bindingVoAjaxJson = this.findByDingtalkUserId(dingtalkUserId);
        // With a non-blank id, this lookup fails only on duplicate rows. Its plain message is
        // copied into the error message before returning.
        if (!bindingVoAjaxJson.isSuccess()) {
            bindingVoAjaxJson.setErrMsg(bindingVoAjaxJson.getMsg());
            return bindingVoAjaxJson;
        }
        TmDingtalkUserBindingVo bindingVo = (TmDingtalkUserBindingVo) bindingVoAjaxJson.getObj();

        // 没有绑定关系的钉钉用户，直接返回
        if (null == bindingVo) {
            dingtalkUserIdObj.setErrMsg("no_binding");
            return dingtalkUserIdObj;
        }

        // 为绑定的系统用户生成token
        try {
            // 有效期1个小时
            String key = registerTokenApiService.registerTokenNopas(bindingVo.getSysUserName(), 3600, Globals.LOGIN_SOURCE_DD);

            // 更新绑定表中token信息
            TmDingtalkUserBindingEntity entity = new TmDingtalkUserBindingEntity();
            // The token, valid for 3600 seconds, is stored on the row keyed by system user id, so
            // unbinding can later rebuild the matching Redis login key.
            entity.setSysUserId(bindingVo.getSysUserId());
            entity.setToken(key);
            this.updateBySysUserId(entity);

            // On success the token is added to the exchange result, which already holds the
            // DingTalk user id.
            dingtalkUserIdObj.getObj().setToken(key);
        }catch (BusinessException e){
            // A business error keeps its own message, while any other exception is reported only
            // as a generic system error.
            dingtalkUserIdObj.setErrMsg(e.getMessage());
        }
        catch (Exception e){
            dingtalkUserIdObj.setErrMsg("系统异常");
        }
        return dingtalkUserIdObj;
    }

    @Override
    @Transactional
    public AjaxJson insertBatch(List<TmDingtalkUserBindingEntity> list) {
        AjaxJson ajaxJson = new AjaxJson();
        // A null or empty list inserts nothing and returns the default result.
        if (CollectionUtils.isEmpty(list)) {
            return ajaxJson;
        }

        // Validation runs before insertList, so a batch with one bad entry writes no rows.
        String msg = checkInsertData(list);
        if (StringUtils.isNotBlank(msg)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setErrMsg(msg);
            return ajaxJson;
        }

        tmDingtalkUserBindingDao.insertList(list);
        return ajaxJson;
    }

    /**
     * 校验插入数据的合法性
     *
     * @param list
     * @return
     */
    private String checkInsertData(List<TmDingtalkUserBindingEntity> list) {
        List<String> sysUserNames = Lists.newArrayList(); // 系统登陆用户名列表
        List<String> dingtalkUserIds = Lists.newArrayList(); // 钉钉用户id列表

        // Each entity needs a DingTalk user id, a system user id and a login account. The first
        // blank field found ends the check with its message.
        for (TmDingtalkUserBindingEntity entity : list) {
            if (StringUtils.isBlank(entity.getDingtalkUserId())) {
                return "钉钉用户ID不能为空！";
            }
            else if (StringUtils.isBlank(entity.getSysUserId())) {
                return "系统用户ID不能为空！";
            }
            else if (StringUtils.isBlank(entity.getSysUserName())) {
                return "系统用户登陆账号不能为空！";
            }
            sysUserNames.add(entity.getSysUserName());
            dingtalkUserIds.add(entity.getDingtalkUserId());
        }

        // 判断系统用户登陆账号是否已存在绑定关系
        if (this.getListBySysUserNames(sysUserNames).getObjList().size() > 0) {
            return "系统用户[" + sysUserNames.get(0) + "]已存在绑定关系。";
        }
        // 判断钉钉用户ID是否已存在绑定关系
        if (this.getListByDingtalkUserIds(dingtalkUserIds).getObjList().size() > 0) {
            return "钉钉用户[" + dingtalkUserIds.get(0) + "]已存在绑定关系。";
        }
        // Null means every check passed. insertBatch treats any non-blank text as a failure.
        return null;
    }

    @Override
    @Transactional
    public AjaxJson updateByDingtalkUserId(TmDingtalkUserBindingEntity entity) {
        // 未实现，直接返回null
        return null;
    }

    @Override
    @Transactional
    public AjaxJson updateBySysUserId(TmDingtalkUserBindingEntity entity) {
        AjaxJson ajaxJson = new AjaxJson();
        // Rows are matched on system user id alone, so a blank id is refused before any query
        // runs.
        if (StringUtils.isBlank(entity.getSysUserId())) {
            ajaxJson.setErrMsg("用户名不能为空！");
            return ajaxJson;
        }

        Example example = new Example(TmDingtalkUserBindingEntity.class);
        example.and().andEqualTo("sysUserId", entity.getSysUserId());

        // updateByExampleSelective writes only the entity's non-null fields. This is how
        // createTokenByDingtalkCode changes just the token and leaves the other columns as they
        // are.
        int updateCount = tmDingtalkUserBindingDao.updateByExampleSelective(entity, example);

        // Zero updated rows means no binding exists for that system user id.
        if (updateCount <= 0) {
            ajaxJson.setErrMsg("钉钉用户绑定数据更新失败！");
            return ajaxJson;
        }
        return ajaxJson;
    }

    @Override
    @Transactional
    public AjaxJson deleteByDingtalkUserId(String dingtalkUserId) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtils.isBlank(dingtalkUserId)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setErrMsg("钉钉用户ID不能为空！");
            return ajaxJson;
        }

        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andEqualTo("dingtalkUserId", dingtalkUserId);

        // Deleting an id that has no rows still returns a successful result.
        tmDingtalkUserBindingDao.deleteByExample(param);
        return ajaxJson;
    }

    @Override
    @Transactional
    public AjaxJson deleteBySysUserId(String sysUserId) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtils.isBlank(sysUserId)) {
            ajaxJson.setSuccess(false);
            ajaxJson.setErrMsg("系统用户ID不能为空！");
            return ajaxJson;
        }
        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andEqualTo("sysUserId", sysUserId);

        tmDingtalkUserBindingDao.deleteByExample(param);
        return ajaxJson;
    }

    @Override
    public AjaxJson<TmDingtalkUserBindingVo> findByDingtalkUserId(String dingtalkUserId) {
        AjaxJson ajaxJson = new AjaxJson();
        // A blank id and an id with no rows both return a result with no object, which
        // createTokenByDingtalkCode reads as not bound.
        if (StringUtils.isBlank(dingtalkUserId)) {
            return ajaxJson;
        }
        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andEqualTo("dingtalkUserId", dingtalkUserId);

        List<TmDingtalkUserBindingEntity> list = tmDingtalkUserBindingDao.selectByExample(param);
        if (list.size() == 0) {
            return ajaxJson;
        }
        // A DingTalk id is expected to match one row. More rows are logged and returned as a
        // failure rather than picking one.
        if (list.size() > 1) {
            log.error("通过钉钉用户id查询绑定数据失败，查出多条重复数据。dingtalkUserId={}", dingtalkUserId);
            ajaxJson.setErrMsg("通过钉钉用户id查询绑定数据失败，查出多条重复数据。");
            ajaxJson.setSuccess(false);
            return ajaxJson;
        }
        ajaxJson.setObj(BeanCopyUtils.copyToBean(list.get(0), TmDingtalkUserBindingVo.class));
        return ajaxJson;
    }

    @Override
    public AjaxJson<TmDingtalkUserBindingVo> findBySysUserId(String sysUserId) {
        AjaxJson ajaxJson = new AjaxJson();
        // The same rules as findByDingtalkUserId apply here, keyed by system user id.
        if (StringUtils.isBlank(sysUserId)) {
            return ajaxJson;
        }
        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andEqualTo("sysUserId", sysUserId);

        List<TmDingtalkUserBindingEntity> list = tmDingtalkUserBindingDao.selectByExample(param);
        if (list.size() == 0) {
            return ajaxJson;
        }
        if (list.size() > 1) {
            log.error("通过系统用户id查询绑定数据失败，查出多条重复数据。sysUserId={}", sysUserId);
            ajaxJson.setErrMsg("通过系统用户id查询绑定数据失败，查出多条重复数据。");
            ajaxJson.setSuccess(false);
            return ajaxJson;
        }

        ajaxJson.setObj(BeanCopyUtils.copyToBean(list.get(0), TmDingtalkUserBindingVo.class));
        return ajaxJson;
    }

    @Override
    public AjaxJson<TmDingtalkUserBindingVo> getListBySysUserNames(List<String> sysUserNames) {
        AjaxJson ajaxJson = new AjaxJson();
        // A null or empty name list returns without running a query or setting an object list.
        if (CollectionUtils.isEmpty(sysUserNames)) {
            return ajaxJson;
        }
        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        // The IN condition selects every binding whose login account is in the list.
        builder.andIn("sysUserName", sysUserNames);

        List<TmDingtalkUserBindingEntity> list = tmDingtalkUserBindingDao.selectByExample(param);
        ajaxJson.setObjList(BeanCopyUtils.copyToBeanList(list, TmDingtalkUserBindingVo.class));
        return ajaxJson;
    }

    @Override
    public AjaxJson<TmDingtalkUserBindingVo> getListByDingtalkUserIds(List<String> dingtalkUserIds) {
        AjaxJson ajaxJson = new AjaxJson();
        if (CollectionUtils.isEmpty(dingtalkUserIds)) {
            return ajaxJson;
        }
        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andIn("dingtalkUserId", dingtalkUserIds);

        List<TmDingtalkUserBindingEntity> list = tmDingtalkUserBindingDao.selectByExample(param);
        ajaxJson.setObjList(BeanCopyUtils.copyToBeanList(list, TmDingtalkUserBindingVo.class));
        return ajaxJson;
    }

    @Override
    public AjaxJson unbindDingtalkByUserName(String userName) {
        AjaxJson ajaxJson = new AjaxJson();
        // An empty name is refused before any query runs.
        if (StringUtil.isEmpty(userName)) {
            ajaxJson.setErrMsg("空用户名!");
            return ajaxJson;
        }
        Example param = new Example(TmDingtalkUserBindingEntity.class);
        Example.Criteria builder = param.createCriteria();
        builder.andEqualTo("sysUserName", userName);
        List<TmDingtalkUserBindingEntity> bindingEntities=tmDingtalkUserBindingDao.selectByExample(param);
        // Every binding of the account is removed, so an account bound more than once is fully
        // cleared.
        if (CollectionUtil.listNotEmptyNotSizeZero(bindingEntities)){
            for (TmDingtalkUserBindingEntity item:bindingEntities){
                //删除该钉钉用户的待办数据
                dingtalkTodoFeign.delByDingtalkUserId(item.getDingtalkUserId());
                //删除redis中的登录token
                String redisKey = "LOGIN_SUCCESS_" + item.getToken();
                // The key is LOGIN_SUCCESS_ followed by the token that createTokenByDingtalkCode
                // stored on the row, so the login entry kept under that token is removed. The
                // to-do items are deleted first and the row last.
                redisService.del(new String[]{redisKey});
                //删除绑定表数据
                tmDingtalkUserBindingDao.deleteByPrimaryKey(item.getId());
            }
        }else {
            // An account with no binding is reported as an error and nothing is deleted.
            ajaxJson.setErrMsg("该用户还未绑定钉钉账号。");
        }
        return ajaxJson;
    }
}
