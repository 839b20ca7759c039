package com.biz.eisp.picture.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ts_picture: photos taken in the field; a photo belongs to a business record (businessId)
 * and is told apart from other photos of that record by imgType.
 */
@Table(name = "ts_picture")
@Data
@EqualsAndHashCode(callSuper = true)
public class TsPictureEntity extends BaseTsEntity implements Serializable {

	/**
	 * imgPath is the file's location on the server disk, and imgUrl is where clients load it from.
	 * businessId is numeric here.
	 */
	private static final long serialVersionUID = 1L;

	//业务id
	private Integer businessId;

	//图片类型
	private String imgType;

	//图片存放路径
	private String imgPath;

	//图片访问地址
	private String imgUrl;
}
