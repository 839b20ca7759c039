/*
 * Maps one row of tm_customer_org to a mutable Java object that callers read and write through
 * getters and setters. The id is filled by the tk.mybatis KeySql generator UUIdGenId. Code, name,
 * creator, creation date and level are declared non-null, and code and name are declared unique.
 * Besides the columns, each instance can hold one other instance in tmCustOrg and a list of
 * instances in tmCustOrgs, so objects can be linked into a graph in memory. getParentId
 * substitutes "0" for an empty parent id. equals, hashCode and toString read every field through
 * the getters, so they see that substitute and walk the linked instances too.
 */
package com.biz.eisp.custOrg.entity;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import tk.mybatis.mapper.annotation.KeySql;

@Entity
@Table(name = "tm_customer_org")
public class TmCustomerOrgEntity implements Serializable {
    /**
     * A fixed value lets serialized instances be read back after compatible changes to the class.
     * Writing one also serializes the linked entity and whatever list tmCustOrgs holds, so those
     * must be serializable as well.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    @Column(name = "create_name", nullable = false)
    private String createName;
    @Column(name = "create_date", nullable = false)
    private Date createDate;
    @Column(name = "update_date")
    private Date updateDate;
    @Column(name = "update_name")
    private String updateName;
    /**
     * Declared non-null and unique, as is customerOrgName below. The setters store any value, so a
     * duplicate is only rejected outside this class.
     */
    @Column(name = "cust_org_code", nullable = false, unique = true)
    private String custOrgCode;
    @Column(name = "cust_org_name", nullable = false, unique = true)
    private String customerOrgName;
    @Column(name = "headstring")
    private String headString;
    @Column(name = "cust_org_desc")
    private String custOrgDesc;
    @Column(name = "cust_org_type")
    private String custOrgType;
    /**
     * Kept as an Integer although declared non-null. A null left here passes through this class
     * unchanged and counts as the 43 placeholder in hashCode.
     */
    @Column(name = "cust_org_level", nullable = false)
    private Integer custOrgLevel;
    /**
     * Explicitly nullable, unlike the audit and code columns. It is kept as a free-form String,
     * and no set of allowed values is enforced here.
     */
    @Column(name = "enable_status", nullable = true)
    private String enableStatus;
    @Column(name = "position_id")
    private String positionId;
    @Column(name = "ext_char_1")
    private String extChar1;
    @Column(name = "ext_char_2")
    private String extChar2;
    @Column(name = "ext_char_3")
    private String extChar3;
    @Column(name = "ext_char_4")
    private String extChar4;
    @Column(name = "ext_char_5")
    private String extChar5;
    @Column(name = "ext_number_1")
    private Integer extNumber1;
    @Column(name = "ext_number_2")
    private Integer extNumber2;
    @Column(name = "ext_number_3")
    private Integer extNumber3;
    /**
     * Held as a nullable Integer rather than a boolean, so null is a state distinct from any
     * stored number.
     */
    @Column(name = "is_leaf")
    private Integer isLeaf;
    private TmCustomerOrgEntity tmCustOrg;
    /**
     * Raw stored value. Read it through getParentId, which replaces an empty value with "0".
     */
    @Column(name = "parent_id")
    private String parentId;

    /**
     * Returns the stored parent id unless StringUtil.isEmpty judges it empty, in which case it
     * returns "0". Because equals and hashCode call this getter, an instance whose parentId is
     * empty and one whose parentId is "0" match on this field and hash it the same way.
     */
    public String getParentId() {
        if (StringUtil.isEmpty(this.parentId)) {
            return "0";
        }
        return this.parentId;
    }

    /**
     * Initialised to an empty ArrayList, so a fresh instance returns a usable list instead of
     * null. setTmCustOrgs can replace it with any list, including null, which equals then treats
     * as its own distinct state.
     */
    private List<TmCustomerOrgEntity> tmCustOrgs = new ArrayList();

    public String getId() {
        return this.id;
    }

