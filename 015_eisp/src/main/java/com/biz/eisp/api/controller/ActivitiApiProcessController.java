/*
 * Serves the API process screen: the view name for its main page, the paged process list as a
 * DataGrid, and saving agency approval settings sent as a raw string.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessService;
import com.biz.eisp.activiti.runtime.service.TaAgencyApprovalProcessService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/activitiApiProcessController")
public class ActivitiApiProcessController {
	private static final Logger log = LoggerFactory.getLogger(ActivitiApiProcessController.class);

	@Autowired
	private TaProcessService taProcessService;
	@Autowired
	private TaAgencyApprovalProcessService taAgencyApprovalProcessService;

    @RequestMapping("goTaApiProcessMain")
    public String goTaApiProcessMain(){
        return "com/biz/eisp/api/taApiProcessMain";
    }

    @RequestMapping("findApiProcessList")
    @ResponseBody
    public DataGrid findApiProcessList(HttpServletRequest request) {
        // EuPage reads the paging parameters from the request, and the service returns one page
        // wrapped in PageInfo for DataGrid to convert.
        Page page = new EuPage(request);
        PageInfo<TaProcessEntity> pageInfo = taProcessService.findTaProcessList(page);
        return new DataGrid(pageInfo);
    }

    @ResponseBody
    @RequestMapping("saveTaAgencyApprovalProcess")
    public AjaxJson saveAuditActDetail(HttpServletRequest request,String datas){
        AjaxJson j=new AjaxJson();
        // The datas string is passed through unparsed. Any exception propagates to Spring, and on
        // success an AjaxJson with only default fields is returned.
        taAgencyApprovalProcessService.saveTaAgencyApprovalProcess(datas);
        return j;
    }

	
}
