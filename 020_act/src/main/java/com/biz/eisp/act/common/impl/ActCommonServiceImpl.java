/*
 * Backs process selection and stored process data for activity and fee applications. getBpmList
 * turns the current user's organisations and the page type into process keys, then into deployed
 * process definitions, and renders each one as a selectable JSON option. getBpmDetail and
 * getBusinessTarget read the header configuration and the item rows. Once a record is in approval
 * or passed, getBpmDetail prefers the JSON snapshot stored for its business id.
 * saveActProjectTargets writes that snapshot as an upsert keyed by business id.
 * rollBackFeeBudgutDetail hands budget rollback either to an optional extension or to the remote
 * budget service.
 */
package com.biz.eisp.act.common.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.activiti.dao.ActActivitiTargetContentDao;
import com.biz.eisp.act.activiti.service.ActActivitiTargetContentService;
import com.biz.eisp.act.common.ActCommonRollBackFeeBudgetDetailExtend;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.activiti.ActTargetConfigFeign;
import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.TaProcessOrgPageFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.fee.TtBudgetDetailFeign;
import com.biz.eisp.org.TmOrgVo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 *
 * 功能描述： 促销费用，活动通用
 *
 */
@Service
public class ActCommonServiceImpl implements ActCommonService {

    @Autowired
    private TtActService ttActService;

    @Autowired
    private ActActivitiTargetContentService actActivitiTargetContentService;

    @Autowired
    private TmOrgFeign tmOrgFeign;

    @Autowired
    private TaProcessOrgPageFeign taProcessOrgPageFeign;

    @Autowired
    private TaProcessFeign taProcessFeign;

    @Autowired
    private ActTargetConfigFeign actTargetConfigFeign;

    @Autowired
    private TtBudgetDetailFeign ttBudgetDetailFeign;

    @Autowired
    private ActActivitiTargetContentDao actActivitiTargetContentDao;

    /**
     * Optional. When present it takes over budget rollback completely, and the remote budget
     * client is not called.
     */
    @Autowired(required = false)
    private ActCommonRollBackFeeBudgetDetailExtend actCommonRollBackFeeBudgetDetailExtend;

