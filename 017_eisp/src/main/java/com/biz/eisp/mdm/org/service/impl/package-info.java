/**
 * Marks the package com.biz.eisp.mdm.org.service.impl as deprecated through its annotation.
 */
@Deprecated
package com.biz.eisp.mdm.org.service.impl;
