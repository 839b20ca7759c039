/*
 * Runs once after Spring Boot finishes starting the application, loading type groups, table
 * columns and departments through the injected init service.
 */
package com.biz.eisp.mdm.system.listener;

import com.biz.eisp.mdm.system.service.InitListenerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

/**
 * 系统启动初始化配置
 */
@Component
public class SystemInitConfig implements CommandLineRunner{

	@Autowired
	private InitListenerService systemService;
	
	/**
	 * The three loads run in sequence; if one throws, the later ones are skipped and the exception
	 * ends startup.
	 */
	@Override
	public void run(String... args) throws Exception {
		// 初始化TYPE_GROUP
		systemService.initAllTypeGroups();
		// 初始化表字段
		systemService.initAllTableColumns();
		// 初始化部门
		systemService.initDepart();
	}

}
