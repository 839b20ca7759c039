package com.biz.eisp.sfa.h5;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Desciption:sfa控制器
 */
@Controller
@RequestMapping("/sfaWebController")
public class SfaWebController {


    // ================================ H5指标分析 ================================
    /**
     * H5 指标分析 出勤打卡统计
     * @return
     */
    @RequestMapping("attendanceDetail")
    public String attendanceDetail(HttpServletRequest request, Model model) {
        // Every handler in this class only maps a path to a view under sfa/ and adds nothing to
        // the Model. The request and Model parameters are unused.
        return "sfa/attendanceDetail";
    }

    /**
     * H5 指标分析 竞品明细
     *
     * @return
     */
    @RequestMapping("competeDetail")
    public String competeDetail(HttpServletRequest request, Model model) {
        // The mapping path and the view name match here and in the handlers below. Renaming one
        // does not rename the other, so client links and templates must be changed separately.
        return "sfa/competeDetail";
    }

    /**
     * H5 指标分析 客户目的数
     *
     * @return
     */
    @RequestMapping("customDetail")
    public String customDetail(HttpServletRequest request, Model model) {
        return "sfa/customDetail";
    }

    /**
     * H5 指标分析 陈列明细
     *
     * @return
     */
    @RequestMapping("displayDetail")
    public String displayDetail(HttpServletRequest request, Model model) {
        return "sfa/displayDetail";
    }

    /**
     * H5 指标分析 统计到访历史
     *
     * @return
     */
    @RequestMapping("historyDetail")
    public String historyDetail(HttpServletRequest request, Model model) {
        return "sfa/historyDetail";
    }

    /**
     * H5 指标分析 统计到访历史到访列表
     *
     * @return
     */
    @RequestMapping("historyList")
    public String historyList(HttpServletRequest request, Model model) {
        return "sfa/historyList";
    }

    /**
     * H5 指标分析 库存进销存明细
     *
     * @return
     */
    @RequestMapping("noticeDetail")
    public String noticeDetail(HttpServletRequest request, Model model) {
        // The handler name noticeDetail and its stock-ledger description differ. The view returned
        // is sfa/noticeDetail.
        return "sfa/noticeDetail";
    }

    /**
     * H5 指标分析 库存进销存
     *
     * @return
     */
    @RequestMapping("noticeList")
    public String noticeList(HttpServletRequest request, Model model) {
        // The view returned is sfa/noticeList, whatever the description above says.
        return "sfa/noticeList";
    }

    /**
     * H5 指标分析 订单数
     *
     * @return
     */
    @RequestMapping("orderDetail")
    public String orderDetail(HttpServletRequest request, Model model) {
        return "sfa/orderDetail";
    }

    /**
     * H5 指标分析 报表页面
     *
     * @return
     */
    @RequestMapping("productDetail")
    public String productDetail(HttpServletRequest request, Model model) {
        // The view returned is sfa/productDetail.
        return "sfa/productDetail";
    }

    /**
     * H5 指标分析 铺货明细
     *
     * @return
     */
    @RequestMapping("salesDetail")
    public String salesDetail(HttpServletRequest request, Model model) {
        return "sfa/salesDetail";
    }

    /**
     * H5 指标分析 统计充值总和
     *
     * @return
     */
    @RequestMapping("storeDetail")
    public String storeDetail(HttpServletRequest request, Model model) {
        return "sfa/storeDetail";
    }

    /**
     * H5 指标分析 统计任务数
     *
     * @return
     */
    @RequestMapping("taskDetail")
    public String taskDetail(HttpServletRequest request, Model model) {
        return "sfa/taskDetail";
    }

    /**
     * H5 指标分析 用户信息
     *
     * @return
     */
    @RequestMapping("userInfo")
    public String userInfo(HttpServletRequest request, Model model) {
        return "sfa/userInfo";
    }



    // ================================ H5主要页面 ================================

