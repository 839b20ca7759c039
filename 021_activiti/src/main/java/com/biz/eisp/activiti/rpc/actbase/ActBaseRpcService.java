package com.biz.eisp.activiti.rpc.actbase;

/**
 * Both methods take the process data and extra parameters as JSON strings, so any change to their
 * shape must be matched on the caller and implementer sides.
 */
public interface ActBaseRpcService {
	
	/**
	 * 保存单据
	 * @param userId
	 * @param actBaseProcessJson
	 * @param paramBean
	 */
	void saveActBaseProcess(String userId, String actBaseProcessJson, String paramBean);
	
	/**
	 * 保存并提交审批
	 * @param userId
	 * @param actBaseProcessJson
	 * @param paramBean
	 */
	public void submitActBaseProcess(String userId, String actBaseProcessJson, String paramBean);
	
}
