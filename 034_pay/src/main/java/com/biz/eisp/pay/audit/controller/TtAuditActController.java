/*
 * Opens the activity selection view for an audit. It passes through the temporary key, the
 * view-only flag and the click function id. It also builds a comma-separated list of activity
 * types from the act_apply_audit_acount dictionary, keeping only entries whose isAudit extension
 * equals the value of ConstantEnum.YesNoEnum.ONE.
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.tools.DictUtil;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TtAuditActController
 * @Description: (活动监察单调整) 费用使用界面
 */
@Controller
@RequestMapping("/ttAuditActController")
public class TtAuditActController {

    @RequestMapping("goTtAuditActMain")
    public ModelAndView goTtAuditActMain(HttpServletRequest request, TtAuditActVo vo, String lookdetail) {
        request.setAttribute("tempUuid", vo.getTempUuid());
        List<KnlDictDataEntity> list = DictUtil.getDictList("act_apply_audit_acount");
        StringBuffer isAuditStr = new StringBuffer();
        list.forEach(item -> {
            Map<String, Object> extendMap = item.getExtendMap();
            // Entries with an empty extension map are skipped. A non-empty map is read for both
            // the actTypeEnum and the isAudit keys.
            if (!extendMap.isEmpty()) {
                String actTypeEnum = extendMap.get("actTypeEnum").toString();
                String isAudit = extendMap.get("isAudit").toString();
                if (StringUtil.equals(isAudit, ConstantEnum.YesNoEnum.ONE.getValue())) {
                    isAuditStr.append(actTypeEnum + ",");
                }
            }
        });
        // This drops the trailing comma. For qualifying types A and B the buffer holds "A,B," and
        // the attribute becomes "A,B". When no entry qualifies, isAuditStr is not set at all.
        if (isAuditStr.length() > 0) {
            request.setAttribute("isAuditStr", isAuditStr.substring(0, isAuditStr.toString().length() - 1));
        }
        request.setAttribute("lookdetail", lookdetail);
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtActSelectMain");
        return modelAndView;
    }
}
