/*
 * Every two minutes, checks whether the system parameter isopen_ram_monitor is "Y" and, if so,
 * samples this JVM's heap, non-heap and Runtime memory figures. It labels the sample with the
 * application name, port, local IP and a timestamp, and posts it through RamMonitorFeign. The
 * Feign client is looked up lazily from the Spring context and kept in a static field shared by
 * all instances. The scheduled method returns the Feign response, or an empty AjaxJson when
 * monitoring is off.
 */
package com.biz.eisp.monitor;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.SysParamUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.monitor.vo.RamMonitorVo;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.ram.RamMonitorFeign;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 内存监控：定时通过Feign把监控数据发送到监控服务
 */
@EnableScheduling
@Component
public class RamMonitorScheduledTask {

	/**
	 * Injected from configuration and copied into every sample, so the receiving service can tell
	 * which application the figures come from.
	 */
	@Value("${spring.application.name}")
	private String applicationName;
	@Value("${server.port}")
	private String applicationPort;
	
	// 获取内存监控Feign
	private static RamMonitorFeign ramMonitorFeign;
	/**
	 * Looks up the Feign bean by name only on first use and caches it in the static field, so
	 * later runs skip the context lookup.
	 */
	private static void initFein(){
		if(ramMonitorFeign==null){
			ramMonitorFeign = (RamMonitorFeign) SpringApplicationContextUtil.getApplicationContext().getBean("ramMonitorFeign");
		}
	}
	
