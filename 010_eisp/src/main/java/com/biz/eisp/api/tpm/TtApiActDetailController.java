/*
 * Detail selection page plus its data source: the page handler passes tempUuid on to the
 * TtApiActDetailList2Main view, and the data handler returns the service query result as one
 * unpaged list.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 活动管理 接口
 */
@Controller
@RequestMapping("/ttApiActDetailController")
public class TtApiActDetailController{

	private  @Autowired TtActDetailService ttActDetailService;
	/**
	 * api 接口 跳转活动明细页面
	 * @return
	 */
	@RequestMapping("goApiActDetailMain")
	public ModelAndView goApiActMain(String tempUuid, HttpServletRequest request) {
		request.setAttribute("tempUuid", tempUuid);
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiActDetailList2Main");
	}


	@RequestMapping("findApiTtActDetailPage")
	@ResponseBody
	public List<TtActDetailVo> findApiTtActDetailPage(HttpServletRequest request,TtActDetailVo vo){
		// Stays null when the query throws, so the handler then returns null rather than an empty
		// list.
		List<TtActDetailVo> info = null;
		try {
			info = ttActDetailService.findTtActDetailByQuery(vo);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return info;
	}

}
