/*
 * Holds one row of a spreadsheet import: a person's full name, account, organization code and
 * name, a year, and 52 week cells, all kept as Strings. The EasyExcel annotations on the fields
 * bind each one to a header title and a zero-based column index, so the sheet layout must match:
 * identity columns at indexes 0 to 3, the year at 4, and week N at N + 4. Values come in through
 * the setters and go out through the getters. equals, hashCode and toString read every field
 * through those getters rather than the fields themselves. equals and hashCode walk the same 57
 * fields in the same order, so rows that compare equal also hash alike.
 */
package com.biz.eisp.weekplan.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;

/**
 * Extends BaseRowModel so the EasyExcel reader can use it as a row type, and implements
 * Serializable so a parsed row can be serialized. Every field is a String and nothing here parses
 * or converts it, so numeric or date meaning is up to the caller. The week columns follow one
 * rule, index = N + 4: week1 is index 5 (sheet column F) and week52 is index 56 (sheet column BE).
 * Moving or inserting a column means shifting the index on every later field.
 */
public class WeekImportVo extends BaseRowModel implements Serializable{
    /**
     * 人员姓名
     */
    @ExcelProperty(value = "人员姓名", index = 0)
    private String fullName;

    /**
     * 人员账号
     */
    @ExcelProperty(value = "人员账号", index = 1)
    private String userName;

    /**
     * 组织编码
     */
    @ExcelProperty(value = "组织编码", index = 2)
    private String userOrgCode;

    /**
     * 组织名称
     */
    @ExcelProperty(value = "组织名称", index = 3)
    private String userOrgName;

    /**
     * 年
     */
    @ExcelProperty(value = "年", index = 4)
    private String year;

    /**
     * 第1周
     */
    @ExcelProperty(value = "第1周", index = 5)
    private String week1;

    /**
     * 第2周
     */
    @ExcelProperty(value = "第2周", index = 6)
    private String week2;

    /**
     * 第3周
     */
    @ExcelProperty(value = "第3周", index = 7)
    private String week3;

    /**
     * 第4周
     */
    @ExcelProperty(value = "第4周", index = 8)
    private String week4;

    /**
     * 第5周
     */
    @ExcelProperty(value = "第5周", index = 9)
    private String week5;

    /**
     * 第6周
     */
    @ExcelProperty(value = "第6周", index = 10)
    private String week6;

    /**
     * 第7周
     */
    @ExcelProperty(value = "第7周", index = 11)
    private String week7;

    /**
     * 第8周
     */
    @ExcelProperty(value = "第8周", index = 12)
    private String week8;

    /**
     * 第9周
     */
    @ExcelProperty(value = "第9周", index = 13)
    private String week9;

    /**
     * 第10周
     */
    @ExcelProperty(value = "第10周", index = 14)
    private String week10;

    /**
     * 第11周
     */
    @ExcelProperty(value = "第11周", index = 15)
    private String week11;

    /**
     * 第12周
     */
    @ExcelProperty(value = "第12周", index = 16)
    private String week12;

    /**
     * 第13周
     */
    @ExcelProperty(value = "第13周", index = 17)
    private String week13;

    /**
     * 第14周
     */
    @ExcelProperty(value = "第14周", index = 18)
    private String week14;

    /**
     * 第15周
     */
    @ExcelProperty(value = "第15周", index = 19)
    private String week15;

    /**
     * 第16周
     */
    @ExcelProperty(value = "第16周", index = 20)
    private String week16;

    /**
     * 第17周
     */
    @ExcelProperty(value = "第17周", index = 21)
    private String week17;

    /**
     * 第18周
     */
    @ExcelProperty(value = "第18周", index = 22)
    private String week18;

    /**
     * 第19周
     */
    @ExcelProperty(value = "第19周", index = 23)
    private String week19;

    /**
     * 第20周
     */
    @ExcelProperty(value = "第20周", index = 24)
    private String week20;

    /**
     * 第21周
     */
    @ExcelProperty(value = "第21周", index = 25)
    private String week21;

    /**
     * 第22周
     */
    @ExcelProperty(value = "第22周", index = 26)
    private String week22;

    /**
     * 第23周
     */
    @ExcelProperty(value = "第23周", index = 27)
    private String week23;

    /**
     * 第24周
     */
    @ExcelProperty(value = "第24周", index = 28)
    private String week24;

