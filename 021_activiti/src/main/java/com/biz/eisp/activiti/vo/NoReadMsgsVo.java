package com.biz.eisp.activiti.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 接口返回前台的格式
 *  */
public class NoReadMsgsVo implements Serializable {
	
	/**
	 * Fixed serial id keeps serialized instances compatible across builds while the field set
	 * stays the same.
	 */
	private static final long serialVersionUID = 942803370766951625L;

	//未读消息条数
	private int noReadMsgCount;
	
	//速递消息推送过来的消息内容Map
	private List<Map<String, Object>> speedMsgs;
	
	//是否有新消息
	private boolean isHaveNewMsg;

	public int getNoReadMsgCount() {
		return noReadMsgCount;
	}

	public void setNoReadMsgCount(int noReadMsgCount) {
		this.noReadMsgCount = noReadMsgCount;
	}

	public List<Map<String, Object>> getSpeedMsgs() {
		return speedMsgs;
	}

	public void setSpeedMsgs(List<Map<String, Object>> speedMsgs) {
		this.speedMsgs = speedMsgs;
	}

	/**
	 * The field is named isHaveNewMsg, so the accessors follow the boolean "is" pattern and the
	 * bean property is haveNewMsg, not isHaveNewMsg.
	 */
	public boolean isHaveNewMsg() {
		return isHaveNewMsg;
	}

	public void setHaveNewMsg(boolean isHaveNewMsg) {
		this.isHaveNewMsg = isHaveNewMsg;
	}
}
