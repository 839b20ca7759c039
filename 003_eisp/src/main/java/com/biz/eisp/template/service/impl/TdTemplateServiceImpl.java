/*
 * Manages templates, parts and configs over three tk.mybatis DAOs. Template and part saves stamp a
 * formatted timestamp and the current user's name. With an existing id they reload the stored row,
 * copy selected fields onto it and update selectively. With an empty id they insert the given
 * entity with status 1 and both create and update stamps. Paged lists go through
 * PageAutoHelperUtil, and the part lookup by type is cached under templateCache.
 */
package com.biz.eisp.template.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.biz.eisp.template.dao.TdTemplateConfigDao;
import com.biz.eisp.template.dao.TdTemplateDao;
import com.biz.eisp.template.dao.TdTemplatePartDao;
import com.biz.eisp.template.service.TdTemplateService;
import com.biz.eisp.template.transformer.TdTemplatePartVoToEntity;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description： 模板对象Service实现<br>
 */
@Transactional
@Service("tdTemplateService")
public class TdTemplateServiceImpl implements TdTemplateService {

    @Autowired
    private TdTemplateDao tdTemplateDao;

    @Autowired
    private TdTemplatePartDao tdTemplatePartDao;

    @Autowired
    private TdTemplateConfigDao tdTemplateConfigDao;

    @Override
    public TdTemplateEntity findTdTemplateEntity(String id) {
        // Parts are found by an Example matching tplId to the template id and attached to the
        // entity; a missing template returns null without running the part query.
        TdTemplateEntity entity = tdTemplateDao.selectByPrimaryKey(id);
        // 模板下的部件
        if (entity != null) {
            Example example = new Example(TdTemplatePartEntity.class);
            example.createCriteria().andEqualTo("tplId", id);
            entity.setTdTemplatePartEntityList(tdTemplatePartDao.selectByExample(example));
        }
        return entity;
    }

    @Override
    public TdTemplatePartEntity findTdTemplatePartEntity(String id) {
        return tdTemplatePartDao.selectByPrimaryKey(id);
    }

