/*
 * Spring transactional service that manages user records and their links to positions. It binds
 * and unbinds positions while keeping one main position per user, saves, deletes, enables and
 * disables users, checks login names for uniqueness, and changes the session user's password. The
 * user list query assembles its SQL in stages: a base query from DynamicConfigUtil or an optional
 * search extension, filters and ordering from appendUserCondition, an optional data-permission
 * clause spliced into the first 1=1, and a second query that merges each user's positions, orgs
 * and superiors into comma-joined fields. Several simple lookups delegate straight to TmUserDao.
 */
package com.biz.eisp.mdm.user.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.utils.Md5EncryptionAndDecryption;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.base.utils.SqlUtil;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.login.service.LoginService;
import com.biz.eisp.login.service.PasswdService;
import com.biz.eisp.mdm.authobj.entity.TmFunAuthEntity;
import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;
import com.biz.eisp.mdm.authobj.util.AuthUtil;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.org.service.TmOrgService;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;
import com.biz.eisp.mdm.user.dao.TmUserDao;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.entity.TmUserPositionEntity;
import com.biz.eisp.mdm.user.service.TmUserExtendService;
import com.biz.eisp.mdm.user.service.TmUserSearchExtendService;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.transformer.TmUserEntityToTmUserVo;
import com.biz.eisp.mdm.user.transformer.TmUserVoToTmUserEntity;
import com.biz.eisp.mdm.user.vo.QueryTmuserVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.biz.eisp.mdm.user.vo.UserInfoEntity;
import com.biz.eisp.mdm.web.pojo.Client;
import com.google.common.collect.Sets;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 *
 * @Description:mdm_user model 接口实现
 */
@Service("tmUserService")
@Transactional
public class TmUserServiceImpl extends BaseServiceImpl implements TmUserService {

    @Autowired
    private TmUserDao tmUserDao;

    /**
     * Optional bean. When it is absent, saveTmUser skips validation and the saveBefore/savePost
     * hooks, and builds the entity with TmUserVoToTmUserEntity.
     */
    @Autowired(required = false)
    private TmUserExtendService tmUserExtendService;

    /**
     * Optional bean. When it is present, findTmUserList takes its SQL from this bean, and
     * appendUserCondition is not applied.
     */
    @Autowired(required = false)
    private TmUserSearchExtendService tmUserSearchExtendService;

    @Autowired
    private LoginService loginService;

    @Autowired
    private TmOrgService tmOrgService;

    /**
     * Optional bean, passed as it stands to TmUserVoToTmUserEntity, so it may be null there.
     */
    @Autowired(required=false)
    private PasswdService passwdService;

    /**
     * Holds the per-user login counters that updatePassSusTimes deletes; that method checks this
     * field for null before using it.
     */
    @Autowired
    private RedisService redisService;
    /**
     * Binds a user to a position. A position may hold at most one user, so an existing link is
     * reported as an error rather than replaced. Blank ids return an error message without
     * touching the database.
     */
    @Override
    public AjaxJson addUserPosition(String positionId, String userId) {
        AjaxJson json = new AjaxJson();
        if (StringUtils.isBlank(positionId) || StringUtils.isBlank(userId)) {
            json.setErrorMsg("参数错误");
            return json;
        }
        String hql = "from TmUserPositionEntity where tmPosition.id=?";
        List<TmUserPositionEntity> entities = this.findByHql(hql, positionId);
        if (entities.size() > 0) {
            json.setErrorMsg("该职位已绑定过用户， 请先解绑。");
            return json;
        }
        TmUserEntity tmUserEntity = this.get(TmUserEntity.class, userId);
        TmPositionEntity tmPositionEntity = this.get(TmPositionEntity.class, positionId);
        TmUserPositionEntity newEntity = new TmUserPositionEntity();
        newEntity.setTmUser(tmUserEntity);
        newEntity.setTmPosition(tmPositionEntity);
        // Start is now minus one day; for example, a link made on the 10th starts on the 9th at
        // the current time of day.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        startCalendar.add(Calendar.DATE, -1);
        Calendar endCalendar = Calendar.getInstance();
        // Calendar months are zero-based and lenient, so month 12 rolls over to January of year
        // 9999; the milliseconds keep their current value.
        endCalendar.set(9998, 12, 1, 1, 1, 1);
        // Must run before save, because checkIsMain reads the user's existing links and the new
        // link is not yet among them.
        newEntity.setIsMain(checkIsMain(userId));
        newEntity.setStartDate(startCalendar.getTime());
        newEntity.setEndDate(endCalendar.getTime());
        newEntity.setStatus(Globals.ZERO);
        this.save(newEntity);
        return json;
    }

