/*
 * Row mapping for table tm_r_function_authobj that links a function, by id and by code, to an
 * authorization object; Lombok generates its accessors, equals and hashCode.
 */
package com.biz.eisp.auth.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * @desc  功能和授权对象关联表(TM_R_FUNCTION_AUTHOBJ)
 *
 */
@Table(name = "tm_r_function_authobj")
@Data
public class TmFunAuthEntity implements Serializable{
	private static final long serialVersionUID = 1L;

	/**主键*/
    @Id
    @KeySql(genId = UUIdGenId.class)
	private String id;
	/**授权对象*/
	private String authobj;
	/**功能编码*/
	private String funCode;
	/**功能id*/
	private String functionId;
}
