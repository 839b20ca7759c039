package com.biz.eisp.activiti.designer.processconf.vo;

import com.biz.eisp.activiti.designer.processconf.entity.TaRProcessNodeListenerEntity;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程监听器的返回的消息信息
 */
@Data
public class TaListenerVo {

    /**
     * 列表的id
     */
    private String id;

    /**
     * 监听器的事件
     */
    private String listenerEvent;

    /**
     * 执行事件
     */
    private String executionEvent;

    /**
     * 监听器类型
     */
    private String listenerType;

    /**
     * 监听器value
     */
    private String listenerValue;

    /**
     * 监听器名称
     */
    private String listenerName;

    /**
     * 监听器状态
     */
    private Short listenerState;


    /**
     * 监听器用户集合列表
     */
    private List<TaRProcessNodeListenerEntity> taRProcessNodeListenerEntityList = new ArrayList<>(10);

    /**
     * 此对象标记type=2或者是1
     */
    private Short typeId;
}
