/**
 * Marks this package as deprecated through an annotation on the package declaration.
 */
@Deprecated
package com.biz.eisp.mdm.web.system.sql;
