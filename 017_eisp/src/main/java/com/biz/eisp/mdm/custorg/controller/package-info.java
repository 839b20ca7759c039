/**
 * Marks the customer-organization controller package as deprecated through a package annotation.
 */
@Deprecated
package com.biz.eisp.mdm.custorg.controller;