	/**
	 * The rate is 120000 ms, measured from the start of one run to the start of the next.
	 */
	@Scheduled(fixedRate=1000*60*2)//每2分钟执行一次
	public  AjaxJson<RamMonitorVo> getMonitorInfo(){
		// Stays empty and is returned as is when the parameter is missing or not "Y".
		AjaxJson<RamMonitorVo> ajaxJson = new AjaxJson<RamMonitorVo>();
		//查询服务器参数，是否开启监控服务
		KnlParameterManageEntity knlParameterManageEntity= SysParamUtil.getPatamByCode("isopen_ram_monitor");
		
		//未配置参数时默认不开启监控
		String isopenRamMonitor = knlParameterManageEntity==null? "N":knlParameterManageEntity.getParameterValue();
		// 若开启监控服务获取JVM不同区域对内存
		if(StringUtil.equals(isopenRamMonitor,"Y")){
			// 新建一个监控服务对象
			RamMonitorVo sysMonitorVo= new RamMonitorVo();
			sysMonitorVo.setApplicationName(applicationName);
			sysMonitorVo.setApplicationPort(applicationPort);
			// If the host name cannot be resolved, the stack trace is printed, the IP stays unset
			// and the sample is still sent.
			try{
				InetAddress address=InetAddress.getLocalHost();
				//获取的是本地的IP地址
				sysMonitorVo.setApplicationIp(address.getHostAddress());
			}catch(UnknownHostException e){
				e.printStackTrace();
			}
			/**堆内存分析**/ 
		    MemoryMXBean memorymbean =ManagementFactory.getMemoryMXBean();
		    /**这样毕竟比较抽象，可以换个单位，这里是兆byte**/
		    MemoryUsage memoryUsage=memorymbean.getHeapMemoryUsage();
		    // Every byte count below is divided by 1024 twice to give MB. Because 1024 is a power
		    // of two, the exact BigDecimal division always terminates, so it never throws.
		    BigDecimal bigDecimal1024=new BigDecimal(1024);
		    /**格式化**/
 		    DecimalFormat df1 = new DecimalFormat("0.00");
		    long heapInitLong=memoryUsage.getInit();
		    BigDecimal bigDecimalHeapInit=new BigDecimal(heapInitLong);
		    // For example, 268435456 bytes becomes 262144, then 256, and is formatted as "256.00".
		    String heapInit = df1.format(bigDecimalHeapInit.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setHeapInit(heapInit);
		    /**heap的最大值，或者为-1**/
		    long heapMaxLong=memoryUsage.getMax();
		    // A max of -1 is divided like any other value, so an undefined maximum is reported as
		    // a tiny negative number rather than as -1.
		    BigDecimal bigDecimalHeapMax=new BigDecimal(heapMaxLong);
		    String heapMax =  df1.format(bigDecimalHeapMax.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setHeapMax(heapMax);
		    /**已用heap内存**/
		    long heapUsedLong=memoryUsage.getUsed();
		    BigDecimal bigDecimalHeapUsed=new BigDecimal(heapUsedLong);
		    String heapUsed =  df1.format(bigDecimalHeapUsed.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setHeapUsed(heapUsed);
		    /**保证heap内存的成功分配**/
		    long heapCommittedLong=memoryUsage.getCommitted();
		    BigDecimal bigDecimalHeapCommitted=new BigDecimal(heapCommittedLong);
		    String heapCommitted =  df1.format(bigDecimalHeapCommitted.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setHeapCommitted(heapCommitted);
		 
		    
		    //堆外内存分析
		    MemoryUsage memoryUsage1=memorymbean.getNonHeapMemoryUsage();
		    /**非heap的初始化内存**/
		    long methodAreaInitLong=memoryUsage1.getInit();
		    // Non-heap usage is stored in the methodArea fields and converted to MB in the same
		    // way as the heap figures.
		    BigDecimal bigDecimalMethodAreaInit=new BigDecimal(methodAreaInitLong);
		    String methodAreaInit =  df1.format(bigDecimalMethodAreaInit.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setMethodAreaInit(methodAreaInit);
		    /**非heap的已用内存**/
		    long methodAreaUsedLong=memoryUsage1.getUsed();
		    BigDecimal bigDecimalMethodAreaUsed=new BigDecimal(methodAreaUsedLong);
		    String methodAreaUsed =  df1.format(bigDecimalMethodAreaUsed.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setMethodAreaUsed(methodAreaUsed);
		    /**非heap的已提交内存**/
		    long methodAreaCommittedLong=memoryUsage1.getCommitted();
		    BigDecimal bigDecimalMethodAreaCommitted=new BigDecimal(methodAreaCommittedLong);
		    String methodAreaCommitted =  df1.format(bigDecimalMethodAreaCommitted.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setMethodAreaCommitted(methodAreaCommitted);
		    /**非heap的最大内存**/
		    long methodAreaMaxLong=memoryUsage1.getMax();
		    BigDecimal bigDecimalMethodAreaMax=new BigDecimal(methodAreaMaxLong);
		    String methodAreaMax =  df1.format(bigDecimalMethodAreaMax.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setMethodAreaMax(methodAreaMax);
		 
		    ManagementFactory.getRuntimeMXBean().getInputArguments();
		 
		    //返回的是java虚拟机中内存总量
		    long totle=Runtime.getRuntime().totalMemory();
		    // Runtime totals are sampled separately from the MemoryMXBean, so they may differ
		    // slightly from the heap values above.
		    BigDecimal bigDecimaltotle=new BigDecimal(totle);
		    String allMemory =  df1.format(bigDecimaltotle.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setAllMemory(allMemory);
		    //返回的是java虚拟机中的空闲内存量
		    long free=Runtime.getRuntime().freeMemory();
		    BigDecimal bigDecimalfree=new BigDecimal(free);
		    String freeMemory =  df1.format(bigDecimalfree.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setFreeMemory(freeMemory);
		    //返回的是java虚拟机试图使用的最大内存量
		    long max=Runtime.getRuntime().maxMemory();
		    BigDecimal bigDecimalmax=new BigDecimal(max);
		    String maxMemory =  df1.format(bigDecimalmax.divide(bigDecimal1024).divide(bigDecimal1024));
		    sysMonitorVo.setMaxMemory(maxMemory);
		    // The timestamp uses the JVM's default time zone and is taken after all the memory
		    // figures have been collected.
		    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		    sysMonitorVo.setCurrentTime(formatter.format(new Date())); 
		    // Feign 发送Http请求
		    initFein();
		    // The service's response replaces the empty result. Any exception thrown by the Feign
		    // call leaves this method.
		    ajaxJson=ramMonitorFeign.saveRamMonitor(sysMonitorVo);
		}
		return ajaxJson;
	}
}
