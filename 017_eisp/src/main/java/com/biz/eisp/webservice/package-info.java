/**
 * Applies a package-level deprecation annotation to this web service package.
 */
@Deprecated
package com.biz.eisp.webservice;
