/*
 * Holds one process-wide map from import key to ImportMonitor, created on the first getInstance
 * call and shared by every later caller.
 */
package com.biz.eisp.base.importer;

import java.util.HashMap;
import java.util.Map;

public class ImportMonitorMap {
    private ImportMonitorMap(){
        
    }
    private static Map<String,ImportMonitor> map;
    public static Map<String,ImportMonitor> getInstance(){
        if(map==null){
            map = new HashMap<String,ImportMonitor>();
        }
        return map;
    }
}