    /**
     * Returns the part-time type if any existing link of the user is already main, else the main
     * type. So the first position a user receives becomes main and later ones become part-time.
     */
    private String checkIsMain(String userId) {
        String hql = "from TmUserPositionEntity where tmUser.id=?";
        List<TmUserPositionEntity> entities = this.findByHql(hql, userId);
        for (TmUserPositionEntity v : entities) {
            if (Globals.Main_Position_Type.equals(v.getIsMain())) {
                return Globals.PartTime_Position_Type;
            }
        }
        return Globals.Main_Position_Type;
    }

    /**
     * Removes every user link of the position, then repairs the main flag of the user taken from
     * the first link. With no links it does nothing and still reports success.
     */
    @Override
    public AjaxJson delUserPosition(String positionId) {
        AjaxJson json = new AjaxJson();
        if (StringUtils.isBlank(positionId)) {
            json.setErrorMsg("参数错误");
            return json;
        }
        String hql = "from TmUserPositionEntity where tmPosition.id=?";
        List<TmUserPositionEntity> entities = this.findByHql(hql, positionId);
        //删除用户与职位关联列表
        if (entities.size() > 0) {
            TmUserEntity tmUserEntity = entities.get(0).getTmUser();
            for (TmUserPositionEntity entity : entities) {
                this.delete(entity);
            }
            // Runs after the deletes so that the reload sees only the remaining links; if the
            // deleted link was the main one, another link is promoted.
            flushPositionMainType(tmUserEntity);
        }
        return json;
    }

    /**
     * 修改主兼职类型， 如果没有主职， 则取第一个修改为主职
     */
    private void flushPositionMainType(TmUserEntity tmUserEntity) {
        String hql = "from TmUserPositionEntity where tmUser.id=?";
        List<TmUserPositionEntity> nowPositions = this.findByHql(hql, tmUserEntity.getId());
        boolean hasMain = false;
        for (TmUserPositionEntity v : nowPositions) {
            if (Globals.Main_Position_Type.equals(v.getIsMain())) {
                hasMain = true;
                break;
            }
        }
        // Promotes the first row the query returns. The HQL has no order by, so which link that is
        // follows the database's row order. With no remaining links nothing changes.
        if (!hasMain && CollectionUtil.listNotEmptyNotSizeZero(nowPositions)) {
            TmUserPositionEntity nowFirst = nowPositions.get(0);
            nowFirst.setIsMain(Globals.Main_Position_Type);
            this.updateEntity(nowFirst);
        }
    }

    @Override
    public List<TmUserVo> getUserByPositionId(TmUserVo tmUserVo, Page page, String positionId) {
        List<TmUserVo> volist = tmUserDao.getUserByPositionId(tmUserVo, page, positionId);
        return volist;
    }

    @Override
    public List<TmUserVo> getUnbindingPositionUsers(TmUserVo tmUserVo, Page page, String positionId) {
        List<TmUserVo> volist = tmUserDao.getUnbindingPositionUsers(tmUserVo, page, positionId);
        return volist;
    }

