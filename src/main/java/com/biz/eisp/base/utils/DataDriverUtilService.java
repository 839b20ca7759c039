package com.biz.eisp.base.utils;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Tells which database the datasource driver points at, for the few queries whose SQL differs
 * between databases. MariaDB counts as MySQL.
 */
@Service
public class DataDriverUtilService {

    @Value("${spring.datasource.driver-class-name:}")
    private String driverClassName;

    public boolean isMysql() {
        // Lower-casing lets any capitalisation match, such as com.mysql.cj.jdbc.Driver or
        // org.mariadb.jdbc.Driver; an unset driver answers false to both checks.
        String d = driverClassName == null ? "" : driverClassName.toLowerCase();
        return d.contains("mysql") || d.contains("mariadb");
    }

    public boolean isOracle() {
        return driverClassName != null && driverClassName.toLowerCase().contains("oracle");
    }
}
