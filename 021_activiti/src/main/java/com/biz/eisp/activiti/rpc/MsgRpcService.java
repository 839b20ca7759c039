package com.biz.eisp.activiti.rpc;

import com.biz.eisp.activiti.vo.NoReadMsgsVo;

/**
 * Unread count and unread details come from separate calls, so the count may not match the listed
 * messages if new ones arrive between calls.
 */
public interface MsgRpcService {
	/**
	 * 得到未读消息条数
	 * @param userId
	 * @return Integer
	 */
	public Integer getMyMsgUnReadCount(String userId);
	
	/**
	 * 得到未读消息信息
	 * @param userId
	 * @return NoReadMsgsVo
	 */
	public NoReadMsgsVo getMyNoReadMsgsInfo(String userId);
	
	/**
	 * 将该用户全部消息置为已读
	 * @param userId
	 */
	public void dealAllMsgsAsReaded(String userId) throws Exception;

	/**
	 * 给指定的用户发送系统信息Title
	 * @param receiverIds
	 * @param noticeType
	 * @throws RuntimeException
	 */
	public void sendMsgToAct(String receiverIds, String title, String content, String noticeType) throws RuntimeException;
	
}
