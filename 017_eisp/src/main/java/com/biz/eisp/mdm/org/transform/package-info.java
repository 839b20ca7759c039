/**
 * Marks the package com.biz.eisp.mdm.org.transform as deprecated through its annotation.
 */
@Deprecated
package com.biz.eisp.mdm.org.transform;
