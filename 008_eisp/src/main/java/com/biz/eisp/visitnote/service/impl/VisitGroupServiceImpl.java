/*
 * Manages visit route groups and the client links that belong to them, through two tk.mybatis
 * DAOs: one for groups and one for group-to-client relation rows. Groups are created either with
 * their clients from a JSON list (saveGroupAndDetail) or alone (saveOrUpdateVisitGroup), and
 * clients can be added later with addVisitClient. Both creation paths use groupCount to reject a
 * duplicate name and to derive the next groupOrder. Status codes are written as literal strings,
 * and the list queries and startVisitGroup use the same "009" code. Deletes are physical and
 * remove a group's relation rows along with the group.
 */
package com.biz.eisp.visitnote.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.visitnote.dao.VisitClientRelDao;
import com.biz.eisp.visitnote.dao.VisitGroupDao;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;
import com.biz.eisp.visitnote.service.VisitGroupServiceI;
import com.biz.eisp.visitnote.template.TsVisitGroupEntityToVo;
import com.biz.eisp.visitnote.template.TsVisitGroupVoToEntity;
import com.biz.eisp.visitnote.vo.VisitGroupVo;
import com.biz.eisp.visitnote.vo.VisitclientRelVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Component
@Transactional
public class VisitGroupServiceImpl extends BaseServiceImpl<VisitGroupEntity> implements VisitGroupServiceI {

    /**
     * DAO for the group table; it also backs the duplicate and order counts in groupCount.
     */
    @Autowired
    private VisitGroupDao visitGroupDao;
    /**
     * DAO for the relation rows that tie a client to a group through groupId.
     */
    @Autowired
    private VisitClientRelDao visitClientRelDao;

    /**
     * Returns a status message string rather than throwing, so callers must inspect the text to
     * know whether the group was saved.
     */
    @Override
    public String saveGroupAndDetail(VisitGroupEntity groupEntity) {
        String message = "线路组添加成功";
        String userId = groupEntity.getUserId();
        // userId and posId are both required, since the duplicate check and the order number are
        // scoped by them; both failures return the same message.
        if (StringUtil.isEmpty(userId)) {
            message = "请选择对应用户";
            return message;
        }
        if (StringUtil.isEmpty(groupEntity.getPosId())) {
            message = "请选择对应用户";
            return message;
        }
        // A duplicate is a group with the same name, user and position that has the NEW status;
        // groups in other statuses do not block a new one.
        long groupCount = this.groupCount(groupEntity.getGroupName(), ConstantEnum.StatusEnum.NEW.getValue(),
                userId, groupEntity.getPosId());
        if (groupCount == 0) {
            // Blank name and user drop those conditions, so this counts every NEW group of the
            // position; if the position already has 3, the new group gets groupOrder 4.
            long maxCount = this.groupCount("", ConstantEnum.StatusEnum.NEW.getValue(), "",
                    groupEntity.getPosId());
            groupEntity.setGroupOrder(Integer.parseInt(String.valueOf(maxCount + 1)));
            groupEntity.setStatus(ConstantEnum.StatusEnum.NEW.getValue());
            // The relation rows below read groupEntity.getId(), so this insert must leave the
            // generated id on the entity; if it stays null, Objects.toString passes null as the
            // groupId.
            visitGroupDao.insertSelective(groupEntity);
            // 保存网点信息
            if (StringUtil.isNotEmpty(groupEntity.getClientJson())) {
                // clientJson must be a JSON array whose objects map onto VisitclientRelEntity
                // fields; a malformed string makes fastjson throw and the transaction rolls back
                // the group insert.
                List<VisitclientRelEntity> visitclientRels = JSON.parseArray(groupEntity.getClientJson(), VisitclientRelEntity.class);
                for (VisitclientRelEntity visitclientRelEntity : visitclientRels) {
                    // 查询重复数据
                    Example example = new Example(VisitclientRelEntity.class);
                    Example.Criteria criteria = example.createCriteria();
                    criteria.andEqualTo("clientId", visitclientRelEntity.getClientId());
                    criteria.andEqualTo("groupId", groupEntity.getId());
                    criteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
                    // Skips a client already linked to this group with NEW status, so the same
                    // clientId listed twice in the JSON is inserted once.
                    long count = visitClientRelDao.selectCountByExample(example);
                    if (count == 0) {
                        // The parsed object itself is changed and inserted, not a copy, so any
                        // fields the JSON supplied are kept.
                        VisitclientRelEntity entity = visitclientRelEntity;
                        entity.setGroupId(Objects.toString(groupEntity.getId(), null));
                        entity.setStatus(ConstantEnum.StatusEnum.NEW.getValue());
                        visitClientRelDao.insertSelective(entity);
                    }
                }
            }
        } else {
            message = "该线路组已经存在";
        }
        return message;
    }

