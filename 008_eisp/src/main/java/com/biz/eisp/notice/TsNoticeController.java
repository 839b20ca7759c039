/*
 * Serves the notice page view and its grid data. goMain returns the view name. findNoticePage
 * builds paging from the request, asks TsNoticeService for a page of notices, and wraps it in a
 * DataGrid. The controller is prototype-scoped.
 */
package com.biz.eisp.notice;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.notice.service.TsNoticeService;
import com.biz.eisp.notice.vo.TsNoticeVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Scope("prototype")
@Controller
@RequestMapping("/tsNoticeController")
public class TsNoticeController {
	@Autowired
    TsNoticeService tsNoticeService;
	
	@RequestMapping("goMain")
    public String goMain(HttpServletRequest request, Model model) {
        return "notice/goMain";
    }
	
	@RequestMapping("findNoticePage")
    @ResponseBody
    public DataGrid findNoticePage(HttpServletRequest request,TsNoticeVo vo){
        // EuPage reads its paging values from the incoming request.
        Page page = new EuPage(request);
        PageInfo<TsNoticeVo> ttSalesPlansVoPageInfo = tsNoticeService.findNoticePage(vo,page);
        // If the service returns null, an empty grid built from the requested page is sent
        // instead, so the client always receives a DataGrid.
        if(ttSalesPlansVoPageInfo!=null){
        	return new DataGrid(ttSalesPlansVoPageInfo);
        }else{
        	return new DataGrid(new ArrayList<>(),page);
        }
    }
}
