/*
 * Maps one row of tt_cost_type_categories_fine, pairing a fineCode with a categoriesCode under its
 * own string id. Accessors are plain, and equals, hashCode and toString cover exactly the id,
 * fineCode and categoriesCode fields.
 */
package com.biz.eisp.budget.config.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import tk.mybatis.mapper.annotation.KeySql;

@Table(name = "tt_cost_type_categories_fine")
public class TtCostTypeCategoriesFineEntity implements Serializable {
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    //罚款赔偿代码
    private String fineCode;
    private String categoriesCode;

    public String getId() {
        return id;
    }

    public String getFineCode() {
        return fineCode;
    }

    public String getCategoriesCode() {
        return categoriesCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFineCode(String fineCode) {
        this.fineCode = fineCode;
    }

    public void setCategoriesCode(String categoriesCode) {
        this.categoriesCode = categoriesCode;
    }

    @Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TtCostTypeCategoriesFineEntity)) return false;
		final TtCostTypeCategoriesFineEntity other = (TtCostTypeCategoriesFineEntity) o;
		// canEqual lets a subclass decline the comparison, keeping equals symmetric across the
		// class hierarchy.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$fineCode = this.getFineCode();
		final Object other$fineCode = other.getFineCode();
		if (this$fineCode == null ? other$fineCode != null : !this$fineCode.equals(other$fineCode)) return false;
		final Object this$categoriesCode = this.getCategoriesCode();
		final Object other$categoriesCode = other.getCategoriesCode();
		if (this$categoriesCode == null ? other$categoriesCode != null : !this$categoriesCode.equals(other$categoriesCode))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {return other instanceof TtCostTypeCategoriesFineEntity;}

	@Override
	public int hashCode() {
		// Same 59/43 scheme as the category entity; with all three fields null the hash is 1*59+43
		// = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $fineCode = this.getFineCode();
		result = result * PRIME + ($fineCode == null ? 43 : $fineCode.hashCode());
		final Object $categoriesCode = this.getCategoriesCode();
		result = result * PRIME + ($categoriesCode == null ? 43 : $categoriesCode.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the three fields through their getters; an unset field shows as "null".
		return "TtCostTypeCategoriesFineEntity(id=" + this.getId() + ", fineCode=" + this.getFineCode() + ", categoriesCode=" + this.getCategoriesCode() + ")";
	}
}
