package com.biz.eisp.base.importer;

import java.util.Map;

/**
 * 导入入库监控器
 */
public interface ImportMonitor {
    //是否测试
    boolean isTest();

    //获得当前导入状态，
    //S:成功结束
    //E:导入错误
    //R:导入中
    String getImpState();

    //获得导入信息
    ImpInfo getImpInfo();

    //获得导入错误原因
    String getErrInfo();

    //获得导入数量总数
    int getSize();

    //获得当前第几条
    int getIndex();

    //入库方法
    void toContainer(Map<String,ImportMonitor> map,String key);
}
