/**
 * Package annotation flagging the customer-user controller package as deprecated.
 */
@Deprecated
package com.biz.eisp.mdm.custuser.controller;
