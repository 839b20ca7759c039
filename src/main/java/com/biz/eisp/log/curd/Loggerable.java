package com.biz.eisp.log.curd;

import java.util.List;

/**
 * An entity whose inserts and updates the LoggerListener writes to the change log.
 */
public interface Loggerable {

    /** what the record is, e.g. "客户组织基本信息" */
    String businessDesc();

    /** log text of an insert; null for none */
    String addLogContent();

    /** log text of an update from the changed fields; null for none */
    String updateLogContent(List<ModifyObject> modifyFieldList);
}
