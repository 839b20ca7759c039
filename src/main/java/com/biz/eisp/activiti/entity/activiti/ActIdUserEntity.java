/*
 * Maps the engine's identity user table: a first and last name, an email, a password column and a
 * picture reference for each user id. rev is the engine's revision counter for the row.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A user of the engine's identity tables.
 */
@Data
@Table(name = "act_id_user")
public class ActIdUserEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id_")
	private String id;

	@Column(name = "rev_")
	private Integer rev;

	@Column(name = "first_")
	private String first;

	@Column(name = "last_")
	private String last;

	@Column(name = "email_")
	private String email;

	@Column(name = "pwd_")
	private String pwd;

	@Column(name = "picture_id_")
	private String pictureId;
}
