/**
 * Marks the package com.biz.eisp.mdm.position as deprecated through its annotation.
 */
@Deprecated
package com.biz.eisp.mdm.position;
