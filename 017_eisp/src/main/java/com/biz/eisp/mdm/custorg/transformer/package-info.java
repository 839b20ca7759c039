/**
 * Deprecated, so do not add new conversions here.
 */
@Deprecated
package com.biz.eisp.mdm.custorg.transformer;