    /**
     * 第25周
     */
    @ExcelProperty(value = "第25周", index = 29)
    private String week25;

    /**
     * 第26周
     */
    @ExcelProperty(value = "第26周", index = 30)
    private String week26;

    /**
     * 第27周
     */
    @ExcelProperty(value = "第27周", index = 31)
    private String week27;

    /**
     * 第28周
     */
    @ExcelProperty(value = "第28周", index = 32)
    private String week28;

    /**
     * 第29周
     */
    @ExcelProperty(value = "第29周", index = 33)
    private String week29;

    /**
     * 第30周
     */
    @ExcelProperty(value = "第30周", index = 34)
    private String week30;

    /**
     * 第31周
     */
    @ExcelProperty(value = "第31周", index = 35)
    private String week31;

    /**
     * 第32周
     */
    @ExcelProperty(value = "第32周", index = 36)
    private String week32;

    /**
     * 第33周
     */
    @ExcelProperty(value = "第33周", index = 37)
    private String week33;

    /**
     * 第34周
     */
    @ExcelProperty(value = "第34周", index = 38)
    private String week34;

    /**
     * 第35周
     */
    @ExcelProperty(value = "第35周", index = 39)
    private String week35;

    /**
     * 第36周
     */
    @ExcelProperty(value = "第36周", index = 40)
    private String week36;

    /**
     * 第37周
     */
    @ExcelProperty(value = "第37周", index = 41)
    private String week37;

    /**
     * 第38周
     */
    @ExcelProperty(value = "第38周", index = 42)
    private String week38;

    /**
     * 第39周
     */
    @ExcelProperty(value = "第39周", index = 43)
    private String week39;

    /**
     * 第40周
     */
    @ExcelProperty(value = "第40周", index = 44)
    private String week40;

    /**
     * 第41周
     */
    @ExcelProperty(value = "第41周", index = 45)
    private String week41;

    /**
     * 第42周
     */
    @ExcelProperty(value = "第42周", index = 46)
    private String week42;

    /**
     * 第43周
     */
    @ExcelProperty(value = "第43周", index = 47)
    private String week43;

    /**
     * 第44周
     */
    @ExcelProperty(value = "第44周", index = 48)
    private String week44;

    /**
     * 第45周
     */
    @ExcelProperty(value = "第45周", index = 49)
    private String week45;

    /**
     * 第46周
     */
    @ExcelProperty(value = "第46周", index = 50)
    private String week46;

    /**
     * 第47周
     */
    @ExcelProperty(value = "第47周", index = 51)
    private String week47;

    /**
     * 第48周
     */
    @ExcelProperty(value = "第48周", index = 52)
    private String week48;

    /**
     * 第49周
     */
    @ExcelProperty(value = "第49周", index = 53)
    private String week49;

    /**
     * 第50周
     */
    @ExcelProperty(value = "第50周", index = 54)
    private String week50;

    /**
     * 第51周
     */
    @ExcelProperty(value = "第51周", index = 55)
    private String week51;

    /**
     * 第52周
     */
    @ExcelProperty(value = "第52周", index = 56)
    private String week52;

    /**
     * Each getter returns the stored reference unchanged, null included. equals, hashCode and
     * toString call these getters rather than reading the fields, so a subclass that overrides a
     * getter changes how rows compare, hash and print.
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * The account comes from column index 1. It is only one of the 57 values equals compares, so
     * two rows with the same account but any other differing cell are not equal.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * The organization code comes from column index 2 and is returned as text. A code with leading
     * zeros keeps them only if the reader delivered it as text; nothing here pads or trims it.
     */
    public String getUserOrgCode() {
        return userOrgCode;
    }

    /**
     * The organization name comes from column index 3. It is stored independently of the code, and
     * no check ties the two together.
     */
    public String getUserOrgName() {
        return userOrgName;
    }

    /**
     * The year comes from column index 4 and is held as text that is never parsed here. Callers
     * that need a number must convert it themselves and handle a null or non-numeric value. A
     * field whose setter was never called is null.
     */
    public String getYear() {
        return year;
    }

    /**
     * Week getters share one pattern: getWeekN returns the cell bound to column index N + 4, here
     * index 5. There is no indexed accessor, so code that walks all weeks must call each of the 52
     * getters by name or use reflection.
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
     * Week 13 follows the same rule: 13 + 4 = 17, so this value comes from column index 17, the
     * eighteenth column (R).
     */
    public String getWeek13() {
        return week13;
    }

