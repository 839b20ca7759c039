package com.biz.eisp.notice.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公告: a notice published to the field staff.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_notice")
public class TsNoticeEntity extends BaseTsEntity implements Serializable {

	/**
	 * Kept at 1L; changing it breaks reading instances serialized with the old id.
	 */
	private static final long serialVersionUID = 1L;

	/** 标题 */
	private String noticeTitle;

	/** 内容 */
	private String noticeContent;
}
