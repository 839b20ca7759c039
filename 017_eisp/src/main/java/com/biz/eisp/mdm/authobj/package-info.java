/**
 * Marks the whole authobj package as deprecated with a package annotation.
 */
@Deprecated
package com.biz.eisp.mdm.authobj;
