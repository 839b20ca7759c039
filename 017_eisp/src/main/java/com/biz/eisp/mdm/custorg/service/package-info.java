/**
 * Marks the customer-organization service interface package as deprecated through this annotation.
 */
@Deprecated
package com.biz.eisp.mdm.custorg.service;
