package com.biz.eisp.signinLogin.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * KNL_SIGNIN_LOGIN: a login page template: title, logo, contact lines and the enabled status; its carousel and QR code rows refer to it by other_id.
 */
@Table(name = "KNL_SIGNIN_LOGIN")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlSigninLoginEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed because Java deserialization rejects a stream whose serialVersionUID differs.
	 * Changing it makes earlier serialized copies unreadable. swiperDelay is an Integer, so it is
	 * null when unset.
	 */
	private static final long serialVersionUID = 1L;

	//状态(009启用)
	private String status;

	//模板名称
	private String templateName;

	//标题
	private String title;

	//logo真实路径
	private String logoReal;

	//logo虚拟路径
	private String logoVurl;

	//logo相对路径
	private String logoUrl;

	//logo文件名称
	private String logoName;

	//logo文件后缀
	private String logoExtend;

	//热线
	private String hotline;

	//客服电话
	private String csPhone;

	//备案号
	private String recordNum;

	//公司名称
	private String companyName;

	//登录按钮文字
	private String signinBut;

	//轮播间隔
	private Integer swiperDelay;

	//底部文字
	private String bottomWord;
}
