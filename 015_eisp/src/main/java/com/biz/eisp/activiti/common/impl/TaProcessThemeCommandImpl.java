/*
 * Binds a receiver to one TaProcessThemeVo at construction, so action() can later perform the
 * submission without arguments. TaProcessThemeExecutorImpl calls action() and keeps the AjaxJson
 * it returns.
 */
package com.biz.eisp.activiti.common.impl;

import com.biz.eisp.activiti.common.TaProcessThemeCommand;
import com.biz.eisp.activiti.common.TaProcessThemeReceiver;
import com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

public class TaProcessThemeCommandImpl implements TaProcessThemeCommand {

    private TaProcessThemeReceiver receiver;

    private TaProcessThemeVo vo;

    public TaProcessThemeCommandImpl(TaProcessThemeReceiver receiver, TaProcessThemeVo vo) {
        this.receiver = receiver;
        this.vo = vo;
    }

    @Override
    public AjaxJson action() {
        // Delegates straight to the receiver; any exception from submit reaches the caller
        // unchanged.
        return this.receiver.submit(this.vo);
    }
}