    public String getWeek14() {
        return week14;
    }

    public String getWeek15() {
        return week15;
    }

    public String getWeek16() {
        return week16;
    }

    public String getWeek17() {
        return week17;
    }

    public String getWeek18() {
        return week18;
    }

    public String getWeek19() {
        return week19;
    }

    public String getWeek20() {
        return week20;
    }

    public String getWeek21() {
        return week21;
    }

    public String getWeek22() {
        return week22;
    }

    public String getWeek23() {
        return week23;
    }

    public String getWeek24() {
        return week24;
    }

    public String getWeek25() {
        return week25;
    }

    /**
     * Week 26 is bound to index 26 + 4 = 30, which is sheet column AE. It marks the midpoint of
     * the 52 week fields.
     */
    public String getWeek26() {
        return week26;
    }

    public String getWeek27() {
        return week27;
    }

    public String getWeek28() {
        return week28;
    }

    public String getWeek29() {
        return week29;
    }

    public String getWeek30() {
        return week30;
    }

    public String getWeek31() {
        return week31;
    }

    public String getWeek32() {
        return week32;
    }

    public String getWeek33() {
        return week33;
    }

    public String getWeek34() {
        return week34;
    }

    public String getWeek35() {
        return week35;
    }

    public String getWeek36() {
        return week36;
    }

    public String getWeek37() {
        return week37;
    }

    public String getWeek38() {
        return week38;
    }

    /**
     * Week 39 is bound to index 39 + 4 = 43, which is sheet column AR.
     */
    public String getWeek39() {
        return week39;
    }

    public String getWeek40() {
        return week40;
    }

    public String getWeek41() {
        return week41;
    }

    public String getWeek42() {
        return week42;
    }

    public String getWeek43() {
        return week43;
    }

    public String getWeek44() {
        return week44;
    }

    public String getWeek45() {
        return week45;
    }

    public String getWeek46() {
        return week46;
    }

    public String getWeek47() {
        return week47;
    }

    public String getWeek48() {
        return week48;
    }

    public String getWeek49() {
        return week49;
    }

    public String getWeek50() {
        return week50;
    }

    public String getWeek51() {
        return week51;
    }

