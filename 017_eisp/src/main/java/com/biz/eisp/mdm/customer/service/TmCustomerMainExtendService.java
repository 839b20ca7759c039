/*
 * Contract for implementers to supply the includeJsp String for the customer main page.
 */
package com.biz.eisp.mdm.customer.service;

public interface TmCustomerMainExtendService {

    String includeJsp();
}
