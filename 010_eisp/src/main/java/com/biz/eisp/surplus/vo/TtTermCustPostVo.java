/*
 * Carries one terminal-and-customer row as plain strings: terminal, customer, organization,
 * business group, channel, product and business area, plus two exclusion filters. It extends
 * BaseVo, is Serializable, and takes all its accessors from Lombok.
 */
package com.biz.eisp.surplus.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Lombok generates getters, setters and toString; with callSuper = true, equals and hashCode also
 * compare the fields inherited from BaseVo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TtTermCustPostVo extends BaseVo implements Serializable {

	//业务代码(产品编号)
	private String businessCode;

	//终端代码(客户和终端代码)
	private String terminalCode;

	//终端名称
	private String terminalName;

	//客户编号
	private String customerCode;

	//客户名称
	private String customerName;

	//大区
	private String fullName;

	//手机号码
	private String mobilephone;

	//组织机构
	private String orgName;

	//销售机构
	private String orgCode;

	//业务组编号
	private String businessGroup;

	//业务组名称
	private String businessGroupName;
	//不显示提报数据主键ID
	private String excludeId;
	//已经上传的终端（客户和终端代码）
	private String excludeTerminalId;
	//添加人
	private String custUser;
	//渠道代码
	private String channelCode;
	//渠道名称
	private String channelName;
	//产品代码(业务主机编号)
	private String productCode;
	//产品名称
	private String productName;
	//业务领域编号
	private String businessAreaCode;
	//业务领域名称
	private String businessAreaName;

	/**
	 * bgExtChar1 and bgExtChar2 are extra string fields; they are serialized and compared in
	 * equals like every other field.
	 */
	private String bgExtChar1;

	private String bgExtChar2;
}
