/*
 * Maps one row of ta_listener, describing a listener by event, type, value, name, state and use
 * type, and extends IdEntity. Lombok @Data generates the accessors, and the node link list starts
 * empty rather than null.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;

/**
 * 监听器
 */
@Table(name = "ta_listener")
@Data
public class TaListenerEntity extends IdEntity implements Serializable{
	/**
	 * Fixed serial version; changing it stops earlier serialized instances from being read back.
	 */
	private static final long serialVersionUID = 3410861946748945910L;

   
	/**事件*/
	private String listenerEvent;

   
	/**监听器类型*/
	private String listenerType;
	
	
	/** 监听器值*/
	private String listenerValue;

   
	/**监听器名称*/
	private String listenerName;

   
	/**监听器状态*/
	private Short listenerState;
	
	
	/**节点与监听器的关联关系属性*/
	private List<TaRProcessNodeListenerEntity> taRProcessNodeListenerEntityList = new ArrayList<TaRProcessNodeListenerEntity>(0);
	
	
	/**使用类型*/
	private Short typeId;

}
