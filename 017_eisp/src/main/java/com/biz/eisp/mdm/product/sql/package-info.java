/**
 * Marks the product sql package as deprecated wherever code still refers to it.
 */
@Deprecated
package com.biz.eisp.mdm.product.sql;
