/*
 * Serves the order and competitive-goods pages. Two handlers return fixed view names, while the
 * add/edit handler fills the model with a competitive-goods record, either loaded through the
 * order Feign client or newly created.
 */
package com.biz.eisp.sfa.order;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;
import com.biz.eisp.sfa.TsOrderFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Title: Controlller
 * Description: 订货单
 *
 */
@Controller
@RequestMapping("/tsOrderController")
public class TsOrderController {


    @Autowired
    private TsOrderFeign tsOrderFeign;

    @RequestMapping("goOrderMain")
    public String goOrderMain(HttpServletRequest request, Model model) {
        return "order/goOrderMain";
    }
    @RequestMapping("goCompetitiveMain")
    public String goCompetitiveMain(HttpServletRequest request, Model model) {
        return "order/goCompetitiveMain";
    }

    @RequestMapping("toAddPage")
    public String toAddPage(HttpServletRequest request,TsCompetitiveGoodsVo vo, Model model) {
        // The bound id decides between edit and add: a non-empty id loads that record and stores
        // the response's object under "vo", otherwise a fresh empty object is stored, so the view
        // always gets a "vo" attribute.
        if (StringUtil.isNotEmpty(vo.getId())){
            TsCompetitiveGoodsVo tsFreesignConfigVo =(TsCompetitiveGoodsVo) tsOrderFeign.findCompetitiveInfoById(vo.getId()).getObj();
            model.addAttribute("vo", tsFreesignConfigVo);
        }else{
            model.addAttribute("vo", new TsCompetitiveGoodsVo());
        }
        return "order/toAddPage";
    }
}
