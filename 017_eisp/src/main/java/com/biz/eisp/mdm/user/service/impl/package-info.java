/**
 * Marks the whole user service implementation package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.user.service.impl;
