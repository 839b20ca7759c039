/*
 * Configures pages per organisation for processes: paged listing, fetch by id, save, update,
 * delete, and two ways of narrowing bpm keys by organisation.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessOrgPageEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TaProcessOrgPageService {
     /**
      * Pages through every org-page entity, with no filter argument.
      */
     PageInfo<TaProcessOrgPageEntity> findTaProcessOrgPageList(Page page);
      TaProcessOrgPageVo getProcessOrgPageById(String id);
      /**
       * Takes the response AjaxJson from the caller and returns it, so the result is reported
       * inside that object.
       */
      AjaxJson save(TaProcessOrgPageEntity taProcessOrgPage,AjaxJson json);
      /**
       * Follows the same pattern as save, with the caller's AjaxJson passed in and returned.
       */
      AjaxJson update(TaProcessOrgPageEntity taProcessOrgPage,AjaxJson json);

     /**
      * Returns a boolean that reports whether the delete succeeded.
      */
     boolean delete(String id);

      /**
       * Narrows the given bpm keys using a single organisation code.
       */
      List<String> getBpmKey(String orgcode, List<String> bpmkey);

      /**
       * 根据组织机构及bpmkey 查询符合条件的bpmkey
       * @param processorgpageInterface
       * @return
       */
      List<String> getBpmKeyByOrg(String processorgpageInterface, List<String> functionInterface, List<String> orgVos);
      
      
}
