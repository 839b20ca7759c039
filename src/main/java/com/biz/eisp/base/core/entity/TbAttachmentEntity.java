/*
 * Maps one tb_attachment row for writing. Each column is a plain value with its @Column mapping on
 * the getter, and the uploading position is kept as a bare position_id string rather than a loaded
 * entity. TbAttachmentQueryEntity maps the same table for reading, so a column added here shows up
 * in the lists only if it is mapped there as well.
 */
package com.biz.eisp.base.core.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An attachment row (table tb_attachment) as the upload pages save it: the file is kept at realPath /
 * urlPath, its row names the business record (businessKey) it belongs to.
 */
@Entity
@Table(name = "tb_attachment")
public class TbAttachmentEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Raw value of position_id; TbAttachmentQueryEntity maps the same column as a lazy link to
	 * TmPositionEntity, so both mappings must agree on the column name.
	 */
	private String positionId;
	private String businessKey;
	private String subclassName;
	private String attachmentTitle;
	private String realPath;
	private String note;
	private String swfPath;
	private String extend;
	private String attachmentType;
	/**
	 * url_path has no counterpart in TbAttachmentQueryEntity, so reads through that entity never
	 * see it.
	 */
	private String urlPath;
	/**
	 * Nothing in this class fills createDate; unless the caller sets it, the row is saved without
	 * a creation date.
	 */
	private Date createDate;

	@Column(name = "position_id")
	public String getPositionId() {
		return positionId;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	@Column(name = "business_key")
	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	@Column(name = "subclass_name")
	public String getSubclassName() {
		return subclassName;
	}

	public void setSubclassName(String subclassName) {
		this.subclassName = subclassName;
	}

	@Column(name = "attachment_title")
	public String getAttachmentTitle() {
		return attachmentTitle;
	}

	public void setAttachmentTitle(String attachmentTitle) {
		this.attachmentTitle = attachmentTitle;
	}

	@Column(name = "real_path")
	public String getRealPath() {
		return realPath;
	}

	public void setRealPath(String realPath) {
		this.realPath = realPath;
	}

	@Column(name = "note")
	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Column(name = "swf_path")
	public String getSwfPath() {
		return swfPath;
	}

	public void setSwfPath(String swfPath) {
		this.swfPath = swfPath;
	}

	@Column(name = "extend")
	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	@Column(name = "attachment_type")
	public String getAttachmentType() {
		return attachmentType;
	}

	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}

	@Column(name = "url_path")
	public String getUrlPath() {
		return urlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

}
