package com.biz.eisp.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 操作日志视图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlOperatelogVo extends BaseIdVo implements Serializable {

	/**
	 * @Fields userName: 用户帐号
	 */
	private String userName;
	/**
	 * @Fields realName: 用户名
	 */
	private String realName;
	/**
	 * @Fields modifydate: 操作时间
	 */
	private String modifydate;
	/**
	 * @Fields modifyname: 操作人
	 */
	private String modifyname;
	/**
	 * @Fields modifyobject: 操作对象
	 */
	private String modifyobject;
	/**
	 * @Fields modifycontent: 操作内容
	 */
	private String modifycontent;
	/**
	 * @Fields modifyip: 操作IP
	 */
	private String modifyip;
	/**
	 * @Fields module: 所属模块
	 */
	private String module;
	/**
	 * @Fields businessKey: 业务键
	 */
	private String businessKey;

}
