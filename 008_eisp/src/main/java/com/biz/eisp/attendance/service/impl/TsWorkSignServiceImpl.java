package com.biz.eisp.attendance.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.attendance.dao.TsApprovalRecordDao;
import com.biz.eisp.attendance.dao.TsFreesignConfigDao;
import com.biz.eisp.attendance.dao.TsFreesignObjDao;
import com.biz.eisp.attendance.dao.TsFreesignSignDao;
import com.biz.eisp.attendance.dao.TsLeaveDao;
import com.biz.eisp.attendance.dao.TsSignTypeDao;
import com.biz.eisp.attendance.dao.TsTravelDao;
import com.biz.eisp.attendance.dao.TsWorkSignDao;
import com.biz.eisp.attendance.entity.TsApprovalRecordEntity;
import com.biz.eisp.attendance.entity.TsFreesignConfigEntity;
import com.biz.eisp.attendance.entity.TsFreesignObjEntity;
import com.biz.eisp.attendance.entity.TsFreesignSignEntity;
import com.biz.eisp.attendance.entity.TsLeaveEntity;
import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.attendance.entity.TsTravelEntity;
import com.biz.eisp.attendance.entity.TsWorkSignEntity;
import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.attendance.service.TsWorkSignService;
import com.biz.eisp.attendance.vo.TsApprovalRecordVo;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.attendance.vo.TsFreesignObjVo;
import com.biz.eisp.attendance.vo.TsLeaveVo;
import com.biz.eisp.attendance.vo.TsSignTypeVo;
import com.biz.eisp.attendance.vo.TsTravelVo;
import com.biz.eisp.attendance.vo.TsWorkSignVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.common.FilePathUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.user.TmUserVo;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 考勤管理
 */
@Service
@Transactional
public class TsWorkSignServiceImpl extends BaseServiceImpl<TsWorkSignEntity> implements TsWorkSignService {

    /**
     * Main sign-in table; also supplies the per-day duplicate check and the report query.
     */
    @Autowired
    TsWorkSignDao tsWorkSignDao;

    @Autowired
    TsSignTypeDao tsSignTypeDao;

    /**
     * Free-sign group headers; their ids are the parent key for the sign-type links and target
     * rows below.
     */
    @Autowired
    TsFreesignConfigDao tsFreesignConfigDao;

    /**
     * Links between a free-sign group (otherId, stored as a string) and the sign types it allows.
     */
    @Autowired
    TsFreesignSignDao tsFreesignSignDao;

    /**
     * Targets of a free-sign group, matched in findOwnFreesignConfig by signObjCode against a
     * username or an org code.
     */
    @Autowired
    TsFreesignObjDao tsFreesignObjDao;

    /**
     * Remote master-data client, used for the direct-superior lookup in leave and travel
     * submissions and for the org chain in findOwnFreesignConfig.
     */
    @Autowired
    MdmApiFeign mdmApiFeign;

    @Autowired
    TsLeaveDao tsLeaveDao;

    /**
     * Approval records shared by leave and travel, told apart by businessType and tied to the
     * request by businessId.
     */
    @Autowired
    TsApprovalRecordDao tsApprovalRecordDao;

    @Autowired
    TsTravelDao tsTravelDao;

    /**
     * Sign-in photos, stored with imgType kq and businessId equal to the sign-in id.
     */
    @Autowired
    TsPictureDao tsPictureDao;

    @Autowired
    FilePathUtil filePathUtil;

    
    /**
     * Pages free-sign configs using the DAO's own findTsFreesignConfigPage query, with the vo
     * passed through as its filter.
     */
    @Override
    public PageInfo<TsFreesignConfigEntity> findTsFreesignConfigPage(TsFreesignConfigVo vo, Page page) {
        return PageAutoHelperUtil.generatePage(() ->tsFreesignConfigDao.findTsFreesignConfigPage(vo), page);
    }

    
    /**
     * Pages sign types matching the name exactly; the filter is always added, so the query's
     * behaviour with a blank name depends on how the mapper treats a null or empty value.
     */
    @Override
    public PageInfo<TsSignTypeVo> findTsSignTypeList(TsSignTypeVo vo, Page page) {
        Example example = new Example(TsSignTypeEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("name", vo.getName());
        return PageAutoHelperUtil.generatePage(() ->tsSignTypeDao.selectByExample(example), page);
    }

    
    /**
     * Loads one sign type, rejecting an empty id with a BusinessException rather than an AjaxJson
     * error.
     */
    @Override
    public TsSignTypeEntity getTsSignTypeEntityById(String id) {
        if (StringUtil.isEmpty(id)) {
            throw new BusinessException("id缺失");
        }
        return tsSignTypeDao.selectByPrimaryKey(id);
    }

    
    /**
     * Deletes one sign type by primary key and reports no error if no row matched; existing
     * free-sign links that name this type are not touched.
     */
    @Override
    public AjaxJson deleteSignType(TsSignTypeVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id缺失");
            return ajaxJson;
        }
        tsSignTypeDao.deleteByPrimaryKey(vo.getId());
        return ajaxJson;
    }

