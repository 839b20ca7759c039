/**
 * Marks the package com.biz.eisp.mdm.org.vo as deprecated through its annotation.
 */
@Deprecated
package com.biz.eisp.mdm.org.vo;
