/*
 * Carries one organization record as a mutable bean, with plain accessors for its identity, audit,
 * status and generic extension fields. Each instance can hold child records of the same type in
 * tmOrgList, so a set of instances forms a tree. equals, hashCode and toString all walk down
 * through that tree. Those three methods work on values: each reads every field declared here
 * through its getter, in declaration order, and none of them consults the superclass. Because
 * getText answers with orgName, the text field set through setText never shows up in comparison,
 * hashing or printing.
 */
package com.biz.eisp.org;

import com.biz.eisp.visitnote.vo.PageVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends PageVo and is Serializable, but neither equals nor hashCode below calls the superclass
 * version, so two instances that differ only in inherited state compare equal and hash alike.
 * Every field here is non-final and has a setter, so an instance's hash can change over its
 * lifetime. The child list is a non-transient field, so serializing a node also writes its
 * children.
 */
public class TmOrgVo extends PageVo implements Serializable {
	/**
	 * Compared first in equals and mixed in first in hashCode, so a differing id ends the equality
	 * check at its earliest step.
	 */
	private String id;
	private String orgName;
	private String orgDesc;
	private String orgCode;
	private String orgType;
	private String headString;
	private String subCode;
	/**
	 * enableStatus and status are boxed Integers, so either may be null. equals treats two nulls
	 * as a match, and hashCode folds a null in as 43, as it does for every other null field.
	 */
	private Integer enableStatus;
	/**
	 * The Date fields are mutable objects held by reference, and the setters store the caller's
	 * object as given. If the caller later changes that Date, this instance's equality and hash
	 * change with it.
	 */
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
	private Integer status;
	/**
	 * extChar1 to extChar20 are free string slots with no handling of their own here. Each is
	 * compared, hashed and printed exactly like a named field, in numeric order after status.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private String extChar6;
	private String extChar7;
	private String extChar8;
	private String extChar9;
	private String extChar10;
	private String extChar11;
	private String extChar12;
	private String extChar13;
	private String extChar14;
	private String extChar15;
	private String extChar16;
	private String extChar17;
	private String extChar18;
	private String extChar19;
	private String extChar20;
	/**
	 * Three boxed numbers and, after them, two dates follow the string slots. Like every other
	 * field, they join equality and hashing one by one, with null allowed.
	 */
	private Integer extNumber1;
	private Integer extNumber2;
	private Integer extNumber3;
	private Date extDate1;
	private Date extDate2;
	/**
	 * Stored independently of tmOrgList: nothing in this class keeps it in step with whether the
	 * child list is empty. Callers that set one must set the other themselves.
	 */
	private Integer isLeaf;
	/**
	 * Links upward by identifier only, while tmOrgList links downward by object reference. Nothing
	 * here checks that a child's parentId matches the id of the node holding it.
	 */
	private String parentId;
	/**
	 * Starts as an empty mutable list rather than null, so a freshly built instance can take
	 * children without a null check. setTmOrgList may still replace it with null. The tree must
	 * not contain cycles: equals, hashCode and toString each recurse into every child, and a child
	 * that reaches back to an ancestor would recurse until the stack overflows.
	 */
	private List<TmOrgVo> tmOrgList = new ArrayList();
	private String state;
	private String clickFunctionId;
	private String codeText;
	private String nameText;
	private String codeRule;
	/**
	 * Written only by setText. getText does not read it, so its value reaches neither the
	 * accessors nor equals, hashCode or toString below.
	 */
	private String text;
	
	
    // The displayed text is always the organization name, not the stored text field.
    public String getText() {
		// Two instances with equal orgName therefore also agree at the final text check in equals.
		// orgName's hash is mixed into hashCode twice, once for orgName and once for text.
		return orgName;
	}

