package com.biz.eisp.notice.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_notice_read: one reading of a notice by a user.
 */
@Table(name = "knl_notice_read")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlNoticeReadEntity extends BaseEntity implements Serializable {

	/**
	 * Fixed at 1L; changing it makes instances serialized under the old id fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	//公告id
	private String noticeId;

	//阅读人账号
	private String userName;

	//阅读人姓名
	private String realName;

	//阅读时间
	private String readDate;
}
