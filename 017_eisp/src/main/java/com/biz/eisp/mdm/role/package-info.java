/**
 * Marks the top-level role package as deprecated; the annotation covers that package as a whole.
 */
@Deprecated
package com.biz.eisp.mdm.role;
