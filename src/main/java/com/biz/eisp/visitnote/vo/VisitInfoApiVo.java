/*
 * Payload of one app visit action: the visit and client it belongs to, its day and submit time,
 * the place as text coordinates with an address, and its pictures.
 */
package com.biz.eisp.visitnote.vo;

import com.biz.eisp.picture.entity.TsPictureEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Entry or exit of a visit sent by the app.
 */
@Data
public class VisitInfoApiVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String visitId;

	private String visitType;

	private String visitAction;

	private String visitDate;

	private String subTime;

	/**
	 * Coordinates arrive as text here, unlike the Double lat and lng of TsVisitApiQueryVo.
	 */
	private String latitude;

	private String longitude;

	private String address;

	private String clientId;

	private String clientName;

	private String clientType;

	private List<TsPictureEntity> pictureList;
}
