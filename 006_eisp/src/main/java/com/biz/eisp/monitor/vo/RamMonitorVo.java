/*
 * Holds one snapshot of a JVM's memory readings, the application that produced it and a set of
 * time values, all as plain strings. Values are stored through the setters and read back through
 * the getters, and no field is computed, parsed or validated here. equals, hashCode and toString
 * each read all 18 fields through the getters, in declaration order. Two snapshots are therefore
 * equal only when every field matches, with null matching null. Because every field is mutable,
 * the hash changes whenever a setter is called.
 */
package com.biz.eisp.monitor.vo;

import lombok.Data;

@Data
public class RamMonitorVo {
	
	/*tomcat唯一标识*/
    private String sid;

	/*初始化堆内存*/
    private String heapInit;
    
    /*已使用堆内存*/
    private String heapUsed;
    
    /*应用堆内存*/
    private String heapCommitted;
    
    /*最大堆内存*/
    private String heapMax;
	
	/*初始化的方法区内存*/
    private String methodAreaInit;
    
    /*已使用的方法区内存*/
    private String methodAreaUsed;
    
    /*应用的方法区内存*/
    private String methodAreaCommitted;
    
    /*最大的方法区*/
    private String methodAreaMax;
	
	/*JVM全部内存量*/
    private String allMemory;
    
    /*JVM空闲内存量*/
    private String freeMemory;
    
    /*最大可用内存量*/
    private String maxMemory;
	
	/*应用名称*/
	private String applicationName;
	
	/*服务器端口*/
	private String applicationPort;
	
	/*服务器IP地址*/
	private String applicationIp;
	
	/*当前时间*/
	private String currentTime;
	
	
	/**
	 * Unlike the fields above, it carries no description. It is stored exactly as given, with no
	 * format check, and still takes part in equals, hashCode and toString.
	 */
	private String beginTime;
	
	/**
	 * Stored as free text like beginTime. Nothing in this class checks that it can be parsed as a
	 * time or that it comes after beginTime.
	 */
	private String endTime;
	


	/**
	 * Each getter returns the stored reference unchanged, null included. equals, hashCode and
	 * toString go through these getters rather than the fields, so a subclass overriding a getter
	 * also changes those results.
	 */
	public String getSid() {
		return sid;
	}

	public String getHeapInit() {
		return heapInit;
	}

	public String getHeapUsed() {
		return heapUsed;
	}

	public String getHeapCommitted() {
		return heapCommitted;
	}

	public String getHeapMax() {
		return heapMax;
	}

	public String getMethodAreaInit() {
		return methodAreaInit;
	}

	public String getMethodAreaUsed() {
		return methodAreaUsed;
	}

	public String getMethodAreaCommitted() {
		return methodAreaCommitted;
	}

	public String getMethodAreaMax() {
		return methodAreaMax;
	}

	public String getAllMemory() {
		return allMemory;
	}

	public String getFreeMemory() {
		return freeMemory;
	}

