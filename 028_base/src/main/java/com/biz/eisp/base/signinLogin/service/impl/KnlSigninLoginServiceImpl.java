/*
 * Manages two kinds of saved configuration records: login-page configurations, each with child
 * carousel rows and QR-code rows, and menu-configuration records, each a single row. For each kind
 * it offers paged search, load by id, save (insert or update), batch delete, and batch status
 * changes between "009" (start) and "003" (stop). Login-page children are linked to their parent
 * by otherId and kept ordered by groupOrder. A save deletes all of the parent's children and
 * re-inserts them from JSON strings on the Vo. The find methods return the most recently updated
 * record with status "009". The class is @Transactional, so each public call runs as one
 * transaction.
 */
package com.biz.eisp.base.signinLogin.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.actcheck.vo.Result;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.signinLogin.dao.KnlSfaappLoginDao;
import com.biz.eisp.base.signinLogin.dao.KnlSigninLoginDao;
import com.biz.eisp.base.signinLogin.dao.KnlSigninLoginMlamDao;
import com.biz.eisp.base.signinLogin.dao.KnlSigninLoginQrcodeDao;
import com.biz.eisp.base.signinLogin.service.KnlSigninLoginService;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.signinLogin.entity.KnlSfaappLoginEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginMlamEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginQrcodeEntity;
import com.biz.eisp.signinLogin.vo.KnlSfaappLoginVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Spring service backed by four DAOs. The parent login-page rows, their carousel and QR-code
 * children, and the menu rows are kept in separate tables, and this class keeps them in step.
 */
@Service
@Transactional
public class KnlSigninLoginServiceImpl extends BaseServiceImpl<KnlSigninLoginEntity> implements KnlSigninLoginService{

    /**
     * 登录页配置
     */
    @Autowired
    private KnlSigninLoginDao knlSigninLoginDao;
    /**
     * 轮播配置
     */
    @Autowired
    private KnlSigninLoginMlamDao knlSigninLoginMlamDao;
    /**
     * 二维码配置
     */
    @Autowired
    private KnlSigninLoginQrcodeDao knlSigninLoginQrcodeDao;
    /**
     * 菜单配置
     */
    @Autowired
    private KnlSfaappLoginDao knlSfaappLoginDao;

    /**
     * 登录页配置（根据主键id查询登陆配置--包括轮播配置和二维码配置）
     * @param id
     * @return
     */
    @Override
    public KnlSigninLoginVo getKnlSigninLoginById(String id) {
        // Always returns a Vo and never null. With an empty id or an unknown id, the caller gets
        // an empty Vo whose JSON fields stay unset.
        KnlSigninLoginVo knlSigninLoginVo = new KnlSigninLoginVo();
        if(StringUtil.isNotEmpty(id)){
            KnlSigninLoginEntity entity = knlSigninLoginDao.selectByPrimaryKey(id);
            if(null != entity){
                // BeanUtils.copyProperties copies the properties that the entity and the Vo share
                // by name. The children are then attached as JSON strings.
                BeanUtils.copyProperties(entity,knlSigninLoginVo);
                // Carousel rows come back sorted by groupOrder ascending, so the JSON array keeps
                // their display order.
                List<KnlSigninLoginMlamEntity> knlSigninLoginMlams = getKnlSigninLoginMlamListByOtherId(entity.getId());
                if(CollectionUtil.listNotEmptyNotSizeZero(knlSigninLoginMlams)){
                    // Only five carousel fields are put into each JSON object, so otherId and
                    // groupOrder are not exposed. saveOrUpdateSigninLogin parses this same shape
                    // back and assigns them again.
                    JSONArray jsonArray = new JSONArray();
                    knlSigninLoginMlams.forEach(item ->{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("mlamReal",item.getMlamReal());
                        jsonObject.put("mlamVurl",item.getMlamVurl());
                        jsonObject.put("mlamUrl",item.getMlamUrl());
                        jsonObject.put("mlamName",item.getMlamName());
                        jsonObject.put("mlamExtend",item.getMlamExtend());
                        jsonArray.add(jsonObject);
                    });
                    // mlamJson stays null when there are no carousel rows. It does not become
                    // "[]".
                    knlSigninLoginVo.setMlamJson(jsonArray.toJSONString());
                }
                // QR-code rows are handled the same way as carousel rows, with their own six
                // fields.
                List<KnlSigninLoginQrcodeEntity> knlSigninLoginQrcodeEntities = getKnlSigninLoginQrcodeListByOtherId(entity.getId());
                if(CollectionUtil.listNotEmptyNotSizeZero(knlSigninLoginQrcodeEntities)){
                    JSONArray jsonArray = new JSONArray();
                    knlSigninLoginQrcodeEntities.forEach(item ->{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("note",item.getNote());
                        jsonObject.put("realPath",item.getRealPath());
                        jsonObject.put("vurlPath",item.getVurlPath());
                        jsonObject.put("urlPath",item.getUrlPath());
                        jsonObject.put("fileName",item.getFileName());
                        jsonObject.put("extend",item.getExtend());
                        jsonArray.add(jsonObject);
                    });
                    knlSigninLoginVo.setQrcodeJson(jsonArray.toJSONString());
                }
            }
        }
        return knlSigninLoginVo;
    }

