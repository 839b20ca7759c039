package com.biz.eisp.visitnote.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 线路组网点: a client (网点) linked to a visit group.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_visit_client_rel")
public class VisitclientRelEntity extends BaseTsEntity implements Serializable {

	/**
	 * groupId holds the key of the visit group the client is linked to.
	 */
	private static final long serialVersionUID = 1L;

	//线路组id
	private String groupId;
	//网点id
	private String clientId;
	//网点编码
	private String clientCode;
	//网点名称
	private String clientName;
	//网点类型
	private String clientType;
	//状态
	private String status;
}
