/**
 * Marks the product dao package as deprecated for any code still using it.
 */
@Deprecated
package com.biz.eisp.mdm.product.dao;
