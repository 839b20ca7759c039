/*
 * Holds one audit detail line, made of a pay type, an activity detail code and an amount, with
 * hand-written accessors and a readable toString.
 */
package com.biz.eisp.audit.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ListAuditDetailDto implements Serializable {
    private String payType;

    private String actDetailCode;

    /**
     * BigDecimal keeps decimal amounts exact, with none of the rounding drift of binary floating
     * point.
     */
    private BigDecimal amount;

	public String getPayType() {
		return payType;
	}

	public String getActDetailCode() {
		return actDetailCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setActDetailCode(String actDetailCode) {
		this.actDetailCode = actDetailCode;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		// Goes through the getters rather than the fields, so a subclass that overrides a getter
		// also changes this text.
		return "ListAuditDetailDto(payType=" + getPayType() + ", actDetailCode=" + getActDetailCode() + ", amount=" + getAmount()
				+ ")";
	}


}
