/**
 * Marks the package com.biz.eisp.mdm.org.service as deprecated through its annotation.
 */
@Deprecated
package com.biz.eisp.mdm.org.service;
