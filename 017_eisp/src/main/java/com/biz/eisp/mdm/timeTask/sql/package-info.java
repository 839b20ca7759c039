/**
 * Marks the timeTask sql package as deprecated for every caller.
 */
@Deprecated
package com.biz.eisp.mdm.timeTask.sql;
