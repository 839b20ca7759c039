/*
 * Maps tb_attachment for the attachment lists. It has the same columns as TbAttachmentEntity
 * except url_path, and position_id becomes a many-to-one link to TmPositionEntity instead of a
 * string. The link is lazy, so loading a list runs no position query until getTmPositionEntity()
 * is used, and that first use needs the Hibernate session to be open.
 */
package com.biz.eisp.base.core.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * An attachment row (TB_ATTACHMENT) as the attachment lists read it, with the position that
 * uploaded it; the file content itself is not loaded.
 */
@Entity
@Table(name = "tb_attachment")
public class TbAttachmentQueryEntity extends IdEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The uploading position; position_id is read and written through this object's identifier, so
	 * this class has no separate positionId property.
	 */
	private TmPositionEntity tmPositionEntity;
	private String businessKey;
	private String subclassName;
	private String attachmentTitle;
	private String realPath;
	private Date createDate;
	private String note;
	private String swfPath;
	private String extend;
	private String attachmentType;

	/**
	 * With LAZY the value may be an uninitialised proxy. Reading its fields after the session has
	 * closed raises a lazy-initialisation error, so fetch it in the query (for example, with a
	 * join fetch) when a view needs position data.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "position_id")
	public TmPositionEntity getTmPositionEntity() {
		return tmPositionEntity;
	}

	public void setTmPositionEntity(TmPositionEntity tmPositionEntity) {
		this.tmPositionEntity = tmPositionEntity;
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

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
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
}
