/**
 * Marks the authority-object service package as deprecated with a package annotation.
 */
@Deprecated
package com.biz.eisp.mdm.authobj.service;
