/**
 * Marks this whole package as deprecated through a package-level annotation.
 */
@Deprecated
package com.biz.eisp.mdm.authobj.vo;
