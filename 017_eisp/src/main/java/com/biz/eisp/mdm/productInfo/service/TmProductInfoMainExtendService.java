/*
 * Declares one hook, includeJsp, whose result is a String.
 */
package com.biz.eisp.mdm.productInfo.service;

public interface TmProductInfoMainExtendService{

  public String  includeJsp();

}
