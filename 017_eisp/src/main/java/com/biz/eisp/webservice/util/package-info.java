/**
 * Declares this utility package deprecated with a package-level annotation.
 */
@Deprecated
package com.biz.eisp.webservice.util;
