/**
 * Marks the timed-task entity package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.timeTask.entity;
