package com.biz.eisp.notice.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Transfer form of a notice, with its type text, read counts and the attachments to save.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlNoticeVo extends BaseVo implements Serializable {

	/**
	 * visitNum counts readings and readUserNum distinct readers; both are Integer, so null means
	 * not filled rather than zero.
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

	//公告类型显示值
	private String noticeTypeStr;

	//阅读次数
	private Integer visitNum;

	//阅读人数
	private Integer readUserNum;

	//附件, JSON
	private String fileJson;
}
