/*
 * Chooses the temporary Excel directory by operating system, each path configurable with a
 * default.
 */
package com.biz.eisp.base.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ExcelTempPathUtil {

    @Value("${excel.win_excel_path:D:\\Documents\\upload\\}")
    private String winExcelPath;

    @Value("${excel.linux_path:/home/bz/temp/}")
    private String linux_path;

    public String getPath() {
        String os = System.getProperty("os.name");  //获得本地操作系统名称

        // Any os.name starting with "Windows" gets the Windows path; every other system gets the
        // other one.
        if (os.startsWith("Windows")) {
            return winExcelPath;

        } else { // linux 和 unix
            return linux_path;
        }

    }


}
