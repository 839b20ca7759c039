/*
 * Carries twenty-one String properties as a serializable value object: the no-argument constructor
 * leaves them null, setters fill them and getters read them back. Times, durations and the
 * suspended flag are all plain text, and nothing here parses or checks them. equals, hashCode and
 * toString each walk all twenty-one fields in declaration order. Two instances are equal only when
 * every field matches exactly, with null matching only null.
 */
package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

public class MyInstanceVo implements Serializable{


	/**
	 * Every field is a non-final, nullable String that starts as null, so a setter call can change
	 * the results of equals and hashCode at any time.
	 */
	private  String id;
	private  String  processDefinitionName;
	private  String  processDefinitionId;
	private  String  processDefinitionKey;
	private  String  processInstanceId; 
	private  String  startPositionCode; 
	private  String  startPositionName;  
	private  String  startFullName;     
	private  String  startUserName; 
	private  String  activityName; 
	private  String  activityUser; 
	/**
	 * Start, end and elapsed values are stored as text with no format enforced, so equals treats
	 * differently formatted strings for the same moment as different.
	 */
	private  String  startTime;  
	private  String  endTime;    
	private  String  spendTimes;  
	private  String  taskId;   
	/**
	 * Kept as a String rather than a boolean, so any text, or null, is accepted and compared
	 * literally.
	 */
	private  String  isSuspended; 
	private  String  businessObjNum;  
	private  String  processTitle;  
	private  String  runtimeStatus;  
	private  String  preNodetime;    
	private  String  handleRead;
	/**
	 * Getters return the stored reference as is, with no defaulting or trimming; a null field
	 * comes back as null.
	 */
	public String getId() {
		return id;
	}
	public String getProcessDefinitionName() {
		return processDefinitionName;
	}
	public String getProcessDefinitionId() {
		return processDefinitionId;
	}
	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}
	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public String getStartPositionCode() {
		return startPositionCode;
	}
	public String getStartPositionName() {
		return startPositionName;
	}
	public String getStartFullName() {
		return startFullName;
	}
	public String getStartUserName() {
		return startUserName;
	}
	public String getActivityName() {
		return activityName;
	}
	public String getActivityUser() {
		return activityUser;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getSpendTimes() {
		return spendTimes;
	}
	public String getTaskId() {
		return taskId;
	}
	public String getIsSuspended() {
		return isSuspended;
	}
	public String getBusinessObjNum() {
		return businessObjNum;
	}
	public String getProcessTitle() {
		return processTitle;
	}
	public String getRuntimeStatus() {
		return runtimeStatus;
	}
	public String getPreNodetime() {
		return preNodetime;
	}
	public String getHandleRead() {
		return handleRead;
	}
	/**
	 * Setters store whatever they receive without checks. Changing a field of an instance already
	 * held as a HashMap key or HashSet member changes its hash, so the collection may no longer
	 * find it.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setProcessDefinitionName(String processDefinitionName) {
		this.processDefinitionName = processDefinitionName;
	}
	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}
	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
	public void setStartPositionCode(String startPositionCode) {
		this.startPositionCode = startPositionCode;
	}
	public void setStartPositionName(String startPositionName) {
		this.startPositionName = startPositionName;
	}
	public void setStartFullName(String startFullName) {
		this.startFullName = startFullName;
	}
	public void setStartUserName(String startUserName) {
		this.startUserName = startUserName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setActivityUser(String activityUser) {
		this.activityUser = activityUser;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setSpendTimes(String spendTimes) {
		this.spendTimes = spendTimes;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setIsSuspended(String isSuspended) {
		this.isSuspended = isSuspended;
	}
	public void setBusinessObjNum(String businessObjNum) {
		this.businessObjNum = businessObjNum;
	}
	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}
	public void setRuntimeStatus(String runtimeStatus) {
		this.runtimeStatus = runtimeStatus;
	}
	public void setPreNodetime(String preNodetime) {
		this.preNodetime = preNodetime;
	}
	public void setHandleRead(String handleRead) {
		this.handleRead = handleRead;
	}
	/**
	 * Returns true at once for the same reference and false for anything that is not a
	 * MyInstanceVo, including null. Otherwise it compares all twenty-one fields in declaration
	 * order and returns false at the first mismatch, so field order affects only how much work is
	 * done, not the answer.
	 */
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof MyInstanceVo)) {
			return false;
		} else {
			MyInstanceVo other = (MyInstanceVo)o;
			// Asking the other object's canEqual with this lets a subclass that narrows canEqual
			// refuse equality, so a.equals(b) and b.equals(a) give the same answer.
			if(!other.canEqual(this)) {
				return false;
			} else {
				// This labelled-block form and the plain if form used for processDefinitionName
				// give the same result. A match breaks out of the block and skips its return
				// false. A null on this side matches only a null on the other side.
				idEqual: {
					Object this$id = this.getId();
					Object other$id = other.getId();
					if(this$id == null) {
						if(other$id == null) {
							break idEqual;
						}
					} else if(this$id.equals(other$id)) {
						break idEqual;
					}

					return false;
				}

				// Here the test is inverted: a null paired with a non-null, or two unequal values,
				// returns false at once; a match falls through to the next field.
				Object this$processDefinitionName = this.getProcessDefinitionName();
				Object other$processDefinitionName = other.getProcessDefinitionName();
				if(this$processDefinitionName == null) {
					if(other$processDefinitionName != null) {
						return false;
					}
				} else if(!this$processDefinitionName.equals(other$processDefinitionName)) {
					return false;
				}

				processDefinitionIdEqual: {
					Object this$processDefinitionId = this.getProcessDefinitionId();
					Object other$processDefinitionId = other.getProcessDefinitionId();
					if(this$processDefinitionId == null) {
						if(other$processDefinitionId == null) {
							break processDefinitionIdEqual;
						}
					} else if(this$processDefinitionId.equals(other$processDefinitionId)) {
						break processDefinitionIdEqual;
					}

					return false;
				}

				Object this$processDefinitionKey = this.getProcessDefinitionKey();
				Object other$processDefinitionKey = other.getProcessDefinitionKey();
				if(this$processDefinitionKey == null) {
					if(other$processDefinitionKey != null) {
						return false;
					}
				} else if(!this$processDefinitionKey.equals(other$processDefinitionKey)) {
					return false;
				}

				processInstanceIdEqual: {
					Object this$processInstanceId = this.getProcessInstanceId();
					Object other$processInstanceId = other.getProcessInstanceId();
					if(this$processInstanceId == null) {
						if(other$processInstanceId == null) {
							break processInstanceIdEqual;
						}
					} else if(this$processInstanceId.equals(other$processInstanceId)) {
						break processInstanceIdEqual;
					}

					return false;
				}

				Object this$startPositionCode = this.getStartPositionCode();
				Object other$startPositionCode = other.getStartPositionCode();
				if(this$startPositionCode == null) {
					if(other$startPositionCode != null) {
						return false;
					}
				} else if(!this$startPositionCode.equals(other$startPositionCode)) {
					return false;
				}

				startPositionNameEqual: {
					Object this$startPositionName = this.getStartPositionName();
					Object other$startPositionName = other.getStartPositionName();
					if(this$startPositionName == null) {
						if(other$startPositionName == null) {
							break startPositionNameEqual;
						}
					} else if(this$startPositionName.equals(other$startPositionName)) {
						break startPositionNameEqual;
					}

					return false;
				}

				startFullNameEqual: {
					Object this$startFullName = this.getStartFullName();
					Object other$startFullName = other.getStartFullName();
					if(this$startFullName == null) {
						if(other$startFullName == null) {
							break startFullNameEqual;
						}
					} else if(this$startFullName.equals(other$startFullName)) {
						break startFullNameEqual;
					}

					return false;
				}

				Object this$startUserName = this.getStartUserName();
				Object other$startUserName = other.getStartUserName();
				if(this$startUserName == null) {
					if(other$startUserName != null) {
						return false;
					}
				} else if(!this$startUserName.equals(other$startUserName)) {
					return false;
				}

				activityNameEqual: {
					Object this$activityName = this.getActivityName();
					Object other$activityName = other.getActivityName();
					if(this$activityName == null) {
						if(other$activityName == null) {
							break activityNameEqual;
						}
					} else if(this$activityName.equals(other$activityName)) {
						break activityNameEqual;
					}

					return false;
				}

				activityUserEqual: {
					Object this$activityUser = this.getActivityUser();
					Object other$activityUser = other.getActivityUser();
					if(this$activityUser == null) {
						if(other$activityUser == null) {
							break activityUserEqual;
						}
					} else if(this$activityUser.equals(other$activityUser)) {
						break activityUserEqual;
					}

					return false;
				}

				Object this$startTime = this.getStartTime();
				Object other$startTime = other.getStartTime();
				if(this$startTime == null) {
					if(other$startTime != null) {
						return false;
					}
				} else if(!this$startTime.equals(other$startTime)) {
					return false;
				}

				endTimeEqual: {
					Object this$endTime = this.getEndTime();
					Object other$endTime = other.getEndTime();
					if(this$endTime == null) {
						if(other$endTime == null) {
							break endTimeEqual;
						}
					} else if(this$endTime.equals(other$endTime)) {
						break endTimeEqual;
					}

					return false;
				}

				spendTimesEqual: {
					Object this$spendTimes = this.getSpendTimes();
					Object other$spendTimes = other.getSpendTimes();
					if(this$spendTimes == null) {
						if(other$spendTimes == null) {
							break spendTimesEqual;
						}
					} else if(this$spendTimes.equals(other$spendTimes)) {
						break spendTimesEqual;
					}

					return false;
				}

				Object this$taskId = this.getTaskId();
				Object other$taskId = other.getTaskId();
				if(this$taskId == null) {
					if(other$taskId != null) {
						return false;
					}
				} else if(!this$taskId.equals(other$taskId)) {
					return false;
				}

				isSuspendedEqual: {
					Object this$isSuspended = this.getIsSuspended();
					Object other$isSuspended = other.getIsSuspended();
					if(this$isSuspended == null) {
						if(other$isSuspended == null) {
							break isSuspendedEqual;
						}
					} else if(this$isSuspended.equals(other$isSuspended)) {
						break isSuspendedEqual;
					}

					return false;
				}

				businessObjNumEqual: {
					Object this$businessObjNum = this.getBusinessObjNum();
					Object other$businessObjNum = other.getBusinessObjNum();
					if(this$businessObjNum == null) {
						if(other$businessObjNum == null) {
							break businessObjNumEqual;
						}
					} else if(this$businessObjNum.equals(other$businessObjNum)) {
						break businessObjNumEqual;
					}

					return false;
				}

				Object this$processTitle = this.getProcessTitle();
				Object other$processTitle = other.getProcessTitle();
				if(this$processTitle == null) {
					if(other$processTitle != null) {
						return false;
					}
				} else if(!this$processTitle.equals(other$processTitle)) {
					return false;
				}

				Object this$runtimeStatus = this.getRuntimeStatus();
				Object other$runtimeStatus = other.getRuntimeStatus();
				if(this$runtimeStatus == null) {
					if(other$runtimeStatus != null) {
						return false;
					}
				} else if(!this$runtimeStatus.equals(other$runtimeStatus)) {
					return false;
				}

				Object this$preNodetime = this.getPreNodetime();
				Object other$preNodetime = other.getPreNodetime();
				if(this$preNodetime == null) {
					if(other$preNodetime != null) {
						return false;
					}
				} else if(!this$preNodetime.equals(other$preNodetime)) {
					return false;
				}

				// handleRead is the last field, so its comparison decides the final answer:
				// reaching here means the twenty earlier fields all matched.
				Object this$handleRead = this.getHandleRead();
				Object other$handleRead = other.getHandleRead();
				if(this$handleRead == null) {
					if(other$handleRead == null) {
						return true;
					}
				} else if(this$handleRead.equals(other$handleRead)) {
					return true;
				}

				return false;
			}
		}
	}

	/**
	 * Only instances of MyInstanceVo or a subclass pass; equals calls this on the other object
	 * rather than on itself.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MyInstanceVo;
	}

	/**
	 * Folds the fields in the same order equals compares them: result = result*59 + hash, with 43
	 * standing in for a null field. For an all-null instance, the first two steps give 1*59+43=102
	 * and 102*59+43=6061. The remaining nineteen steps overflow int and wrap silently, which is
	 * harmless because equal objects still produce equal values.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null?43:$id.hashCode());
		Object $processDefinitionName = this.getProcessDefinitionName();
		result = result * PRIME + ($processDefinitionName == null?43:$processDefinitionName.hashCode());
		Object $processDefinitionId = this.getProcessDefinitionId();
		result = result * PRIME + ($processDefinitionId == null?43:$processDefinitionId.hashCode());
		Object $processDefinitionKey = this.getProcessDefinitionKey();
		result = result * PRIME + ($processDefinitionKey == null?43:$processDefinitionKey.hashCode());
		Object $processInstanceId = this.getProcessInstanceId();
		result = result * PRIME + ($processInstanceId == null?43:$processInstanceId.hashCode());
		Object $startPositionCode = this.getStartPositionCode();
		result = result * PRIME + ($startPositionCode == null?43:$startPositionCode.hashCode());
		Object $startPositionName = this.getStartPositionName();
		result = result * PRIME + ($startPositionName == null?43:$startPositionName.hashCode());
		Object $startFullName = this.getStartFullName();
		result = result * PRIME + ($startFullName == null?43:$startFullName.hashCode());
		Object $startUserName = this.getStartUserName();
		result = result * PRIME + ($startUserName == null?43:$startUserName.hashCode());
		Object $activityName = this.getActivityName();
		result = result * PRIME + ($activityName == null?43:$activityName.hashCode());
		Object $activityUser = this.getActivityUser();
		result = result * PRIME + ($activityUser == null?43:$activityUser.hashCode());
		Object $startTime = this.getStartTime();
		result = result * PRIME + ($startTime == null?43:$startTime.hashCode());
		Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null?43:$endTime.hashCode());
		Object $spendTimes = this.getSpendTimes();
		result = result * PRIME + ($spendTimes == null?43:$spendTimes.hashCode());
		Object $taskId = this.getTaskId();
		result = result * PRIME + ($taskId == null?43:$taskId.hashCode());
		Object $isSuspended = this.getIsSuspended();
		result = result * PRIME + ($isSuspended == null?43:$isSuspended.hashCode());
		Object $businessObjNum = this.getBusinessObjNum();
		result = result * PRIME + ($businessObjNum == null?43:$businessObjNum.hashCode());
		Object $processTitle = this.getProcessTitle();
		result = result * PRIME + ($processTitle == null?43:$processTitle.hashCode());
		Object $runtimeStatus = this.getRuntimeStatus();
		result = result * PRIME + ($runtimeStatus == null?43:$runtimeStatus.hashCode());
		Object $preNodetime = this.getPreNodetime();
		result = result * PRIME + ($preNodetime == null?43:$preNodetime.hashCode());
		Object $handleRead = this.getHandleRead();
		result = result * PRIME + ($handleRead == null?43:$handleRead.hashCode());
		return result;
	}

	/**
	 * Lists every field as name=value in declaration order; Java string concatenation prints null
	 * fields as the text null.
	 */
	public String toString() {
		return "MyInstanceVo(id=" + this.getId() + ", processDefinitionName=" + this.getProcessDefinitionName() + ", processDefinitionId=" + this.getProcessDefinitionId() + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", processInstanceId=" + this.getProcessInstanceId() + ", startPositionCode=" + this.getStartPositionCode() + ", startPositionName=" + this.getStartPositionName() + ", startFullName=" + this.getStartFullName() + ", startUserName=" + this.getStartUserName() + ", activityName=" + this.getActivityName() + ", activityUser=" + this.getActivityUser() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", spendTimes=" + this.getSpendTimes() + ", taskId=" + this.getTaskId() + ", isSuspended=" + this.getIsSuspended() + ", businessObjNum=" + this.getBusinessObjNum() + ", processTitle=" + this.getProcessTitle() + ", runtimeStatus=" + this.getRuntimeStatus() + ", preNodetime=" + this.getPreNodetime() + ", handleRead=" + this.getHandleRead() + ")";
	}

	/**
	 * Leaves every field null, so a fresh instance equals any other fresh one and has the all-null
	 * hash until setters are called.
	 */
	public MyInstanceVo() {
	}

}
