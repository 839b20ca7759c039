package com.biz.eisp.notice.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Transfer form of a notice read record.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlNoticeReadVo extends BaseVo implements Serializable {

	/**
	 * Fields match KnlNoticeReadEntity by name and type, so a same-name property copy fills all
	 * four.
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
