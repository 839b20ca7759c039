/*
 * JPA entity for table tm_user_collect, one row for each menu function a user has saved as a
 * favourite. It keeps the user's id and name, the function's id, name and url, its icon id and
 * path, and when the entry was saved. The mappings sit on the getters, and each @Column names the
 * database column of its property. The id comes from IdEntity.
 */
package com.biz.eisp.mdm.collect.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A menu entry that a user marked as favourite.
 */
@Entity
@Table(name = "tm_user_collect")
public class TmUserCollectEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String userId;
	private String username;
	private String functionId;
	private String functionName;
	private String functionUrl;
	private String iconId;
	private String iconPath;
	private Date createDate;

	@Column(name = "user_id")
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Column(name = "username")
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Column(name = "function_id")
	public String getFunctionId() {
		return functionId;
	}

	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}

	@Column(name = "function_name")
	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	@Column(name = "function_url")
	public String getFunctionUrl() {
		return functionUrl;
	}

	public void setFunctionUrl(String functionUrl) {
		this.functionUrl = functionUrl;
	}

	@Column(name = "icon_id")
	public String getIconId() {
		return iconId;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	@Column(name = "icon_path")
	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	/**
	 * Stored as given: nothing in this entity fills it, so the caller sets the save time before
	 * saving.
	 */
	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

}
