/*
 * Maps one row of table ta_process to a process definition holding its key, its XML as both a path
 * and raw bytes, a listener class name, a form table name and a redirect URL. Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Table(name = "ta_process")
@SuppressWarnings("serial")
@Data
public class TaProcessEntity implements Serializable{
	/**
	 * On insert, tk.mybatis fills the key through UUIdGenId, so callers need not set it.
	 */
	@Id
	@KeySql(genId=UUIdGenId.class)
	private String id;				//主键
	private String typeId;			//分类ID
	@Transient
	private String typeName;		//分类名称
	private String userId;			//申请人ID
	private String processName;		//申请单名称
	private Short processState;		//申请单状态
	private String processXmlpath;	//流程XML文件路径
	private byte[] processXml;		//流程XML文件
	private String processKey;		//流程KEY
	private String note;			//备注
	private String listenerClass;	//监听类
	private String tableName;		//表单表名
	private String redirectUrl;		//流程待办跳转地址
	@Transient
	private List<TaProcessVariableEntity> taProcessVariableEntityList = new ArrayList<TaProcessVariableEntity>();
	/**
	 * Same as the list above: empty on creation and never persisted by this mapping.
	 */
	@Transient
	private List<TaProcessNodeEntity> taProcessNodeEntityList = new ArrayList<TaProcessNodeEntity>(0);
	
}
