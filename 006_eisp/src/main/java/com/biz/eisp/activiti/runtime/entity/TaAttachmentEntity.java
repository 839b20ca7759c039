package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

/**   
 * 附件信息表
 */
@Data
@Table(name = "tb_attachment")
public class TaAttachmentEntity extends IdEntity implements Serializable {

	/**
	 * 任务ID(审批任务id)
	 */
	private String taskId;
	/**
	 * 流程实例ID
	 */
	private String procInstId;
	/**
	 * 提交信息人职位Code
	 */
	private String positionCode;
	/**
	 * 提交信息人职位Id
	 */
	private String positionId;
	/**
	 * 与业务关联主键(业务id)
	 */
	private String businessKey;
	/**
	 * 子类名称(业务类名)
	 */
	private String subclassName;
	/**
	 * 附件信息标题(附件名称)
	 */
	private String attachmentTitle;
	/**
	 * 附件信息内容(文件内容)
	 */
	private byte[] attachmentContent;
	/**
	 * 真实路径
	 */
	private String realPath;
	/**
	 * 创建日期
	 */
	private String createDate;
	/**
	 * 附注
	 */
	private String note;

	/**
	 * swf保存路径
	 */
	private String swfPath;

	/**
	 * 扩展字段
	 */
	private String extend;

	/**
	 * 附件类型
	 */
	private String attachmentType;

	/**
	 * 远程路径
	 */
	private String urlPath;

	/**
	 * 存储文件id
	 */
	private String fileId;
}
