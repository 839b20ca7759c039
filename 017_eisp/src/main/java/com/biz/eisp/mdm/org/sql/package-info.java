/**
 * Marks the package com.biz.eisp.mdm.org.sql as deprecated through its annotation.
 */
@Deprecated
package com.biz.eisp.mdm.org.sql;
