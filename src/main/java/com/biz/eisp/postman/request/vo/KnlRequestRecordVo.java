package com.biz.eisp.postman.request.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Transfer form of a request record; hour and count carry the calls per hour.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlRequestRecordVo extends BaseVo implements Serializable {

	/**
	 * hour and count are not columns of knl_request_record. They carry grouped results, one object
	 * per hour.
	 */
	private static final long serialVersionUID = 1L;

	//请求头id (knl_post_request)
	private String headId;

	//请求耗时(毫秒)
	private String requestTime;

	//是否成功 1成功 0失败
	private String isSuccess;

	//失败信息
	private String faildMsg;

	//小时
	private String hour;

	//该小时调用次数
	private String count;
}
