/*
 * Maps one KNL_SIGNIN_LOGIN_QRCODE row that records a stored file by its name and its real,
 * virtual and relative paths. The row links to another record through otherId and carries a note
 * and an image order.
 */
package com.biz.eisp.signinLogin.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Table(name = "KNL_SIGNIN_LOGIN_QRCODE")
@Data
public class KnlSigninLoginQrcodeEntity implements Serializable {

	/**
	 * 主键 id
	 */
	@Id
    @KeySql(genId=UUIdGenId.class)
	private String id;
	/**
	 * 关联id
	 */
	private String otherId;
	/**
	 * 说明
	 */
	private String note;
	/**
	 * 真实路径
	 */
	private String realPath;
	/**
	 * 虚拟路径
	 */
	private String vurlPath;
	/**
	 * 相对路径
	 */
	private String urlPath;
	/**
	 * 文件名称（带后缀）
	 */
	private String fileName;
	/**
	 * 扩展字段
	 */
	private String extend;
	/**
	 * 图序
	 */
	private Integer groupOrder;


}