	public String getId() {
        return this.id;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgDesc() {
        return this.orgDesc;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgType() {
        return this.orgType;
    }

    public String getHeadString() {
        return this.headString;
    }

    public String getSubCode() {
        return this.subCode;
    }

    public Integer getEnableStatus() {
        return this.enableStatus;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public String getCreateName() {
        return this.createName;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public String getUpdateName() {
        return this.updateName;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getExtChar1() {
        return this.extChar1;
    }

    public String getExtChar2() {
        return this.extChar2;
    }

    public String getExtChar3() {
        return this.extChar3;
    }

    public String getExtChar4() {
        return this.extChar4;
    }

    public String getExtChar5() {
        return this.extChar5;
    }

    public String getExtChar6() {
        return this.extChar6;
    }

    public String getExtChar7() {
        return this.extChar7;
    }

    public String getExtChar8() {
        return this.extChar8;
    }

    public String getExtChar9() {
        return this.extChar9;
    }

    public String getExtChar10() {
        return this.extChar10;
    }

    public String getExtChar11() {
        return this.extChar11;
    }

    public String getExtChar12() {
        return this.extChar12;
    }

    public String getExtChar13() {
        return this.extChar13;
    }

    public String getExtChar14() {
        return this.extChar14;
    }

    public String getExtChar15() {
        return this.extChar15;
    }

    public String getExtChar16() {
        return this.extChar16;
    }

    public String getExtChar17() {
        return this.extChar17;
    }

    public String getExtChar18() {
        return this.extChar18;
    }

    public String getExtChar19() {
        return this.extChar19;
    }

    public String getExtChar20() {
        return this.extChar20;
    }

    public Integer getExtNumber1() {
        return this.extNumber1;
    }

    public Integer getExtNumber2() {
        return this.extNumber2;
    }

    public Integer getExtNumber3() {
        return this.extNumber3;
    }

    public Date getExtDate1() {
        return this.extDate1;
    }

    public Date getExtDate2() {
        return this.extDate2;
    }

    public Integer getIsLeaf() {
        return this.isLeaf;
    }

    public String getParentId() {
        return this.parentId;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this instance, its equality with others and its hash.
     */
    public List<TmOrgVo> getTmOrgList() {
        return this.tmOrgList;
    }

    public String getState() {
        return this.state;
    }

    public String getClickFunctionId() {
        return this.clickFunctionId;
    }

    public String getCodeText() {
        return this.codeText;
    }

    public String getNameText() {
        return this.nameText;
    }

    public String getCodeRule() {
        return this.codeRule;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setHeadString(String headString) {
        this.headString = headString;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setExtChar1(String extChar1) {
        this.extChar1 = extChar1;
    }

    public void setExtChar2(String extChar2) {
        this.extChar2 = extChar2;
    }

    public void setExtChar3(String extChar3) {
        this.extChar3 = extChar3;
    }

    public void setExtChar4(String extChar4) {
        this.extChar4 = extChar4;
    }

    public void setExtChar5(String extChar5) {
        this.extChar5 = extChar5;
    }

    public void setExtChar6(String extChar6) {
        this.extChar6 = extChar6;
    }

    public void setExtChar7(String extChar7) {
        this.extChar7 = extChar7;
    }

    public void setExtChar8(String extChar8) {
        this.extChar8 = extChar8;
    }

    public void setExtChar9(String extChar9) {
        this.extChar9 = extChar9;
    }

    public void setExtChar10(String extChar10) {
        this.extChar10 = extChar10;
    }

    public void setExtChar11(String extChar11) {
        this.extChar11 = extChar11;
    }

    public void setExtChar12(String extChar12) {
        this.extChar12 = extChar12;
    }

    public void setExtChar13(String extChar13) {
        this.extChar13 = extChar13;
    }

    public void setExtChar14(String extChar14) {
        this.extChar14 = extChar14;
    }

    public void setExtChar15(String extChar15) {
        this.extChar15 = extChar15;
    }

    public void setExtChar16(String extChar16) {
        this.extChar16 = extChar16;
    }

    public void setExtChar17(String extChar17) {
        this.extChar17 = extChar17;
    }

    public void setExtChar18(String extChar18) {
        this.extChar18 = extChar18;
    }

    public void setExtChar19(String extChar19) {
        this.extChar19 = extChar19;
    }

    public void setExtChar20(String extChar20) {
        this.extChar20 = extChar20;
    }

    public void setExtNumber1(Integer extNumber1) {
        this.extNumber1 = extNumber1;
    }

    public void setExtNumber2(Integer extNumber2) {
        this.extNumber2 = extNumber2;
    }

    public void setExtNumber3(Integer extNumber3) {
        this.extNumber3 = extNumber3;
    }

    public void setExtDate1(Date extDate1) {
        this.extDate1 = extDate1;
    }

    public void setExtDate2(Date extDate2) {
        this.extDate2 = extDate2;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show through
     * this instance. Passing null replaces the default empty list, and equals then treats the list
     * like any other null field.
     */
    public void setTmOrgList(List<TmOrgVo> tmOrgList) {
        this.tmOrgList = tmOrgList;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setClickFunctionId(String clickFunctionId) {
        this.clickFunctionId = clickFunctionId;
    }

    public void setCodeText(String codeText) {
        this.codeText = codeText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public void setCodeRule(String codeRule) {
        this.codeRule = codeRule;
    }

    /**
     * The value stored here is never returned by getText, which answers with orgName instead.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance equals itself without walking its fields or its subtree,
        // which matters when the child list is large.
        if (o == this) {
            return true;
        }
        // Rejects null as well as other types, since instanceof is false for null. Subclass
        // instances pass this test and are handled by canEqual next.
        if (!(o instanceof TmOrgVo)) {
            return false;
        }
        TmOrgVo other = (TmOrgVo)o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type thereby keeps equality symmetric: a plain TmOrgVo and
        // such a subclass instance then compare unequal in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared in declaration order, and the method returns false at the first
        // difference. A field matches when both values are null or when this side's equals accepts
        // the other's. For example, id "A" against "A" passes, "A" against null fails, and null
        // against null passes.
        Object thisId = getId();Object otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        Object thisOrgName = getOrgName();Object otherOrgName = other.getOrgName();
        if (thisOrgName == null ? otherOrgName != null : !thisOrgName.equals(otherOrgName)) {
            return false;
        }
        Object thisOrgDesc = getOrgDesc();Object otherOrgDesc = other.getOrgDesc();
        if (thisOrgDesc == null ? otherOrgDesc != null : !thisOrgDesc.equals(otherOrgDesc)) {
            return false;
        }
        Object thisOrgCode = getOrgCode();Object otherOrgCode = other.getOrgCode();
        if (thisOrgCode == null ? otherOrgCode != null : !thisOrgCode.equals(otherOrgCode)) {
            return false;
        }
        Object thisOrgType = getOrgType();Object otherOrgType = other.getOrgType();
        if (thisOrgType == null ? otherOrgType != null : !thisOrgType.equals(otherOrgType)) {
            return false;
        }
        Object thisHeadString = getHeadString();Object otherHeadString = other.getHeadString();
        if (thisHeadString == null ? otherHeadString != null : !thisHeadString.equals(otherHeadString)) {
            return false;
        }
        Object thisSubCode = getSubCode();Object otherSubCode = other.getSubCode();
        if (thisSubCode == null ? otherSubCode != null : !thisSubCode.equals(otherSubCode)) {
            return false;
        }
        Object thisEnableStatus = getEnableStatus();Object otherEnableStatus = other.getEnableStatus();
        if (thisEnableStatus == null ? otherEnableStatus != null : !thisEnableStatus.equals(otherEnableStatus)) {
            return false;
        }
        // Date.equals compares the instants, so two distinct Date objects for the same millisecond
        // match.
        Object thisCreateDate = getCreateDate();Object otherCreateDate = other.getCreateDate();
        if (thisCreateDate == null ? otherCreateDate != null : !thisCreateDate.equals(otherCreateDate)) {
            return false;
        }
        Object thisCreateName = getCreateName();Object otherCreateName = other.getCreateName();
        if (thisCreateName == null ? otherCreateName != null : !thisCreateName.equals(otherCreateName)) {
            return false;
        }
        Object thisUpdateDate = getUpdateDate();Object otherUpdateDate = other.getUpdateDate();
        if (thisUpdateDate == null ? otherUpdateDate != null : !thisUpdateDate.equals(otherUpdateDate)) {
            return false;
        }
        Object thisUpdateName = getUpdateName();Object otherUpdateName = other.getUpdateName();
        if (thisUpdateName == null ? otherUpdateName != null : !thisUpdateName.equals(otherUpdateName)) {
            return false;
        }
        Object thisStatus = getStatus();Object otherStatus = other.getStatus();
        if (thisStatus == null ? otherStatus != null : !thisStatus.equals(otherStatus)) {
            return false;
        }
        // The extension strings are compared with String.equals, which is exact and case-sensitive
        // with no trimming, so "a" and "a " differ and end the check here.
        Object thisExtChar1 = getExtChar1();Object otherExtChar1 = other.getExtChar1();
        if (thisExtChar1 == null ? otherExtChar1 != null : !thisExtChar1.equals(otherExtChar1)) {
            return false;
        }
        Object thisExtChar2 = getExtChar2();Object otherExtChar2 = other.getExtChar2();
        if (thisExtChar2 == null ? otherExtChar2 != null : !thisExtChar2.equals(otherExtChar2)) {
            return false;
        }
        Object thisExtChar3 = getExtChar3();Object otherExtChar3 = other.getExtChar3();
        if (thisExtChar3 == null ? otherExtChar3 != null : !thisExtChar3.equals(otherExtChar3)) {
            return false;
        }
        Object thisExtChar4 = getExtChar4();Object otherExtChar4 = other.getExtChar4();
        if (thisExtChar4 == null ? otherExtChar4 != null : !thisExtChar4.equals(otherExtChar4)) {
            return false;
        }
        Object thisExtChar5 = getExtChar5();Object otherExtChar5 = other.getExtChar5();
        if (thisExtChar5 == null ? otherExtChar5 != null : !thisExtChar5.equals(otherExtChar5)) {
            return false;
        }
        Object thisExtChar6 = getExtChar6();Object otherExtChar6 = other.getExtChar6();
        if (thisExtChar6 == null ? otherExtChar6 != null : !thisExtChar6.equals(otherExtChar6)) {
            return false;
        }
        Object thisExtChar7 = getExtChar7();Object otherExtChar7 = other.getExtChar7();
        if (thisExtChar7 == null ? otherExtChar7 != null : !thisExtChar7.equals(otherExtChar7)) {
            return false;
        }
        Object thisExtChar8 = getExtChar8();Object otherExtChar8 = other.getExtChar8();
        if (thisExtChar8 == null ? otherExtChar8 != null : !thisExtChar8.equals(otherExtChar8)) {
            return false;
        }
        Object thisExtChar9 = getExtChar9();Object otherExtChar9 = other.getExtChar9();
        if (thisExtChar9 == null ? otherExtChar9 != null : !thisExtChar9.equals(otherExtChar9)) {
            return false;
        }
        Object thisExtChar10 = getExtChar10();Object otherExtChar10 = other.getExtChar10();
        if (thisExtChar10 == null ? otherExtChar10 != null : !thisExtChar10.equals(otherExtChar10)) {
            return false;
        }
        Object thisExtChar11 = getExtChar11();Object otherExtChar11 = other.getExtChar11();
        if (thisExtChar11 == null ? otherExtChar11 != null : !thisExtChar11.equals(otherExtChar11)) {
            return false;
        }
        Object thisExtChar12 = getExtChar12();Object otherExtChar12 = other.getExtChar12();
        if (thisExtChar12 == null ? otherExtChar12 != null : !thisExtChar12.equals(otherExtChar12)) {
            return false;
        }
        Object thisExtChar13 = getExtChar13();Object otherExtChar13 = other.getExtChar13();
        if (thisExtChar13 == null ? otherExtChar13 != null : !thisExtChar13.equals(otherExtChar13)) {
            return false;
        }
        Object thisExtChar14 = getExtChar14();Object otherExtChar14 = other.getExtChar14();
        if (thisExtChar14 == null ? otherExtChar14 != null : !thisExtChar14.equals(otherExtChar14)) {
            return false;
        }
        Object thisExtChar15 = getExtChar15();Object otherExtChar15 = other.getExtChar15();
        if (thisExtChar15 == null ? otherExtChar15 != null : !thisExtChar15.equals(otherExtChar15)) {
            return false;
        }
        Object thisExtChar16 = getExtChar16();Object otherExtChar16 = other.getExtChar16();
        if (thisExtChar16 == null ? otherExtChar16 != null : !thisExtChar16.equals(otherExtChar16)) {
            return false;
        }
        Object thisExtChar17 = getExtChar17();Object otherExtChar17 = other.getExtChar17();
        if (thisExtChar17 == null ? otherExtChar17 != null : !thisExtChar17.equals(otherExtChar17)) {
            return false;
        }
        Object thisExtChar18 = getExtChar18();Object otherExtChar18 = other.getExtChar18();
        if (thisExtChar18 == null ? otherExtChar18 != null : !thisExtChar18.equals(otherExtChar18)) {
            return false;
        }
        Object thisExtChar19 = getExtChar19();Object otherExtChar19 = other.getExtChar19();
        if (thisExtChar19 == null ? otherExtChar19 != null : !thisExtChar19.equals(otherExtChar19)) {
            return false;
        }
        Object thisExtChar20 = getExtChar20();Object otherExtChar20 = other.getExtChar20();
        if (thisExtChar20 == null ? otherExtChar20 != null : !thisExtChar20.equals(otherExtChar20)) {
            return false;
        }
        Object thisExtNumber1 = getExtNumber1();Object otherExtNumber1 = other.getExtNumber1();
        if (thisExtNumber1 == null ? otherExtNumber1 != null : !thisExtNumber1.equals(otherExtNumber1)) {
            return false;
        }
        Object thisExtNumber2 = getExtNumber2();Object otherExtNumber2 = other.getExtNumber2();
        if (thisExtNumber2 == null ? otherExtNumber2 != null : !thisExtNumber2.equals(otherExtNumber2)) {
            return false;
        }
        Object thisExtNumber3 = getExtNumber3();Object otherExtNumber3 = other.getExtNumber3();
        if (thisExtNumber3 == null ? otherExtNumber3 != null : !thisExtNumber3.equals(otherExtNumber3)) {
            return false;
        }
        Object thisExtDate1 = getExtDate1();Object otherExtDate1 = other.getExtDate1();
        if (thisExtDate1 == null ? otherExtDate1 != null : !thisExtDate1.equals(otherExtDate1)) {
            return false;
        }
        Object thisExtDate2 = getExtDate2();Object otherExtDate2 = other.getExtDate2();
        if (thisExtDate2 == null ? otherExtDate2 != null : !thisExtDate2.equals(otherExtDate2)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed 1s match, while null and 0 do
        // not.
        Object thisIsLeaf = getIsLeaf();Object otherIsLeaf = other.getIsLeaf();
        if (thisIsLeaf == null ? otherIsLeaf != null : !thisIsLeaf.equals(otherIsLeaf)) {
            return false;
        }
        Object thisParentId = getParentId();Object otherParentId = other.getParentId();
        if (thisParentId == null ? otherParentId != null : !thisParentId.equals(otherParentId)) {
            return false;
        }
        // List.equals compares sizes and then elements pairwise in order, calling this equals on
        // each child. Two trees match only when every level has equal children in the same order;
        // the same children in another order do not match.
        Object thisTmOrgList = getTmOrgList();Object otherTmOrgList = other.getTmOrgList();
        if (thisTmOrgList == null ? otherTmOrgList != null : !thisTmOrgList.equals(otherTmOrgList)) {
            return false;
        }
        Object thisState = getState();Object otherState = other.getState();
        if (thisState == null ? otherState != null : !thisState.equals(otherState)) {
            return false;
        }
        Object thisClickFunctionId = getClickFunctionId();Object otherClickFunctionId = other.getClickFunctionId();
        if (thisClickFunctionId == null ? otherClickFunctionId != null : !thisClickFunctionId.equals(otherClickFunctionId)) {
            return false;
        }
        Object thisCodeText = getCodeText();Object otherCodeText = other.getCodeText();
        if (thisCodeText == null ? otherCodeText != null : !thisCodeText.equals(otherCodeText)) {
            return false;
        }
        Object thisNameText = getNameText();Object otherNameText = other.getNameText();
        if (thisNameText == null ? otherNameText != null : !thisNameText.equals(otherNameText)) {
            return false;
        }
        Object thisCodeRule = getCodeRule();Object otherCodeRule = other.getCodeRule();
        if (thisCodeRule == null ? otherCodeRule != null : !thisCodeRule.equals(otherCodeRule)) {
            return false;
        }
        // getText returns orgName, so this last check repeats the orgName comparison and the text
        // field is never compared. Its outcome decides the result directly, since every earlier
        // field has already matched.
        Object thisText = getText();Object otherText = other.getText();return thisText == null ? otherText == null : thisText.equals(otherText);
    }

    /**
     * Accepts any TmOrgVo, including subclasses. A subclass that adds its own fields to equals
     * needs to override this to test for its own type. Otherwise a base instance and a subclass
     * instance could compare equal one way but not the other.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TmOrgVo;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them. Each step multiplies the
        // running result by 59 and adds the field's hash, or 43 when the field is null. Starting
        // from 1 with id and orgName both null gives 1*59+43 = 102, then 102*59+43 = 6061. The int
        // arithmetic wraps silently on overflow. Equal objects still get equal hashes because the
        // same getters feed both methods.
        int PRIME = 59;
        int result = 1;
        // Every field is mutable, so an instance placed in a HashSet or used as a HashMap key must
        // not be changed afterwards. A later lookup would compute a different hash and miss the
        // entry.
        Object thisId = getId();result = result * PRIME + (thisId == null ? 43 : thisId.hashCode());
        Object thisOrgName = getOrgName();result = result * PRIME + (thisOrgName == null ? 43 : thisOrgName.hashCode());
        Object thisOrgDesc = getOrgDesc();result = result * PRIME + (thisOrgDesc == null ? 43 : thisOrgDesc.hashCode());
        Object thisOrgCode = getOrgCode();result = result * PRIME + (thisOrgCode == null ? 43 : thisOrgCode.hashCode());
        Object thisOrgType = getOrgType();result = result * PRIME + (thisOrgType == null ? 43 : thisOrgType.hashCode());
        Object thisHeadString = getHeadString();result = result * PRIME + (thisHeadString == null ? 43 : thisHeadString.hashCode());
        Object thisSubCode = getSubCode();result = result * PRIME + (thisSubCode == null ? 43 : thisSubCode.hashCode());
        Object thisEnableStatus = getEnableStatus();result = result * PRIME + (thisEnableStatus == null ? 43 : thisEnableStatus.hashCode());
        Object thisCreateDate = getCreateDate();result = result * PRIME + (thisCreateDate == null ? 43 : thisCreateDate.hashCode());
        Object thisCreateName = getCreateName();result = result * PRIME + (thisCreateName == null ? 43 : thisCreateName.hashCode());
        Object thisUpdateDate = getUpdateDate();result = result * PRIME + (thisUpdateDate == null ? 43 : thisUpdateDate.hashCode());
        Object thisUpdateName = getUpdateName();result = result * PRIME + (thisUpdateName == null ? 43 : thisUpdateName.hashCode());
        Object thisStatus = getStatus();result = result * PRIME + (thisStatus == null ? 43 : thisStatus.hashCode());
        Object thisExtChar1 = getExtChar1();result = result * PRIME + (thisExtChar1 == null ? 43 : thisExtChar1.hashCode());
        Object thisExtChar2 = getExtChar2();result = result * PRIME + (thisExtChar2 == null ? 43 : thisExtChar2.hashCode());
        Object thisExtChar3 = getExtChar3();result = result * PRIME + (thisExtChar3 == null ? 43 : thisExtChar3.hashCode());
        Object thisExtChar4 = getExtChar4();result = result * PRIME + (thisExtChar4 == null ? 43 : thisExtChar4.hashCode());
        Object thisExtChar5 = getExtChar5();result = result * PRIME + (thisExtChar5 == null ? 43 : thisExtChar5.hashCode());
        Object thisExtChar6 = getExtChar6();result = result * PRIME + (thisExtChar6 == null ? 43 : thisExtChar6.hashCode());
        Object thisExtChar7 = getExtChar7();result = result * PRIME + (thisExtChar7 == null ? 43 : thisExtChar7.hashCode());
        Object thisExtChar8 = getExtChar8();result = result * PRIME + (thisExtChar8 == null ? 43 : thisExtChar8.hashCode());
        Object thisExtChar9 = getExtChar9();result = result * PRIME + (thisExtChar9 == null ? 43 : thisExtChar9.hashCode());
        Object thisExtChar10 = getExtChar10();result = result * PRIME + (thisExtChar10 == null ? 43 : thisExtChar10.hashCode());
        Object thisExtChar11 = getExtChar11();result = result * PRIME + (thisExtChar11 == null ? 43 : thisExtChar11.hashCode());
        Object thisExtChar12 = getExtChar12();result = result * PRIME + (thisExtChar12 == null ? 43 : thisExtChar12.hashCode());
        Object thisExtChar13 = getExtChar13();result = result * PRIME + (thisExtChar13 == null ? 43 : thisExtChar13.hashCode());
        Object thisExtChar14 = getExtChar14();result = result * PRIME + (thisExtChar14 == null ? 43 : thisExtChar14.hashCode());
        Object thisExtChar15 = getExtChar15();result = result * PRIME + (thisExtChar15 == null ? 43 : thisExtChar15.hashCode());
        Object thisExtChar16 = getExtChar16();result = result * PRIME + (thisExtChar16 == null ? 43 : thisExtChar16.hashCode());
        Object thisExtChar17 = getExtChar17();result = result * PRIME + (thisExtChar17 == null ? 43 : thisExtChar17.hashCode());
        Object thisExtChar18 = getExtChar18();result = result * PRIME + (thisExtChar18 == null ? 43 : thisExtChar18.hashCode());
        Object thisExtChar19 = getExtChar19();result = result * PRIME + (thisExtChar19 == null ? 43 : thisExtChar19.hashCode());
        Object thisExtChar20 = getExtChar20();result = result * PRIME + (thisExtChar20 == null ? 43 : thisExtChar20.hashCode());
        Object thisExtNumber1 = getExtNumber1();result = result * PRIME + (thisExtNumber1 == null ? 43 : thisExtNumber1.hashCode());
        Object thisExtNumber2 = getExtNumber2();result = result * PRIME + (thisExtNumber2 == null ? 43 : thisExtNumber2.hashCode());
        Object thisExtNumber3 = getExtNumber3();result = result * PRIME + (thisExtNumber3 == null ? 43 : thisExtNumber3.hashCode());
        Object thisExtDate1 = getExtDate1();result = result * PRIME + (thisExtDate1 == null ? 43 : thisExtDate1.hashCode());
        Object thisExtDate2 = getExtDate2();result = result * PRIME + (thisExtDate2 == null ? 43 : thisExtDate2.hashCode());
        Object thisIsLeaf = getIsLeaf();result = result * PRIME + (thisIsLeaf == null ? 43 : thisIsLeaf.hashCode());
        Object thisParentId = getParentId();result = result * PRIME + (thisParentId == null ? 43 : thisParentId.hashCode());
        // List.hashCode combines each child's hashCode in order, so hashing walks the whole
        // subtree under this node, and its cost grows with the number of descendants.
        Object thisTmOrgList = getTmOrgList();result = result * PRIME + (thisTmOrgList == null ? 43 : thisTmOrgList.hashCode());
        Object thisState = getState();result = result * PRIME + (thisState == null ? 43 : thisState.hashCode());
        Object thisClickFunctionId = getClickFunctionId();result = result * PRIME + (thisClickFunctionId == null ? 43 : thisClickFunctionId.hashCode());
        Object thisCodeText = getCodeText();result = result * PRIME + (thisCodeText == null ? 43 : thisCodeText.hashCode());
        Object thisNameText = getNameText();result = result * PRIME + (thisNameText == null ? 43 : thisNameText.hashCode());
        Object thisCodeRule = getCodeRule();result = result * PRIME + (thisCodeRule == null ? 43 : thisCodeRule.hashCode());
        // The text term hashes getText, which is orgName again, so the text field has no influence
        // on the hash. The result is returned after all 47 terms have been folded in.
        Object thisText = getText();result = result * PRIME + (thisText == null ? 43 : thisText.hashCode());return result;
    }

    @Override
    public String toString() {
        // Lists all fields through their getters in declaration order, with null printed as "null"
        // and dates in Date's own format. tmOrgList prints through the list's toString, which for
        // the default ArrayList calls toString on each child inside brackets, so a node's output
        // nests the full details of all its descendants. text= shows orgName.
        return "TmOrgVo(id=" + getId() + ", orgName=" + getOrgName() + ", orgDesc=" + getOrgDesc() + ", orgCode=" + getOrgCode() + ", orgType=" + getOrgType() + ", headString=" + getHeadString() + ", subCode=" + getSubCode() + ", enableStatus=" + getEnableStatus() + ", createDate=" + getCreateDate() + ", createName=" + getCreateName() + ", updateDate=" + getUpdateDate() + ", updateName=" + getUpdateName() + ", status=" + getStatus() + ", extChar1=" + getExtChar1() + ", extChar2=" + getExtChar2() + ", extChar3=" + getExtChar3() + ", extChar4=" + getExtChar4() + ", extChar5=" + getExtChar5() + ", extChar6=" + getExtChar6() + ", extChar7=" + getExtChar7() + ", extChar8=" + getExtChar8() + ", extChar9=" + getExtChar9() + ", extChar10=" + getExtChar10() + ", extChar11=" + getExtChar11() + ", extChar12=" + getExtChar12() + ", extChar13=" + getExtChar13() + ", extChar14=" + getExtChar14() + ", extChar15=" + getExtChar15() + ", extChar16=" + getExtChar16() + ", extChar17=" + getExtChar17() + ", extChar18=" + getExtChar18() + ", extChar19=" + getExtChar19() + ", extChar20=" + getExtChar20() + ", extNumber1=" + getExtNumber1() + ", extNumber2=" + getExtNumber2() + ", extNumber3=" + getExtNumber3() + ", extDate1=" + getExtDate1() + ", extDate2=" + getExtDate2() + ", isLeaf=" + getIsLeaf() + ", parentId=" + getParentId() + ", tmOrgList=" + getTmOrgList() + ", state=" + getState() + ", clickFunctionId=" + getClickFunctionId() + ", codeText=" + getCodeText() + ", nameText=" + getNameText() + ", codeRule=" + getCodeRule() + ", text=" + getText() + ")";
    }
}
