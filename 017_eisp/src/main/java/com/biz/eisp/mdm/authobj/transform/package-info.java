/**
 * Marks the transform package itself as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.authobj.transform;
