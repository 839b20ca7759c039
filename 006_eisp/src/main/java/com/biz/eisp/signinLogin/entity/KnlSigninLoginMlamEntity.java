/*
 * Maps one KNL_SIGNIN_LOGIN_MLAM row. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and the tk.mybatis mapper builds its SQL columns from these fields.
 */
package com.biz.eisp.signinLogin.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Table(name = "KNL_SIGNIN_LOGIN_MLAM")
@Data
public class KnlSigninLoginMlamEntity implements Serializable {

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
	 * 真实路径
	 */
	private String mlamReal;
	/**
	 * 虚拟路径
	 */
	private String mlamVurl;
	/**
	 * 相对路径
	 */
	private String mlamUrl;
	/**
	 * 文件名称（带后缀）
	 */
	private String mlamName;
	/**
	 * 扩展字段
	 */
	private String mlamExtend;
	/**
	 * mlam图序
	 */
	private Integer groupOrder;


}
