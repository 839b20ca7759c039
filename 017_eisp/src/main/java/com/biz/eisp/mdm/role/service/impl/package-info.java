/**
 * Annotates the role service implementation package as deprecated, covering every class it holds.
 */
@Deprecated
package com.biz.eisp.mdm.role.service.impl;
