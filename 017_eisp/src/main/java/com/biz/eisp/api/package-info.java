/**
 * Marks the whole com.biz.eisp.api package as deprecated, not single classes.
 */
@Deprecated
package com.biz.eisp.api;
