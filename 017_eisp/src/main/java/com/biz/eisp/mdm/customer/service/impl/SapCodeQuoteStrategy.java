/*
 * Implements QuoteStrategy by building a new TmCustomerVo with a constant name and address on each
 * call, without any outside lookup; the overload also sets erpCode from its argument.
 */
package com.biz.eisp.mdm.customer.service.impl;

import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.biz.eisp.mdm.erpcode.commond.QuoteStrategy;

/**
 * sap 经销商
 */
public class SapCodeQuoteStrategy implements QuoteStrategy {
	
	@Override
	public TmCustomerVo remoteAccess() {
		TmCustomerVo customerVo = new TmCustomerVo();
		// 固定的示例数据
		customerVo.setCustomerName("SAP经销商");
		customerVo.setAddress("成都市天府二街");
		return customerVo;
	}

    @Override
    public TmCustomerVo remoteAccess(String code) {
    	TmCustomerVo customerVo = new TmCustomerVo();
		// 固定的示例数据，带上传入的编码
		customerVo.setCustomerName("SAP经销商");
		customerVo.setAddress("成都市天府二街");
		// The code is stored as given, with no check, so null or blank input ends up unchanged in
		// erpCode.
		customerVo.setErpCode(code);
        return customerVo;
    }

}
