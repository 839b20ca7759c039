/*
 * Holds one row of a monthly-plan spreadsheet import: a person's name, account, organisation code
 * and organisation name, a year, and twelve values whose column headers read 第1月 through 第12月.
 * Each field is bound by an EasyExcel ExcelProperty annotation to a fixed column index from 0 to
 * 16. BaseRowModel makes the class usable as a row model, so a reader can fill one instance per
 * data row through the setters. Every value is kept as a String, so any number parsing is left to
 * whatever consumes the row. equals, hashCode and toString all cover the same seventeen declared
 * fields in the same order.
 */
package com.biz.eisp.weekplan.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;

/**
 * Serializable lets rows be serialized with their seventeen String values; no serialVersionUID is
 * declared, so the JVM computes one from the class shape, and adding or renaming a field changes
 * it.
 */
public class MonthImportVo extends BaseRowModel implements Serializable {

    /**人员姓名*/
    @ExcelProperty(value = "人员姓名", index = 0)
    private String fullName;
    /**人员账号*/
    @ExcelProperty(value = "人员账号", index = 1)
    private String userName;
    /**组织编码*/
    @ExcelProperty(value = "组织编码", index = 2)
    private String userOrgCode;
    /**组织名称*/
    @ExcelProperty(value = "组织名称", index = 3)
    private String userOrgName;
    /**年*/
    @ExcelProperty(value = "年", index = 4)
    private String year;

    /**第一月*/
    @ExcelProperty(value = "第1月", index = 5)
    private String week1;

    /**第二月*/
    @ExcelProperty(value = "第2月", index = 6)
    private String week2;

    /**第三月*/
    @ExcelProperty(value = "第3月", index = 7)
    private String week3;

    /**第四月*/
    @ExcelProperty(value = "第4月", index = 8)
    private String week4;

    /**第五月*/
    @ExcelProperty(value = "第5月", index = 9)
    private String week5;

    /**第六月*/
    @ExcelProperty(value = "第6月", index = 10)
    private String week6;

    /**第七月*/
    @ExcelProperty(value = "第7月", index = 11)
    private String week7;

    /**第八月*/
    @ExcelProperty(value = "第8月", index = 12)
    private String week8;

    /**第九月*/
    @ExcelProperty(value = "第9月", index = 13)
    private String week9;

    /**第十月*/
    @ExcelProperty(value = "第10月", index = 14)
    private String week10;

    /**第十一月*/
    @ExcelProperty(value = "第11月", index = 15)
    private String week11;

    /**第十二月*/
    @ExcelProperty(value = "第12月", index = 16)
    private String week12;

