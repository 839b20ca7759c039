package com.biz.eisp.postman.response.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_response_third: the third level response row of a saved request; each slot textN holds the fitField of one parameter.
 */
@Table(name = "knl_response_third")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlResponseThirdEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//请求头id
	private String headId;

	//上级返回行id
	private String superSign;

	private String text1;

	private String text2;

	private String text3;

	private String text4;

	private String text5;

	private String text6;

	private String text7;

	private String text8;

	private String text9;

	private String text10;

	private String text11;

	private String text12;

	private String text13;

	private String text14;

	private String text15;

	private String text16;

	private String text17;

	private String text18;

	private String text19;

	private String text20;

	private String text21;

	private String text22;

	private String text23;

	private String text24;

	private String text25;

	private String text26;

	private String text27;

	private String text28;

	private String text29;

	private String text30;

	private String text31;

	private String text32;

	private String text33;

	private String text34;

	private String text35;

	private String text36;

	private String text37;

	private String text38;

	private String text39;

	private String text40;

	private String text41;

	private String text42;

	private String text43;

	private String text44;

	private String text45;

	private String text46;

	private String text47;

	private String text48;

	private String text49;

	private String text50;
}