    @Override
    public TdTemplateConfigEntity findTdTemplateConfigEntity(String id) {
        return tdTemplateConfigDao.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<TdTemplateVo> findTdTemplateList(TdTemplateVo tdTemplateVo, Page page) {
        // Each list query runs inside a lambda so that the paging set up by generatePage applies
        // to that query.
        return PageAutoHelperUtil.generatePage(()->tdTemplateDao.findTdTemplateList(tdTemplateVo),page);
    }

    @Override
    public PageInfo<TdTemplatePartVo> findTdTemplatePartList(TdTemplatePartVo tdTemplatePartVo, Page page) {
        return PageAutoHelperUtil.generatePage(()->tdTemplateDao.findTdTemplatePartList(tdTemplatePartVo),page);
    }

    @Override
    public PageInfo<TdTemplateConfigVo> findTdTemplateConfigList(TdTemplateConfigVo tdTemplateConfigVo, Page page) {
        return PageAutoHelperUtil.generatePage(()->tdTemplateDao.findTdTemplateConfigList(tdTemplateConfigVo),page);
    }

    @Override
    public void saveTdTemplate(TdTemplateEntity tdTemplateEntity) {

        // One timestamp string serves every stamp in this save, so a new row's create and update
        // dates match.
        String dateStr = DateUtils.datetimeFormat.format(new Date());
        UserRedis userRedis = UserUtils.getUser();

        if (StringUtil.isNotEmpty(tdTemplateEntity.getId())) {


            // The stored row is reloaded and only the fields below are copied from the input, so
            // status and the create stamps keep their stored values whatever the caller sends.
            TdTemplateEntity entity = tdTemplateDao.selectByPrimaryKey(tdTemplateEntity.getId());

            entity.setTplPath(tdTemplateEntity.getTplPath());// 模板路径
            entity.setTplName(tdTemplateEntity.getTplName());// 模板名称
            entity.setTplXml(tdTemplateEntity.getTplXml());// 文件地址
            entity.setTplType(tdTemplateEntity.getTplType());// 模板类型
            entity.setRisk(tdTemplateEntity.getRisk());// 权限校验
            entity.setUpdateDate(dateStr);
            entity.setUpdateName(userRedis.getUsername());

            // The update is selective, so a field the caller left null (for example tplPath) is
            // skipped and keeps its stored value.
            tdTemplateDao.updateByPrimaryKeySelective(entity);
        } else {

            // New templates start with status 1 and get identical create and update stamps.
            tdTemplateEntity.setStatus(1);
            tdTemplateEntity.setCreateDate(dateStr);
            tdTemplateEntity.setCreateName(userRedis.getUsername());
            tdTemplateEntity.setUpdateDate(dateStr);
            tdTemplateEntity.setUpdateName(userRedis.getUsername());

            tdTemplateDao.insertSelective(tdTemplateEntity);
        }
    }

    @Override
    public void saveTdTemplatePart(TdTemplatePartVo tdTemplatePartVo) {
        TdTemplatePartEntity tdTemplatePartEntity = new TdTemplatePartVoToEntity(this,tdTemplatePartDao).apply(tdTemplatePartVo);

        String dateStr = DateUtils.datetimeFormat.format(new Date());
        UserRedis userRedis = UserUtils.getUser();

        if (StringUtil.isNotEmpty(tdTemplatePartEntity.getId())) {


            // Uses the same reload-and-copy scheme as saveTdTemplate: the listed part fields,
            // tplId included, come from the input, while status and the create stamps stay as
            // stored.
            TdTemplatePartEntity entity = tdTemplatePartDao.selectByPrimaryKey(tdTemplatePartEntity.getId());

            entity.setTplPartName(tdTemplatePartEntity.getTplPartName());// 模板部件名称
            entity.setTplPartTag(tdTemplatePartEntity.getTplPartTag());// 类型
            entity.setReplaceTag(tdTemplatePartEntity.getReplaceTag());// 替换位置
            entity.setTplId(tdTemplatePartEntity.getTplId());// 模板ID
            entity.setTplPartXml(tdTemplatePartEntity.getTplPartXml());// 部件XML
            entity.setIsPhoto(tdTemplatePartEntity.getIsPhoto());// 是否是相册
            entity.setBannerPicId(tdTemplatePartEntity.getBannerPicId());// 相册id
            entity.setImgElement(tdTemplatePartEntity.getImgElement());// 相版路径
            entity.setDisplaySort(tdTemplatePartEntity.getDisplaySort());// 排序
            entity.setRisk(tdTemplatePartEntity.getRisk());// 风险
            entity.setIsShow(tdTemplatePartEntity.getIsShow());// 是否显示
            entity.setUpdateDate(dateStr);
            entity.setUpdateName(userRedis.getUsername());


            tdTemplatePartDao.updateByPrimaryKeySelective(entity);
        } else {

            // New parts start at status 1, a value that startVisitGroup can later replace.
            tdTemplatePartEntity.setStatus(1);
            tdTemplatePartEntity.setCreateDate(dateStr);
            tdTemplatePartEntity.setCreateName(userRedis.getUsername());
            tdTemplatePartEntity.setUpdateDate(dateStr);
            tdTemplatePartEntity.setUpdateName(userRedis.getUsername());

            tdTemplatePartDao.insertSelective(tdTemplatePartEntity);
        }
    }

    @Override
    public AjaxJson startVisitGroup(String id,String status) {
        AjaxJson json=new AjaxJson();
        json.setSuccessMsg("操作成功");
        // An unknown id changes nothing but still returns the success message set above.
        TdTemplatePartEntity tdTemplatePart=tdTemplatePartDao.selectByPrimaryKey(id);
        if (null!=tdTemplatePart){
            // Integer.valueOf throws NumberFormatException for a non-numeric status such as "abc";
            // "0" sets status 0.
            tdTemplatePart.setStatus(Integer.valueOf(status));
            // updateByPrimaryKey writes every column, nulls included, unlike the selective updates
            // used by the save methods.
            tdTemplatePartDao.updateByPrimaryKey(tdTemplatePart);
        }
        return json;

    }

    @Override
    public void saveTdTemplateConfig(TdTemplateConfigEntity tdTemplateConfigEntity) {
        // Config saves set no stamps or status; the entity is written as given, and the selective
        // calls skip its null fields.
        if (StringUtil.isNotEmpty(tdTemplateConfigEntity.getId())) {
            tdTemplateConfigDao.updateByPrimaryKeySelective(tdTemplateConfigEntity);
        } else {
            tdTemplateConfigDao.insertSelective(tdTemplateConfigEntity);
        }
    }

    /**
     * Results are cached per type under 'TemplatePartKey' plus the type, so type "A" is cached as
     * TemplatePartKeyA. Nothing in this class evicts that cache, so part saves and status changes
     * here do not refresh a cached list.
     */
    @Cacheable(value = "templateCache", key = "'TemplatePartKey'+#type")
    @Override
    public List<TdTemplatePartNoShowVo> getTemplatePartByType(String type) {
        return tdTemplateDao.getTemplatePartListByType(type);
    }

    @Override
    public boolean deleteTdTemplate(String id) {
        // deleteByPrimaryKey returns the affected row count, so true means a template row was
        // removed; its parts are not deleted here.
        int i = tdTemplateDao.deleteByPrimaryKey(id);
        if(i > 0){
            return true;
        }
        return false;
    }

    @Override
    public boolean deleteTdTemplatePart(String id) {
        // Returns false when no part has this id.
        int i = tdTemplatePartDao.deleteByPrimaryKey(id);
        if(i > 0){
            return true;
        }
        return false;
    }
}
