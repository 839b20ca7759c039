/*
 * Invoker side: execute() runs a held command and returns nothing.
 */
package com.biz.eisp.activiti.common;

public interface TaProcessThemeExecutor {
    void execute();


}