    /**
     * Builds an equality filter from only the non-blank arguments and counts matching groups;
     * passing "" removes a condition, which is how callers widen it to a whole position.
     */
    private int groupCount(String groupName, String status, String userId, String posId) {
        Example example = new Example(VisitGroupEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isNotBlank(groupName)) {
            criteria.andEqualTo("groupName", groupName);
        }
        if (StringUtils.isNotBlank(status)) {
            criteria.andEqualTo("status", status);
        }
        if (StringUtils.isNotBlank(userId)) {
            criteria.andEqualTo("userId", userId);
        }
        if (StringUtils.isNotBlank(posId)) {
            criteria.andEqualTo("posId", posId);
        }
        return visitGroupDao.selectCountByExample(example);
    }

    /**
     * Every filter is optional and blank values are ignored; the name fields match as substrings
     * by wrapping the value in %, while the ids and status match exactly.
     */
    @Override
    public PageInfo<VisitGroupEntity> findVisitGroupPage(VisitGroupEntity entity, Page page) {
        Example example = new Example(VisitGroupEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtils.isNotBlank(entity.getUserId())) {
            criteria.andEqualTo("userId", entity.getUserId());
        }
        if (StringUtils.isNotBlank(entity.getFullName())) {
            criteria.andLike("fullName", "%" + entity.getFullName() + "%");
        }
        if (StringUtils.isNotBlank(entity.getPosId())) {
            criteria.andEqualTo("posId", entity.getPosId());
        }
        if (StringUtils.isNotBlank(entity.getPosName())) {
            criteria.andLike("posName", "%" + entity.getPosName() + "%");
        }
        if (StringUtils.isNotBlank(entity.getOrgId())) {
            criteria.andEqualTo("orgId", entity.getOrgId());
        }
        if (StringUtils.isNotBlank(entity.getOrgName())) {
            criteria.andLike("orgName", "%" + entity.getOrgName() + "%");
        }
        if (StringUtils.isNotBlank(entity.getGroupName())) {
            criteria.andLike("groupName", "%" + entity.getGroupName() + "%");
        }
        if (StringUtils.isNotBlank(entity.getStatus())) {
            criteria.andEqualTo("status", entity.getStatus());
        }
        // Results are ordered by groupOrder ascending, the number assigned when a group is
        // created.
        example.orderBy("groupOrder").asc();
        // The query is handed over as a lambda so the page helper runs it itself under the paging
        // settings in page.
        return PageAutoHelperUtil.generatePage(() -> visitGroupDao.selectByExample(example), page);
    }

