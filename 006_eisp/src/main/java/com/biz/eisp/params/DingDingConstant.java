/*
 * Holds the setting key for the DingTalk to-do on/off switch.
 */
package com.biz.eisp.params;

/**
 * 钉钉常量
 *
 */
public class DingDingConstant {
    public static final String DINGTALK_TODO_ONOFF = "dingtalk_todo_onoff";
}
