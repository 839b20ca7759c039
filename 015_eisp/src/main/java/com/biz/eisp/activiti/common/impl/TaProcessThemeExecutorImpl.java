/*
 * Holds one command and the result of its latest run. setCommand must be called before execute(),
 * which replaces json with the command's AjaxJson; read the result back through getJson.
 */
package com.biz.eisp.activiti.common.impl;

import com.biz.eisp.activiti.common.TaProcessThemeCommand;
import com.biz.eisp.activiti.common.TaProcessThemeExecutor;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

public class TaProcessThemeExecutorImpl implements TaProcessThemeExecutor {
    private TaProcessThemeCommand command;
    private AjaxJson json;

    @Override
    public void execute() {
        // If setCommand was never called, command is null and this line throws
        // NullPointerException.
        this.json = this.command.action();
    }

    public TaProcessThemeCommand getCommand() {
        return command;
    }

    public void setCommand(TaProcessThemeCommand command) {
        this.command = command;
    }

    public AjaxJson getJson() {
        return json;
    }

    public void setJson(AjaxJson json) {
        this.json = json;
    }
}
