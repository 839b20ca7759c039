/*
 * REST endpoints for the target (indicator item) configuration attached to process definitions:
 * the configuration page, a paged list, a batch save, a lookup by process instance and a lookup by
 * process key. Paged queries read their paging from an EuPage built on the request, and the
 * service's PageInfo is wrapped in a DataGrid for the grid. The lookup by process key first
 * resolves the key to every TaProcessEntity id that carries it, then loads the target
 * configurations for all those ids.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.designer.processconf.dao.ActTargetConfigDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.service.ActTargetConfigService;
import com.biz.eisp.activiti.designer.processconf.service.ActTargetContentService;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetConfigHead;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

@RestController
@RequestMapping("actTargetConfigController")
public class ActTargetConfigController  {
    
    @Autowired
    private ActTargetConfigService actTargetConfigService;
    @Autowired
    private ActTargetContentService actTargetContentService;
    @Autowired
    private ActTargetConfigDao actTargetConfigDao;
    @Autowired
    private TaProcessDao taProcessDao;

    /**
     * Opens the target configuration page and passes taProcessId through to the view unchanged.
     */
    @RequestMapping("goTargetMain")
    public ModelAndView goTargetMain(String taProcessId) {
        ModelAndView view = new ModelAndView("com/biz/eisp/activiti/designer/bpmtarget/bpmTarget");
        view.addObject("taProcessId", taProcessId);
        return view;
    }
    /**
     * 指标项配置分页数据
     *
     * @param request
     * @param entity
     * @return
     */
    @RequestMapping("getTargetListPage")
    @ResponseBody
    public DataGrid getTargetListPage(HttpServletRequest request, ActTargetConfigEntity entity) {
        // EuPage reads the page and row parameters from the request, and the service filters by
        // the fields bound into entity.
        Page page = new EuPage(request);
        PageInfo<ActTargetConfigEntity> pageInfo = actTargetConfigService.getMaiList(entity, page);
        return new DataGrid(pageInfo);
    }

    /**
     * 保存数据
     *
     * @param head
     * @return
     */
    @RequestMapping("saveDate")
    @ResponseBody
    public AjaxJson saveDate(@RequestBody ActTargetConfigHead head) {
    	// The item list and its owning process id arrive together in one JSON body. The service's
    	// AjaxJson is returned as is, so its success flag and message reach the client unchanged.
    	AjaxJson ajaxJson = actTargetConfigService.saveData(head.getItems(), head.getProcessId());
        return ajaxJson;
    }

    /**
     * 根据流程id 查询流程配置
     *
     * @param processInstanceId
     * @return
     */
    @RequestMapping("getTargetConfigJson/{processInstanceId}")
    @ResponseBody
    public AjaxJson getTargetConfigJson(@PathVariable("processInstanceId") String processInstanceId) {
        // The process instance id comes from the URL path, and the content service builds the
        // whole AjaxJson answer.
        return actTargetContentService.getTargetConfigJson(processInstanceId);
    }

    /**
     * 根据bpmKey获取
     *
     * @param bpmKey
     * @return
     */
    @PostMapping("getTargetConfigByBpmkey")
    @ResponseBody
    public AjaxJson<ActTargetConfigEntity> getTargetConfigByBpmkey(@RequestParam(value = "bpmKey") String bpmKey) {
        /**
         * 返回对象
         */
        AjaxJson ajaxJson = new AjaxJson();
        // One process key can match several TaProcessEntity rows, so all their ids are collected.
        // For example, key K with rows p1 and p2 gives [p1, p2].
        Example processExample = new Example(TaProcessEntity.class);
        processExample.createCriteria().andEqualTo("processKey", bpmKey);
        List<TaProcessEntity> processes = taProcessDao.selectByExample(processExample);
        List<String> processIds = new ArrayList<>();
        for (TaProcessEntity process : processes) {
            processIds.add(process.getId());
        }
        // Returning early with an empty list keeps the in-condition below from being built over an
        // empty id list.
        if (processIds.isEmpty()) {
            ajaxJson.setList(new ArrayList<ActTargetConfigEntity>());
            return ajaxJson;
        }
        Example example = new Example(ActTargetConfigEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // The id collection is handed to the process_id in condition. Results are then sorted
        // ascending by orderNum, so the client receives the items in their configured order.
        criteria.andCondition("process_id in", processIds);
        example.orderBy("orderNum").asc();
        List<ActTargetConfigEntity> entities = actTargetConfigDao.selectByExample(example);
        ajaxJson.setList(entities);
        return ajaxJson;
    }
}
