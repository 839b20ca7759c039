/**
 * Annotates the whole organization DAO package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.org.dao;