    /**
     *
     * 方法描述：获取流程下拉框
     *
     * @param processPage 流程页面类型
     * @param id   业务id
     *
     */
    @Override
    public JSONArray getBpmList(String processPage, String id) {
        /**
         * 如果是新的v3业务流程
         * 1、根据当前用户配置通过组织配置关系查询流程KEY（定义KEY）
         * 2、然后根绝流程KEY关联act_ge_property
         * 3、查询到流程KEY最新的部署流程
         *
         * 如果是旧的业务流程
         * 1、先根据业务ID查询活动或费用申请单获取到流程key，然后获取到流程名称
         */
        JSONArray jsonArray= new JSONArray();
        boolean newFlag = true;

        //查询最新的部署流程
        List<TaProcessEntity> taProcessEntities= new ArrayList<>();
        // The current user's id drives the organisation lookup below.
        UserRedis userRedis = UserUtils.getUser();
        //查询-从登陆用户到组织编码
        List<TmOrgVo> orgVos = tmOrgFeign.getOrgListByUser(userRedis.getId(), null).getObjList();
        //第一步：根据当前用户配置通过组织配置关系查询流程KEY（定义KEY）
        if(CollectionUtil.listEmpty(orgVos)||StringUtil.isBlank(processPage)){
            //这个用户没有配置模版流程，那么给出提示即可；前台提示；这个用户没有配置对应流程
            jsonArray.add(createObjeNull());
            // Returns early with the placeholder, so the caller always gets at least one option
            // even when nothing is configured.
            return jsonArray;
        }
        /**
         * 获取到对应的流程key
         * processPage 页面类型
         * orgTypes 组织类型
         * orgCodes 组织code
         * 组织类型和组织code是两个一一对应的list
         */
        List<String> orgTypes = orgVos.stream().map(TmOrgVo::getOrgType).collect(Collectors.toList());
        // Mapped from the same list in the same order as orgTypes, so index i of both lists
        // describes the same organisation.
        List<String> orgCodes = orgVos.stream().map(TmOrgVo::getOrgCode).collect(Collectors.toList());
        // The page type together with the paired organisation type and code lists selects the
        // process keys configured for those organisations.
        List<String> bpmKeys = taProcessOrgPageFeign.getBpmKeyByOrg(processPage,orgTypes,orgCodes).getObjList();
        // When no key matches, the deployment query is skipped and taProcessEntities stays empty,
        // so the placeholder branch below is taken.
        if(CollectionUtil.listNotEmptyNotSizeZero(bpmKeys)){
            //如果流程KEY不为空，那么查询当前流程
            taProcessEntities = taProcessFeign.getDeployedByProcessKey(bpmKeys).getObjList();
        }
        //校验是否获取到了对应的流程
        if(CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)){
            // Each deployed process becomes one unchecked option. For example, two deployed
            // processes give two entries with checkStatus false and no placeholder.
            taProcessEntities.forEach(item->{
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("processKey",item.getProcessKey());
                jsonObject.put("processName",item.getProcessName());
                jsonObject.put("checkStatus",false);
                jsonArray.add(jsonObject);
            });
        }else{//没有查询到对应的流程
            jsonArray.add(createObjeNull());
            return jsonArray;
        }
        if(!newFlag){
            ActivitiTargetContentEntity activitiTargetContentEntity = actActivitiTargetContentService.getEntityByBusinessId(id);
            String headText = activitiTargetContentEntity.getHeadText();
            JSONObject.parse(headText);
        }else{
            if(StringUtil.isNotBlank(id)){
                ActivitiTargetContentEntity activitiTargetContentEntity = actActivitiTargetContentService.getEntityByBusinessId(id);
            }
        }
        return jsonArray;
    }

    /**
     * Placeholder option with an empty processKey and a display name meaning no process is
     * configured. It uses the same three keys as the real entries.
     */
    private JSONObject createObjeNull(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("processKey","");
        jsonObject.put("processName","未配置流程");
        jsonObject.put("checkStatus",false);
        return jsonObject;
    }

    /***
     *
     * 方法描述：获取流程配置的数据
     *
     * @param bomKey
     * @param entity
     * @param activitiTargetContentEntity
     *
     */
    @Override
    public List<ActTargetConfigEntity> getBpmDetail(String bomKey, TtActEntity entity, ActivitiTargetContentEntity activitiTargetContentEntity) {
        /**
         * 因为考虑到后续及查看
         * 考虑审批中或者审批结束的时候, 查询对应的业务数据然后进行回显，最好是将配置表的头和行回写到对应的业务表中，这样比较好处理
         * 比如说，后续配置表的配置发生了变化，那么页面之前的申请也不受影响
         */
        List<ActTargetConfigEntity> list= new ArrayList<>();
        //审批中或者审批结束的时候, 查询对应的业务数据然后进行回显
        if(entity!=null&&(ConstantEnum.bpmStatus.APPROVAL.getValue().equals(entity.getBpmStatus())|| ConstantEnum.bpmStatus.PASS.getValue().equals(entity.getBpmStatus()))
                &&activitiTargetContentEntity!=null&&StringUtil.isNotBlank(activitiTargetContentEntity.getHeadText())){
            // Taken only when all four conditions hold. For example, a draft record that already
            // has stored head text still falls through to the live configuration below.
            String headTarget = activitiTargetContentEntity.getHeadText();
            // The stored head text is turned back into configuration entities, so the header
            // reflects what was saved with the record.
            list = JsonPropertyUtil.toArray(headTarget, ActTargetConfigEntity.class);
            return list;
        }
        // Live configuration for the key. It is used for a null entity, for any status other than
        // approval or pass, and for missing or blank head text.
        list= actTargetConfigFeign.getTargetConfigByBpmkey(bomKey).getObjList();
        return list;
    }

    /***
     *
     * 方法描述： 获取这个业务对应的明细
     *
     * @param entity
     * @param activitiTargetContentEntity
     *
     */
    @Override
    public JSONArray getBusinessTarget(TtActEntity entity, ActivitiTargetContentEntity activitiTargetContentEntity) {
        JSONArray jsonArray = new JSONArray();
        // A null content record or blank item text gives an empty array, never null.
        if(activitiTargetContentEntity!=null){
            String items = activitiTargetContentEntity.getItemText();
            if(StringUtil.isNotBlank(items)){
                // The stored item text is parsed as it is; fastjson throws if the text is not a
                // valid JSON array.
                jsonArray = JSONArray.parseArray(items);
            }
        }
        return jsonArray;
    }

    /**
     * 方法描述： 保存头明细数据 -保存的是json格式数据
     *
     * @param businessObjId 活动或者费用申请的主键ID
     * @param bpmKey        流程KEY
     * @param headTarget    头信息
     * @param itemTarget    明细数据
     */
    @Override
    public void saveActProjectTargets(String businessObjId, String bpmKey, String headTarget, String itemTarget) {
        // A blank business id is ignored and nothing is written.
        if(StringUtil.isBlank(businessObjId)){
            return;
        }
        //修改
        Example example = new Example(ActivitiTargetContentEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("businessId",businessObjId);
        // Upsert keyed by businessId: an existing row is updated, otherwise a new row is inserted.
        // When several rows match, only the first returned is changed.
        List<ActivitiTargetContentEntity> list = actActivitiTargetContentDao.selectByExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            ActivitiTargetContentEntity activitiTargetContentEntity = list.get(0);
            activitiTargetContentEntity.setBpmKey(bpmKey);
            activitiTargetContentEntity.setBusinessId(businessObjId);
            activitiTargetContentEntity.setHeadText(headTarget);
            activitiTargetContentEntity.setItemText(itemTarget);
            // updateByPrimaryKey writes every column of the loaded row, so a null headTarget or
            // itemTarget clears the stored text.
            actActivitiTargetContentDao.updateByPrimaryKey(activitiTargetContentEntity);
        }else{//新增
            ActivitiTargetContentEntity activitiTargetContentEntity = new ActivitiTargetContentEntity();
            activitiTargetContentEntity.setBpmKey(bpmKey);
            activitiTargetContentEntity.setBusinessId(businessObjId);
            activitiTargetContentEntity.setHeadText(headTarget);
            activitiTargetContentEntity.setItemText(itemTarget);
            // insertSelective skips null fields, so a null argument leaves that column at its
            // database default.
            actActivitiTargetContentDao.insertSelective(activitiTargetContentEntity);
        }

    }

    /***

     * 方法描述：费用回退预算，使用
     * @param actCode 活动编码或者费用编码
     */
    @Override
    public void rollBackFeeBudgutDetail(String actCode){
        /*方法扩展，用于处理，活动或者费用的预算回退*/
        if(null!=actCommonRollBackFeeBudgetDetailExtend){
            // The extension receives only the code and does all of the rollback.
            actCommonRollBackFeeBudgetDetailExtend.rollBackFeeBudgutDetail(actCode);
        }else{
            // Default path: only the business code is set on the parameter before it is sent to
            // the budget service.
            FeeUseBudgutParam feeUseBudgutParam = new FeeUseBudgutParam();
            feeUseBudgutParam.setBusinessCode(actCode);
            ttBudgetDetailFeign.rollBackFeeBudgutDetail(feeUseBudgutParam);
        }
    }
}
