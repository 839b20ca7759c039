/*
 * Holds a table-like payload: configuration entities as the column heads, rows of the
 * caller-chosen type T, plus a key and a name. The accessors below are hand-written, so Lombok's
 * @Data leaves them as they are and only adds equals, hashCode and toString.
 */
package com.biz.eisp.activiti.designer.processconf.vo;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Description: 指标对象

 */
@Data
public class ActTargetVo<T> implements Serializable {
	/** 列表 */
	private List<ActTargetConfigEntity> head;
	/** 指标model */
	private List<T> items;
	/** 业务考核标识 */
	private String bpmKey;
	/** 业务考核名称 */
	private String bpmName;

	public List<ActTargetConfigEntity> getHead() {
		return head;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object.
	 */
	public List<T> getItems() {
		return items;
	}

	public String getBpmKey() {
		return bpmKey;
	}

	public String getBpmName() {
		return bpmName;
	}

	public void setHead(List<ActTargetConfigEntity> head) {
		this.head = head;
	}

	/**
	 * Keeps the given reference as is; null is accepted.
	 */
	public void setItems(List<T> items) {
		this.items = items;
	}

	public void setBpmKey(String bpmKey) {
		this.bpmKey = bpmKey;
	}

	public void setBpmName(String bpmName) {
		this.bpmName = bpmName;
	}
}