    /**
     * Builds the user list SQL, optionally narrows it by the caller's data permissions for the
     * clicked function, and runs it through the DAO. It then enriches the rows with position and
     * superior data and removes duplicate superior names.
     */
    @Override
    public List<TmUserVo> findTmUserList(TmUserVo tmUserVo, Page page,String clickFunctionId) {
        String sql = "";
        // With a search extension, its own SQL wins. Only if it returns empty is the
        // dynamic-config query built and passed back to extendSearchSql for additions.
        if (tmUserSearchExtendService != null) {
            sql = tmUserSearchExtendService.buildSearchSql(tmUserVo);
            if (StringUtil.isEmpty(sql)) {
                sql = DynamicConfigUtil.getInstance().buildQuerySql(Globals.TABLE_USER, tmUserVo);
                sql = tmUserSearchExtendService.extendSearchSql(tmUserVo, sql);
            }
        } else {
            sql = DynamicConfigUtil.getInstance().buildQuerySql(Globals.TABLE_USER, tmUserVo);
            // 默认查询人员类型为0的数据
            tmUserVo.setUserType(0);
            sql = appendUserCondition(sql, tmUserVo, Globals.TABLE_USER);
        }

        UserRedis userRedis = UserUtils.getUser();
        String dataBase=  ResourceUtil.getSysConfigProperty("dataBase");
        // Data permission applies only when the configured database equals Globals.MYSQL, a
        // function id was clicked, a user is logged in, and that user is not the admin name.
        // Otherwise the SQL passes through unchanged.
        if(Globals.MYSQL.equals(dataBase)&&StringUtil.isNotBlank(clickFunctionId)&&userRedis!=null&&!Globals.Admin_Name.equals(userRedis.getUsername())){
             List<TmFunAuthEntity> funAuthEntities=this.findBySql(TmFunAuthEntity.class,AuthUtil.sqlvew,Globals.VIEW,clickFunctionId);
             String sqlTemp=AuthUtil.exSql;
             // If the function has no view-permission objects, no restriction is added.
             if(CollectionUtil.listNotEmptyNotSizeZero(funAuthEntities)){
                 List<TmRoleFuncAuthobjEntity> valList=this.findBySql(TmRoleFuncAuthobjEntity.class,AuthUtil.sqlval,clickFunctionId,userRedis.getId(),Globals.VIEW);
                 StringBuffer stringBuffer=new StringBuffer();
                 // The clause ties t.id to aa.user_id. The aliases aa, bb and cc must be defined
                 // by the SQL this clause is spliced into.
                 stringBuffer.append(" t.id = aa.user_id ");
                 boolean isAll=false;
                 if(CollectionUtil.listNotEmptyNotSizeZero(valList)){
                     Map<String,List<TmRoleFuncAuthobjEntity>> auMap=new HashMap<>();
                     // Groups the user's granted values by authorization object; for example, rows
                     // (position,40) and (org,20) give {position:[40], org:[20]}.
                     valList.stream().collect(Collectors.groupingBy(TmRoleFuncAuthobjEntity::getAuthobj,Collectors.toList())).forEach((parentId, list)->auMap.put(parentId,list));
                     stringBuffer.append("  and ( ");
                     boolean flagOr=true;
                     // For position, value 10 is checked first, then 40, then 50. Value 10 adds
                     // 1=1 and sets isAll. Value 40 matches positions whose code_rule starts with
                     // the user's position code rule. Value 50 matches the user's own position id.
                     if(auMap.containsKey("position")){
                         List<TmRoleFuncAuthobjEntity> items= auMap.get("position");
                         Map<String ,TmRoleFuncAuthobjEntity> auValMap=new HashMap<>();
                         // Collectors.toMap throws IllegalStateException if two granted rows for
                         // this object share the same value.
                         auValMap=items.stream().collect(Collectors.toMap(TmRoleFuncAuthobjEntity::getAuthobjValue,item->item));
                         if(auValMap.containsKey("10"))
                         {
                             stringBuffer.append("1=1");
                             isAll=true;
                         }
                         else if (auValMap.containsKey("40"))
                         {
                             stringBuffer.append(" bb.code_rule like '"+userRedis.getPoscoderule()+"%' ");
                         }
                         else if (auValMap.containsKey("50")){
                             stringBuffer.append(" bb.id = '"+userRedis.getPosId()+"' ");
                         }
                     }
                     else
                     {
                         flagOr=false;
                     }
                     // Org values follow the same pattern: 10, then 20 (code_rule prefix of the
                     // user's org), then 30 (the user's org id). An or is inserted only when the
                     // position branch ran, so position and org grants widen access together
                     // instead of narrowing it.
                     if(auMap.containsKey("org"))
                     {
                         if(flagOr)
                         {
                             stringBuffer.append(" or ");
                         }
                         List<TmRoleFuncAuthobjEntity> items= auMap.get("org");
                         Map<String ,TmRoleFuncAuthobjEntity> auValMap=new HashMap<>();
                         auValMap=items.stream().collect(Collectors.toMap(TmRoleFuncAuthobjEntity::getAuthobjValue,item->item));
                         if(auValMap.containsKey("10"))
                         {
                             stringBuffer.append("1=1");
                             isAll=true;
                         }
                         else if(auValMap.containsKey("20"))
                         {
                             stringBuffer.append(" cc.code_rule like '"+userRedis.getOrgcoderule()+"%' ");
                         }
                         else if(auValMap.containsKey("30")){
                             stringBuffer.append(" cc.id = '"+userRedis.getOrgId()+"' ");
                         }
                     }
                     else
                     {
                         flagOr=false;
                     }
                     stringBuffer.append(" ) ");
                 }
                 else
                     stringBuffer.append(" and 1=2");
                 // A grant of 10 on either object skips splicing entirely. Otherwise the 1=1 in
                 // exSql is replaced by the built clause, and that result replaces the first 1=1
                 // in the query. When no values were granted, the clause ends in and 1=2, so no
                 // rows match.
                 if(!isAll){
                     sqlTemp= sqlTemp.replace("1=1",stringBuffer.toString());
                     sql=sql.replaceFirst("1=1",sqlTemp);
                 }

             }
         }

        // The DAO runs the assembled SQL together with the VO and the page.
        List<TmUserVo> volist = tmUserDao.findTmUserList(tmUserVo, page, sql);
        if (!CollectionUtils.isEmpty(volist)) {
            // Writes position, org and superior fields into the listed VOs in place, before the
            // superior names are deduplicated below.
            this.extendUserInfo(volist);
            for (TmUserVo userVo : volist) {
                if(StringUtil.isEmpty(userVo.getParentUserName()))continue;
                if( !userVo.getParentUserName().contains(",") ) continue;

                // A user holding several positions under the same superior gets that name
                // repeated; for example, A,B,A becomes A and B once each. HashSet does not keep
                // the original order, so the joined order can differ from the input.
                String[] userArray = userVo.getParentUserName().split(",");
                Set<String> userSet = Sets.newHashSet(userArray);
                String newParentUser = StringUtil.join(userSet,",");

                userVo.setParentUserName(newParentUser);

            }
        }
        return volist;
    }