    public String getCreateName() {
        return this.createName;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public String getUpdateName() {
        return this.updateName;
    }

    public String getCustOrgCode() {
        return this.custOrgCode;
    }

    public String getCustomerOrgName() {
        return this.customerOrgName;
    }

    public String getHeadString() {
        return this.headString;
    }

    public String getCustOrgDesc() {
        return this.custOrgDesc;
    }

    public String getCustOrgType() {
        return this.custOrgType;
    }

    public Integer getCustOrgLevel() {
        return this.custOrgLevel;
    }

    public String getEnableStatus() {
        return this.enableStatus;
    }

    public String getPositionId() {
        return this.positionId;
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

    public Integer getExtNumber1() {
        return this.extNumber1;
    }

    public Integer getExtNumber2() {
        return this.extNumber2;
    }

    public Integer getExtNumber3() {
        return this.extNumber3;
    }

    public Integer getIsLeaf() {
        return this.isLeaf;
    }

    public TmCustomerOrgEntity getTmCustOrg() {
        return this.tmCustOrg;
    }

    /**
     * Returns the stored list itself, so anything added to it changes this entity's equals result
     * and hash code.
     */
    public List<TmCustomerOrgEntity> getTmCustOrgs() {
        return this.tmCustOrgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setCustOrgCode(String custOrgCode) {
        this.custOrgCode = custOrgCode;
    }

    public void setCustomerOrgName(String customerOrgName) {
        this.customerOrgName = customerOrgName;
    }

    public void setHeadString(String headString) {
        this.headString = headString;
    }

    public void setCustOrgDesc(String custOrgDesc) {
        this.custOrgDesc = custOrgDesc;
    }

    public void setCustOrgType(String custOrgType) {
        this.custOrgType = custOrgType;
    }

    public void setCustOrgLevel(Integer custOrgLevel) {
        this.custOrgLevel = custOrgLevel;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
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

    public void setExtNumber1(Integer extNumber1) {
        this.extNumber1 = extNumber1;
    }

    public void setExtNumber2(Integer extNumber2) {
        this.extNumber2 = extNumber2;
    }

    public void setExtNumber3(Integer extNumber3) {
        this.extNumber3 = extNumber3;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setTmCustOrg(TmCustomerOrgEntity tmCustOrg) {
        this.tmCustOrg = tmCustOrg;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up in this entity.
     */
    public void setTmCustOrgs(List<TmCustomerOrgEntity> tmCustOrgs) {
        this.tmCustOrgs = tmCustOrgs;
    }

    /**
     * Compares all fields in declaration order, reading parentId through its getter, and returns
     * false at the first difference. tmCustOrg is compared with this same method. tmCustOrgs is
     * compared with List.equals, which calls this method on each element in turn. The objects
     * reached through those two fields must therefore never lead back to an instance already being
     * compared, or the calls never end.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TmCustomerOrgEntity)) return false;
        TmCustomerOrgEntity other = (TmCustomerOrgEntity) o;
        // Asks the other object's canEqual rather than only checking its type. A subclass that
        // overrides canEqual to accept only its own type is then unequal to a plain instance, even
        // when every field matches.
        if (!other.canEqual(this)) return false;
        Object this$id = getId();
        Object other$id = other.getId();
        // Each check counts two nulls as equal and a null against a value as different. Otherwise
        // it uses the field type's own equals, so Date fields must match to the millisecond.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$createName = getCreateName();
        Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        Object this$createDate = getCreateDate();
        Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$updateDate = getUpdateDate();
        Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        Object this$updateName = getUpdateName();
        Object other$updateName = other.getUpdateName();
        if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
            return false;
        Object this$custOrgCode = getCustOrgCode();
        Object other$custOrgCode = other.getCustOrgCode();
        if (this$custOrgCode == null ? other$custOrgCode != null : !this$custOrgCode.equals(other$custOrgCode))
            return false;
        Object this$customerOrgName = getCustomerOrgName();
        Object other$customerOrgName = other.getCustomerOrgName();
        if (this$customerOrgName == null ? other$customerOrgName != null : !this$customerOrgName.equals(other$customerOrgName))
            return false;
        Object this$headString = getHeadString();
        Object other$headString = other.getHeadString();
        if (this$headString == null ? other$headString != null : !this$headString.equals(other$headString))
            return false;
        Object this$custOrgDesc = getCustOrgDesc();
        Object other$custOrgDesc = other.getCustOrgDesc();
        if (this$custOrgDesc == null ? other$custOrgDesc != null : !this$custOrgDesc.equals(other$custOrgDesc))
            return false;
        Object this$custOrgType = getCustOrgType();
        Object other$custOrgType = other.getCustOrgType();
        if (this$custOrgType == null ? other$custOrgType != null : !this$custOrgType.equals(other$custOrgType))
            return false;
        Object this$custOrgLevel = getCustOrgLevel();
        Object other$custOrgLevel = other.getCustOrgLevel();
        if (this$custOrgLevel == null ? other$custOrgLevel != null : !this$custOrgLevel.equals(other$custOrgLevel))
            return false;
        Object this$enableStatus = getEnableStatus();
        Object other$enableStatus = other.getEnableStatus();
        if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
            return false;
        Object this$positionId = getPositionId();
        Object other$positionId = other.getPositionId();
        if (this$positionId == null ? other$positionId != null : !this$positionId.equals(other$positionId))
            return false;
        Object this$extChar1 = getExtChar1();
        Object other$extChar1 = other.getExtChar1();
        if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1)) return false;
        Object this$extChar2 = getExtChar2();
        Object other$extChar2 = other.getExtChar2();
        if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2)) return false;
        Object this$extChar3 = getExtChar3();
        Object other$extChar3 = other.getExtChar3();
        if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3)) return false;
        Object this$extChar4 = getExtChar4();
        Object other$extChar4 = other.getExtChar4();
        if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4)) return false;
        Object this$extChar5 = getExtChar5();
        Object other$extChar5 = other.getExtChar5();
        if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5)) return false;
        Object this$extNumber1 = getExtNumber1();
        Object other$extNumber1 = other.getExtNumber1();
        if (this$extNumber1 == null ? other$extNumber1 != null : !this$extNumber1.equals(other$extNumber1))
            return false;
        Object this$extNumber2 = getExtNumber2();
        Object other$extNumber2 = other.getExtNumber2();
        if (this$extNumber2 == null ? other$extNumber2 != null : !this$extNumber2.equals(other$extNumber2))
            return false;
        Object this$extNumber3 = getExtNumber3();
        Object other$extNumber3 = other.getExtNumber3();
        if (this$extNumber3 == null ? other$extNumber3 != null : !this$extNumber3.equals(other$extNumber3))
            return false;
        Object this$isLeaf = getIsLeaf();
        Object other$isLeaf = other.getIsLeaf();
        if (this$isLeaf == null ? other$isLeaf != null : !this$isLeaf.equals(other$isLeaf)) return false;
        Object this$tmCustOrg = getTmCustOrg();
        Object other$tmCustOrg = other.getTmCustOrg();
        // Recursive call: the linked entities must match field by field, including their own
        // tmCustOrg and list.
        if (this$tmCustOrg == null ? other$tmCustOrg != null : !this$tmCustOrg.equals(other$tmCustOrg)) return false;
        // Read through the getter, so a stored empty parentId is compared as "0".
        Object this$parentId = getParentId();
        Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        Object this$tmCustOrgs = getTmCustOrgs();
        Object other$tmCustOrgs = other.getTmCustOrgs();
        // List.equals requires the same size and equal elements at each index. The same instances
        // in a different order therefore make the entities unequal.
        return this$tmCustOrgs == null ? other$tmCustOrgs == null : this$tmCustOrgs.equals(other$tmCustOrgs);
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields can
     * override it so that equals refuses comparisons across the two types.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TmCustomerOrgEntity;
    }

    /**
     * Folds the fields equals compares, in the same order, so equal objects always get equal
     * hashes. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null, and int overflow simply wraps. For example, with id and createName both null, the
     * value goes 1*59+43 = 102 and then 102*59+43 = 6061 before createDate is added.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $createName = getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        Object $createDate = getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $updateName = getUpdateName();
        result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
        Object $custOrgCode = getCustOrgCode();
        result = result * PRIME + ($custOrgCode == null ? 43 : $custOrgCode.hashCode());
        Object $customerOrgName = getCustomerOrgName();
        result = result * PRIME + ($customerOrgName == null ? 43 : $customerOrgName.hashCode());
        Object $headString = getHeadString();
        result = result * PRIME + ($headString == null ? 43 : $headString.hashCode());
        Object $custOrgDesc = getCustOrgDesc();
        result = result * PRIME + ($custOrgDesc == null ? 43 : $custOrgDesc.hashCode());
        Object $custOrgType = getCustOrgType();
        result = result * PRIME + ($custOrgType == null ? 43 : $custOrgType.hashCode());
        Object $custOrgLevel = getCustOrgLevel();
        result = result * PRIME + ($custOrgLevel == null ? 43 : $custOrgLevel.hashCode());
        Object $enableStatus = getEnableStatus();
        result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
        Object $positionId = getPositionId();
        result = result * PRIME + ($positionId == null ? 43 : $positionId.hashCode());
        Object $extChar1 = getExtChar1();
        result = result * PRIME + ($extChar1 == null ? 43 : $extChar1.hashCode());
        Object $extChar2 = getExtChar2();
        result = result * PRIME + ($extChar2 == null ? 43 : $extChar2.hashCode());
        Object $extChar3 = getExtChar3();
        result = result * PRIME + ($extChar3 == null ? 43 : $extChar3.hashCode());
        Object $extChar4 = getExtChar4();
        result = result * PRIME + ($extChar4 == null ? 43 : $extChar4.hashCode());
        Object $extChar5 = getExtChar5();
        result = result * PRIME + ($extChar5 == null ? 43 : $extChar5.hashCode());
        Object $extNumber1 = getExtNumber1();
        result = result * PRIME + ($extNumber1 == null ? 43 : $extNumber1.hashCode());
        Object $extNumber2 = getExtNumber2();
        result = result * PRIME + ($extNumber2 == null ? 43 : $extNumber2.hashCode());
        Object $extNumber3 = getExtNumber3();
        result = result * PRIME + ($extNumber3 == null ? 43 : $extNumber3.hashCode());
        Object $isLeaf = getIsLeaf();
        result = result * PRIME + ($isLeaf == null ? 43 : $isLeaf.hashCode());
        Object $tmCustOrg = getTmCustOrg();
        // The linked entity is hashed by calling this method on it, and the list below hashes each
        // element the same way. The result therefore covers the whole reachable graph and changes
        // whenever any part of it changes. An instance used as a HashMap key or HashSet member
        // must not be modified while stored.
        result = result * PRIME + ($tmCustOrg == null ? 43 : $tmCustOrg.hashCode());
        Object $parentId = getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        Object $tmCustOrgs = getTmCustOrgs();
        result = result * PRIME + ($tmCustOrgs == null ? 43 : $tmCustOrgs.hashCode());
        return result;
    }

    /**
     * Builds one line naming every field, and prints the linked entity and list through their own
     * toString. Output for a deep graph is long, and an empty parentId appears as "0".
     */
    public String toString() {
        return "TmCustomerOrgEntity(id=" + getId() + ", createName=" + getCreateName() + ", createDate=" + getCreateDate() + ", updateDate=" + getUpdateDate() + ", updateName=" + getUpdateName() + ", custOrgCode=" + getCustOrgCode() + ", customerOrgName=" + getCustomerOrgName() + ", headString=" + getHeadString() + ", custOrgDesc=" + getCustOrgDesc() + ", custOrgType=" + getCustOrgType() + ", custOrgLevel=" + getCustOrgLevel() + ", enableStatus=" + getEnableStatus() + ", positionId=" + getPositionId() + ", extChar1=" + getExtChar1() + ", extChar2=" + getExtChar2() + ", extChar3=" + getExtChar3() + ", extChar4=" + getExtChar4() + ", extChar5=" + getExtChar5() + ", extNumber1=" + getExtNumber1() + ", extNumber2=" + getExtNumber2() + ", extNumber3=" + getExtNumber3() + ", isLeaf=" + getIsLeaf() + ", tmCustOrg=" + getTmCustOrg() + ", parentId=" + getParentId() + ", tmCustOrgs=" + getTmCustOrgs() + ")";
    }
}
