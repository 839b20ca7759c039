/*
 * Selection pages and their data sources for picking activities, activity details and advance
 * activities. The goXxx handlers only return view names, while the find handlers answer those
 * pages' grid requests, each building an EuPage from the request for paging. Activity listing is
 * forced to the approved status, and the detail listing keeps only details whose fine cost-type
 * configuration uses one of two activity methods.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.audit.service.TtAuditActService;
import com.biz.eisp.audit.service.TtAuditService;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.BaseController;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ttApiActController")
@Controller
public class TtApiActController extends BaseController {
	@Autowired
	private TtActService ttActService;
	@Autowired
	private TtActDetailService ttActDetailService;
	@Autowired
	private TtAuditActService ttAuditActService;

	@Autowired
	private TtAuditService ttAuditService;
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;
	
	/**
	 * 跳转到活动主页
	 * @return
	 */
	@RequestMapping("goApiActMain")
	public ModelAndView goApiActMain() {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActListMain");
	}

	
	/**
	 * 跳转到明细主页
	 * @return
	 */
	@RequestMapping("goApiActDetailMain")
	public ModelAndView goApiActDetailMain(HttpServletRequest request ,String tempUuid) {
		// tempUuid is put on the request so the returned view can read it.
		request.setAttribute("tempUuid", tempUuid);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActDetailListMain");
	}

	
	/**
	 * datagrid 查询活动
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping("findTtActPage")
	@ResponseBody
	public DataGrid findTtActPage(HttpServletRequest request,TtActVo vo){
		Page page = new EuPage(request);
		PageInfo<TtActVo> info = null;
		// Overwrites any status sent by the client, so this grid only ever lists activities in the
		// PASS status.
		vo.setBpmStatus(ConstantEnum.bpmStatus.PASS.getValue());
		info = ttActService.findTtActPage(vo, page);
		return new DataGrid(info);
	}

	
	/**
	 * datagrid查询活动明细
	 * @param request
	 * @param vo
	 * @return
	 */
	@RequestMapping("findTtActDetailPage")
	@ResponseBody
	public List<TtActDetailVo> findTtActDetailPage(HttpServletRequest request,TtActDetailVo vo){
		// Paging is applied to the query and filtering afterwards on the loaded page, so the
		// returned list can hold fewer rows than the page size, and as a plain list it carries no
		// total count.
		Page page = new EuPage(request);
		PageInfo<TtActDetailVo> info = null;
		List<TtActDetailVo> ttActDetailVos = new ArrayList<>();
		try {
			info = ttActDetailService.findTtActDetailByActsPage(vo, page);
			// An empty or missing page list skips the filter and an empty list is returned.
			if (CollectionUtil.listNotEmptyNotSizeZero(info.getList())) {
                info.getList().forEach(item -> {
                    // Each detail triggers one fine-config lookup by its subclass code. A null
                    // config or a null method code skips that detail and the loop continues
                    // with the remaining items.
                    TtCostTypeFineEntity ttCostTypeFineEntity = ttCostTypeFineService.getFineEntity(null, item.getActSubclassCode());
                    // A detail is kept only when its method code equals the DDFY or HFFY value;
                    // calling equals on the constant side means a null method code simply fails
                    // the test.
                    if (ttCostTypeFineEntity != null && (ConstantEnum.ActMethodEnum.DDFY.getValue().equals(ttCostTypeFineEntity.getActMethodCode()) || ConstantEnum.ActMethodEnum.HFFY.getValue().equals(ttCostTypeFineEntity.getActMethodCode()))){
                        ttActDetailVos.add(item);
                    }
                });
            }
		} catch (Exception e) {
			// Any failure, including one part way through the loop, is only printed, and whatever
			// items were already collected are returned.
			e.printStackTrace();
		}
		return ttActDetailVos;
	}

	@RequestMapping("goApiActAdvanceMain")
	public ModelAndView goApiActAdvanceMain() {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActAdvanceListMain");
	}

	

	/**
	 * Grid data for the advance selection page; the query and its filters are left entirely to
	 * findTtActListForAdvance.
	 */
	@RequestMapping("findTtActAdvanceList")
	@ResponseBody
	public DataGrid findTtActAdvanceList(HttpServletRequest request,TtActVo vo){
		Page page = new EuPage(request);
		PageInfo<TtActVo> ttActVos =ttActService.findTtActListForAdvance(vo, page);
		return new DataGrid(ttActVos);
	}
}