    /**
     * Runs one extra query for all listed users and merges the result into each VO. The query
     * walks from the user to each linked position, that position's org, its parent position and
     * the user linked to that parent. It yields one row per user, position and parent-position
     * holder.
     */
    private void extendUserInfo(List<TmUserVo> volist){

        String inSql ="SELECT rup.user_id id,   rup.position_id positionId,   p.position_code positionCode,   p.position_name positionName,   p.position_level positionLevel,   tr.org_name orgName,   tr.id orgId,   prp.position_name parentPositionName,  prp.id parentPositionId,  ppu.fullname parentUserName,  ppu.id parentUserId FROM tm_r_user_position rup   LEFT JOIN tm_position p  ON p.id = rup.position_id  LEFT JOIN tm_org tr  ON p.org_id = tr.id  LEFT JOIN tm_position prp  ON prp.id = p.parent_id  LEFT JOIN tm_r_user_position ptup  ON (ptup.position_id=prp.id  )   LEFT JOIN tm_user pu  ON pu.id  =rup.user_id left join tm_user ppu on ppu.id=ptup.user_id where 1=1 ";
        if(!CollectionUtils.isEmpty(volist)){
            String userIds = volist.stream().filter(item -> StringUtils.isNotBlank(item.getId()))
                    .collect(Collectors.mapping(TmUserVo::getId, Collectors.joining(",")));
            // SqlUtil.setSqlIn appends the IN filter on pu.id for the collected ids; blank ids
            // were filtered out before joining.
            inSql += SqlUtil.setSqlIn(userIds.split(","),"pu.id",true,null);
            // Reuses the list DAO method with an empty VO and no page, so every matching row comes
            // back.
            List<TmUserVo> tempList = tmUserDao.findTmUserList(new TmUserVo(), null, inSql);
            if(!CollectionUtils.isEmpty(tempList)){
                // Rows are grouped by user id. toTmUserVo writes the merged values into each
                // original VO in volist. Users with no rows receive null and stay as they are.
                Map<String, List<TmUserVo>> userMap = tempList.stream().collect(Collectors.groupingBy(TmUserVo::getId));
                volist.stream().map(u-> toTmUserVo(userMap.get(u.getId()),u)).collect(Collectors.toList());
            }
        }

    }
    /**
     * Joins each field across a user's rows with commas and skips blanks; for example, rows with
     * positionName A and B give A,B. positionName and positionNames receive the same value. Null
     * or empty input leaves result untouched.
     */
    private TmUserVo toTmUserVo(List<TmUserVo> users,TmUserVo result ){
        if (CollectionUtil.listNotEmptyNotSizeZero(users)) {
            result.setOrgId(users.stream().filter(item -> StringUtils.isNotBlank(item.getOrgId()))
                    .collect(Collectors.mapping(TmUserVo::getOrgId, Collectors.joining(","))));
            result.setOrgName(users.stream().filter(item -> StringUtils.isNotBlank(item.getOrgName()))
                    .collect(Collectors.mapping(TmUserVo::getOrgName, Collectors.joining(","))));
            result.setPositionId(users.stream().filter(item -> StringUtils.isNotBlank(item.getPositionId()))
                    .collect(Collectors.mapping(TmUserVo::getPositionId, Collectors.joining(","))));
            result.setPositionCode(users.stream().filter(item -> StringUtils.isNotBlank(item.getPositionCode()))
                    .collect(Collectors.mapping(TmUserVo::getPositionCode, Collectors.joining(","))));
            result.setPositionName(users.stream().filter(item -> StringUtils.isNotBlank(item.getPositionName()))
                    .collect(Collectors.mapping(TmUserVo::getPositionName, Collectors.joining(","))));
            result.setPositionNames(users.stream().filter(item -> StringUtils.isNotBlank(item.getPositionName()))
                    .collect(Collectors.mapping(TmUserVo::getPositionName, Collectors.joining(","))));
            result.setPositionLevel(users.stream().filter(item -> StringUtils.isNotBlank(item.getPositionLevel()))
                    .collect(Collectors.mapping(TmUserVo::getPositionLevel, Collectors.joining(","))));
            result.setParentPositionName(users.stream().filter(item -> StringUtils.isNotBlank(item.getParentPositionName()))
                    .collect(Collectors.mapping(TmUserVo::getParentPositionName, Collectors.joining(","))));
            result.setParentPositionId(users.stream().filter(item -> StringUtils.isNotBlank(item.getParentPositionId()))
                    .collect(Collectors.mapping(TmUserVo::getParentPositionId, Collectors.joining(","))));
            result.setParentUserName(users.stream().filter(item -> StringUtils.isNotBlank(item.getParentUserName()))
                    .collect(Collectors.mapping(TmUserVo::getParentUserName, Collectors.joining(","))));
            result.setParentUserId(users.stream().filter(item -> StringUtils.isNotBlank(item.getParentUserId()))
                    .collect(Collectors.mapping(TmUserVo::getParentUserId, Collectors.joining(","))));
        }
        return result;
    }
    /**
     * 人员扩展查询条件及排序
     *
     * @param sql
     * @param userVo
     * @param table
     * @return
     */
    public String appendUserCondition(String sql, TmUserVo userVo, String table) {
        // Collects AND filters from the non-empty VO fields, passing each value through
        // escapeSqlValue. It then hands the base SQL, optional join, ON clause, filters and
        // ordering to appendCustomCondition.
        String sqlWhere = "";
        // 所属组织联查条件
        boolean sqlJoinFlag = false;

        // 根据ID查询
        if (StringUtil.isNotEmpty(userVo.getId())) {
            sqlWhere += " and t.id='" + escapeSqlValue(userVo.getId()) + "'";
        }
        // 所属组织
        if (StringUtil.isNotEmpty(userVo.getOrgId())) {
            // The org, org-name and position-name filters use alias t1, so they set sqlJoinFlag to
            // add the t1 subquery.
            sqlJoinFlag = true;
            // The else branch runs only for a whitespace-only org id, since an empty one never
            // reaches this point. A real id is looked up and matched by code_rule prefix, so users
            // of child orgs match too; the id must resolve to an org.
            if (StringUtil.isNotBlank(userVo.getOrgId())) {
                TmOrgEntity orgEntity = tmOrgService.get(TmOrgEntity.class, userVo.getOrgId());
                sqlWhere += " and t1.code_rule like '" + escapeSqlValue(orgEntity.getCodeRule()) + "%'";
            } else {
                sqlWhere += " and t1.orgId = '" + escapeSqlValue(userVo.getOrgId()) + "'";
            }
        }
        // 根据所属组织名查询
        if (StringUtil.isNotEmpty(userVo.getOrgName())) {
            sqlJoinFlag = true;
            sqlWhere += " and t1.orgName like '%" + escapeSqlValue(userVo.getOrgName()) + "%'";
        }
        // 根据职位名称查询
        if (StringUtil.isNotEmpty(userVo.getPositionName())) {
            sqlJoinFlag = true;
            sqlWhere += " and t1.positionName like '%" + escapeSqlValue(userVo.getPositionName()) + "%'";
        }
        // 根据上级职位查询
        if (StringUtil.isNotEmpty(userVo.getParentPositionName())) {
            sqlWhere += " and t1.parentPositionName like '%" + escapeSqlValue(userVo.getParentPositionName()) + "%'";
        }
        // 根据上级用户查询
        if (StringUtil.isNotEmpty(userVo.getParentUserName())) {
            sqlWhere += " and t1.parentUserName like '%" + escapeSqlValue(userVo.getParentUserName()) + "%'";
        }
        // 根据启用状态查询
        if (StringUtils.isNotBlank(userVo.getEnableStatus())) {
            sqlWhere += " and t.enableStatus = '"+escapeSqlValue(userVo.getEnableStatus())+"'";
        }
        // 查询人员类型为0的人员
        if (userVo.getUserType() != null) {
            // Any non-null userType adds userType = 0; the VO's actual value is not used.
            sqlWhere += " and t.userType = 0";
        }
        String orderSql = "";
        // 排序数据
        if (StringUtil.isNotBlank(userVo.getSort()) && StringUtil.isNotBlank(userVo.getOrder())) {
            // 查询表所对应字段
            KnlDictDataEntity knlDictDataEntity = DictUtil.getDicData(Globals.mdm_table, table + "_");
            // The sort key is mapped through this table's dictionary data to a column expression,
            // so only keys defined there reach order by. If the mapping is missing, orderSql stays
            // empty and no ordering is appended.
            if (knlDictDataEntity != null && StringUtil.isNotBlank(knlDictDataEntity.getDictCode())) {
                // 查询目标表对应字段
                KnlDictDataEntity tagerEntity = DictUtil.getDictByParentIdAndDictCode(knlDictDataEntity.getId(), userVo.getSort());
                if (tagerEntity != null && StringUtil.isNotBlank(tagerEntity.getDictValue())) {
                    String c = tagerEntity.getDictValue();
                    // Direction is normalized: asc in any letter case gives asc, and any other
                    // value gives desc.
                    String direction = "asc".equalsIgnoreCase(userVo.getOrder().trim()) ? "asc" : "desc";
                    orderSql = " order by " + c + " " + direction;
                }
            }
        } else {
            // When sort or order is missing, the most recently updated users come first.
            orderSql = " order by t.updateDate desc ";
        }

        String sqlOn = " t1.user_id = t.id";
        String joinSql = "";
        if (sqlJoinFlag) {
            // The subquery is limited to rows with is_main = 0 and is joined to t through
            // t1.user_id = t.id.
            joinSql = " select a.USER_ID ,c.code_rule,c.id as orgId,c.ORG_NAME as orgName,b.POSITION_NAME as positionName from tm_r_user_position a left join tm_position b on a.POSITION_ID = b.id left join tm_org c on c.id = b.ORG_ID where a.is_main    = 0 ";
        }
        return DynamicConfigUtil.getInstance().appendCustomCondition(sql, joinSql, sqlOn, sqlWhere, orderSql);
    }

