/**
 * Marks the role controller package as deprecated; the annotation covers the package as a whole.
 */
@Deprecated
package com.biz.eisp.mdm.role.controller;
