package com.biz.eisp.postman.request.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_request_record: one sending of a saved request, with its duration and outcome.
 */
@Table(name = "knl_request_record")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlRequestRecordEntity extends BaseEntity implements Serializable {

	/**
	 * Numbers are kept as strings, so sorting them as text misorders them: "900" sorts after
	 * "1200".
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
}
