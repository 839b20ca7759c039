/*
 * Filters the app's visit list by user and client name, with a point in lat and lng and paging as
 * text.
 */
package com.biz.eisp.visitnote.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Query of the app visit list.
 */
@Data
public class TsVisitApiQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	private String clientName;

	private Double lat;

	private Double lng;

	private String page;

	private String rows;
}
