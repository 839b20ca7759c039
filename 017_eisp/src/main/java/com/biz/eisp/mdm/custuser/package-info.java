/**
 * Marks the top-level customer-user package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.custuser;