    /**
     * 轮播配置（根据登陆配置表id获取轮播配置）
     * @param otherId
     * @return
     */
    public List<KnlSigninLoginMlamEntity> getKnlSigninLoginMlamListByOtherId(String otherId) {
        // Returns an empty list, with no query, when otherId is empty. Callers can therefore test
        // the result without a null check.
        List<KnlSigninLoginMlamEntity> entityList = new ArrayList<>();
        if(StringUtil.isNotEmpty(otherId)){
            Example example = new Example(KnlSigninLoginMlamEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("otherId",otherId);
            // groupOrder is the 1-based position assigned at save time. Sorting by it restores the
            // order in which the items were submitted.
            example.orderBy("groupOrder").asc();
            entityList = knlSigninLoginMlamDao.selectByExample(example);
        }
        return entityList;
    }

    /**
     * 二维码配置（根据登陆配置表id获取二维码）
     * @param otherId
     * @return
     */
    @Override
    public List<KnlSigninLoginQrcodeEntity> getKnlSigninLoginQrcodeListByOtherId(String otherId) {
        // Same as the carousel lookup, but for QR-code rows. With an empty otherId it returns an
        // empty list.
        List<KnlSigninLoginQrcodeEntity> entityList = new ArrayList<>();
        if(StringUtil.isNotEmpty(otherId)){
            Example example = new Example(KnlSigninLoginQrcodeEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("otherId",otherId);
            example.orderBy("groupOrder").asc();
            entityList = knlSigninLoginQrcodeDao.selectByExample(example);
        }
        return entityList;
    }

    /**
     * 登录配置数据查询
     * @param knlSigninLogin
     * @return
     */
    @Override
    public PageInfo<KnlSigninLoginEntity> findKnlSigninLoginPage(KnlSigninLoginEntity knlSigninLogin, Page page) {
        // Builds a dynamic filter: templateName is a contains-match and status is an exact match.
        // Each is added only when non-empty, so an empty filter object lists every record.
        Example example = new Example(KnlSigninLoginEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(knlSigninLogin.getTemplateName())){
            // The user text is wrapped in % on both sides. A name of "abc" therefore matches
            // "xabcx".
            criteria.andLike("templateName","%"+knlSigninLogin.getTemplateName()+"%");
        }
        if(StringUtils.isNotEmpty(knlSigninLogin.getStatus())) {
            criteria.andEqualTo("status", knlSigninLogin.getStatus());
        }
        example.orderBy("updateDate").desc();
        // The query is passed as a lambda rather than run here. This lets generatePage run it
        // under the paging settings taken from page.
        return PageAutoHelperUtil.generatePage(() -> knlSigninLoginDao.selectByExample(example),page);
    }

    /**
     * 登录配置（新增和保存）
     * @param knlSigninLoginVo
     * @return
     */
    @Override
    public AjaxJson saveOrUpdateSigninLogin(KnlSigninLoginVo knlSigninLoginVo) {
        // The success message is set before any work is done. A failure inside the method surfaces
        // as an exception, not as a changed message.
        AjaxJson json = new AjaxJson();
        json.setSuccessMsg("保存成功");
        UserRedis userRedis = UserUtils.getUser();
        String dateStr = DateUtils.datetimeFormat.format(new Date());
        KnlSigninLoginEntity entity = null;
        // A row is updated only when the id is non-empty and also exists. A non-empty id with no
        // matching row falls through to the insert branch.
        if(StringUtil.isNotEmpty(knlSigninLoginVo.getId())){
            entity = knlSigninLoginDao.selectByPrimaryKey(knlSigninLoginVo.getId());
        }
        if(null != entity){
            // Overwrites the editable fields from the Vo, including nulls, because
            // getKnlSigninLoginEntity copies values without checking them.
            entity = this.getKnlSigninLoginEntity(entity,knlSigninLoginVo);
            // Turns empty strings into null for these four optional fields. An emptied input is
            // then stored as NULL rather than "".
            if(StringUtil.isEmpty(knlSigninLoginVo.getHotline())){
                entity.setHotline(null);
            }
            if(StringUtil.isEmpty(knlSigninLoginVo.getCsPhone())){
                entity.setCsPhone(null);
            }
            if(StringUtil.isEmpty(knlSigninLoginVo.getRecordNum())){
                entity.setRecordNum(null);
            }
            if(StringUtil.isEmpty(knlSigninLoginVo.getCompanyName())){
                entity.setCompanyName(null);
            }
            // Saving always sets status back to "009", so editing a stopped configuration starts
            // it again.
            entity.setStatus("009");
            entity.setUpdateDate(dateStr);
            entity.setUpdateBy(userRedis.getUsername());
            entity.setUpdateName(userRedis.getRealname());
            entity.setId(knlSigninLoginVo.getId());
            // updateByPrimaryKey writes every column, including nulls. This is why fields cleared
            // above are really cleared in the row, unlike the selective insert below.
            knlSigninLoginDao.updateByPrimaryKey(entity);
        }else{
            entity = new KnlSigninLoginEntity();
            entity = this.getKnlSigninLoginEntity(entity,knlSigninLoginVo);
            entity.setStatus("009");
            // Position and creator fields are set only on insert. The update branch leaves the
            // original creator values in place.
            entity.setPositionCode(userRedis.getPosCode());
            entity.setPositionName(userRedis.getPosName());
            entity.setCreateDate(dateStr);
            entity.setCreateBy(userRedis.getUsername());
            entity.setCreateName(userRedis.getRealname());
            entity.setUpdateDate(dateStr);
            entity.setUpdateBy(userRedis.getUsername());
            entity.setUpdateName(userRedis.getRealname());
            // insertSelective skips null fields. The id used by the child rows below must be
            // present on entity after this call.
            knlSigninLoginDao.insertSelective(entity);
        }
        // Child sync step: all existing carousel rows of this parent are deleted first, whether or
        // not new JSON arrives. Saving with an empty mlamJson therefore removes every carousel
        // item.
        Example mExample = new Example(KnlSigninLoginMlamEntity.class);
        Example.Criteria mCriteria = mExample.createCriteria();
        mCriteria.andEqualTo("otherId",entity.getId());
        knlSigninLoginMlamDao.deleteByExample(mExample);

        if(StringUtil.isNotEmpty(knlSigninLoginVo.getMlamJson())){
            // Parses the client's JSON array straight into entities. Malformed JSON throws, and
            // because of @Transactional the parent write is rolled back with it.
            List<KnlSigninLoginMlamEntity> mlamEntityList = JSON.parseArray(knlSigninLoginVo.getMlamJson(),KnlSigninLoginMlamEntity.class);
            List<KnlSigninLoginMlamEntity> mlamList = new ArrayList<>();
            Integer groupOrder = 1;
            for(KnlSigninLoginMlamEntity mlamEntity : mlamEntityList){
                // Items without mlamVurl are dropped without an error, and they do not use up a
                // groupOrder number.
                if(StringUtil.isEmpty(mlamEntity.getMlamVurl())){
                    continue;
                }
                mlamEntity.setOtherId(entity.getId());
                // Example: three items where the second has an empty mlamVurl. The first gets
                // groupOrder 1, the second is skipped, and the third gets 2, so the numbers have
                // no gaps.
                mlamEntity.setGroupOrder(groupOrder);
                mlamList.add(mlamEntity);
                groupOrder += 1;
            }
            // A batch insert is called only when at least one item survived the filter.
            if(CollectionUtil.listNotEmptyNotSizeZero(mlamList)){
                knlSigninLoginMlamDao.insertList(mlamList);
            }
        }


        // The same delete-then-reinsert sync is applied to QR-code rows, with vurlPath as the
        // required field.
        Example qrExample = new Example(KnlSigninLoginQrcodeEntity.class);
        Example.Criteria qrCriteria = qrExample.createCriteria();
        qrCriteria.andEqualTo("otherId",entity.getId());
        knlSigninLoginQrcodeDao.deleteByExample(qrExample);

        if(StringUtil.isNotEmpty(knlSigninLoginVo.getQrcodeJson())){
            List<KnlSigninLoginQrcodeEntity> qrcodeEntityList = JSON.parseArray(knlSigninLoginVo.getQrcodeJson(),KnlSigninLoginQrcodeEntity.class);
            List<KnlSigninLoginQrcodeEntity> qrcodeList = new ArrayList<>();
            // groupOrder restarts at 1 for QR codes. Its numbering is separate from the
            // carousel's.
            Integer groupOrder = 1;
            for(KnlSigninLoginQrcodeEntity qrcodeEntity : qrcodeEntityList){
                if(StringUtil.isEmpty(qrcodeEntity.getVurlPath())){
                    continue;
                }
                qrcodeEntity.setOtherId(entity.getId());
                qrcodeEntity.setGroupOrder(groupOrder);
                qrcodeList.add(qrcodeEntity);
                groupOrder += 1;
            }
            if(CollectionUtil.listNotEmptyNotSizeZero(qrcodeList)){
                knlSigninLoginQrcodeDao.insertList(qrcodeList);
            }
        }
        return json;
    }

    /**
     * 登录配置（构造数据）
     * @param entity
     * @param knlSigninLoginVo
     * @return
     */
    private KnlSigninLoginEntity getKnlSigninLoginEntity(KnlSigninLoginEntity entity, KnlSigninLoginVo knlSigninLoginVo) {
        // Copies the fourteen editable fields from the Vo onto the given entity and returns the
        // same instance. id, status and audit fields are left for the caller to set.
        entity.setTitle(knlSigninLoginVo.getTitle());
        entity.setCsPhone(knlSigninLoginVo.getCsPhone());
        entity.setHotline(knlSigninLoginVo.getHotline());
        entity.setRecordNum(knlSigninLoginVo.getRecordNum());
        entity.setBottomWord(knlSigninLoginVo.getBottomWord());
        entity.setLogoExtend(knlSigninLoginVo.getLogoExtend());
        entity.setLogoName(knlSigninLoginVo.getLogoName());
        entity.setLogoReal(knlSigninLoginVo.getLogoReal());
        entity.setLogoUrl(knlSigninLoginVo.getLogoUrl());
        entity.setLogoVurl(knlSigninLoginVo.getLogoVurl());
        entity.setSigninBut(knlSigninLoginVo.getSigninBut());
        entity.setSwiperDelay(knlSigninLoginVo.getSwiperDelay());
        entity.setTemplateName(knlSigninLoginVo.getTemplateName());
        entity.setCompanyName(knlSigninLoginVo.getCompanyName());
        return entity;
    }

    /**
     * 登陆配置删除（包括登陆配置、轮播配置和二维码配置）
     * @param ids
     * @return
     */
    @Override
    public AjaxJson deleteKnlSigninLogin(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("删除成功");
        // ids is a comma-separated list such as "a,b". Each id is handled on its own, and unknown
        // ids simply delete nothing.
        String[] idsArr = ids.split(",");
        for(String id : idsArr){
            // The parent row and then both kinds of child row are removed for each id. All of this
            // runs in one transaction, so a failure rolls back the whole batch.
            knlSigninLoginDao.deleteByPrimaryKey(id);

            Example mExample = new Example(KnlSigninLoginMlamEntity.class);
            Example.Criteria mCriteria = mExample.createCriteria();
            mCriteria.andEqualTo("otherId",id);
            knlSigninLoginMlamDao.deleteByExample(mExample);

            Example example = new Example(KnlSigninLoginQrcodeEntity.class);
            Example.Criteria criteria1 = example.createCriteria();
            criteria1.andEqualTo("otherId",id);
            knlSigninLoginQrcodeDao.deleteByExample(example);
        }
        return ajaxJson;
    }

    /**
     * 启用登陆配置
     * @param ids
     * @return
     */
    @Override
    public AjaxJson startSigninLogin(String ids) {
        // Sets status "009" on each listed record. Missing ids, and records that already have
        // "009", are skipped without an update.
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("启用成功");
        String[] idsArr = ids.split(",");
        for(String id : idsArr){
            KnlSigninLoginEntity entity = knlSigninLoginDao.selectByPrimaryKey(id);
            if(null != entity && !"009".equals(entity.getStatus())){
                entity.setStatus("009");
                knlSigninLoginDao.updateByPrimaryKey(entity);
            }
        }
        return ajaxJson;
    }

    /**
     * 停用登录配置
     * @param ids
     * @return
     */
    @Override
    public AjaxJson stopSigninLogin(String ids) {
        // The mirror of startSigninLogin: sets status "003" and skips missing records and those
        // that already have it.
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("停用成功");
        String[] idsArr = ids.split(",");
        for(String id : idsArr){
            KnlSigninLoginEntity entity = knlSigninLoginDao.selectByPrimaryKey(id);
            if(null != entity && !"003".equals(entity.getStatus())){
                entity.setStatus("003");
                knlSigninLoginDao.updateByPrimaryKey(entity);
            }
        }
        return ajaxJson;
    }

    /**
     * 查询最新启用的登录配置（包括轮播和二维码）
     * @return
     */
    @Override
    public AjaxJson findSigninLogin() {
        // With no record in status "009", the returned AjaxJson carries no obj.
        AjaxJson ajaxJson = new AjaxJson();
        Example example = new Example(KnlSigninLoginEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("status","009");
        // Sorting by updateDate descending makes element 0 the most recently updated record with
        // status "009". Because saving refreshes updateDate, the last one saved wins.
        example.orderBy("updateDate").desc();
        List<KnlSigninLoginEntity> knlSigninLogins = knlSigninLoginDao.selectByExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(knlSigninLogins)){
            KnlSigninLoginVo knlSigninLoginVo = new KnlSigninLoginVo();
            BeanUtils.copyProperties(knlSigninLogins.get(0),knlSigninLoginVo);
            // The children are attached here as entity lists (mlamList, qrcodeList), not as the
            // JSON strings that getKnlSigninLoginById fills.
            if(null != knlSigninLoginVo && StringUtil.isNotEmpty(knlSigninLoginVo.getId())){
                List<KnlSigninLoginMlamEntity> knlSigninLoginMlamEntities = this.getKnlSigninLoginMlamListByOtherId(knlSigninLoginVo.getId());
                knlSigninLoginVo.setMlamList(knlSigninLoginMlamEntities);
                List<KnlSigninLoginQrcodeEntity> knlSigninLoginQrcodeEntities = this.getKnlSigninLoginQrcodeListByOtherId(knlSigninLoginVo.getId());
                knlSigninLoginVo.setQrcodeList(knlSigninLoginQrcodeEntities);
            }
            ajaxJson.setObj(knlSigninLoginVo);
        }
        return ajaxJson;
    }

    /**
     * 菜单配置数据查询
     * @param knlSfaappLogin
     * @return
     */
    @Override
    public PageInfo<KnlSfaappLoginEntity> findKnlSfaappLoginPage(KnlSfaappLoginEntity knlSfaappLogin, Page page) {
        // Same paging filter as findKnlSigninLoginPage, applied to menu-configuration rows.
        Example example = new Example(KnlSfaappLoginEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(knlSfaappLogin.getTemplateName())){
            criteria.andLike("templateName","%"+knlSfaappLogin.getTemplateName()+"%");
        }
        if(StringUtils.isNotEmpty(knlSfaappLogin.getStatus())) {
            criteria.andEqualTo("status", knlSfaappLogin.getStatus());
        }
        example.orderBy("updateDate").desc();
        return PageAutoHelperUtil.generatePage(() -> knlSfaappLoginDao.selectByExample(example),page);
    }

    /**
     * 菜单配置（根据id查询菜单配置）
     * @param id
     * @return
     */
    @Override
    public KnlSfaappLoginVo getKnlSfaappLoginById(String id) {
        // Returns an empty Vo, never null, when the id is empty or unknown.
        KnlSfaappLoginVo knlSfaappLoginVo = new KnlSfaappLoginVo();
        if(StringUtil.isNotEmpty(id)){
            KnlSfaappLoginEntity entity = knlSfaappLoginDao.selectByPrimaryKey(id);
            if(null != entity){
                BeanUtils.copyProperties(entity,knlSfaappLoginVo);
            }
        }
        return knlSfaappLoginVo;
    }

    /**
     * 菜单配置新增和保存
     * @param knlSfaappLoginVo
     * @return
     */
    @Override
    public AjaxJson saveOrUpdateSfaappLogin(KnlSfaappLoginVo knlSfaappLoginVo) {
        // Same insert-or-update decision as saveOrUpdateSigninLogin, but menu records have no
        // child rows to sync.
        AjaxJson json = new AjaxJson();
        json.setSuccessMsg("保存成功");
        UserRedis userRedis = UserUtils.getUser();
        String dateStr = DateUtils.datetimeFormat.format(new Date());
        KnlSfaappLoginEntity entity = null;
        if(StringUtil.isNotEmpty(knlSfaappLoginVo.getId())){
            entity = knlSfaappLoginDao.selectByPrimaryKey(knlSfaappLoginVo.getId());
        }
        if(null != entity){
            try {
                // The checked exception of the copy helper is rethrown as BusinessException. That
                // type must be unchecked, since this method declares no throws, so the transaction
                // rolls back.
                MyBeanUtils.copyBeanNotNull2Bean(knlSfaappLoginVo,entity);
            }catch (Exception e){
                throw new BusinessException(e.getMessage());
            }
            // As with login configs, saving always sets status "009".
            entity.setStatus("009");
            entity.setUpdateDate(dateStr);
            entity.setUpdateBy(userRedis.getUsername());
            entity.setUpdateName(userRedis.getRealname());
            knlSfaappLoginDao.updateByPrimaryKey(entity);
        }else{
            // Used when the Vo has no id or its id matches no row. The new entity takes its fields
            // from the Vo, then status and audit data.
            entity = new KnlSfaappLoginEntity();
            try {
                MyBeanUtils.copyBeanNotNull2Bean(knlSfaappLoginVo,entity);
            }catch (Exception e){
                throw new BusinessException(e.getMessage());
            }
            entity.setStatus("009");
            entity.setPositionCode(userRedis.getPosCode());
            entity.setPositionName(userRedis.getPosName());
            entity.setCreateDate(dateStr);
            entity.setCreateBy(userRedis.getUsername());
            entity.setCreateName(userRedis.getRealname());
            entity.setUpdateDate(dateStr);
            entity.setUpdateBy(userRedis.getUsername());
            entity.setUpdateName(userRedis.getRealname());
            // insertSelective leaves null fields out of the INSERT statement.
            knlSfaappLoginDao.insertSelective(entity);
        }
        return json;
    }

    /**
     * 兵马配置删除
     * @param ids
     * @return
     */
    @Override
    public AjaxJson deleteKnlSfaappLogin(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("删除成功");
        // Deletes each comma-separated id. There are no child tables to clean up for menu records.
        String[] idsArr = ids.split(",");
        for(String id : idsArr){
            knlSfaappLoginDao.deleteByPrimaryKey(id);
        }
        return ajaxJson;
    }

    /**
     * 兵马配置启用
     * @param ids
     * @return
     */
    @Override
    public AjaxJson startSfaappLogin(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("启用成功");
        // Sets status "009" on each existing menu record that does not already have it.
        String[] idsArr = ids.split(",");
        for(String id : idsArr){
            KnlSfaappLoginEntity entity = knlSfaappLoginDao.selectByPrimaryKey(id);
            if(null != entity && !"009".equals(entity.getStatus())){
                entity.setStatus("009");
                knlSfaappLoginDao.updateByPrimaryKey(entity);
            }
        }
        return ajaxJson;
    }

    /**
     * 兵马配置停用
     * @param ids
     * @return
     */
    @Override
    public AjaxJson stopSfaappLogin(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("停用成功");
        // Sets status "003" on each existing menu record that does not already have it.
        String[] idsArr = ids.split(",");
        for(String id : idsArr){
            KnlSfaappLoginEntity entity = knlSfaappLoginDao.selectByPrimaryKey(id);
            if(null != entity && !"003".equals(entity.getStatus())){
                entity.setStatus("003");
                knlSfaappLoginDao.updateByPrimaryKey(entity);
            }
        }
        return ajaxJson;
    }

    /**
     * 查询最新启用的菜单配置
     * @return
     */
    @Override
    public Result findSfaappLogin() {
        // Returns a Result rather than an AjaxJson. obj stays unset when no menu record has status
        // "009".
        Result result = new Result();
        Example example = new Example(KnlSfaappLoginEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("status","009");
        // Element 0 after this descending sort is the most recently updated record with status
        // "009".
        example.orderBy("updateDate").desc();
        List<KnlSfaappLoginEntity> knlSfaappLogins = knlSfaappLoginDao.selectByExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(knlSfaappLogins)){
            KnlSfaappLoginVo knlSfaappLoginVo = new KnlSfaappLoginVo();
            BeanUtils.copyProperties(knlSfaappLogins.get(0),knlSfaappLoginVo);
            result.setObj(knlSfaappLoginVo);
        }
        return result;
    }

}
