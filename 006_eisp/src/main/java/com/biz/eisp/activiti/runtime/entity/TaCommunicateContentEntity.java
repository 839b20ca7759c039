/*
 * Maps one row of ta_communicate_content, one message in a thread linked by taCommunicateId,
 * holding the step, question, reply and read, reply and forced-reply flags, all as strings. Lombok
 * equality uses only these fields, not inherited IdEntity ones.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 交流信息内容
 */
@Table(name = "ta_communicate_content")
@Data
@EqualsAndHashCode(callSuper = false)
public class TaCommunicateContentEntity extends IdEntity implements Serializable {

	/**
	 * A fixed serial version keeps earlier serialized instances readable after recompiling.
	 */
	private static final long serialVersionUID = -4611884719888651654L;

	/* 信件ID */
	private String taCommunicateId;
	/* 环节编码 */
	private String circulationCode;
	/* 环节名称 */
	private String circulationName;
	/* 问题描述或提出问题 */
	private String content;
	/* 接收意见 */
	private String reciveContent;
	/* 是否查阅 */
	private String viewStatus;
	/* 是否阅读 */
	private String readStatus;
	/* 是否回复 */
	private String isReply;
	/* 操作时间 */
	private String createDate;
	/* 操作人 */
	private String createName;
	/* 最后更新时间 */
	private String updateDate;
	/* 最后更新操作人 */
	private String updateName;
	/* 是否强制回复 */
	private String forceReplyFlag;

}
