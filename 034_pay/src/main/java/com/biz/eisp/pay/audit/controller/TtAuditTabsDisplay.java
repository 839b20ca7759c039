package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.audit.vo.TtAuditVo;

/**
 * @ClassName: TtAuditTabsDisplay
 * @Description: 判断活动界面：费用使用和促销费申请的页面是否显示tabs
 */
public abstract class TtAuditTabsDisplay {
    /**
     * @Title: tabsDisplay
     * @Description: 抽象法，判断活动界面：是否显示tab
     * @param: vo
     * @return: boolean
     * @throws: None
     */
    public abstract boolean tabsDisplay(TtAuditVo vo);
}