    /**
     * Returns null for a blank id; otherwise converts the group to a VO and attaches every
     * relation row with that groupId, whatever its status.
     */
    @Override
    public VisitGroupVo getVisitGroupById(String id) {
        VisitGroupVo visitGroupVo = null;
        if (StringUtil.isNotBlank(id)) {
            VisitGroupEntity visitGroupEntity = (VisitGroupEntity) visitGroupDao.selectByPrimaryKey(id);
            visitGroupVo = new TsVisitGroupEntityToVo().apply(visitGroupEntity);
            Example example = new Example(VisitclientRelEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("groupId", id);
            List<VisitclientRelEntity> visitclients = visitClientRelDao.selectByExample(example);
            visitGroupVo.setVisitclients(visitclients);
        }
        return visitGroupVo;
    }

    /**
     * A non-empty VO id means update, and an empty one means insert; the VO is converted by
     * TsVisitGroupVoToEntity, which is given the group DAO.
     */
    @Override
    public AjaxJson saveOrUpdateVisitGroup(VisitGroupVo visitGroupVo) {
        AjaxJson json = new AjaxJson();
        json.setSuccessMsg("保存成功");
        UserRedis userRedis = UserUtils.getUser();
        // One timestamp string is used for all create and update fields in this call, so on insert
        // the two stamps are equal.
        String dateStr = DateUtils.datetimeFormat.format(new Date());
        VisitGroupEntity entity = new TsVisitGroupVoToEntity(visitGroupDao).apply(visitGroupVo);
        if (StringUtil.isNotEmpty(visitGroupVo.getId())) {
            // Updating sets the status to "009", the code startVisitGroup writes, whatever status
            // the group had before.
            entity.setStatus("009");
            entity.setUpdateDate(dateStr);
            entity.setUpdateBy(userRedis.getUsername());
            entity.setUpdateName(userRedis.getRealname());

            // updateByPrimaryKey writes every column of the entity, so fields the converter leaves
            // null are stored as null.
            visitGroupDao.updateByPrimaryKey(entity);
        } else {
            // The same duplicate rule as saveGroupAndDetail, scoped by name, user and position
            // among NEW groups; a hit returns an error result and nothing is written.
            long groupCount = this.groupCount(visitGroupVo.getGroupName(), ConstantEnum.StatusEnum.NEW.getValue(),
                    visitGroupVo.getUserId(), visitGroupVo.getPosId());
            if (groupCount > 0) {
                json.setErrMsg("该线路组已经存在");
                return json;
            }
            // Next order for the position, as in saveGroupAndDetail: with 2 NEW groups already
            // present, groupOrder becomes 3.
            long maxCount = this.groupCount("", ConstantEnum.StatusEnum.NEW.getValue(),
                    "", visitGroupVo.getPosId());
            entity.setGroupOrder(Integer.parseInt(String.valueOf(maxCount + 1)));
            entity.setStatus("009");
            // Position code and name come from the logged-in user in the session, not from the VO.
            entity.setPositionCode(userRedis.getPosCode());
            entity.setPositionName(userRedis.getPosName());
            entity.setCreateDate(dateStr);
            entity.setCreateBy(userRedis.getUsername());
            entity.setCreateName(userRedis.getRealname());
            entity.setUpdateDate(dateStr);
            entity.setUpdateBy(userRedis.getUsername());
            entity.setUpdateName(userRedis.getRealname());
            visitGroupDao.insertSelective(entity);
        }
        return json;
    }

    /**
     * ids is a comma-separated list of group keys; ids with no row are skipped and groups already
     * at "009" are not rewritten.
     */
    @Override
    public AjaxJson startVisitGroup(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("启用成功");
        String[] idsArr = ids.split(",");
        for (String id : idsArr) {
            VisitGroupEntity entity = (VisitGroupEntity) visitGroupDao.selectByPrimaryKey(id);
            if (null != entity && !"009".equals(entity.getStatus())) {
                entity.setStatus("009");
                visitGroupDao.updateByPrimaryKey(entity);
            }
        }
        return ajaxJson;
    }

    /**
     * Mirrors startVisitGroup with status "003"; missing ids and groups already at "003" are left
     * alone.
     */
    @Override
    public AjaxJson stopVisitGroup(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("停用成功");
        String[] idsArr = ids.split(",");
        for (String id : idsArr) {
            VisitGroupEntity entity = (VisitGroupEntity) visitGroupDao.selectByPrimaryKey(id);
            if (null != entity && !"003".equals(entity.getStatus())) {
                entity.setStatus("003");
                visitGroupDao.updateByPrimaryKey(entity);
            }
        }
        return ajaxJson;
    }

    /**
     * groupId is always part of the filter, so only one group's clients are paged; name and code
     * match as substrings, and type matches exactly.
     */
    @Override
    public PageInfo<VisitclientRelEntity> findVisitClientPage(VisitclientRelEntity entity, Page page) {
        Example example = new Example(VisitclientRelEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("groupId", entity.getGroupId());
        if (StringUtils.isNotBlank(entity.getClientName())) {
            criteria.andLike("clientName", "%" + entity.getClientName() + "%");
        }
        if (StringUtils.isNotBlank(entity.getClientType())) {
            criteria.andEqualTo("clientType", entity.getClientType());
        }
        if (StringUtils.isNotBlank(entity.getClientCode())) {
            criteria.andLike("clientCode", "%" + entity.getClientCode() + "%");
        }
        return PageAutoHelperUtil.generatePage(() -> visitClientRelDao.selectByExample(example), page);
    }

    /**
     * Same filter as findVisitClientPage, but returns every match without paging.
     */
    @Override
    public List<VisitclientRelEntity> findVisitClientList(VisitclientRelEntity entity) {
        Example example = new Example(VisitclientRelEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("groupId", entity.getGroupId());
        if (StringUtils.isNotBlank(entity.getClientName())) {
            criteria.andLike("clientName", "%" + entity.getClientName() + "%");
        }
        if (StringUtils.isNotBlank(entity.getClientType())) {
            criteria.andEqualTo("clientType", entity.getClientType());
        }
        if (StringUtils.isNotBlank(entity.getClientCode())) {
            criteria.andLike("clientCode", "%" + entity.getClientCode() + "%");
        }
        return visitClientRelDao.selectByExample(example);
    }

    /**
     * Each comma-separated id deletes the group row and then every relation row pointing at it,
     * regardless of status.
     */
    @Override
    public AjaxJson deleteVisitGroup(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("删除成功");
        String[] idsArr = ids.split(",");
        for (String id : idsArr) {
            visitGroupDao.deleteByPrimaryKey(id);
            Example example = new Example(VisitclientRelEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("groupId", id);
            visitClientRelDao.deleteByExample(example);
        }
        return ajaxJson;
    }

    /**
     * The group id and a non-empty client JSON array are both required; each parsed row is given
     * status "009" and this groupId, then all are inserted in one batch.
     */
    @Override
    public AjaxJson addVisitClient(VisitclientRelVo visitclientRelVo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (null != visitclientRelVo && !StringUtil.isEmpty(visitclientRelVo.getGroupId())) {
            if (StringUtil.isEmpty(visitclientRelVo.getClientJson())) {
                ajaxJson.setErrMsg("请选择对应的网点。");
                return ajaxJson;
            }
            List<VisitclientRelEntity> visitclientRels = JSON.parseArray(visitclientRelVo.getClientJson(), VisitclientRelEntity.class);
            for (VisitclientRelEntity entity : visitclientRels){
                entity.setStatus("009");
                entity.setGroupId(visitclientRelVo.getGroupId());
            }
            // insertList does no existing-row check, unlike the per-client count in
            // saveGroupAndDetail, so the JSON is inserted as given.
            visitClientRelDao.insertList(visitclientRels);
            // On success the result is returned without setting a message, so it carries the
            // AjaxJson defaults.
            return ajaxJson;
        }
        ajaxJson.setErrMsg("请选择对应的线路组。");
        return ajaxJson;
    }

    /**
     * ids here are primary keys of relation rows, not group ids; each one is removed on its own.
     */
    @Override
    public AjaxJson delVisitClient(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("网点删除成功");
        String[] idsArr = ids.split(",");
        for (String id : idsArr) {
            visitClientRelDao.deleteByPrimaryKey(id);
        }
        return ajaxJson;
    }

    /**
     * Without a userId no query runs and an empty list is returned; otherwise only the user's
     * groups with status "009" come back, ordered by groupOrder.
     */
    @Override
    public List<VisitGroupEntity> findVisitGroupList(String userId, String posId, String orgId, String groupName) {
        List<VisitGroupEntity> visitGroupList = new ArrayList<>();
        if (StringUtil.isNotEmpty(userId)) {
            Example example = new Example(VisitGroupEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("userId", userId);
            criteria.andEqualTo("status", "009");
            if (StringUtils.isNotBlank(posId)) {
                criteria.andEqualTo("posId", posId);
            }
            if (StringUtils.isNotBlank(orgId)) {
                criteria.andEqualTo("orgId", orgId);
            }
            if (StringUtils.isNotBlank(groupName)) {
                criteria.andLike("groupName", "%" + groupName + "%");
            }
            example.orderBy("groupOrder").asc();
            visitGroupList = visitGroupDao.selectByExample(example);
        }
        return visitGroupList;
    }

    /**
     * An empty groupId yields an empty list; otherwise only relation rows with status "009" are
     * returned, unlike getVisitGroupById, which returns all of them.
     */
    @Override
    public List<VisitclientRelEntity> findVisitclientRelListByGroupId(String groupId) {
        List<VisitclientRelEntity> visitclientRelList = new ArrayList<>();
        if (StringUtil.isNotEmpty(groupId)) {
            Example example = new Example(VisitclientRelEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("groupId", groupId);
            criteria.andEqualTo("status", "009");
            visitclientRelList = visitClientRelDao.selectByExample(example);
        }
        return visitclientRelList;
    }
}
