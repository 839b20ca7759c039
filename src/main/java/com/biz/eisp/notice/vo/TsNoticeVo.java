/*
 * Carries only a notice's title, as a serializable Lombok data object.
 */
package com.biz.eisp.notice.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 公告 view.
 */
@Data
public class TsNoticeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String noticeTitle;
}