	public String getMaxMemory() {
		return maxMemory;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getApplicationPort() {
		return applicationPort;
	}

	public String getApplicationIp() {
		return applicationIp;
	}

	public String getCurrentTime() {
		return currentTime;
	}


	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Setters accept any String, including null or empty, with no trimming or conversion. If a
	 * field changes on an object already stored as a key in a hash-based collection, the object
	 * stays filed under its old hash.
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setHeapInit(String heapInit) {
		this.heapInit = heapInit;
	}

	public void setHeapUsed(String heapUsed) {
		this.heapUsed = heapUsed;
	}

	public void setHeapCommitted(String heapCommitted) {
		this.heapCommitted = heapCommitted;
	}

	public void setHeapMax(String heapMax) {
		this.heapMax = heapMax;
	}

	public void setMethodAreaInit(String methodAreaInit) {
		this.methodAreaInit = methodAreaInit;
	}

	public void setMethodAreaUsed(String methodAreaUsed) {
		this.methodAreaUsed = methodAreaUsed;
	}

	public void setMethodAreaCommitted(String methodAreaCommitted) {
		this.methodAreaCommitted = methodAreaCommitted;
	}

	public void setMethodAreaMax(String methodAreaMax) {
		this.methodAreaMax = methodAreaMax;
	}

	public void setAllMemory(String allMemory) {
		this.allMemory = allMemory;
	}

	public void setFreeMemory(String freeMemory) {
		this.freeMemory = freeMemory;
	}

	public void setMaxMemory(String maxMemory) {
		this.maxMemory = maxMemory;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setApplicationPort(String applicationPort) {
		this.applicationPort = applicationPort;
	}

	public void setApplicationIp(String applicationIp) {
		this.applicationIp = applicationIp;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Compares all 18 fields one by one and stops at the first mismatch. The check order follows
	 * declaration order and covers the same fields as hashCode, so equal objects always hash
	 * alike.
	 */
	@SuppressWarnings("unused")
    @Override
	public boolean equals(Object o) {
		// If both are the same reference, it returns at once without reading any field.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here rather than throwing.
		if (!(o instanceof RamMonitorVo)) {
			return false;
		}
		RamMonitorVo other = (RamMonitorVo) o;
		// Asks the other object whether it accepts this type. If a subclass overrides canEqual to
		// require its own type, a base instance and a subclass instance are unequal in both
		// directions, which keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$sid = this.getSid();
		Object other$sid = other.getSid();
		// Every field uses this null-safe comparison: two nulls count as equal and null against a
		// value does not. Otherwise String.equals decides, so differences in case or whitespace
		// make the objects unequal.
		if (this$sid == null ? other$sid != null : !this$sid.equals(other$sid)) {
			return false;
		}
		Object this$heapInit = this.getHeapInit();
		Object other$heapInit = other.getHeapInit();
		if (this$heapInit == null ? other$heapInit != null : !this$heapInit.equals(other$heapInit)) {
			return false;
		}
		Object this$heapUsed = this.getHeapUsed();
		Object other$heapUsed = other.getHeapUsed();
		if (this$heapUsed == null ? other$heapUsed != null : !this$heapUsed.equals(other$heapUsed)) {
			return false;
		}
		Object this$heapCommitted = this.getHeapCommitted();
		Object other$heapCommitted = other.getHeapCommitted();
		if (this$heapCommitted == null ? other$heapCommitted != null
				: !this$heapCommitted.equals(other$heapCommitted)) {
			return false;
		}
		Object this$heapMax = this.getHeapMax();
		Object other$heapMax = other.getHeapMax();
		if (this$heapMax == null ? other$heapMax != null : !this$heapMax.equals(other$heapMax)) {
			return false;
		}
		Object this$methodAreaInit = this.getMethodAreaInit();
		Object other$methodAreaInit = other.getMethodAreaInit();
		if (this$methodAreaInit == null ? other$methodAreaInit != null
				: !this$methodAreaInit.equals(other$methodAreaInit)) {
			return false;
		}
		Object this$methodAreaUsed = this.getMethodAreaUsed();
		Object other$methodAreaUsed = other.getMethodAreaUsed();
		if (this$methodAreaUsed == null ? other$methodAreaUsed != null
				: !this$methodAreaUsed.equals(other$methodAreaUsed)) {
			return false;
		}
		Object this$methodAreaCommitted = this.getMethodAreaCommitted();
		Object other$methodAreaCommitted = other.getMethodAreaCommitted();
		if (this$methodAreaCommitted == null ? other$methodAreaCommitted != null
				: !this$methodAreaCommitted.equals(other$methodAreaCommitted)) {
			return false;
		}
		Object this$methodAreaMax = this.getMethodAreaMax();
		Object other$methodAreaMax = other.getMethodAreaMax();
		if (this$methodAreaMax == null ? other$methodAreaMax != null
				: !this$methodAreaMax.equals(other$methodAreaMax)) {
			return false;
		}
		Object this$allMemory = this.getAllMemory();
		Object other$allMemory = other.getAllMemory();
		if (this$allMemory == null ? other$allMemory != null : !this$allMemory.equals(other$allMemory)) {
			return false;
		}
		Object this$freeMemory = this.getFreeMemory();
		Object other$freeMemory = other.getFreeMemory();
		if (this$freeMemory == null ? other$freeMemory != null : !this$freeMemory.equals(other$freeMemory)) {
			return false;
		}
		Object this$maxMemory = this.getMaxMemory();
		Object other$maxMemory = other.getMaxMemory();
		if (this$maxMemory == null ? other$maxMemory != null : !this$maxMemory.equals(other$maxMemory)) {
			return false;
		}
		Object this$applicationName = this.getApplicationName();
		Object other$applicationName = other.getApplicationName();
		if (this$applicationName == null ? other$applicationName != null
				: !this$applicationName.equals(other$applicationName)) {
			return false;
		}
		Object this$applicationPort = this.getApplicationPort();
		Object other$applicationPort = other.getApplicationPort();
		if (this$applicationPort == null ? other$applicationPort != null
				: !this$applicationPort.equals(other$applicationPort)) {
			return false;
		}
		Object this$applicationIp = this.getApplicationIp();
		Object other$applicationIp = other.getApplicationIp();
		if (this$applicationIp == null ? other$applicationIp != null
				: !this$applicationIp.equals(other$applicationIp)) {
			return false;
		}
		Object this$currentTime = this.getCurrentTime();
		Object other$currentTime = other.getCurrentTime();
		if (this$currentTime == null ? other$currentTime != null : !this$currentTime.equals(other$currentTime)) {
			return false;
		}
		Object this$beginTime = this.getBeginTime();
		Object other$beginTime = other.getBeginTime();
		// Time fields are compared as raw text, so the same moment written in two formats makes
		// two objects unequal.
		if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) {
			return false;
		}
		Object this$endTime = this.getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) {
			return false;
		}
		// Reached only when all 18 comparisons found a match.
		return true;
	}

	/**
	 * Returns true for this class and any subclass. The equals check above calls it on the other
	 * object.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof RamMonitorVo;
	}

	@Override
	public int hashCode() {
		// 59 is the multiplier and 43 stands in for a null field. An empty string hashes to 0, so
		// a null field and an empty field give different hashes.
		final int PRIME = 59;
		int result = 1;
		Object $sid = this.getSid();
		// Worked case: with sid null, result becomes 1*59+43 = 102. Each later field multiplies
		// the running result by 59 and adds its own hash.
		result = result * PRIME + ($sid == null ? 43 : $sid.hashCode());
		Object $heapInit = this.getHeapInit();
		result = result * PRIME + ($heapInit == null ? 43 : $heapInit.hashCode());
		Object $heapUsed = this.getHeapUsed();
		result = result * PRIME + ($heapUsed == null ? 43 : $heapUsed.hashCode());
		Object $heapCommitted = this.getHeapCommitted();
		result = result * PRIME + ($heapCommitted == null ? 43 : $heapCommitted.hashCode());
		Object $heapMax = this.getHeapMax();
		result = result * PRIME + ($heapMax == null ? 43 : $heapMax.hashCode());
		Object $methodAreaInit = this.getMethodAreaInit();
		result = result * PRIME + ($methodAreaInit == null ? 43 : $methodAreaInit.hashCode());
		Object $methodAreaUsed = this.getMethodAreaUsed();
		result = result * PRIME + ($methodAreaUsed == null ? 43 : $methodAreaUsed.hashCode());
		Object $methodAreaCommitted = this.getMethodAreaCommitted();
		result = result * PRIME + ($methodAreaCommitted == null ? 43 : $methodAreaCommitted.hashCode());
		Object $methodAreaMax = this.getMethodAreaMax();
		result = result * PRIME + ($methodAreaMax == null ? 43 : $methodAreaMax.hashCode());
		Object $allMemory = this.getAllMemory();
		result = result * PRIME + ($allMemory == null ? 43 : $allMemory.hashCode());
		Object $freeMemory = this.getFreeMemory();
		result = result * PRIME + ($freeMemory == null ? 43 : $freeMemory.hashCode());
		Object $maxMemory = this.getMaxMemory();
		result = result * PRIME + ($maxMemory == null ? 43 : $maxMemory.hashCode());
		Object $applicationName = this.getApplicationName();
		result = result * PRIME + ($applicationName == null ? 43 : $applicationName.hashCode());
		Object $applicationPort = this.getApplicationPort();
		result = result * PRIME + ($applicationPort == null ? 43 : $applicationPort.hashCode());
		Object $applicationIp = this.getApplicationIp();
		result = result * PRIME + ($applicationIp == null ? 43 : $applicationIp.hashCode());
		Object $currentTime = this.getCurrentTime();
		result = result * PRIME + ($currentTime == null ? 43 : $currentTime.hashCode());
		Object $beginTime = this.getBeginTime();
		result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
		Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		// Across 18 fields the products exceed the int range, and Java int arithmetic wraps
		// silently, so negative hash values are normal here.
		return result;
	}

	/**
	 * Builds the text from every getter in declaration order. A null field prints as the word
	 * null, and no value is quoted or escaped.
	 */
	public String toString() {
		return "RamMonitorVo(sid=" + this.getSid() + ", heapInit=" + this.getHeapInit() + ", heapUsed=" + this.getHeapUsed() + ", heapCommitted=" + this.getHeapCommitted() + ", heapMax=" + this.getHeapMax() + ", methodAreaInit=" + this.getMethodAreaInit() + ", methodAreaUsed=" + this.getMethodAreaUsed() + ", methodAreaCommitted=" + this.getMethodAreaCommitted() + ", methodAreaMax=" + this.getMethodAreaMax() + ", allMemory=" + this.getAllMemory() + ", freeMemory=" + this.getFreeMemory() + ", maxMemory=" + this.getMaxMemory() + ", applicationName=" + this.getApplicationName() + ", applicationPort=" + this.getApplicationPort() + ", applicationIp=" + this.getApplicationIp() + ", currentTime=" + this.getCurrentTime() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ")";
	}

	

	
}
