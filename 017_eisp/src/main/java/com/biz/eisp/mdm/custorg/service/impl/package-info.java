/**
 * Package annotation marking the custorg service implementation package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.custorg.service.impl;
