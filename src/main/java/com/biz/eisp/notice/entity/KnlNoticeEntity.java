package com.biz.eisp.notice.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_notice公告: the receiving organizations are kept as comma separated codes and names;
 * attachments are stored under the notice id as business key.
 */
@Table(name = "knl_notice")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlNoticeEntity extends BaseEntity implements Serializable {

	/**
	 * Lombok equals and hashCode include BaseEntity's fields (callSuper). The org codes and names
	 * are two parallel comma-separated lists, and nothing here keeps their counts equal.
	 */
	private static final long serialVersionUID = 1L;

	//公告标题
	private String noticeTitle;

	//公告类型(数据字典 notice_type)
	private String noticeType;

	//公告内容
	private String noticeContent;

	//接收组织编码, comma separated
	private String receivingOrgCode;

	//接收组织名称, comma separated
	private String receivingOrgName;
}
