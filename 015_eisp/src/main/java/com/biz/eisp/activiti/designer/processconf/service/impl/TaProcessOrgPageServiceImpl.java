/*
 * Manages the link between a workflow process and the pages and organizations allowed to use it.
 * The data is one header row per process, plus page rows and org rows; each org row holds either
 * an org code or an org type. save and update check the JSON selections and resolve the process
 * key from the process table. They then delete existing page and org rows matching the process id
 * or key, insert fresh rows, and store comma-joined name summaries on the header.
 * getProcessOrgPageById rebuilds those selections as tag lists. delete removes the header and its
 * child rows, and getBpmKeyByOrg resolves process keys from a page code through the org rows.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessOrgDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessOrgPageDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessPageDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessOrgEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessOrgPageEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessPageEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessOrgPageService;
import com.biz.eisp.activiti.designer.processconf.transformer.TaProcessOrgPageEntityToTaProcessOrgPageVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessPageVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taProcessOrgPageService")
@Transactional
public class TaProcessOrgPageServiceImpl implements TaProcessOrgPageService {

    /**
     * Header rows: one per process id, carrying the process key and the page and org name
     * summaries.
     */
    @Autowired
    private TaProcessOrgPageDao taProcessOrgPageDao;

    /**
     * Used only to resolve a process key from the process id sent by the caller.
     */
    @Autowired
    private TaProcessDao taProcessDao;

    /**
     * Page rows, one per selectable page, keyed by process id and process key.
     */
    @Autowired
    private TaProcessPageDao taProcessPageDao;

    /**
     * Org rows. The type column tells whether orgCode/orgName or orgTypeCode/orgTypeName is
     * filled.
     */
    @Autowired
    private TaProcessOrgDao taProcessOrgDao;


    /**
     * Filters headers by the optional "processId" page parameter. When that value is blank no
     * condition is added, so every header is returned, paged by PageAutoHelperUtil.
     */
    @Override
    public PageInfo<TaProcessOrgPageEntity> findTaProcessOrgPageList(Page page) {
        Example example = new Example(TaProcessOrgPageEntity.class);
        Example.Criteria criteriarc = example.createCriteria();

        //原生参数查询
        String processId = (String)page.get("processId");
        if (StringUtils.isNotBlank(processId)){
            criteriarc.andEqualTo("processId", processId);
        }

        // The query is handed over as a lambda, so it runs inside generatePage with the paging
        // settings from page.
        return PageAutoHelperUtil.generatePage(
                () -> taProcessOrgPageDao.selectByExample(example),
                page);
    }

    /**
     * Loads the header by id and converts it to a VO. Pages and orgs are then looked up by the
     * header's process key, not its process id, so rows stored under that key by any process id
     * are included.
     */
    @Override
    public TaProcessOrgPageVo getProcessOrgPageById(String id) {
        TaProcessOrgPageEntity entity = taProcessOrgPageDao.selectByPrimaryKey(id);
        TaProcessOrgPageVo vo = new TaProcessOrgPageEntityToTaProcessOrgPageVo().apply(entity);
        Example examplePage = new Example(TaProcessPageEntity.class);
        Example.Criteria criteriaDetail = examplePage.createCriteria();
        criteriaDetail.andEqualTo("processKey", entity.getProcessKey());
        List<TaProcessPageEntity> pageEntities = taProcessPageDao.selectByExample(examplePage);

        // Each page row becomes one tag, with pageCode as the code and pageName as the name, in
        // query order.
        List<FormTags> pageTags = new ArrayList<>();
        pageEntities.forEach(item -> {
            FormTags formTags = new FormTags();
            formTags.setCode(item.getPageCode());
            formTags.setName(item.getPageName());
            pageTags.add(formTags);
        });
        vo.setPageFormTags(pageTags);


        Example exampleOrg = new Example(TaProcessOrgEntity.class);
        Example.Criteria criteriaOrg = exampleOrg.createCriteria();
        criteriaOrg.andEqualTo("processKey", entity.getProcessKey());
        List<TaProcessOrgEntity> orgEntities = taProcessOrgDao.selectByExample(exampleOrg);
        List<FormTags> orgCodeTags = new ArrayList<>();
        List<FormTags> orgTypeTags = new ArrayList<>();
        // Org rows are split by type. ORG_CODE rows use the org code and name, ORG_TYPE rows use
        // the org type code and name, and rows of any other type are dropped.
        orgEntities.forEach(item -> {
            FormTags formTags = new FormTags();
            if (Constant.OptionalType.ORG_CODE.getCode().equals(item.getType())) {
                formTags.setCode(item.getOrgCode());
                formTags.setName(item.getOrgName());
                orgCodeTags.add(formTags);
            } else if (Constant.OptionalType.ORG_TYPE.getCode().equals(item.getType())) {
                formTags.setCode(item.getOrgTypeCode());
                formTags.setName(item.getOrgTypeName());
                orgTypeTags.add(formTags);
            }

        });
        vo.setOrgCodeFormTags(orgCodeTags);
        vo.setOrgTypeFormTags(orgTypeTags);
        return vo;
    }

    /**
     * All checks run before anything is written, in this order: page JSON, process id, process
     * exists, at least one org code or type, no header yet for this process id. Each failure sets
     * errMsg and returns the same AjaxJson unchanged otherwise.
     */
    @Override
    public AjaxJson save(TaProcessOrgPageEntity entity, AjaxJson ajaxJson) {
        if (StringUtil.isEmpty(entity.getPageJson())) {
            ajaxJson.setErrMsg("请选择可选页面");
            return ajaxJson;
        }
        String processId = entity.getProcessId();
        if (StringUtil.isEmpty(processId)) {
            ajaxJson.setErrMsg("请重新选择流程");
            return ajaxJson;
        }
        TaProcessEntity taProcessEntity = taProcessDao.selectByPrimaryKey(processId);
        if (taProcessEntity == null) {
            ajaxJson.setErrMsg("请重新选择流程");
            return ajaxJson;
        }
        // The key always comes from the process table, replacing any key sent in the entity. Every
        // child row and the header below are stamped with it.
        entity.setProcessKey(taProcessEntity.getProcessKey());

        // Either org JSON may be empty on its own; only both lists being empty is rejected below.
        List<TaProcessOrgVo> listOrgCodeEntity = new ArrayList<>();
        if (StringUtil.isNotEmpty(entity.getOrgCodeJson())) {
            //转列表
            TaProcessOrgVo[] entities = JsonPropertyUtil.toObject(entity.getOrgCodeJson(), TaProcessOrgVo[].class);
            listOrgCodeEntity.addAll(Arrays.asList(entities));
        }

        List<TaProcessOrgVo> listOrgTypeEntity = new ArrayList<>();
        if (StringUtil.isNotEmpty(entity.getOrgTypeJson())) {
            //转列表
            TaProcessOrgVo[] entities = JsonPropertyUtil.toObject(entity.getOrgTypeJson(), TaProcessOrgVo[].class);
            listOrgTypeEntity.addAll(Arrays.asList(entities));
        }

        if (CollectionUtil.listEmpty(listOrgCodeEntity) && CollectionUtil.listEmpty(listOrgTypeEntity)) {
            ajaxJson.setErrMsg("请选择可选组织或组织类型");
            return ajaxJson;
        }

        // Only one header is allowed per process id. A second save for the same process is
        // refused, and the caller has to use update instead.
        Example example = new Example(TaProcessOrgPageEntity.class);
        Example.Criteria criteriaDetail = example.createCriteria();
        criteriaDetail.andEqualTo("processId", entity.getProcessId());
        List<TaProcessOrgPageEntity> taProcessOrgPageEntities = taProcessOrgPageDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(taProcessOrgPageEntities)) {
            ajaxJson.setErrMsg("该流程KEY已存在业务关系，请前往修改！");
            return ajaxJson;
        }

        // Page rows are cleared by process id OR process key, so rows left under either value are
        // replaced. For example, process P1 with key K removes (P1,K), (P1,oldKey) and (P2,K).
        Example examplePage = new Example(TaProcessPageEntity.class);
        Example.Criteria criteriaDetailPage = examplePage.createCriteria();
        criteriaDetailPage.andEqualTo("processId", entity.getProcessId());
        criteriaDetailPage.orEqualTo("processKey", entity.getProcessKey());
        taProcessPageDao.deleteByExample(examplePage);
        //循环新增可选页面
        StringBuffer processPage = new StringBuffer();
        TaProcessPageVo[] entities = JsonPropertyUtil.toObject(entity.getPageJson(), TaProcessPageVo[].class);
        List<TaProcessPageVo> listPageEntity = Arrays.asList(entities);
        listPageEntity.forEach(detail -> {
            TaProcessPageEntity processPageEntity = new TaProcessPageEntity();
            processPageEntity.setProcessId(entity.getProcessId());
            processPageEntity.setProcessKey(entity.getProcessKey());
            processPageEntity.setPageName(detail.getName());
            processPageEntity.setPageCode(detail.getCode());
            taProcessPageDao.insertSelective(processPageEntity);
            processPage.append(detail.getName() + ",");
        });
        entity.setProcessPage(processPage.toString().substring(0, processPage.toString().length() - 1));


        // A single delete clears both org kinds, so the new org-code and org-type rows fully
        // replace the previous selection.
        Example exampleOrg = new Example(TaProcessOrgEntity.class);
        Example.Criteria criteriaOrg = exampleOrg.createCriteria();
        criteriaOrg.andEqualTo("processId", entity.getProcessId());
        criteriaOrg.orEqualTo("processKey", entity.getProcessKey());
        taProcessOrgDao.deleteByExample(exampleOrg);
        //循环新增可选组织
        StringBuffer processOrgName = new StringBuffer();
        if (CollectionUtil.listNotEmptyNotSizeZero(listOrgCodeEntity)) {
            //组织
            Constant.OptionalType orgCodeOptional = Constant.OptionalType.ORG_CODE;
            listOrgCodeEntity.forEach(detail -> {
                TaProcessOrgEntity processOrgEntity = new TaProcessOrgEntity();
                processOrgEntity.setProcessId(entity.getProcessId());
                processOrgEntity.setProcessKey(entity.getProcessKey());
                processOrgEntity.setType(orgCodeOptional.getCode());
                processOrgEntity.setTypeName(orgCodeOptional.getName());
                processOrgEntity.setOrgCode(detail.getCode());
                processOrgEntity.setOrgName(detail.getName());
                processOrgName.append(detail.getName() + ",");
                taProcessOrgDao.insertSelective(processOrgEntity);
            });
        }

        // The trailing comma is trimmed only when something was appended. With no org codes,
        // processOrgName is stored as an empty string.
        String orgName = processOrgName.toString();
        if (StringUtil.isNotEmpty(orgName)) {
            orgName = orgName.substring(0, orgName.length() - 1);
        }
        entity.setProcessOrgName(orgName);

        //循环新增可选组织类别
        StringBuffer processOrgType = new StringBuffer();
        // Org-type rows get type ORG_TYPE and fill orgTypeCode/orgTypeName instead of the org-code
        // columns.
        if (CollectionUtil.listNotEmptyNotSizeZero(listOrgTypeEntity)) {
            Constant.OptionalType orgTypeOptional = Constant.OptionalType.ORG_TYPE;
            listOrgTypeEntity.forEach(detail -> {
                TaProcessOrgEntity processOrgEntity = new TaProcessOrgEntity();
                processOrgEntity.setProcessId(entity.getProcessId());
                processOrgEntity.setProcessKey(entity.getProcessKey());
                processOrgEntity.setType(orgTypeOptional.getCode());
                processOrgEntity.setTypeName(orgTypeOptional.getName());
                processOrgEntity.setOrgTypeCode(detail.getCode());
                processOrgEntity.setOrgTypeName(detail.getName());
                processOrgType.append(detail.getName() + ",");
                taProcessOrgDao.insertSelective(processOrgEntity);
            });
        }

        String orgType = processOrgType.toString();
        if (StringUtil.isNotEmpty(orgType)) {
            orgType = orgType.substring(0, orgType.length() - 1);
        }
        entity.setProcessOrgType(orgType);

        // The header is inserted last, after its child rows, with the key and the three summaries.
        // insertSelective writes only the fields that are non-null.
        taProcessOrgPageDao.insertSelective(entity);

        return ajaxJson;
    }

    /**
     * Follows the same flow as save, with two changes. The duplicate check skips this header's own
     * id, and the header is written by primary key, so entity.getId() must name an existing
     * header.
     */
    @Override
    public AjaxJson update(TaProcessOrgPageEntity entity, AjaxJson ajaxJson) {
        if (StringUtil.isEmpty(entity.getPageJson())) {
            ajaxJson.setErrMsg("请选择可选页面");
            return ajaxJson;
        }
        String processId = entity.getProcessId();
        if (StringUtil.isEmpty(processId)) {
            ajaxJson.setErrMsg("请重新选择流程");
            return ajaxJson;
        }
        TaProcessEntity taProcessEntity = taProcessDao.selectByPrimaryKey(processId);
        if (taProcessEntity == null) {
            ajaxJson.setErrMsg("请重新选择流程");
            return ajaxJson;
        }
        entity.setProcessKey(taProcessEntity.getProcessKey());


        List<TaProcessOrgVo> listOrgCodeEntity = new ArrayList<>();
        if (StringUtil.isNotEmpty(entity.getOrgCodeJson())) {
            //转列表
            TaProcessOrgVo[] entities = JsonPropertyUtil.toObject(entity.getOrgCodeJson(), TaProcessOrgVo[].class);
            listOrgCodeEntity.addAll(Arrays.asList(entities));
        }

        List<TaProcessOrgVo> listOrgTypeEntity = new ArrayList<>();
        if (StringUtil.isNotEmpty(entity.getOrgTypeJson())) {
            //转列表
            TaProcessOrgVo[] entities = JsonPropertyUtil.toObject(entity.getOrgTypeJson(), TaProcessOrgVo[].class);
            listOrgTypeEntity.addAll(Arrays.asList(entities));
        }

        if (CollectionUtil.listEmpty(listOrgCodeEntity) && CollectionUtil.listEmpty(listOrgTypeEntity)) {
            ajaxJson.setErrMsg("请选择可选组织或组织类型");
            return ajaxJson;
        }

        Example example = new Example(TaProcessOrgPageEntity.class);
        Example.Criteria criteriaDetail = example.createCriteria();
        criteriaDetail.andEqualTo("processId", entity.getProcessId());

        // Excluding the row's own id lets a header keep its process, while still refusing a
        // process that another header already owns.
        criteriaDetail.andNotEqualTo("id", entity.getId());
        List<TaProcessOrgPageEntity> taProcessOrgPageEntities = taProcessOrgPageDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(taProcessOrgPageEntities)) {
            ajaxJson.setErrMsg("该流程KEY已存在业务关系，请前往修改！");
            return ajaxJson;
        }

        // Page rows are replaced exactly as in save, by process id or key.
        Example examplePage = new Example(TaProcessPageEntity.class);
        Example.Criteria criteriaDetailPage = examplePage.createCriteria();
        criteriaDetailPage.andEqualTo("processId", entity.getProcessId());
        criteriaDetailPage.orEqualTo("processKey", entity.getProcessKey());
        taProcessPageDao.deleteByExample(examplePage);
        //循环新增可选页面
        StringBuffer processPage = new StringBuffer();
        TaProcessPageVo[] entities = JsonPropertyUtil.toObject(entity.getPageJson(), TaProcessPageVo[].class);
        List<TaProcessPageVo> listPageEntity = Arrays.asList(entities);
        listPageEntity.forEach(detail -> {
            TaProcessPageEntity processPageEntity = new TaProcessPageEntity();
            processPageEntity.setProcessId(entity.getProcessId());
            processPageEntity.setProcessKey(entity.getProcessKey());
            processPageEntity.setPageName(detail.getName());
            processPageEntity.setPageCode(detail.getCode());
            taProcessPageDao.insertSelective(processPageEntity);
            processPage.append(detail.getName() + ",");
        });
        entity.setProcessPage(processPage.toString().substring(0, processPage.toString().length() - 1));


        Example exampleOrg = new Example(TaProcessOrgEntity.class);
        Example.Criteria criteriaOrg = exampleOrg.createCriteria();
        criteriaOrg.andEqualTo("processId", entity.getProcessId());
        // As in save, org rows are cleared by process id OR process key before the new rows are
        // inserted.
        criteriaOrg.orEqualTo("processKey", entity.getProcessKey());
        taProcessOrgDao.deleteByExample(exampleOrg);
        //循环新增可选组织
        StringBuffer processOrgName = new StringBuffer();
        if (CollectionUtil.listNotEmptyNotSizeZero(listOrgCodeEntity)) {
            Constant.OptionalType orgCodeOptional = Constant.OptionalType.ORG_CODE;
            listOrgCodeEntity.forEach(detail -> {
                TaProcessOrgEntity processOrgEntity = new TaProcessOrgEntity();
                processOrgEntity.setProcessId(entity.getProcessId());
                processOrgEntity.setProcessKey(entity.getProcessKey());
                processOrgEntity.setType(orgCodeOptional.getCode());
                processOrgEntity.setTypeName(orgCodeOptional.getName());
                processOrgEntity.setOrgCode(detail.getCode());
                processOrgEntity.setOrgName(detail.getName());
                processOrgName.append(detail.getName() + ",");
                taProcessOrgDao.insertSelective(processOrgEntity);
            });
        }

        String orgName = processOrgName.toString();
        if (StringUtil.isNotEmpty(orgName)) {
            orgName = orgName.substring(0, orgName.length() - 1);
        }
        entity.setProcessOrgName(orgName);

        //循环新增可选组织类别
        StringBuffer processOrgType = new StringBuffer();
        if (CollectionUtil.listNotEmptyNotSizeZero(listOrgTypeEntity)) {
            Constant.OptionalType orgTypeOptional = Constant.OptionalType.ORG_TYPE;
            listOrgTypeEntity.forEach(detail -> {
                TaProcessOrgEntity processOrgEntity = new TaProcessOrgEntity();
                processOrgEntity.setProcessId(entity.getProcessId());
                processOrgEntity.setProcessKey(entity.getProcessKey());
                processOrgEntity.setType(orgTypeOptional.getCode());
                processOrgEntity.setTypeName(orgTypeOptional.getName());
                processOrgEntity.setOrgTypeCode(detail.getCode());
                processOrgEntity.setOrgTypeName(detail.getName());
                processOrgType.append(detail.getName() + ",");
                taProcessOrgDao.insertSelective(processOrgEntity);
            });
        }

        String orgType = processOrgType.toString();
        if (StringUtil.isNotEmpty(orgType)) {
            orgType = orgType.substring(0, orgType.length() - 1);
        }
        entity.setProcessOrgType(orgType);

        // The selective update leaves unchanged any column whose value in the entity is null.
        taProcessOrgPageDao.updateByPrimaryKeySelective(entity);


        return ajaxJson;
    }

    /**
     * The header is read before deletion because its process id is still needed once the row is
     * gone. Child rows are removed by process id only, and only if the header delete affected a
     * row; otherwise the method returns false.
     */
    @Override
    public boolean delete(String id) {
        TaProcessOrgPageEntity entity = taProcessOrgPageDao.selectByPrimaryKey(id);
        int i = taProcessOrgPageDao.deleteByPrimaryKey(id);
        if (i > 0) {
            Example examplePage = new Example(TaProcessPageEntity.class);
            Example.Criteria criteriaDetail = examplePage.createCriteria();
            criteriaDetail.andEqualTo("processId", entity.getProcessId());
            taProcessPageDao.deleteByExample(examplePage);
            Example exampleOrgType = new Example(TaProcessOrgEntity.class);
            Example.Criteria criteriaOrgType = exampleOrgType.createCriteria();
            criteriaOrgType.andEqualTo("processId", entity.getProcessId());
            taProcessOrgDao.deleteByExample(exampleOrgType);
            return true;
        }
        return false;
    }

    /**
     * Lookup by org type alone: org codes are passed as null to getBpmKeyByOrg.
     */
    @Override
    public List<String> getBpmKey(String processPage, List<String> orgTypes) {
        return getBpmKeyByOrg(processPage, orgTypes, null);
    }

    /**
     * Returns the process keys configured for a page code and allowed for the given orgs. It
     * returns an empty list when the page code is blank, when both org lists are empty, or when no
     * page row matches. The candidate keys from the page rows are then narrowed by the org DAO
     * query.
     */
    @Override
    public List<String> getBpmKeyByOrg(String processPage, List<String> orgTypes, List<String> orgCodes) {
        List<String> bpmKey = new ArrayList<>();
        if (StringUtil.isBlank(processPage)) {
            return bpmKey;
        }
        if (CollectionUtil.listEmpty(orgTypes) && CollectionUtil.listEmpty(orgCodes)) {
            return bpmKey;
        }

        Example example = new Example(TaProcessPageEntity.class);
        Example.Criteria criteriaPage = example.createCriteria();
        criteriaPage.andEqualTo("pageCode", processPage);
        List<TaProcessPageEntity> processPageEntities = taProcessPageDao.selectByExample(example);
        if (CollectionUtil.listEmpty(processPageEntities)) {
            return bpmKey;
        }
        // These are candidate keys. The same key can appear more than once if several page rows
        // share it.
        bpmKey = processPageEntities.stream().map(TaProcessPageEntity::getProcessKey).collect(Collectors.toList());

        // The org DAO decides how orgTypes and orgCodes combine. Either list may be null here, as
        // getBpmKey shows.
        List<TaProcessOrgEntity> orgEntities = taProcessOrgDao.getBpmKeyByOrg(bpmKey, orgTypes, orgCodes);

        // When no org row matches, a fresh empty list is returned and the page-derived candidates
        // are discarded.
        if (CollectionUtil.listEmpty(orgEntities)) {
            return new ArrayList<>();
        }
        // distinct runs on the org entities before mapping, so duplicates are removed by entity
        // equality. The keys come back in the order of the org rows.
        bpmKey = orgEntities.stream().distinct().map(TaProcessOrgEntity::getProcessKey).collect(Collectors.toList());
        return bpmKey;
    }
}
