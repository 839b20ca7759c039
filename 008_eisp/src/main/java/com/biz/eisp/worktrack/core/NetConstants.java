/*
 * Thread-pool sizing values: core threads, maximum threads and keep-alive time.
 */
package com.biz.eisp.worktrack.core;

public class NetConstants {

	/** 核心线程数 */
	public static int CORE_POOL_SIZE = 5;
	/** 最大线程数 */
	public static int MAX_POOL_SIZE = 32;
	/** 存活时间 */
	public static int KEEP_ALIVE_TIME = 30;
	
}
