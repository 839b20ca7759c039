/**
 * Declares the customer-organization value-object package deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.custorg.vo;
