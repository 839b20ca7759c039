/*
 * Represents one row of the ts_competitive_goods table, adding goodCode, goodName, goodBar and
 * goodUnit as strings to whatever BaseTsEntity contributes. The accessors only store and return
 * references. equals, hashCode and toString use just the four fields declared here, so inherited
 * state plays no part in comparing, hashing or printing these entities.
 */
package com.biz.eisp.order.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "ts_competitive_goods")
@Data
public class TsCompetitiveGoodsEntity extends BaseTsEntity implements Serializable, Cloneable {

    /**
     * All four fields are free-form strings, and none is checked here for emptiness, length or
     * format.
     */
    private String goodCode;
    
    private String goodName;
    
    private String goodBar;
    
    private String goodUnit;
    

    public String getGoodCode() {
		return goodCode;
	}

	public String getGoodName() {
		return goodName;
	}

	public String getGoodBar() {
		return goodBar;
	}

	public String getGoodUnit() {
		return goodUnit;
	}

	public void setGoodCode(String goodCode) {
		this.goodCode = goodCode;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public void setGoodBar(String goodBar) {
		this.goodBar = goodBar;
	}

	public void setGoodUnit(String goodUnit) {
		this.goodUnit = goodUnit;
	}

	/**
	 * Two entities are equal only when goodCode, goodName, goodBar and goodUnit all match, with
	 * null matching null. Entities that differ only in inherited values still compare equal.
	 */
	@SuppressWarnings("unused")
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TsCompetitiveGoodsEntity)) {
            return false;
        }
        TsCompetitiveGoodsEntity other = (TsCompetitiveGoodsEntity) o;
        // The other object must accept this type through canEqual, so a subclass that narrows
        // canEqual stays unequal to base instances in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$goodCode = this.getGoodCode();
        Object other$goodCode = other.getGoodCode();
        if (this$goodCode == null ? other$goodCode != null : !this$goodCode.equals(other$goodCode)) {
            return false;
        }
        Object this$goodName = this.getGoodName();
        Object other$goodName = other.getGoodName();
        if (this$goodName == null ? other$goodName != null : !this$goodName.equals(other$goodName)) {
            return false;
        }
        Object this$goodBar = this.getGoodBar();
        Object other$goodBar = other.getGoodBar();
        if (this$goodBar == null ? other$goodBar != null : !this$goodBar.equals(other$goodBar)) {
            return false;
        }
        Object this$goodUnit = this.getGoodUnit();
        Object other$goodUnit = other.getGoodUnit();
        if (this$goodUnit == null ? other$goodUnit != null : !this$goodUnit.equals(other$goodUnit)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TsCompetitiveGoodsEntity;
    }

    @Override
    public int hashCode() {
        // Worked case with all four fields null: 1*59+43 = 102, then 6061, then 357642, and
        // finally 21100921, which still fits in an int.
        final int PRIME = 59;
        int result = 1;
        Object $goodCode = this.getGoodCode();
        result = result * PRIME + ($goodCode == null ? 43 : $goodCode.hashCode());
        Object $goodName = this.getGoodName();
        result = result * PRIME + ($goodName == null ? 43 : $goodName.hashCode());
        Object $goodBar = this.getGoodBar();
        result = result * PRIME + ($goodBar == null ? 43 : $goodBar.hashCode());
        Object $goodUnit = this.getGoodUnit();
        result = result * PRIME + ($goodUnit == null ? 43 : $goodUnit.hashCode());
        return result;
    }

    /**
     * Lists only the four declared fields, and inherited fields do not appear.
     */
    public String toString() {
        return "TsCompetitiveGoodsEntity(goodCode=" + this.getGoodCode() + ", goodName=" + this.getGoodName() + ", goodBar=" + this.getGoodBar() + ", goodUnit=" + this.getGoodUnit() + ")";
    }
    
}