    /**
     * Doubles single quotes so a value stays inside its quoted literal; for example, a'b becomes
     * a''b. On the MySQL setting, backslashes are doubled as well, since MySQL treats backslash as
     * an escape in string literals by default. Null passes through as null.
     */
    private String escapeSqlValue(String value) {
        if (value == null) {
            return null;
        }
        String escaped = value.replace("'", "''");
        if (Globals.MYSQL.equals(ResourceUtil.getSysConfigProperty("dataBase"))) {
            escaped = escaped.replace("\\", "\\\\");
        }
        return escaped;
    }

    /**
     * Returns null for a blank id, throws BusinessException when no user has the id, and otherwise
     * maps the entity through TmUserEntityToTmUserVo.
     */
    @Override
    public TmUserVo getTmUserVo(String id) {
        TmUserVo vo = null;
        if (StringUtils.isBlank(id)) {
            return vo;
        } else {
            TmUserEntity tmUserEntity = this.get(TmUserEntity.class, id);
            if (tmUserEntity == null) {
                throw new BusinessException("找不到职位Entity实体:" + id);
            }
            vo = new TmUserEntityToTmUserVo(this).apply(tmUserEntity);
        }
        return vo;
    }

    /**
     * Saves a user in a fixed order. First come validation and the first saveBefore hook, then
     * entity conversion when the hook supplied none. Next come the second saveBefore hook,
     * clearing of login error state, saveOrUpdate and savePost. Last, user-position rows with no
     * user are removed.
     */
    @Override
    public void saveTmUser(TmUserVo tmUserVo, Page page) {
        TmUserEntity tmUserEntity = null;
        String userId="";
        // StringUtil.isNotEmpty serves here as the null check on the optional extension.
        if (StringUtil.isNotEmpty(tmUserExtendService)) {
            // 数据校验
            try {
                tmUserExtendService.validate(tmUserVo, page);
            } catch (Exception e) {
                // A validation failure of any exception type is rethrown as BusinessException
                // carrying the original message.
                throw new BusinessException("数据校验失败:" + e.getMessage());
            }
            tmUserEntity = tmUserExtendService.saveBefore(tmUserVo, page);
        }
        // 保存主表前的扩展处理
        if (tmUserEntity == null) {
            TmUserVoToTmUserEntity tmUserVoToTmUserEntity = new TmUserVoToTmUserEntity(this,passwdService);
            tmUserEntity = tmUserVoToTmUserEntity.apply(tmUserVo);
            // userId is set only when the transformer built the entity; when the extension
            // supplied it, the log call below receives an empty string.
            userId=tmUserEntity.getId();
        }
        if (StringUtil.isNotEmpty(tmUserExtendService)) {
            tmUserEntity = tmUserExtendService.saveBefore(tmUserEntity, tmUserVo, page);
        }
        //清除登录错误次数
        if(StringUtil.isNotEmpty(tmUserEntity.getUserName())){
            // Clearing runs before the save and only when a user name is set.
            updatePassSusTimes(tmUserEntity.getUserName());
        }
        // 保存主表信息
        saveOrUpdate(tmUserEntity);

        // 提前把数据保存到数据库再处理后续逻辑
        if (StringUtil.isNotEmpty(tmUserExtendService)) {
            tmUserEntity = tmUserExtendService.savePost(tmUserEntity, tmUserVo, page);
        }
        //清除垃圾数据（user_id为空的用户职位关联）
        String hql = "FROM TmUserPositionEntity where tmUser.id is null";
        // Each user-position row whose user is null is first passed to addLogAndRemoveInvalidInfo
        // with userId. All such rows are then deleted by a direct SQL statement.
        List<TmUserPositionEntity> list = this.findByHql(hql);
        for (TmUserPositionEntity userPosition : list){
            String userPostId=userPosition.getId();
            super.addLogAndRemoveInvalidInfo(userPostId,userPosition,userId,null);
        }
        this.executeSql("DELETE FROM TM_R_USER_POSITION WHERE USER_ID IS NULL");
    }