    /**
     * H5 主要页面 添加页面
     *
     * @return
     */
    @RequestMapping("add")
    public String add(HttpServletRequest request, Model model) {
        // The handlers from here on serve the main H5 pages. They follow the same pattern of path
        // to view, with no data.
        return "sfa/add";
    }


    /**
     * H5 主要页面 签到
     *
     * @return
     */
    @RequestMapping("attendance")
    public String attendance(HttpServletRequest request, Model model) {
        return "sfa/attendance";
    }


    /**
     * H5 主要页面 目标设置
     *
     * @return
     */
    @RequestMapping("goal")
    public String goal(HttpServletRequest request, Model model) {
        return "sfa/goal";
    }


    /**
     * H5 主要页面 报表页面
     *
     * @return
     */
    @RequestMapping("report")
    public String report(HttpServletRequest request, Model model) {
        // The main report page uses sfa/report. The indicator report in productDetail uses a
        // separate view.
        return "sfa/report";
    }


    /**
     * H5 主要页面 拜访页面
     *
     * @return
     */
    @RequestMapping("visit")
    public String visit(HttpServletRequest request, Model model) {
        return "sfa/visit";
    }

    /**
     * H5 统计竞品品牌销售额 明细详情
     *
     * @return
     */
    @RequestMapping("distinguishDetail")
    public String distinguishDetail(HttpServletRequest request, Model model) {
        return "sfa/distinguishDetail";
    }

    /**
     * H5 审批 首页
     *
     * @return
     */
    @RequestMapping("approve")
    public String approve(HttpServletRequest request, Model model) {
        // The approval pages below (approveDeal, approveDetail, memberList, approveCopy,
        // approveCopyDetail) each map to their own sfa/ view.
        return "sfa/approve";
    }


		 /**
     * H5 审批 审批列表
     *
     * @return
     */
    @RequestMapping("approveDeal")
    public String approveDeal(HttpServletRequest request, Model model) {
        return "sfa/approveDeal";
    }


    /**
     * H5 审批 审批列表明细
     *
     * @return
     */
    @RequestMapping("approveDetail")
    public String approveDetail(HttpServletRequest request, Model model) {
        return "sfa/approveDetail";
    }

		 /**
     * H5 审批 同事列表
     *
     * @return
     */
    @RequestMapping("memberList")
    public String memberList(HttpServletRequest request, Model model) {
        return "sfa/memberList";
    }
    /**
     * H5 指标分析 统计竞品品牌销售额列表
     *
     * @return
     */
    @RequestMapping("communication")
    public String communication(HttpServletRequest request, Model model) {
        return "sfa/communication";
    }

    /**
     * H5 指标分析 审批 转交 转交列表
     *
     * @return
     */
    @RequestMapping("redirectList")
    public String redirectList(HttpServletRequest request, Model model) {
        // The view returned is sfa/redirectList.
        return "sfa/redirectList";
    }
    /**
     * H5 统计竞品品牌销售额  转交
     *
     * @return
     */
    @RequestMapping("redirect")
    public String redirect(HttpServletRequest request, Model model) {
        // The view name is "sfa/redirect" without Spring's "redirect:" prefix. Spring therefore
        // renders this template and does not send an HTTP redirect.
        return "sfa/redirect";
    }
    /**
     * H5 统计竞品品牌销售额 抄送
     *
     * @return
     */
    @RequestMapping("cc")
    public String cc(HttpServletRequest request, Model model) {
        // The view returned is sfa/cc.
        return "sfa/cc";
    }
    /**
     * H5 审批 我抄送首页
     *
     * @return
     */
    @RequestMapping("approveCopy")
    public String approveCopy(HttpServletRequest request, Model model) {
        return "sfa/approveCopy";
    }
    /**
     * H5 审批 抄送我列表详情
     *
     * @return
     */
    @RequestMapping("approveCopyDetail")
    public String approveCopyDetail(HttpServletRequest request, Model model) {
        // The view returned is sfa/approveCopyDetail.
        return "sfa/approveCopyDetail";
    }


}
