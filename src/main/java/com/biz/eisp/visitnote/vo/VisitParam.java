package com.biz.eisp.visitnote.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Client and visit date of a charge visit.
 */
@Data
public class VisitParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String posId;
}