    /**
     * Clears a user's login failure state. The Redis key MDM_LOGIN_COUNT_ plus the user name is
     * deleted. LOGIN_ERR_TIMES is set to null only if a user with that name has enableStatus 009.
     */
    public void updatePassSusTimes(String username){
        /**
         * 清除用户缓存登录数据
         */
        String key = "MDM_LOGIN_COUNT_" + username;
        if(redisService!=null){
            redisService.del(key);
        }
        String hql = " from TmUserEntity where enableStatus = '009' and userName=?";
        List list = findByHql(hql,username);
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            String sql = "update tm_user set LOGIN_ERR_TIMES = null where username = ?";
            executeSql(sql,username);
        }
    }
    @Override
    public void deleteTmUser(String ids, Page page) {
        if (StringUtil.isNotEmpty(ids)) {
            String[] userIds = ids.split(",");
            for (String userId : userIds) {
                TmUserEntity userEntity = this.get(TmUserEntity.class, userId);
                if (userEntity != null && StringUtil.isNotEmpty(userEntity.getId())) {
                    if(Globals.Admin_Name.equalsIgnoreCase(userEntity.getUserName())){
                        throw new BusinessException("用户["+Globals.Admin_Name+"]不可删除!" );
                    }
                    this.delete(userEntity);
                }
            }
        }
    }

    /**
     * Resets login lock data for each comma-separated id through LoginService.updatePassSusTimes,
     * not through this class's method of the same name. Each id must resolve to a user.
     */
    @Override
    public void deleteLockTmUser(String ids) {
        if (StringUtil.isNotEmpty(ids)) {
            String[] userIds = ids.split(",");
            for (String userId : userIds) {
                TmUserEntity userEntity = this.get(TmUserEntity.class, userId);
                loginService.updatePassSusTimes(userEntity.getUserName());
            }
        }
    }

    /**
     * Checks that param, the login name, is not taken by a user whose enableStatus is
     * Globals.ZERO. When the VO has an id, that user is excluded so an edit keeps its own name. A
     * clash sets status n with a message; otherwise the default ValidForm is returned.
     */
    @Override
    public ValidForm valideTmUser(TmUserVo tmUserVo, String param) {
        ValidForm validForm = new ValidForm();
        String hql = "";
        if (StringUtil.isNotEmpty(tmUserVo.getId())) {
            hql = "from TmUserEntity where userName=? and id<>? and enableStatus=?";
            List<TmUserEntity> list = this.findByHql(hql, param, tmUserVo.getId(), Globals.ZERO);
            if (!CollectionUtils.isEmpty(list)) {
                validForm.setInfo("登录账号已经存在");
                validForm.setStatus("n");
            }
        } else {
            hql = "from TmUserEntity where userName=? and enableStatus=?";
            List<TmUserEntity> list = this.findByHql(hql, param, Globals.ZERO);
            if (!CollectionUtils.isEmpty(list)) {
                validForm.setInfo("登录账号已经存在");
                validForm.setStatus("n");
            }
        }

        return validForm;
    }

    /**
     * Sets the requested enable status. A request matching the current status returns success
     * false with a message; the label is 启用 when the requested status equals Globals.ZERO, else
     * 停用. A change also resets loginErrTimes to Globals.User_Normal. An unknown id throws
     * BusinessException.
     */
    @Override
    public AjaxJson startOrStopTmuser (TmUserVo tmUserVo){
        AjaxJson j = new AjaxJson();
        TmUserEntity tmUserEntity = this.get(TmUserEntity.class,tmUserVo.getId());

        if (StringUtil.isNotEmpty(tmUserEntity)) {
            if(tmUserEntity.getEnableStatus().toString().equals(tmUserVo.getEnableStatus().toString())){
                j.setSuccess(false);
                String fg = Globals.ZERO.equals(tmUserVo.getEnableStatus())?"启用":"停用";
                j.setMsg("该数据状态已经为"+fg+"，无需再次操作");
            }else {
                tmUserEntity.setEnableStatus(tmUserVo.getEnableStatus());
                //登录次数清零
                tmUserEntity.setLoginErrTimes(Globals.User_Normal);
                this.updateEntity(tmUserEntity);
            }
        } else {
            throw new BusinessException("未找到该纪录");
        }
        return j;
    }

    @Override
    public TmUserVo getTmUser(TmUserVo tmUserVo) {
        TmUserVo vo = tmUserDao.getTmUser(tmUserVo);
        return vo;
    }

    /**
     * Changes the session user's password. Both old and new values are required, and encryPwd of
     * the old value must equal the stored password. The update runs through SQL with the update
     * date and user name. When a row changes, the in-memory session entity takes the new encrypted
     * password and the client is stored back.
     */
    @Override
    public AjaxJson changeTmuserPassword(TmUserVo tmUserVo) {
        AjaxJson json = new AjaxJson();
        if(StringUtil.isEmpty(tmUserVo.getPassword()) || StringUtil.isEmpty(tmUserVo.getNewpassword())){
            json.setSuccess(false);
            json.setMsg("缺少必要的参数");
            return json;
        }
        String password = Md5EncryptionAndDecryption.encryPwd(tmUserVo.getPassword());
        TmUserEntity userEntity = ResourceUtil.getSessionUserName();
        if(!password.equals(userEntity.getPassword())){
            json.setSuccess(false);
            json.setMsg("原密码不一致,请重新输入原密码");
            return json;
        }
        String sql = "update tm_user set password = ? , update_date = ? , update_name = ? where id=?";
        int flag =executeSql(sql,Md5EncryptionAndDecryption.encryPwd(tmUserVo.getNewpassword()),new Date(),ResourceUtil.getSessionUserName().getUserName(),userEntity.getId());
        if(flag>0){
            //更新session
            Client client = ResourceUtil.getClient();
            userEntity.setPassword(Md5EncryptionAndDecryption.encryPwd(tmUserVo.getNewpassword()));
            ResourceUtil.setClient(client);
        }
        return json;
    }

    /**
     * Uses the same old-password check as changeTmuserPassword. It then writes the new password
     * through saveOrUpdate on the session entity and sets hasFirstTime to 0.
     */
    @Override
    public AjaxJson changeFirstTmPassword(TmUserVo tmUserVo) {
        AjaxJson json = new AjaxJson();
        if(StringUtil.isEmpty(tmUserVo.getPassword()) || StringUtil.isEmpty(tmUserVo.getNewpassword())){
            json.setSuccess(false);
            json.setMsg("缺少必要的参数");
            return json;
        }
        String password = Md5EncryptionAndDecryption.encryPwd(tmUserVo.getPassword());
        TmUserEntity userEntity = ResourceUtil.getSessionUserName();
        if(!password.equals(userEntity.getPassword())){
            json.setSuccess(false);
            json.setMsg("原密码不一致,请重新输入原密码");
            return json;
        }
        userEntity.setPassword(Md5EncryptionAndDecryption.encryPwd(tmUserVo.getNewpassword()));
        userEntity.setHasFirstTime(0);
        saveOrUpdate(userEntity);
        return json;
    }

    @Override
    public List<TmUserVo> findTmUserByAllPossible(QueryTmuserVo queryTmuserVo, Page page) {
        return tmUserDao.findTmUserByAllPossible(queryTmuserVo,page);
    }

    @Override
    public List<TmUserVo> findTmCustUserByAllPossible(QueryTmuserVo queryTmuserVo,
                                                      Page page) {
        return tmUserDao.findTmCustUserByAllPossible(queryTmuserVo, page);
    }

    @Override
    public List<TmUserVo> getTmUserBySearch(TmUserVo tmUserVo,Page page) {

        // Only fullName is filled, from searchParam. With no search text, the query runs with an
        // empty QueryTmuserVo.
        QueryTmuserVo queryTmuserVo = new QueryTmuserVo();
        if(StringUtil.isNotEmpty(tmUserVo.getSearchParam()))
            queryTmuserVo.setFullName(tmUserVo.getSearchParam());
        return tmUserDao.findTmUserByAllPossible(queryTmuserVo, page);
    }

    @Override
    public List<TmUserVo> getTmUserList(TmUserVo tmUserVo) {
        return tmUserDao.getTmUserList(tmUserVo);
    }

    @Override
    public UserInfoEntity findUserInfoEntityByPosId(String posId) {
        // Passes today's date string from DateUtils.dateNow2Str to the DAO along with the position
        // id.
        String nowDate = DateUtils.dateNow2Str();
        return tmUserDao.findUserInfoEntityByPosId(posId,nowDate);
    }

    @Override
    public int getUserTypeByUserName(String userName) {
        // Returns -1 when no user has the name or that user's type is null.
        int userType = -1;
        TmUserEntity user = this.findUniqueByProperty(TmUserEntity.class, "userName", userName);
        if (StringUtil.isNotEmpty(user) && StringUtil.isNotEmpty(user.getUserType())) {
            userType = user.getUserType();
        }
        return userType;
    }

    /**
     * This lookup and the ones below pass the org code, position id or position code straight to
     * TmUserDao.
     */
    @Override
    public List<TmUserEntity> findBelowOrgUserByOrgCode(String orgCode) {
        return tmUserDao.findBelowOrgUserByOrgCode(orgCode);
    }

    @Override
    public List<TmUserEntity> findOrgUserByOrgCode(String orgCode) {
        return tmUserDao.findOrgUserByOrgCode(orgCode);
    }

    @Override
    public List<TmUserEntity> findBelowPosIdUserByPosId(String posId) {
        return tmUserDao.findBelowPosIdUserByPosId(posId);
    }

    @Override
    public List<TmUserEntity> findPosIdUserByPosId(String posId) {
        return tmUserDao.findPosIdUserByPosId(posId);
    }

    @Override
    public List<TmUserEntity> findUserByPosCode(String positionCode) {
        return tmUserDao.findUserByPosCode(positionCode);
    }
}
