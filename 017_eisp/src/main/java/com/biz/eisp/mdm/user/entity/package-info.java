/**
 * Marks the user entity package as deprecated for every caller.
 */
@Deprecated
package com.biz.eisp.mdm.user.entity;
