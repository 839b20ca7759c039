/**
 * Annotates the whole interceptors package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.interceptors;
