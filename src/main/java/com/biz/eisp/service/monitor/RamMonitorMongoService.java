package com.biz.eisp.service.monitor;

import com.biz.eisp.monitor.vo.RamMonitorDataVo;
import com.biz.eisp.monitor.vo.RamMonitorVo;

import java.util.List;

/**
 * Memory samples that the services send every two minutes (RamMonitorScheduledTask), kept in
 * MongoDB.
 */
public interface RamMonitorMongoService {

    /** Stores one sample. */
    void saveRamMonitor(RamMonitorVo ramMonitorVo);

    /** Latest samples of one service instance, newest first. */
    List<RamMonitorVo> getRamMonitorList(String applicationName, String applicationPort, String applicationIp);

    /** Samples taken between the two times (yyyy-MM-dd HH:mm:ss, either may be empty), one entry a service. */
    List<RamMonitorDataVo> getHistoryRamMonitorList(String beginTime, String endTime);

    /** Drops a collection of memory samples; false when the name is not one of them. */
    boolean dropRamMonitorVo(String collectionName);
}
