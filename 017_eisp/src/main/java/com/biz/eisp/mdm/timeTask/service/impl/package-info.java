/**
 * Marks the timeTask service implementation package as deprecated for all users.
 */
@Deprecated
package com.biz.eisp.mdm.timeTask.service.impl;