    /**
     * Getters return the stored text unchanged, with no trimming or validation, and null if the
     * matching setter was never called.
     */
    public String getFullName() {
        return fullName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserOrgCode() {
        return userOrgCode;
    }

    public String getUserOrgName() {
        return userOrgName;
    }

    /**
     * The year stays a String, so a cell like "2024.0" or " 2024" reaches callers exactly as the
     * reader produced it.
     */
    public String getYear() {
        return year;
    }

    /**
     * week1 through week12 hold columns 5 to 16, whose headers read 第1月 to 第12月, so weekN carries
     * the value under the header for month N.
     */
    public String getWeek1() {
        return week1;
    }

    public String getWeek2() {
        return week2;
    }

    public String getWeek3() {
        return week3;
    }

    public String getWeek4() {
        return week4;
    }

    public String getWeek5() {
        return week5;
    }

    public String getWeek6() {
        return week6;
    }

    public String getWeek7() {
        return week7;
    }

    public String getWeek8() {
        return week8;
    }

    public String getWeek9() {
        return week9;
    }

    public String getWeek10() {
        return week10;
    }

    public String getWeek11() {
        return week11;
    }

    public String getWeek12() {
        return week12;
    }

    /**
     * Setters store the argument as given; a reader filling the row calls them once per mapped
     * column.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOrgCode(String userOrgCode) {
        this.userOrgCode = userOrgCode;
    }

    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The index in each week field's annotation is its number plus 4, so week1 is column 5 and
     * week12 is column 16; reordering spreadsheet columns means changing these indexes, not the
     * field order.
     */
    public void setWeek1(String week1) {
        this.week1 = week1;
    }

    public void setWeek2(String week2) {
        this.week2 = week2;
    }

    public void setWeek3(String week3) {
        this.week3 = week3;
    }

    public void setWeek4(String week4) {
        this.week4 = week4;
    }

    public void setWeek5(String week5) {
        this.week5 = week5;
    }

    public void setWeek6(String week6) {
        this.week6 = week6;
    }

    public void setWeek7(String week7) {
        this.week7 = week7;
    }

    public void setWeek8(String week8) {
        this.week8 = week8;
    }

    public void setWeek9(String week9) {
        this.week9 = week9;
    }

    public void setWeek10(String week10) {
        this.week10 = week10;
    }

    public void setWeek11(String week11) {
        this.week11 = week11;
    }

    public void setWeek12(String week12) {
        this.week12 = week12;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits to true before any field is read.
        if (o == this) return true;
        if (!(o instanceof MonthImportVo)) return false;
        MonthImportVo other = (MonthImportVo) o;
        // canEqual is asked of the other object, so a subclass that overrides it to reject this
        // class keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // Only fields declared here are compared; equals never calls super.equals, so nothing
        // inherited from BaseRowModel takes part.
        Object this$fullName = this.getFullName();
        Object other$fullName = other.getFullName();
        // Each field uses the same null-safe test: two nulls match, a null against a non-null
        // fails, otherwise String.equals decides, so "" and null count as different.
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        Object this$userOrgCode = this.getUserOrgCode();
        Object other$userOrgCode = other.getUserOrgCode();
        if (this$userOrgCode == null ? other$userOrgCode != null : !this$userOrgCode.equals(other$userOrgCode))
            return false;
        Object this$userOrgName = this.getUserOrgName();
        Object other$userOrgName = other.getUserOrgName();
        if (this$userOrgName == null ? other$userOrgName != null : !this$userOrgName.equals(other$userOrgName))
            return false;
        Object this$year = this.getYear();
        Object other$year = other.getYear();
        if (this$year == null ? other$year != null : !this$year.equals(other$year)) return false;
        // The twelve week fields are compared in order, and the first mismatch returns false
        // without reading the rest.
        Object this$week1 = this.getWeek1();
        Object other$week1 = other.getWeek1();
        if (this$week1 == null ? other$week1 != null : !this$week1.equals(other$week1)) return false;
        Object this$week2 = this.getWeek2();
        Object other$week2 = other.getWeek2();
        if (this$week2 == null ? other$week2 != null : !this$week2.equals(other$week2)) return false;
        Object this$week3 = this.getWeek3();
        Object other$week3 = other.getWeek3();
        if (this$week3 == null ? other$week3 != null : !this$week3.equals(other$week3)) return false;
        Object this$week4 = this.getWeek4();
        Object other$week4 = other.getWeek4();
        if (this$week4 == null ? other$week4 != null : !this$week4.equals(other$week4)) return false;
        Object this$week5 = this.getWeek5();
        Object other$week5 = other.getWeek5();
        if (this$week5 == null ? other$week5 != null : !this$week5.equals(other$week5)) return false;
        Object this$week6 = this.getWeek6();
        Object other$week6 = other.getWeek6();
        if (this$week6 == null ? other$week6 != null : !this$week6.equals(other$week6)) return false;
        Object this$week7 = this.getWeek7();
        Object other$week7 = other.getWeek7();
        if (this$week7 == null ? other$week7 != null : !this$week7.equals(other$week7)) return false;
        Object this$week8 = this.getWeek8();
        Object other$week8 = other.getWeek8();
        if (this$week8 == null ? other$week8 != null : !this$week8.equals(other$week8)) return false;
        Object this$week9 = this.getWeek9();
        Object other$week9 = other.getWeek9();
        if (this$week9 == null ? other$week9 != null : !this$week9.equals(other$week9)) return false;
        Object this$week10 = this.getWeek10();
        Object other$week10 = other.getWeek10();
        if (this$week10 == null ? other$week10 != null : !this$week10.equals(other$week10)) return false;
        Object this$week11 = this.getWeek11();
        Object other$week11 = other.getWeek11();
        if (this$week11 == null ? other$week11 != null : !this$week11.equals(other$week11)) return false;
        Object this$week12 = this.getWeek12();
        Object other$week12 = other.getWeek12();
        if (this$week12 == null ? other$week12 != null : !this$week12.equals(other$week12)) return false;
        return true;
    }

    /**
     * Any subclass instance passes this check unless the subclass overrides canEqual itself.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MonthImportVo;
    }

    @Override
    public int hashCode() {
        // Hash uses the same seventeen fields as equals, so two rows that are equal always produce
        // the same hash.
        final int PRIME = 59;
        int result = 1;
        Object $fullName = this.getFullName();
        // A null field adds 43 instead of a string hash; with every field null, the first step
        // gives 1 * 59 + 43 = 102, and each later field multiplies by 59 and adds again.
        result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
        Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        Object $userOrgCode = this.getUserOrgCode();
        result = result * PRIME + ($userOrgCode == null ? 43 : $userOrgCode.hashCode());
        Object $userOrgName = this.getUserOrgName();
        result = result * PRIME + ($userOrgName == null ? 43 : $userOrgName.hashCode());
        Object $year = this.getYear();
        result = result * PRIME + ($year == null ? 43 : $year.hashCode());
        Object $week1 = this.getWeek1();
        // The int arithmetic wraps silently on overflow after a few fields; that is expected and
        // only spreads the bits.
        result = result * PRIME + ($week1 == null ? 43 : $week1.hashCode());
        Object $week2 = this.getWeek2();
        result = result * PRIME + ($week2 == null ? 43 : $week2.hashCode());
        Object $week3 = this.getWeek3();
        result = result * PRIME + ($week3 == null ? 43 : $week3.hashCode());
        Object $week4 = this.getWeek4();
        result = result * PRIME + ($week4 == null ? 43 : $week4.hashCode());
        Object $week5 = this.getWeek5();
        result = result * PRIME + ($week5 == null ? 43 : $week5.hashCode());
        Object $week6 = this.getWeek6();
        result = result * PRIME + ($week6 == null ? 43 : $week6.hashCode());
        Object $week7 = this.getWeek7();
        result = result * PRIME + ($week7 == null ? 43 : $week7.hashCode());
        Object $week8 = this.getWeek8();
        result = result * PRIME + ($week8 == null ? 43 : $week8.hashCode());
        Object $week9 = this.getWeek9();
        result = result * PRIME + ($week9 == null ? 43 : $week9.hashCode());
        Object $week10 = this.getWeek10();
        result = result * PRIME + ($week10 == null ? 43 : $week10.hashCode());
        Object $week11 = this.getWeek11();
        result = result * PRIME + ($week11 == null ? 43 : $week11.hashCode());
        Object $week12 = this.getWeek12();
        result = result * PRIME + ($week12 == null ? 43 : $week12.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", so a blank cell and the string "null" look the
        // same in the output.
        return "MonthImportVo(fullName=" + this.getFullName() + ", userName=" + this.getUserName() + ", userOrgCode=" + this.getUserOrgCode() + ", userOrgName=" + this.getUserOrgName() + ", year=" + this.getYear() + ", week1=" + this.getWeek1() + ", week2=" + this.getWeek2() + ", week3=" + this.getWeek3() + ", week4=" + this.getWeek4() + ", week5=" + this.getWeek5() + ", week6=" + this.getWeek6() + ", week7=" + this.getWeek7() + ", week8=" + this.getWeek8() + ", week9=" + this.getWeek9() + ", week10=" + this.getWeek10() + ", week11=" + this.getWeek11() + ", week12=" + this.getWeek12() + ")";
    }
}