    /**
     * Week 52 is the last mapped column, index 56 (sheet column BE). Any column to its right has
     * no field here to land in. There is no week 53 field, so a sheet with a fifty-third week
     * column has nowhere to put it.
     */
    public String getWeek52() {
        return week52;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or copying. Null and empty
     * strings are kept as they are, and equals and hashCode treat those as different values.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The account is stored verbatim. Surrounding spaces or a different letter case produce a row
     * that equals() treats as different.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * No check is made that the code matches any existing organization. It is held as plain text
     * for later processing.
     */
    public void setUserOrgCode(String userOrgCode) {
        this.userOrgCode = userOrgCode;
    }

    /**
     * The organization name is stored as given. It is not derived from the code or checked against
     * it.
     */
    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

    /**
     * Any string is accepted, including an empty or non-numeric one. Validation of the year must
     * happen wherever the parsed rows are consumed.
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Each week setter writes only its own field. Setting week 1 never touches neighbouring weeks,
     * and there is no bulk setter that takes all 52 at once.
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

    public void setWeek13(String week13) {
        this.week13 = week13;
    }

    public void setWeek14(String week14) {
        this.week14 = week14;
    }

    public void setWeek15(String week15) {
        this.week15 = week15;
    }

    public void setWeek16(String week16) {
        this.week16 = week16;
    }

    public void setWeek17(String week17) {
        this.week17 = week17;
    }

    public void setWeek18(String week18) {
        this.week18 = week18;
    }

    public void setWeek19(String week19) {
        this.week19 = week19;
    }

    public void setWeek20(String week20) {
        this.week20 = week20;
    }

    public void setWeek21(String week21) {
        this.week21 = week21;
    }

    public void setWeek22(String week22) {
        this.week22 = week22;
    }

    public void setWeek23(String week23) {
        this.week23 = week23;
    }

    public void setWeek24(String week24) {
        this.week24 = week24;
    }

    public void setWeek25(String week25) {
        this.week25 = week25;
    }

    /**
     * Week 26 is set independently, like every other week. A row can have any mix of set and null
     * weeks.
     */
    public void setWeek26(String week26) {
        this.week26 = week26;
    }

    public void setWeek27(String week27) {
        this.week27 = week27;
    }

    public void setWeek28(String week28) {
        this.week28 = week28;
    }

    public void setWeek29(String week29) {
        this.week29 = week29;
    }

    public void setWeek30(String week30) {
        this.week30 = week30;
    }

    public void setWeek31(String week31) {
        this.week31 = week31;
    }

    public void setWeek32(String week32) {
        this.week32 = week32;
    }

    public void setWeek33(String week33) {
        this.week33 = week33;
    }

    public void setWeek34(String week34) {
        this.week34 = week34;
    }

    public void setWeek35(String week35) {
        this.week35 = week35;
    }

    public void setWeek36(String week36) {
        this.week36 = week36;
    }

    public void setWeek37(String week37) {
        this.week37 = week37;
    }

    public void setWeek38(String week38) {
        this.week38 = week38;
    }

    public void setWeek39(String week39) {
        this.week39 = week39;
    }

    public void setWeek40(String week40) {
        this.week40 = week40;
    }

    public void setWeek41(String week41) {
        this.week41 = week41;
    }

    public void setWeek42(String week42) {
        this.week42 = week42;
    }

    public void setWeek43(String week43) {
        this.week43 = week43;
    }

    public void setWeek44(String week44) {
        this.week44 = week44;
    }

    public void setWeek45(String week45) {
        this.week45 = week45;
    }

    public void setWeek46(String week46) {
        this.week46 = week46;
    }

    public void setWeek47(String week47) {
        this.week47 = week47;
    }

    public void setWeek48(String week48) {
        this.week48 = week48;
    }

    public void setWeek49(String week49) {
        this.week49 = week49;
    }

    public void setWeek50(String week50) {
        this.week50 = week50;
    }

    public void setWeek51(String week51) {
        this.week51 = week51;
    }

    /**
     * The last week setter. Together with setWeek1 it bounds the 52 week fields that equals,
     * hashCode and toString all cover.
     */
    public void setWeek52(String week52) {
        this.week52 = week52;
    }

    /**
     * Compares two rows field by field in declaration order: full name, account, organization
     * code, organization name, year, then weeks 1 to 52. It returns false at the first mismatch,
     * so a difference in the full name ends the check before any week is read. State held by
     * BaseRowModel is not compared, because super.equals is never called.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true for the same instance without reading any of the 57
        // fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Objects of unrelated types are rejected at the same point.
        if (!(o instanceof WeekImportVo)) return false;
        final WeekImportVo other = (WeekImportVo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric with
        // subclasses. A subclass that overrides canEqual to require its own type makes both
        // a.equals(b) and b.equals(a) false, instead of only one direction.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through the getters into Object locals, so the comparison uses
        // Object.equals on the returned references.
        Object this$fullName = this.getFullName();
        Object other$fullName = other.getFullName();
        // The ternary is a null-safe comparison: if this side is null, the fields match only when
        // the other side is also null; otherwise String.equals decides. So null versus "" is a
        // mismatch, and null versus null is a match.
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        Object this$userOrgCode = this.getUserOrgCode();
        Object other$userOrgCode = other.getUserOrgCode();
        // Organization codes use the same null-safe rule. "001" and "1" are different strings, so
        // they never match here, even if they mean the same organization elsewhere.
        if (this$userOrgCode == null ? other$userOrgCode != null : !this$userOrgCode.equals(other$userOrgCode))
            return false;
        Object this$userOrgName = this.getUserOrgName();
        Object other$userOrgName = other.getUserOrgName();
        if (this$userOrgName == null ? other$userOrgName != null : !this$userOrgName.equals(other$userOrgName))
            return false;
        // The year is compared as text. "2024" and " 2024" are unequal, because no trimming or
        // numeric parsing happens here.
        Object this$year = this.getYear();
        Object other$year = other.getYear();
        if (this$year == null ? other$year != null : !this$year.equals(other$year)) return false;
        // The week comparisons start here. Each of the 52 blocks repeats the same null-safe test
        // on one week field, in ascending week order.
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
        Object this$week13 = this.getWeek13();
        Object other$week13 = other.getWeek13();
        if (this$week13 == null ? other$week13 != null : !this$week13.equals(other$week13)) return false;
        Object this$week14 = this.getWeek14();
        Object other$week14 = other.getWeek14();
        if (this$week14 == null ? other$week14 != null : !this$week14.equals(other$week14)) return false;
        Object this$week15 = this.getWeek15();
        Object other$week15 = other.getWeek15();
        if (this$week15 == null ? other$week15 != null : !this$week15.equals(other$week15)) return false;
        Object this$week16 = this.getWeek16();
        Object other$week16 = other.getWeek16();
        if (this$week16 == null ? other$week16 != null : !this$week16.equals(other$week16)) return false;
        Object this$week17 = this.getWeek17();
        Object other$week17 = other.getWeek17();
        if (this$week17 == null ? other$week17 != null : !this$week17.equals(other$week17)) return false;
        Object this$week18 = this.getWeek18();
        Object other$week18 = other.getWeek18();
        if (this$week18 == null ? other$week18 != null : !this$week18.equals(other$week18)) return false;
        Object this$week19 = this.getWeek19();
        Object other$week19 = other.getWeek19();
        if (this$week19 == null ? other$week19 != null : !this$week19.equals(other$week19)) return false;
        Object this$week20 = this.getWeek20();
        Object other$week20 = other.getWeek20();
        if (this$week20 == null ? other$week20 != null : !this$week20.equals(other$week20)) return false;
        Object this$week21 = this.getWeek21();
        Object other$week21 = other.getWeek21();
        if (this$week21 == null ? other$week21 != null : !this$week21.equals(other$week21)) return false;
        Object this$week22 = this.getWeek22();
        Object other$week22 = other.getWeek22();
        if (this$week22 == null ? other$week22 != null : !this$week22.equals(other$week22)) return false;
        Object this$week23 = this.getWeek23();
        Object other$week23 = other.getWeek23();
        if (this$week23 == null ? other$week23 != null : !this$week23.equals(other$week23)) return false;
        Object this$week24 = this.getWeek24();
        Object other$week24 = other.getWeek24();
        if (this$week24 == null ? other$week24 != null : !this$week24.equals(other$week24)) return false;
        Object this$week25 = this.getWeek25();
        Object other$week25 = other.getWeek25();
        if (this$week25 == null ? other$week25 != null : !this$week25.equals(other$week25)) return false;
        Object this$week26 = this.getWeek26();
        Object other$week26 = other.getWeek26();
        // Week 26 is compared like the others. Reaching this point means the identity fields, the
        // year and weeks 1 to 25 all matched.
        if (this$week26 == null ? other$week26 != null : !this$week26.equals(other$week26)) return false;
        Object this$week27 = this.getWeek27();
        Object other$week27 = other.getWeek27();
        if (this$week27 == null ? other$week27 != null : !this$week27.equals(other$week27)) return false;
        Object this$week28 = this.getWeek28();
        Object other$week28 = other.getWeek28();
        if (this$week28 == null ? other$week28 != null : !this$week28.equals(other$week28)) return false;
        Object this$week29 = this.getWeek29();
        Object other$week29 = other.getWeek29();
        if (this$week29 == null ? other$week29 != null : !this$week29.equals(other$week29)) return false;
        Object this$week30 = this.getWeek30();
        Object other$week30 = other.getWeek30();
        if (this$week30 == null ? other$week30 != null : !this$week30.equals(other$week30)) return false;
        Object this$week31 = this.getWeek31();
        Object other$week31 = other.getWeek31();
        if (this$week31 == null ? other$week31 != null : !this$week31.equals(other$week31)) return false;
        Object this$week32 = this.getWeek32();
        Object other$week32 = other.getWeek32();
        if (this$week32 == null ? other$week32 != null : !this$week32.equals(other$week32)) return false;
        Object this$week33 = this.getWeek33();
        Object other$week33 = other.getWeek33();
        if (this$week33 == null ? other$week33 != null : !this$week33.equals(other$week33)) return false;
        Object this$week34 = this.getWeek34();
        Object other$week34 = other.getWeek34();
        if (this$week34 == null ? other$week34 != null : !this$week34.equals(other$week34)) return false;
        Object this$week35 = this.getWeek35();
        Object other$week35 = other.getWeek35();
        if (this$week35 == null ? other$week35 != null : !this$week35.equals(other$week35)) return false;
        Object this$week36 = this.getWeek36();
        Object other$week36 = other.getWeek36();
        if (this$week36 == null ? other$week36 != null : !this$week36.equals(other$week36)) return false;
        Object this$week37 = this.getWeek37();
        Object other$week37 = other.getWeek37();
        if (this$week37 == null ? other$week37 != null : !this$week37.equals(other$week37)) return false;
        Object this$week38 = this.getWeek38();
        Object other$week38 = other.getWeek38();
        if (this$week38 == null ? other$week38 != null : !this$week38.equals(other$week38)) return false;
        Object this$week39 = this.getWeek39();
        Object other$week39 = other.getWeek39();
        if (this$week39 == null ? other$week39 != null : !this$week39.equals(other$week39)) return false;
        Object this$week40 = this.getWeek40();
        Object other$week40 = other.getWeek40();
        if (this$week40 == null ? other$week40 != null : !this$week40.equals(other$week40)) return false;
        Object this$week41 = this.getWeek41();
        Object other$week41 = other.getWeek41();
        if (this$week41 == null ? other$week41 != null : !this$week41.equals(other$week41)) return false;
        Object this$week42 = this.getWeek42();
        Object other$week42 = other.getWeek42();
        if (this$week42 == null ? other$week42 != null : !this$week42.equals(other$week42)) return false;
        Object this$week43 = this.getWeek43();
        Object other$week43 = other.getWeek43();
        if (this$week43 == null ? other$week43 != null : !this$week43.equals(other$week43)) return false;
        Object this$week44 = this.getWeek44();
        Object other$week44 = other.getWeek44();
        if (this$week44 == null ? other$week44 != null : !this$week44.equals(other$week44)) return false;
        Object this$week45 = this.getWeek45();
        Object other$week45 = other.getWeek45();
        if (this$week45 == null ? other$week45 != null : !this$week45.equals(other$week45)) return false;
        Object this$week46 = this.getWeek46();
        Object other$week46 = other.getWeek46();
        if (this$week46 == null ? other$week46 != null : !this$week46.equals(other$week46)) return false;
        Object this$week47 = this.getWeek47();
        Object other$week47 = other.getWeek47();
        if (this$week47 == null ? other$week47 != null : !this$week47.equals(other$week47)) return false;
        Object this$week48 = this.getWeek48();
        Object other$week48 = other.getWeek48();
        if (this$week48 == null ? other$week48 != null : !this$week48.equals(other$week48)) return false;
        Object this$week49 = this.getWeek49();
        Object other$week49 = other.getWeek49();
        if (this$week49 == null ? other$week49 != null : !this$week49.equals(other$week49)) return false;
        Object this$week50 = this.getWeek50();
        Object other$week50 = other.getWeek50();
        if (this$week50 == null ? other$week50 != null : !this$week50.equals(other$week50)) return false;
        Object this$week51 = this.getWeek51();
        Object other$week51 = other.getWeek51();
        if (this$week51 == null ? other$week51 != null : !this$week51.equals(other$week51)) return false;
        Object this$week52 = this.getWeek52();
        Object other$week52 = other.getWeek52();
        // The last field checked. Reaching it means every earlier field matched.
        if (this$week52 == null ? other$week52 != null : !this$week52.equals(other$week52)) return false;
        // True only when all 57 String fields are pairwise equal or both null.
        return true;
    }

    /**
     * Accepts any WeekImportVo, including subclasses. A subclass that adds fields can override
     * this so that plain WeekImportVo instances are not counted as equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WeekImportVo;
    }

    /**
     * Folds the same 57 fields that equals compares, in the same order, into one int. Rows that
     * equals accepts therefore always get the same hash. Like equals, it ignores BaseRowModel
     * state.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 before adding the next field's hash, so
        // swapping values between two fields usually changes the result.
        final int PRIME = 59;
        // Starting from 1 rather than 0 means a leading run of fields contributes even when they
        // hash small.
        int result = 1;
        Object $fullName = this.getFullName();
        // A null field contributes 43 instead of a String hash. For example, with fullName null
        // the total becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
        Object $userName = this.getUserName();
        // Continuing that example, a null userName gives 102 * 59 + 43 = 6061. After 57 such steps
        // the int multiplication overflows and wraps silently, which Java int arithmetic permits
        // and which keeps the result deterministic.
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        Object $userOrgCode = this.getUserOrgCode();
        result = result * PRIME + ($userOrgCode == null ? 43 : $userOrgCode.hashCode());
        Object $userOrgName = this.getUserOrgName();
        result = result * PRIME + ($userOrgName == null ? 43 : $userOrgName.hashCode());
        Object $year = this.getYear();
        result = result * PRIME + ($year == null ? 43 : $year.hashCode());
        Object $week1 = this.getWeek1();
        // Week hashes are folded in from week 1 upward, matching the order in which equals
        // compares them.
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
        Object $week13 = this.getWeek13();
        result = result * PRIME + ($week13 == null ? 43 : $week13.hashCode());
        Object $week14 = this.getWeek14();
        result = result * PRIME + ($week14 == null ? 43 : $week14.hashCode());
        Object $week15 = this.getWeek15();
        result = result * PRIME + ($week15 == null ? 43 : $week15.hashCode());
        Object $week16 = this.getWeek16();
        result = result * PRIME + ($week16 == null ? 43 : $week16.hashCode());
        Object $week17 = this.getWeek17();
        result = result * PRIME + ($week17 == null ? 43 : $week17.hashCode());
        Object $week18 = this.getWeek18();
        result = result * PRIME + ($week18 == null ? 43 : $week18.hashCode());
        Object $week19 = this.getWeek19();
        result = result * PRIME + ($week19 == null ? 43 : $week19.hashCode());
        Object $week20 = this.getWeek20();
        result = result * PRIME + ($week20 == null ? 43 : $week20.hashCode());
        Object $week21 = this.getWeek21();
        result = result * PRIME + ($week21 == null ? 43 : $week21.hashCode());
        Object $week22 = this.getWeek22();
        result = result * PRIME + ($week22 == null ? 43 : $week22.hashCode());
        Object $week23 = this.getWeek23();
        result = result * PRIME + ($week23 == null ? 43 : $week23.hashCode());
        Object $week24 = this.getWeek24();
        result = result * PRIME + ($week24 == null ? 43 : $week24.hashCode());
        Object $week25 = this.getWeek25();
        result = result * PRIME + ($week25 == null ? 43 : $week25.hashCode());
        Object $week26 = this.getWeek26();
        // Week 26 adds its term at the same position for every row. Identical week contents in the
        // same slots therefore produce identical totals.
        result = result * PRIME + ($week26 == null ? 43 : $week26.hashCode());
        Object $week27 = this.getWeek27();
        result = result * PRIME + ($week27 == null ? 43 : $week27.hashCode());
        Object $week28 = this.getWeek28();
        result = result * PRIME + ($week28 == null ? 43 : $week28.hashCode());
        Object $week29 = this.getWeek29();
        result = result * PRIME + ($week29 == null ? 43 : $week29.hashCode());
        Object $week30 = this.getWeek30();
        result = result * PRIME + ($week30 == null ? 43 : $week30.hashCode());
        Object $week31 = this.getWeek31();
        result = result * PRIME + ($week31 == null ? 43 : $week31.hashCode());
        Object $week32 = this.getWeek32();
        result = result * PRIME + ($week32 == null ? 43 : $week32.hashCode());
        Object $week33 = this.getWeek33();
        result = result * PRIME + ($week33 == null ? 43 : $week33.hashCode());
        Object $week34 = this.getWeek34();
        result = result * PRIME + ($week34 == null ? 43 : $week34.hashCode());
        Object $week35 = this.getWeek35();
        result = result * PRIME + ($week35 == null ? 43 : $week35.hashCode());
        Object $week36 = this.getWeek36();
        result = result * PRIME + ($week36 == null ? 43 : $week36.hashCode());
        Object $week37 = this.getWeek37();
        result = result * PRIME + ($week37 == null ? 43 : $week37.hashCode());
        Object $week38 = this.getWeek38();
        result = result * PRIME + ($week38 == null ? 43 : $week38.hashCode());
        Object $week39 = this.getWeek39();
        result = result * PRIME + ($week39 == null ? 43 : $week39.hashCode());
        Object $week40 = this.getWeek40();
        result = result * PRIME + ($week40 == null ? 43 : $week40.hashCode());
        Object $week41 = this.getWeek41();
        result = result * PRIME + ($week41 == null ? 43 : $week41.hashCode());
        Object $week42 = this.getWeek42();
        result = result * PRIME + ($week42 == null ? 43 : $week42.hashCode());
        Object $week43 = this.getWeek43();
        result = result * PRIME + ($week43 == null ? 43 : $week43.hashCode());
        Object $week44 = this.getWeek44();
        result = result * PRIME + ($week44 == null ? 43 : $week44.hashCode());
        Object $week45 = this.getWeek45();
        result = result * PRIME + ($week45 == null ? 43 : $week45.hashCode());
        Object $week46 = this.getWeek46();
        result = result * PRIME + ($week46 == null ? 43 : $week46.hashCode());
        Object $week47 = this.getWeek47();
        result = result * PRIME + ($week47 == null ? 43 : $week47.hashCode());
        Object $week48 = this.getWeek48();
        result = result * PRIME + ($week48 == null ? 43 : $week48.hashCode());
        Object $week49 = this.getWeek49();
        result = result * PRIME + ($week49 == null ? 43 : $week49.hashCode());
        Object $week50 = this.getWeek50();
        result = result * PRIME + ($week50 == null ? 43 : $week50.hashCode());
        Object $week51 = this.getWeek51();
        result = result * PRIME + ($week51 == null ? 43 : $week51.hashCode());
        Object $week52 = this.getWeek52();
        // The last field folded in. Changing only week 52 alters the result by at most the
        // difference between the old and new hashes of that single value.
        result = result * PRIME + ($week52 == null ? 43 : $week52.hashCode());
        // The result depends only on the field values, so it changes whenever any setter changes a
        // value. A row used as a HashMap key or HashSet element must not be modified while stored.
        return result;
    }

    /**
     * Builds a single-line text form listing all 57 fields by name, in declaration order.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text "null", so an unset week and a week
        // holding the text "null" look the same in this output. BaseRowModel state is not
        // included, and nothing is escaped, so a value containing a comma or parenthesis can blur
        // the boundaries between fields when the output is read back.
        return "WeekImportVo(fullName=" + this.getFullName() + ", userName=" + this.getUserName() + ", userOrgCode=" + this.getUserOrgCode() + ", userOrgName=" + this.getUserOrgName() + ", year=" + this.getYear() + ", week1=" + this.getWeek1() + ", week2=" + this.getWeek2() + ", week3=" + this.getWeek3() + ", week4=" + this.getWeek4() + ", week5=" + this.getWeek5() + ", week6=" + this.getWeek6() + ", week7=" + this.getWeek7() + ", week8=" + this.getWeek8() + ", week9=" + this.getWeek9() + ", week10=" + this.getWeek10() + ", week11=" + this.getWeek11() + ", week12=" + this.getWeek12() + ", week13=" + this.getWeek13() + ", week14=" + this.getWeek14() + ", week15=" + this.getWeek15() + ", week16=" + this.getWeek16() + ", week17=" + this.getWeek17() + ", week18=" + this.getWeek18() + ", week19=" + this.getWeek19() + ", week20=" + this.getWeek20() + ", week21=" + this.getWeek21() + ", week22=" + this.getWeek22() + ", week23=" + this.getWeek23() + ", week24=" + this.getWeek24() + ", week25=" + this.getWeek25() + ", week26=" + this.getWeek26() + ", week27=" + this.getWeek27() + ", week28=" + this.getWeek28() + ", week29=" + this.getWeek29() + ", week30=" + this.getWeek30() + ", week31=" + this.getWeek31() + ", week32=" + this.getWeek32() + ", week33=" + this.getWeek33() + ", week34=" + this.getWeek34() + ", week35=" + this.getWeek35() + ", week36=" + this.getWeek36() + ", week37=" + this.getWeek37() + ", week38=" + this.getWeek38() + ", week39=" + this.getWeek39() + ", week40=" + this.getWeek40() + ", week41=" + this.getWeek41() + ", week42=" + this.getWeek42() + ", week43=" + this.getWeek43() + ", week44=" + this.getWeek44() + ", week45=" + this.getWeek45() + ", week46=" + this.getWeek46() + ", week47=" + this.getWeek47() + ", week48=" + this.getWeek48() + ", week49=" + this.getWeek49() + ", week50=" + this.getWeek50() + ", week51=" + this.getWeek51() + ", week52=" + this.getWeek52() + ")";
    }
}
