/*
 * Manages the list of processes that the current user has set up for proxy approval. It offers a
 * paged search, deletion by primary key, and a bulk save from a JSON array of selected processes.
 * The save looks up each process through TaProcessDao and copies its key and name. It stamps each
 * row with the current user's username from ResourceService and inserts a row only when none
 * exists yet for that process key and user. The class-level @Transactional runs every public
 * method in a Spring transaction.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.runtime.dao.TaAgencyApprovalProcessDao;
import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalProcessEntity;
import com.biz.eisp.activiti.runtime.service.TaAgencyApprovalProcessService;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalProcessVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.util.ResourceService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @discription 代理流程service实现类
 */
@Service("taAgencyApprovalProcessService")
@Transactional
public class TaAgencyApprovalProcessServiceImpl  implements TaAgencyApprovalProcessService {

    @Autowired
    private TaAgencyApprovalProcessDao taAgencyApprovalProcessDao;

    @Autowired
    private TaProcessDao taProcessDao;

    @Autowired
    private ResourceService resource;

    /**
     * 找到自授权的代理流程pagelist
     * @param vo
     * @param page
     * @return
     */
    @Override
    public PageInfo<TaAgencyApprovalProcessEntity> findTaAgencyApprovalProcessPageList(TaAgencyApprovalProcessVo vo, Page page) {

        // Each filter is added only when its value is non-empty, so an empty vo matches every row;
        // all filters are exact equality, not partial matches.
        Example example = new Example(TaAgencyApprovalProcessEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(vo.getProcessKey())){
            criteria.andEqualTo("processKey",vo.getProcessKey());
        }
        if(StringUtil.isNotEmpty(vo.getProcessName())){
            criteria.andEqualTo("processName",vo.getProcessName());
        }
        if(StringUtil.isNotEmpty(vo.getRepresentedUserName())){
            criteria.andEqualTo("representedUserName",vo.getRepresentedUserName());
        }
        // The query is passed as a lambda so it runs only when generatePage invokes it, which lets
        // the helper apply the paging settings from page around that single query.
        return  PageAutoHelperUtil.generatePage(()-> taAgencyApprovalProcessDao.selectByExample(example),page);
    }

    /**
     * 根据id删除 代理流程
     * @param id
     * @return
     */
    @Override
    public boolean delete(String id) {
        // deleteByPrimaryKey returns the number of rows removed, so an id that matches nothing
        // yields false instead of an exception.
        int i = taAgencyApprovalProcessDao.deleteByPrimaryKey(id);
        if(i>0){
            return true;
        }
        return false;
    }

    /**
     * 保存代理流程
     * @param datas
     */
    @Override
    public void saveTaAgencyApprovalProcess(String datas) {
        // datas must be a JSON array of objects, each holding the "id" of a process record; a null
        // or empty array saves nothing.
        JSONArray jsonArray = JSONArray.parseArray(datas);
        if(jsonArray!=null&&jsonArray.size()>0){
            List<TaAgencyApprovalProcessEntity> list = new ArrayList<>();
            for (int i=0;i<jsonArray.size();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                // The selected process supplies the key and name copied into the new row; only its
                // id is read from the incoming JSON.
                TaProcessEntity taProcessEntity = taProcessDao.selectByPrimaryKey(object.getString("id"));
                Example example = new Example(TaAgencyApprovalProcessEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("processKey",taProcessEntity.getProcessKey());
                // The duplicate check is per process key and current username: if user u1 already
                // has a row for process key k, selecting k again adds nothing, while another user
                // can still add k.
                criteria.andEqualTo("representedUserName",resource.getUserVo().getUsername());
                if(!CollectionUtil.listNotEmptyNotSizeZero(taAgencyApprovalProcessDao.selectByExample(example))){
                    TaAgencyApprovalProcessEntity entity = new TaAgencyApprovalProcessEntity();
                    entity.setProcessKey(taProcessEntity.getProcessKey());
                    entity.setProcessName(taProcessEntity.getProcessName());
                    entity.setRepresentedUserName(resource.getUserVo().getUsername());
                    list.add(entity);
                }
            }
            // Inserts start only after every selected process has been checked, and they share the
            // class transaction, so a runtime exception from one insert rolls back the whole
            // batch.
            if(CollectionUtil.listNotEmptyNotSizeZero(list)){
                list.forEach(item->{
                    taAgencyApprovalProcessDao.insert(item);
                });
            }
        }
    }
}
