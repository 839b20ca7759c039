/*
 * Serves the terminal picker, which can be narrowed to one customer. The view handler keeps
 * customerCode as a request attribute. The query handler sends the page number plus the customer,
 * terminal code and terminal name filters to mdmApiFeign, and returns either a grid or a failure
 * object.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.terminal.TmTerminalVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**终端接口
 */
@RequestMapping(value="/tmApiTerminalController")
@Controller
public class TmApiTerminalController {

	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	
	/**终端
	 * @param request
	 * @return
	 */
	@RequestMapping(value="goTerminalListMain")
	public ModelAndView goCustomerListMain(HttpServletRequest request,String customerCode){
		// customerCode is stored for the view; it is the same filter name that
		// findTmApiTerminalPage accepts.
		request.setAttribute("customerCode", customerCode);
		return new ModelAndView("com/biz/eisp/api/mdm/TmTerminalListMain");
	}
	
	
	/**查询终端
	 * @param request
	 * @param customerCode 客户编号
	 * @param terminalCode 终端编号
	 * @param terminalName 终端名称
	 * @return
	 */
	@RequestMapping(value="findTmApiTerminalPage")
	@ResponseBody
	public Object findTmApiTerminalPage(HttpServletRequest request,String customerCode,String terminalCode,String terminalName){
		Map<String, Object> param = new HashMap<String, Object>();
		Page page = new EuPage(request);
		// Only the page number is sent, with no rows entry, as in the customer query.
		param.put("page", page.getPage());
		param.put("customerCode", customerCode);
		param.put("terminalCode", terminalCode);
		param.put("terminalName", terminalName);
		AjaxJson<TmTerminalVo> ajaxJson = mdmApiFeign.getTerminalPage(param);
        // There are three outcomes: a grid from the page info, an empty grid for the requested
        // page when page info is missing, or a failure object with success false when the response
        // is null.
        if(null != ajaxJson){
        	if(null != ajaxJson.getPageInfo()){
        		  return new DataGrid(ajaxJson.getPageInfo()); 
        	}else{
        		return new DataGrid(new ArrayList<TmTerminalVo>(),page); 
        	}
        }else {
            AjaxJson j = new AjaxJson();
            j.setMsg("接口请求数据失败！");
            j.setSuccess(false);
            return j;
        }
	}
	
}