    /**
     * Saves a free-sign group and replaces its child rows. An empty id inserts a new config; any
     * other id must parse as an integer and updates every column of that row. The sign-type links
     * and targets are rebuilt only when their JSON is supplied, so omitting one keeps its existing
     * rows.
     */
    @Override
    public AjaxJson addTsFreesignConfig(TsFreesignConfigVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // The same AjaxJson comes back; a failed check leaves its error message on it and stops
        // the save.
        ajaxJson = valite_addTsFreesignConfig(vo, ajaxJson);
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        TsFreesignConfigEntity tsFreesignConfigEntity = new TsFreesignConfigEntity();
        BeanUtils.copyProperties(vo, tsFreesignConfigEntity);
        // Whether the config is new is decided by the vo's id, so a client resending an old id
        // overwrites that group.
        if (StringUtil.isEmpty(vo.getId())) {
            tsFreesignConfigDao.insertSelective(tsFreesignConfigEntity);
        } else {
            // Integer.valueOf throws NumberFormatException on a non-numeric id, and the exception
            // leaves the method.
            tsFreesignConfigEntity.setId(Integer.valueOf(vo.getId()));
            tsFreesignConfigDao.updateByPrimaryKey(tsFreesignConfigEntity);

        }
        // Old children are deleted only on update and only for the lists being resent, so the
        // inserts below replace rather than append. For example, a resent signTypeJson with no
        // objStrJson rewrites the type links and keeps the targets.
        if (StringUtil.isNotEmpty(vo.getId())) {
            if (StringUtil.isNotEmpty(vo.getSignTypeJson())) {
                Example example = new Example(TsFreesignSignEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("otherId", vo.getId());
                tsFreesignSignDao.deleteByExample(example);
            }
            if (StringUtil.isNotEmpty(vo.getObjStrJson())) {
                Example example1 = new Example(TsFreesignObjEntity.class);
                Example.Criteria criteria1 = example1.createCriteria();
                criteria1.andEqualTo("freesignId", vo.getId());
                tsFreesignObjDao.deleteByExample(example1);
            }
        }

        String signTypeJson = vo.getSignTypeJson();
        if (StringUtil.isNotEmpty(signTypeJson)) {
            // signTypeJson is a JSON array of sign types. Each element's id and name are copied
            // into a link row, so the names are stored per link and not re-read from the sign-type
            // table.
            List<TsSignTypeVo> typeVoList = JSON.parseArray(signTypeJson, TsSignTypeVo.class);
            for (TsSignTypeVo tsSignTypeVo : typeVoList) {
                TsFreesignSignEntity tsFreesignSignEntity = new TsFreesignSignEntity();
                // The parent key is taken from the entity rather than the vo, stringified because
                // otherId is a string column in these queries.
                tsFreesignSignEntity.setOtherId(tsFreesignConfigEntity.getId() + "");
                tsFreesignSignEntity.setTypeId(tsSignTypeVo.getId());
                tsFreesignSignEntity.setTypeName(tsSignTypeVo.getName());
                tsFreesignSignDao.insertSelective(tsFreesignSignEntity);
            }
        }
        // 适用对象
        String objStrJson = vo.getObjStrJson();
        if (StringUtil.isNotEmpty(objStrJson)) {
            List<TsFreesignObjVo> signObjVos = JSON.parseArray(objStrJson, TsFreesignObjVo.class);
            for (TsFreesignObjVo signObjVo : signObjVos) {
                TsFreesignObjEntity tsFreesignObjEntity = new TsFreesignObjEntity();
                tsFreesignObjEntity.setFreesignId(tsFreesignConfigEntity.getId());
                // Every target in this call gets the same objType, taken from the group-level
                // signObj field; each element contributes only its own signObj name and
                // signObjCode.
                tsFreesignObjEntity.setObjType(vo.getSignObj());
                tsFreesignObjEntity.setSignObj(signObjVo.getSignObj());
                tsFreesignObjEntity.setSignObjCode(signObjVo.getSignObjCode());
                tsFreesignObjDao.insertSelective(tsFreesignObjEntity);
            }
        }
        return ajaxJson;
    }

    
    /**
     * Builds the edit view of one group: the header plus its sign types as JSON and as a display
     * string, and its targets as a JSON array of code/name/type objects.
     */
    @Override
    public TsFreesignConfigVo findTsFreesignConfigById(String id) {
        if (StringUtil.isEmpty(id)) {
            throw new BusinessException("id缺失");
        }
        TsFreesignConfigEntity configEntity = tsFreesignConfigDao.selectByPrimaryKey(id);
        TsFreesignConfigVo vo = new TsFreesignConfigVo();
        // Bean copy cannot map the entity's numeric id onto the vo's string id, so the id is set
        // by hand on the next line.
        BeanUtils.copyProperties(configEntity, vo);
        vo.setId(configEntity.getId() + "");
        // 打卡类型
        Example example = new Example(TsFreesignSignEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("otherId", id);
        List<TsFreesignSignEntity> list1 = tsFreesignSignDao.selectByExample(example);
        // 打卡对象
        Example example1 = new Example(TsFreesignObjEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("freesignId", id);
        List<TsFreesignObjEntity> list2 = tsFreesignObjDao.selectByExample(example1);
        List<TsSignTypeVo> tsSignTypeVos = new ArrayList<>();
        String signStr = "";
        // signStr ends in a trailing separator, e.g. types named A and B give "A,B,".
        if (list1 != null) {
            for (TsFreesignSignEntity tsFreesignSignEntity : list1) {
                TsSignTypeVo signTypeVo = new TsSignTypeVo();
                signTypeVo.setName(tsFreesignSignEntity.getTypeName());
                signTypeVo.setId(tsFreesignSignEntity.getTypeId());
                tsSignTypeVos.add(signTypeVo);
                signStr += tsFreesignSignEntity.getTypeName() + ",";
            }
        }
        vo.setSignTypeJson(JSON.toJSONString(tsSignTypeVos));
        vo.setSignTypeStr(signStr);
        JSONArray array = new JSONArray();
        // Targets are written out as plain JSONObjects with keys code, name and type; an empty
        // list yields "[]".
        if (CollectionUtil.listNotEmptyNotSizeZero(list2)) {
            for (TsFreesignObjEntity tsFreesignObjEntity : list2) {
                JSONObject obj = new JSONObject();
                obj.put("code", tsFreesignObjEntity.getSignObjCode());
                obj.put("name", tsFreesignObjEntity.getSignObj());
                obj.put("type", tsFreesignObjEntity.getObjType());
                array.add(obj);
            }
        }
        vo.setObjStrJson(array.toJSONString());
        return vo;
    }

    /**
     * Checks the group name first, then the sign type; only the first missing field is reported.
     */
    private AjaxJson valite_addTsFreesignConfig(TsFreesignConfigVo vo, AjaxJson ajaxJson) {
        if (StringUtil.isEmpty(vo.getFreesignName())) {
            ajaxJson.setErrMsg("打卡组名字必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getSignType())) {
            ajaxJson.setErrMsg("打卡类型必填");
            return ajaxJson;
        }
        return ajaxJson;
    }

    
    /**
     * Inserts a sign type when id is empty, otherwise overwrites the row with that numeric id.
     * Parse errors from the time checks are caught and returned as the error message instead of
     * being thrown.
     */
    @Override
    public AjaxJson addSignType(TsSignTypeVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        try {
            ajaxJson = valiteParams(vo, ajaxJson);
        } catch (Exception e) {
            ajaxJson.setErrMsg(e.getMessage());
            return ajaxJson;
        }
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        TsSignTypeEntity signTypeEntity = new TsSignTypeEntity();
        BeanUtils.copyProperties(vo, signTypeEntity);
        if (StringUtil.isEmpty(vo.getId())) {
            // insertSelective writes only non-null properties, so columns left null in the vo keep
            // their database defaults.
            tsSignTypeDao.insertSelective(signTypeEntity);
        } else {
            signTypeEntity.setId(Integer.valueOf(vo.getId()));
            // updateByPrimaryKey writes every column, so fields missing from the vo become null in
            // the row; for example, begin/end dates cleared by valiteParams are written back as
            // null.
            tsSignTypeDao.updateByPrimaryKey(signTypeEntity);
        }
        return ajaxJson;
    }

    /**
     * Requires name, order number, photo rule and time rule, in that order. A time rule of "1"
     * also requires a start and end time, parsed with DateUtils.short_time_sdf; any other value
     * clears both times.
     */
    private AjaxJson valiteParams(TsSignTypeVo vo, AjaxJson ajaxJson) throws Exception {
        if (StringUtil.isEmpty(vo.getName())) {
            ajaxJson.setErrMsg("名称必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getOrderNumber())) {
            ajaxJson.setErrMsg("序号必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getPhotoReq())) {
            ajaxJson.setErrMsg("拍照要求必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getTimeReq())) {
            ajaxJson.setErrMsg("时间要求必填");
            return ajaxJson;
        }
        if ("1".equals(vo.getTimeReq())) {
            if (StringUtil.isEmpty(vo.getBeginDate())) {
                ajaxJson.setErrMsg("起止时间,开始时间不能为空");
                return ajaxJson;
            }
            if (StringUtil.isEmpty(vo.getEndDate())) {
                ajaxJson.setErrMsg("起止时间,结束时间不能为空");
                return ajaxJson;
            }
            // Parsing can throw ParseException, which addSignType turns into the returned error
            // message.
            Date beginDate = DateUtils.short_time_sdf.parse(vo.getBeginDate());
            Date endDate = DateUtils.short_time_sdf.parse(vo.getEndDate());
            // The comparison is strictly less-than, so equal start and end times are accepted.
            if (endDate.getTime() < beginDate.getTime()) {
                ajaxJson.setErrMsg("起止时间,结束时间不能小于开始时间");
                return ajaxJson;
            }
        } else {
            // With no time window required, begin and end are nulled so a later full-row update
            // does not keep stale values.
            vo.setBeginDate(null);
            vo.setEndDate(null);
        }
        return ajaxJson;
    }

    
    /**
     * Records one sign-in for the current user. The steps are field checks, a per-day duplicate
     * check for this sign type, inserting the sign-in, then inserting any photos linked to it.
     */
    @Override
    public AjaxJson sign(TsWorkSignVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson = valit_sign(vo, ajaxJson);
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        
        TsWorkSignVo paramsVo = new TsWorkSignVo();
        // The duplicate query gets the user id, the current timestamp as a formatted string and
        // the sign type; which rows count as "today" is decided by the selectTodayData SQL.
        paramsVo.setCreateBy(userRedis.getId());
        paramsVo.setCreateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        paramsVo.setSignType(vo.getSignType());
        List<TsWorkSignVo> list = tsWorkSignDao.selectTodayData(paramsVo); 
        // Any existing row blocks the insert, e.g. a second sign-in of the same type on the same
        // day returns this error and writes nothing.
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) { 
            ajaxJson.setErrMsg("相同打卡类型一天只能提交一次");  
            return ajaxJson;
        }

        TsWorkSignEntity tsWorkSignEntity = new TsWorkSignEntity();
        BeanUtils.copyProperties(vo, tsWorkSignEntity);
        // The sign time is always the server clock, overwriting any signDate copied from the
        // client.
        tsWorkSignEntity.setSignDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        tsWorkSignDao.insertSelective(tsWorkSignEntity);
        List<TsPictureEntity> imgList = vo.getImgList();
        if (CollectionUtil.listNotEmptyNotSizeZero(imgList)) {
            for (TsPictureEntity tsPictureEntity : imgList) {
                tsPictureEntity.setImgType(Constant.imgType.kq.getValue());
                // Each photo is tied to the sign-in by businessId and imgType kq, the same pair
                // getSignInfoById queries on, so the sign-in must be inserted before this loop.
                tsPictureEntity.setBusinessId(tsWorkSignEntity.getId());
                // The picture path is adjusted by filePathUtil before the row is saved.
                filePathUtil.getChangePicturePath(tsPictureEntity);
                tsPictureDao.insertSelective(tsPictureEntity);
            }
        }
        return ajaxJson;
    }

    /**
     * Requires a sign type, an address and non-zero coordinates. A latitude or longitude of
     * exactly 0.0 is treated the same as a missing one.
     */
    private AjaxJson valit_sign(TsWorkSignVo vo, AjaxJson ajaxJson) {
        if (StringUtil.isEmpty(vo.getSignType())) {
            ajaxJson.setErrMsg("签到类型必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getAddressIn())) {
            ajaxJson.setErrMsg("签到地址必传");
            return ajaxJson;
        }
        if (vo.getLatIn() == null || vo.getLatIn().doubleValue() == 0.0) {
            ajaxJson.setErrMsg("维度必传");
            return ajaxJson;
        }
        if (vo.getLngIn() == null || vo.getLngIn().doubleValue() == 0.0) {
            ajaxJson.setErrMsg("经度必传");
            return ajaxJson;
        }
        return ajaxJson;
    }

    
    /**
     * Finds the free-sign configs that apply to the current user, trying in order: targets
     * matching the username, then the user's own org code, then each org returned by getOrgUpById,
     * stopping at the first level that yields at least one config. If nothing matches, the
     * AjaxJson comes back with no list and no error.
     */
    @Override
    public AjaxJson<TsFreesignConfigVo> findOwnFreesignConfig() {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis user = UserUtils.getUser();
        if (user == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Example example = new Example(TsFreesignObjEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("signObjCode", user.getUsername());
        List<TsFreesignObjEntity> list = tsFreesignObjDao.selectByExample(example);
        // Target rows are first mapped to their config headers; the lookup falls through to the
        // next level when this list is empty.
        List<TsFreesignConfigVo> entities = getTsFreesignConfigByTsFreesignObj(list);
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
            // 查询打卡类型信息
            initTsFreesignConfigVo(entities);
            ajaxJson.setObjList(entities);
            return ajaxJson;
        }
        // 未查到个人，则查询组织
        Example exampleOrg = new Example(TsFreesignObjEntity.class);
        Example.Criteria criteriaOrg = exampleOrg.createCriteria();
        criteriaOrg.andEqualTo("signObjCode", user.getOrgCode());
        List<TsFreesignObjEntity> orgTsFreeList = tsFreesignObjDao.selectByExample(exampleOrg);
        List<TsFreesignConfigVo> entitiesOrg = getTsFreesignConfigByTsFreesignObj(orgTsFreeList);
        if (CollectionUtil.listNotEmptyNotSizeZero(entitiesOrg)) {
            // 查询打卡类型信息
            initTsFreesignConfigVo(entitiesOrg);
            ajaxJson.setObjList(entitiesOrg);
            return ajaxJson;
        } else {
            // 依次查询getOrgUpById返回的组织，取第一个有配置的
            AjaxJson<TmOrgVo> voAjaxJson = mdmApiFeign.getOrgUpById(user.getOrgId());
            // A null response or an empty org list ends the search with an empty result.
            if (voAjaxJson != null && voAjaxJson.getObjList() != null && voAjaxJson.getObjList().size() > 0) {
                // Orgs are checked in the order the remote call returns them, and the first one
                // with any config wins.
                for (TmOrgVo tmOrgVo : voAjaxJson.getObjList()) {
                    Example exampletmOrgVo = new Example(TsFreesignObjEntity.class);
                    Example.Criteria criteriaOrgVo = exampletmOrgVo.createCriteria();
                    criteriaOrgVo.andEqualTo("signObjCode", tmOrgVo.getOrgCode());
                    List<TsFreesignObjEntity> objEntityList = tsFreesignObjDao.selectByExample(exampletmOrgVo);
                    List<TsFreesignConfigVo> voList = getTsFreesignConfigByTsFreesignObj(objEntityList);
                    if (CollectionUtil.listNotEmptyNotSizeZero(voList)) {
                        // 查询打卡类型信息
                        initTsFreesignConfigVo(voList);
                        ajaxJson.setObjList(voList);
                        return ajaxJson;
                    }
                }
            } else {
                return ajaxJson;
            }
        }
        return ajaxJson;
    }

    /**
     * Fills each vo's list with the sign-type link rows whose otherId equals the vo's string id;
     * this is one query per config.
     */
    private void initTsFreesignConfigVo(List<TsFreesignConfigVo> list) {
        for (TsFreesignConfigVo tsFreesignConfigVo : list) {
            Example exampleOrg = new Example(TsFreesignSignEntity.class);
            Example.Criteria criteriaOrg = exampleOrg.createCriteria();
            criteriaOrg.andEqualTo("otherId", tsFreesignConfigVo.getId());
            List<TsFreesignSignEntity> entityList = tsFreesignSignDao.selectByExample(exampleOrg);
            tsFreesignConfigVo.setList(entityList);
        }
    }

    /**
     * Maps target rows to their config headers by collecting freesignIds and selecting configs
     * with an IN query. Duplicate ids collapse in the IN match, and a null or empty input returns
     * an empty list without querying.
     */
    private List<TsFreesignConfigVo> getTsFreesignConfigByTsFreesignObj(
        List<TsFreesignObjEntity> tsFreesignObjEntities) {
        List<TsFreesignConfigVo> tsFreesignConfigVos = new ArrayList<>();
        if (tsFreesignObjEntities != null && tsFreesignObjEntities.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (TsFreesignObjEntity tsFreesignObjEntity : tsFreesignObjEntities) {
                // Ids are stringified to match the string id list the IN criterion is built from.
                ids.add(tsFreesignObjEntity.getFreesignId() + "");
            }
            Example example1 = new Example(TsFreesignConfigEntity.class);
            Example.Criteria criteria1 = example1.createCriteria();
            criteria1.andIn("id", ids);
            List<TsFreesignConfigEntity> entities = tsFreesignConfigDao.selectByExample(example1);
            if (entities != null) {
                for (TsFreesignConfigEntity tsFreesignConfigEntity : entities) {
                    TsFreesignConfigVo tsFreesignConfigVo = new TsFreesignConfigVo();
                    BeanUtils.copyProperties(tsFreesignConfigEntity, tsFreesignConfigVo);
                    // The numeric id is stringified by hand because bean copy does not convert it
                    // to the vo's string id.
                    tsFreesignConfigVo.setId(tsFreesignConfigEntity.getId() + "");
                    tsFreesignConfigVos.add(tsFreesignConfigVo);
                }
            }
        }
        return tsFreesignConfigVos;
    }

    
    /**
     * Pages the current user's own sign-ins, newest first. Page and rows default to "1" and "15"
     * when blank, and a date range is applied only when both ends are given.
     */
    @Override
    public AjaxJson<TsWorkSignVo> findHistoryWorkSign(TsWorkSignVo vo, String page, String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Page page1 = new EuPage();
        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);
        Example example1 = new Example(TsWorkSignEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("createBy", userRedis.getId());

        // 结束日期加一天，使结束当天也包含在内
        if (StringUtil.isNotEmpty(vo.getBeginDate()) && StringUtil.isNotEmpty(vo.getEndDate())) {
            // Dates must be yyyy-MM-dd; a bad value returns the parse message as the error instead
            // of an unfiltered list.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date beginDate = simpleDateFormat.parse(vo.getBeginDate());
                Date endDate = simpleDateFormat.parse(vo.getEndDate());
                Calendar c = Calendar.getInstance();
                c.setTime(endDate);
                // The end date is moved to midnight of the following day so the whole end day
                // falls inside the range. For example, an end of the 10th becomes the 11th at
                // 00:00, and because BETWEEN includes both ends a row stamped exactly at that
                // midnight is included too.
                c.add(Calendar.DAY_OF_MONTH, 1);
                criteria1.andBetween("createDate", beginDate, c.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                ajaxJson.setErrMsg(e.getMessage());
                return ajaxJson;
            }

        }

        // The raw column name create_date is used here, while the other list methods order by the
        // property name createDate.
        example1.setOrderByClause("create_date desc");
        PageInfo<TsWorkSignVo> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsWorkSignDao.selectByExample(example1), page1);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    
    /**
     * Pages the current user's leave requests, newest first, with page and rows defaulting to "1"
     * and "15".
     */
    @Override
    public AjaxJson<TsLeaveEntity> findTsLeaveList(TsLeaveVo vo, String page, String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Page page1 = new EuPage();
        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);
        Example example1 = new Example(TsLeaveEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("createBy", userRedis.getId());

        example1.orderBy("createDate").desc();

        PageInfo<TsLeaveEntity> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsLeaveDao.selectByExample(example1), page1);
        // Each leaveType code is replaced in place by its display text from the enum map; a code
        // with no enum entry is left as stored.
        Map<String, Constant.tsleaveType> map = Constant.tsleaveType.getEnumMap();
        if (pageInfo != null && pageInfo.getList() != null && pageInfo.getList().size() > 0) {

            for (TsLeaveEntity tsLeaveVo : pageInfo.getList()) {
                Constant.tsleaveType tsleaveTypeEnum = map.get(tsLeaveVo.getLeaveType());
                if (tsleaveTypeEnum != null) {
                    String desc = tsleaveTypeEnum.getDesc();
                    tsLeaveVo.setLeaveType(desc);
                }
            }
        }
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    
    /**
     * Deletes a leave request only if it belongs to the current user, then removes its approval
     * records.
     */
    @Override
    public AjaxJson deleteTsLeave(TsLeaveVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id缺失");
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Example example1 = new Example(TsLeaveEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("id", vo.getId());
        criteria1.andEqualTo("createBy", userRedis.getId());
        // Zero deleted rows means either no such id or a request owned by someone else; both give
        // the same message and leave the approval records untouched.
        if (tsLeaveDao.deleteByExample(example1) == 0) {
            ajaxJson.setErrMsg("无权删除该记录");
            return ajaxJson;
        }

        // 删除流程
        Example exampleApproval = new Example(TsApprovalRecordEntity.class);
        Example.Criteria criteria1Approval = exampleApproval.createCriteria();
        criteria1Approval.andEqualTo("businessId", vo.getId());
        // Both businessId and businessType are matched so that a travel request with the same
        // numeric id keeps its approval records.
        criteria1Approval.andEqualTo("businessType", Constant.businessType.leave.getValue());
        tsApprovalRecordDao.deleteByExample(exampleApproval);
        return ajaxJson;
    }

    
    /**
     * Files a leave request for the current user. After the field checks, the direct superior is
     * looked up from the user's position. The request is saved with COMMIT status and that
     * superior as approver, and a matching approval record is then written for the superior to act
     * on.
     */
    @Override
    public AjaxJson addTsLeave(TsLeaveVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getLeaveType())) {
            ajaxJson.setErrMsg("请假类型必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getBeginTime())) {
            ajaxJson.setErrMsg("开始时间必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getEndTime())) {
            ajaxJson.setErrMsg("结束时间必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getLeaveReason())) {
            ajaxJson.setErrMsg("请假原因必传");
            return ajaxJson;
        }
        AjaxJson<TmUserVo> userVoAjaxJson = mdmApiFeign.findUpPositionUser(userRedis.getPosId());
        if (userVoAjaxJson != null && userVoAjaxJson.getObj() != null) {
            // When the superior lookup returns the user themselves, there is treated as being no
            // direct superior, and submission is refused.
            if (StringUtil.equals(userVoAjaxJson.getObj().getUsername(), userRedis.getUsername())) {
                ajaxJson.setErrMsg("没有直接上级无法提交审批");
                return ajaxJson;
            }
        } else {
            ajaxJson.setErrMsg("获取上级用户失败");
            return ajaxJson;
        }

        TsLeaveEntity tsLeaveEntity = new TsLeaveEntity();
        BeanUtils.copyProperties(vo, tsLeaveEntity);
        tsLeaveEntity.setBpmStatus(Constant.leaveBpmStatus.COMMIT.getValue());
        tsLeaveEntity.setApprovelUserBy(userVoAjaxJson.getObj().getUsername());
        tsLeaveEntity.setApprovelUserName(userVoAjaxJson.getObj().getFullname());
        // The leave must be inserted before the approval record, since the record's businessId is
        // read from this entity.
        tsLeaveDao.insertSelective(tsLeaveEntity);

        // 保存审批流转信息 审批表
        TsApprovalRecordEntity tsApprovalRecordEntity = new TsApprovalRecordEntity();
        tsApprovalRecordEntity.setBusinessType(Constant.businessType.leave.getValue());
        tsApprovalRecordEntity.setBusinessId(tsLeaveEntity.getId());
        tsApprovalRecordEntity.setApprovalUserBy(userVoAjaxJson.getObj().getUsername());
        tsApprovalRecordEntity.setApprovalUserName(userVoAjaxJson.getObj().getFullname());
        // Both the request and its approval record start in COMMIT, the status findTsApprovalList
        // treats as pending.
        tsApprovalRecordEntity.setBpmStatus(Constant.leaveBpmStatus.COMMIT.getValue());
        tsApprovalRecordDao.insertSelective(tsApprovalRecordEntity);

        return ajaxJson;
    }

    
    /**
     * Returns one leave request with its type code translated to display text and the approval
     * comment taken from the first matching approval record, if any. There is no ownership check
     * on the id.
     */
    @Override
    public AjaxJson<TsLeaveVo> findTsLeaveInfo(TsLeaveVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id不能为空");
            return ajaxJson;
        }
        TsLeaveEntity leaveEntity = tsLeaveDao.selectByPrimaryKey(vo.getId());

        Example example1 = new Example(TsApprovalRecordEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("businessId", leaveEntity.getId() + "");
        criteria1.andEqualTo("businessType", Constant.businessType.leave.getValue());
        List<TsApprovalRecordEntity> entities = tsApprovalRecordDao.selectByExample(example1);
        TsLeaveVo tsLeaveVo = new TsLeaveVo();
        BeanUtils.copyProperties(leaveEntity, tsLeaveVo);
        tsLeaveVo.setId(leaveEntity.getId() + "");

        Map<String, Constant.tsleaveType> map = Constant.tsleaveType.getEnumMap();
        Constant.tsleaveType tsleaveTypeEnum = map.get(tsLeaveVo.getLeaveType());
        if (tsleaveTypeEnum != null) {
            String desc = tsleaveTypeEnum.getDesc();
            tsLeaveVo.setLeaveType(desc);
        }
        // Only the first approval record's content is used; the creation flows write one record
        // per request.
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
            tsLeaveVo.setApprovalContent(entities.get(0).getApprovalContent());
        }
        ajaxJson.setObj(tsLeaveVo);
        return ajaxJson;
    }

    
    /**
     * Pages the current user's travel requests, newest first, with the same page and rows defaults
     * as the other lists; no code-to-text translation is applied.
     */
    @Override
    public AjaxJson<TsTravelVo> findTsTravelList(TsTravelVo vo, String page, String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Page page1 = new EuPage();
        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);
        Example example1 = new Example(TsTravelEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("createBy", userRedis.getId());
        example1.orderBy("createDate").desc();

        PageInfo<TsTravelVo> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsTravelDao.selectByExample(example1), page1);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    
    /**
     * Files a travel request. It mirrors addTsLeave: field checks, then the direct-superior lookup
     * with the same self-as-superior refusal. The request is saved with COMMIT status, followed by
     * an approval record of business type travel.
     */
    @Override
    public AjaxJson addTsTravel(TsTravelVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getBeginTime()) || StringUtil.isEmpty(vo.getEndTime())) {
            ajaxJson.setErrMsg("开始时间和结束时间必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getTravelObjective())) {
            ajaxJson.setErrMsg("出差目的必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getAddress())) {
            ajaxJson.setErrMsg("出差地址必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getIsStay())) {
            ajaxJson.setErrMsg("是否住宿必选");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getGpsAddress())) {
            ajaxJson.setErrMsg("定位地址必填");
            return ajaxJson;
        }
        // Latitude is checked as an empty string while longitude is only checked for null, so the
        // two coordinates are validated differently.
        if (StringUtil.isEmpty(vo.getLat())) {
            ajaxJson.setErrMsg("纬度必传");
            return ajaxJson;
        }
        if (vo.getLng() == null) {
            ajaxJson.setErrMsg("经度必传");
            return ajaxJson;
        }
        AjaxJson<TmUserVo> userVoAjaxJson = mdmApiFeign.findUpPositionUser(userRedis.getPosId());
        if (userVoAjaxJson != null && userVoAjaxJson.getObj() != null) {
            if (StringUtil.equals(userVoAjaxJson.getObj().getUsername(), userRedis.getUsername())) {
                ajaxJson.setErrMsg("没有直接上级无法提交审批");
                return ajaxJson;
            }
        } else {
            ajaxJson.setErrMsg("获取上级用户失败");
            return ajaxJson;
        }
        // The entity holds a travel request despite the variable name.
        TsTravelEntity tsLeaveEntity = new TsTravelEntity();
        BeanUtils.copyProperties(vo, tsLeaveEntity);
        tsLeaveEntity.setBpmStatus(Constant.leaveBpmStatus.COMMIT.getValue());
        tsLeaveEntity.setApprovelUserBy(userVoAjaxJson.getObj().getUsername());
        tsLeaveEntity.setApprovelUserName(userVoAjaxJson.getObj().getFullname());
        tsTravelDao.insertSelective(tsLeaveEntity);

        // 保存审批流转信息 审批表
        TsApprovalRecordEntity tsApprovalRecordEntity = new TsApprovalRecordEntity();
        tsApprovalRecordEntity.setBusinessType(Constant.businessType.travel.getValue());
        // The approval record's businessId is read from the travel entity, so the insert above
        // must come first.
        tsApprovalRecordEntity.setBusinessId(tsLeaveEntity.getId());
        tsApprovalRecordEntity.setApprovalUserBy(userVoAjaxJson.getObj().getUsername());
        tsApprovalRecordEntity.setApprovalUserName(userVoAjaxJson.getObj().getFullname());
        tsApprovalRecordEntity.setBpmStatus(Constant.leaveBpmStatus.COMMIT.getValue());
        tsApprovalRecordDao.insertSelective(tsApprovalRecordEntity);
        return ajaxJson;
    }

    
    /**
     * Returns one travel request with the comment from its first travel-type approval record, if
     * any; there is no ownership check on the id.
     */
    @Override
    public AjaxJson<TsTravelVo> findTsTravelInfo(TsTravelVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id不能为空");
            return ajaxJson;
        }
        TsTravelEntity tsTravelEntity = tsTravelDao.selectByPrimaryKey(vo.getId());

        Example example1 = new Example(TsApprovalRecordEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("businessId", tsTravelEntity.getId() + "");
        criteria1.andEqualTo("businessType", Constant.businessType.travel.getValue());
        List<TsApprovalRecordEntity> entities = tsApprovalRecordDao.selectByExample(example1);
        TsTravelVo tsTravelVo = new TsTravelVo();
        BeanUtils.copyProperties(tsTravelEntity, tsTravelVo);
        tsTravelVo.setId(tsTravelEntity.getId() + "");
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
            tsTravelVo.setApprovalContent(entities.get(0).getApprovalContent());
        }
        ajaxJson.setObj(tsTravelVo);
        return ajaxJson;
    }

    
    /**
     * Pages approval records assigned to the current user by username. bpmStatus "1" lists decided
     * records (PASS or REJECT); any other non-empty value lists pending COMMIT records.
     */
    @Override
    public AjaxJson<TsApprovalRecordVo> findTsApprovalList(TsApprovalRecordVo vo, String page, String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getBpmStatus())) {
            ajaxJson.setErrMsg("请传入审批状态查询");
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Page page1 = new EuPage();
        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);
        Example example1 = new Example(TsApprovalRecordEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();

        // Records are matched by approver username, the same field addTsLeave and addTsTravel fill
        // from the superior's username.
        criteria1.andEqualTo("approvalUserBy", userRedis.getUsername());
        if (StringUtil.equals("1", vo.getBpmStatus())) {
            criteria1.andIn("bpmStatus", Arrays.asList(Constant.leaveBpmStatus.PASS.getValue(),
                    Constant.leaveBpmStatus.REJECT.getValue()));
        } else {
            criteria1.andEqualTo("bpmStatus", Constant.leaveBpmStatus.COMMIT.getValue());
        }

        example1.orderBy("createDate").desc();

        PageInfo<TsApprovalRecordVo> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsApprovalRecordDao.selectByExample(example1), page1);
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    
    /**
     * Applies an approver's decision. The approval record must exist and name the current user as
     * approver. Its status, comment and approval time are then updated, and the same status is
     * copied onto the leave or travel request the record points to.
     */
    @Override
    public AjaxJson commitTsApproval(TsApprovalRecordVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getBpmStatus())) {
            ajaxJson.setErrMsg("审批状态必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getApprovalContent())) {
            ajaxJson.setErrMsg("审批意见必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getBusinessId())) {
            ajaxJson.setErrMsg("业务id必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getBusinessType())) {
            ajaxJson.setErrMsg("审批业务类型必传");
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        TsApprovalRecordEntity tsApprovalRecordEntity =
            tsApprovalRecordDao.selectByPrimaryKey(vo.getId());
        // A missing record and one assigned to another approver give the same refusal, so callers
        // cannot tell them apart.
        if (tsApprovalRecordEntity == null
            || !StringUtil.equals(tsApprovalRecordEntity.getApprovalUserBy(), userRedis.getUsername())) {
            ajaxJson.setErrMsg("无权审批该记录");
            return ajaxJson;
        }
        tsApprovalRecordEntity.setBpmStatus(vo.getBpmStatus());
        tsApprovalRecordEntity.setApprovalContent(vo.getApprovalContent());
        tsApprovalRecordEntity.setApprovalTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The selective update writes only non-null fields, so columns not set on the loaded
        // entity stay as they are.
        tsApprovalRecordDao.updateByPrimaryKeySelective(tsApprovalRecordEntity);

        // The request approved is the one the approval record names.
        if (StringUtil.equals(tsApprovalRecordEntity.getBusinessType(), Constant.businessType.leave.getValue())) {
            // 请假
            TsLeaveEntity tsLeaveEntity = tsLeaveDao.selectByPrimaryKey(tsApprovalRecordEntity.getBusinessId());
            if (tsLeaveEntity != null) {
                // The request's status is set to exactly the status sent by the approver; a
                // missing request is skipped without error, leaving only the approval record
                // changed.
                tsLeaveEntity.setBpmStatus(vo.getBpmStatus());
                tsLeaveDao.updateByPrimaryKeySelective(tsLeaveEntity);
            }
        } else if (StringUtil.equals(tsApprovalRecordEntity.getBusinessType(), Constant.businessType.travel.getValue())) {
            // 出差
            TsTravelEntity tsTravelEntity = tsTravelDao.selectByPrimaryKey(tsApprovalRecordEntity.getBusinessId());
            if (tsTravelEntity != null) {
                tsTravelEntity.setBpmStatus(vo.getBpmStatus());
                tsTravelDao.updateByPrimaryKeySelective(tsTravelEntity);
            }
        }

        return ajaxJson;
    }

    
    /**
     * Deletes a travel request owned by the current user and its travel-type approval records; it
     * takes a TsLeaveVo but reads only the id from it.
     */
    @Override
    public AjaxJson deleteTsTravel(TsLeaveVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id缺失");
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        Example example1 = new Example(TsTravelEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("id", vo.getId());
        criteria1.andEqualTo("createBy", userRedis.getId());
        // As with leave, zero deleted rows covers both an unknown id and another user's request,
        // and the approval records are then left in place.
        if (tsTravelDao.deleteByExample(example1) == 0) {
            ajaxJson.setErrMsg("无权删除该记录");
            return ajaxJson;
        }
        // 删除流程
        Example exampleApproval = new Example(TsApprovalRecordEntity.class);
        Example.Criteria criteria1Approval = exampleApproval.createCriteria();
        criteria1Approval.andEqualTo("businessId", vo.getId());
        criteria1Approval.andEqualTo("businessType", Constant.businessType.travel.getValue());
        tsApprovalRecordDao.deleteByExample(exampleApproval);
        return ajaxJson;
    }

    
    /**
     * Returns one sign-in with its photos, found by businessId and imgType kq as written by sign.
     * There is no ownership check on the id.
     */
    @Override
    public AjaxJson<TsWorkSignVo> getSignInfoById(String id) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(id)) {
            ajaxJson.setErrMsg("id必传");
            return ajaxJson;
        }
        TsWorkSignEntity tsWorkSignEntity = tsWorkSignDao.selectByPrimaryKey(id);
        TsWorkSignVo vo = new TsWorkSignVo();
        BeanUtils.copyProperties(tsWorkSignEntity, vo);
        // The numeric id is stringified by hand, and the photo query below uses that string form.
        vo.setId(tsWorkSignEntity.getId() + "");
        Example picExample = new Example(TsPictureEntity.class);
        Example.Criteria criteria1Approval = picExample.createCriteria();
        criteria1Approval.andEqualTo("businessId", vo.getId());
        criteria1Approval.andEqualTo("imgType", Constant.imgType.kq.getValue());
        List<TsPictureEntity> pictureEntities = tsPictureDao.selectByExample(picExample);
        vo.setImgList(pictureEntities);
        ajaxJson.setObj(vo);
        return ajaxJson;
    }

    
    /**
     * Pages the sign-in report using the DAO's selectReportList query, with the vo as its filter.
     */
    @Override
    public PageInfo<TsWorkSignEntity> findWorkSignReportList(TsWorkSignVo vo, Page page) {
        PageInfo<TsWorkSignEntity> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsWorkSignDao.selectReportList(vo), page);
        return pageInfo;
    }

    
    /**
     * Pages the leave report using the DAO's findLeaveReportList query; leave types are returned
     * as stored codes, without the translation the user-facing list applies.
     */
    @Override
    public PageInfo<TsLeaveEntity> findLeaveReportList(TsLeaveVo vo, Page page) {
        PageInfo<TsLeaveEntity> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsLeaveDao.findLeaveReportList(vo), page);
        return pageInfo;
    }

    
    /**
     * Pages the travel report using the DAO's findTravelReportList query, with the vo as its
     * filter.
     */
    @Override
    public PageInfo<TsTravelEntity> findTravelReportList(TsTravelVo vo, Page page) {
        PageInfo<TsTravelEntity> pageInfo =
            PageAutoHelperUtil.generatePage(() -> tsTravelDao.findTravelReportList(vo), page);
        return pageInfo;
    }
}
