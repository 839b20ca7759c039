/*
 * Persists one customer-to-product relation as a JPA entity on table tm_cust_product, together
 * with whatever BaseEntity supplies. The relation holds the customer organisation, distributor and
 * product codes and names, a status string and ten free extension strings. Each of the seventeen
 * data fields declared here is a nullable String, set through plain setters with no checks.
 * equals, hashCode and toString read these seventeen fields through their getters, and none of
 * them calls the superclass version, so inherited state plays no part in equality, hashing or the
 * printed text. equals and canEqual work as a pair so that equality stays symmetric when
 * subclasses exist.
 */
package com.biz.eisp.custproduct.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

/** 
 * @Title: Entity 
 * @Description: 客户产品关系实体
 */
@Entity
@Table(name = "tm_cust_product")
public class TmCustProductEntity extends BaseEntity implements Serializable {
	
	/**
	 * Fixed serialization version: Java serialization rejects a stream whose stored version
	 * differs from this one, so changing the value makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**有效状态*/
	private String enableStatus;
    /**客户机构编码*/
	private String custOrgCode;
    /**客户机构名称*/
	private String custOrgName;
    /**经销商编码*/
	private String customerCode;
    /**经销商名称*/
	private String customerName;
    /**产品编码*/
	private String productCode;
    /**产品名称*/
	private String productName;
    /**扩展特征1*/
	private String extChar1;
    /**扩展特征2*/
	private String extChar2;
    /**扩展特征3*/
	private String extChar3;
    /**扩展特征4*/
	private String extChar4;
    /**扩展特征5*/
	private String extChar5;
    /**扩展特征6*/
	private String extChar6;
    /**扩展特征7*/
	private String extChar7;
    /**扩展特征8*/
	private String extChar8;
    /**扩展特征9*/
	private String extChar9;
    /**扩展特征10*/
	private String extChar10;

	/**
	 *方法: 取得String
	 *@return: String  有效状态
	 */
	public String getEnableStatus(){
		// The equality, hashing and string methods below read fields through getters like this one
		// rather than through the fields directly, so a subclass that overrides a getter changes
		// what those methods compare and print.
		return this.enableStatus;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  客户机构编码
	 */
	public String getCustOrgCode(){
		return this.custOrgCode;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  客户机构名称
	 */
	public String getCustOrgName(){
		return this.custOrgName;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  经销商编码
	 */
	public String getCustomerCode(){
		return this.customerCode;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  经销商名称
	 */
	public String getCustomerName(){
		return this.customerName;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  产品编码
	 */
	public String getProductCode(){
		// productCode is only one of the seventeen values equals compares, so two entities with
		// the same product and customer codes but different names or extension values are not
		// equal.
		return this.productCode;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  产品名称
	 */
	public String getProductName(){
		return this.productName;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征1
	 */
	public String getExtChar1(){
		return this.extChar1;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征2
	 */
	public String getExtChar2(){
		return this.extChar2;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征3
	 */
	public String getExtChar3(){
		return this.extChar3;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征4
	 */
	public String getExtChar4(){
		return this.extChar4;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征5
	 */
	public String getExtChar5(){
		return this.extChar5;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征6
	 */
	public String getExtChar6(){
		return this.extChar6;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征7
	 */
	public String getExtChar7(){
		return this.extChar7;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征8
	 */
	public String getExtChar8(){
		return this.extChar8;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征9
	 */
	public String getExtChar9(){
		return this.extChar9;
	}
	
	/**
	 *方法: 取得String
	 *@return: String  扩展特征10
	 */
	public String getExtChar10(){
		return this.extChar10;
	}

	/**
	 *方法: 设置String
	 *@param: String  有效状态
	 */
	public void setEnableStatus(String enableStatus){
		// Stores the given reference with no validation, trimming or null check. Because hashCode
		// reads this field, changing it while the entity is a HashMap key or a HashSet element
		// leaves it filed under its old hash, and lookups then miss it.
		this.enableStatus = enableStatus;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  客户机构编码
	 */
	public void setCustOrgCode(String custOrgCode){
		this.custOrgCode = custOrgCode;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  客户机构名称
	 */
	public void setCustOrgName(String custOrgName){
		this.custOrgName = custOrgName;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  经销商编码
	 */
	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  经销商名称
	 */
	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  产品编码
	 */
	public void setProductCode(String productCode){
		// Null is accepted here and in every other setter; equals treats two nulls in the same
		// field as a match and a null against any non-null value as a mismatch.
		this.productCode = productCode;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  产品名称
	 */
	public void setProductName(String productName){
		this.productName = productName;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征1
	 */
	public void setExtChar1(String extChar1){
		this.extChar1 = extChar1;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征2
	 */
	public void setExtChar2(String extChar2){
		this.extChar2 = extChar2;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征3
	 */
	public void setExtChar3(String extChar3){
		this.extChar3 = extChar3;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征4
	 */
	public void setExtChar4(String extChar4){
		this.extChar4 = extChar4;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征5
	 */
	public void setExtChar5(String extChar5){
		this.extChar5 = extChar5;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征6
	 */
	public void setExtChar6(String extChar6){
		this.extChar6 = extChar6;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征7
	 */
	public void setExtChar7(String extChar7){
		this.extChar7 = extChar7;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征8
	 */
	public void setExtChar8(String extChar8){
		this.extChar8 = extChar8;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征9
	 */
	public void setExtChar9(String extChar9){
		this.extChar9 = extChar9;
	}
	
	/**
	 *方法: 设置String
	 *@param: String  扩展特征10
	 */
	public void setExtChar10(String extChar10){
		this.extChar10 = extChar10;
	}
	
    /**
     * Compares the seventeen declared String fields in declaration order and returns false at the
     * first mismatch, so the order decides only how soon a mismatch ends the method, not the
     * result. Each field uses a labeled block: breaking out of the label means the pair matched
     * and the next field is checked, while falling through to return false means exactly one side
     * was null or String.equals reported a difference.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity check comes first and skips all seventeen field comparisons when an object
        // is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException, and objects of unrelated types are rejected before the cast below.
        if (!(o instanceof TmCustProductEntity)) {
            return false;
        }
        final TmCustProductEntity other = (TmCustProductEntity) o;
        // Asks the other object, not this one, whether it accepts a TmCustProductEntity. If other
        // is a subclass whose canEqual requires its own type, this returns false, so a.equals(b)
        // and b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$enableStatus = this.getEnableStatus();
        final Object other$enableStatus = other.getEnableStatus();
        // Example: this has enableStatus "1" and other has null. The first test fails and the
        // else-if calls "1".equals(null), which is false, so neither break runs and the method
        // returns false below.
        enableStatusMatch: {
            if (this$enableStatus == null) {
                if (other$enableStatus == null) {
                    break enableStatusMatch;
                }
            }
            else if (this$enableStatus.equals(other$enableStatus)) {
                break enableStatusMatch;
            }
            // Reached only when exactly one side is null, or when both are non-null and differ; a
            // successful break above skips this line.
            return false;
        }
        final Object this$custOrgCode = this.getCustOrgCode();
        final Object other$custOrgCode = other.getCustOrgCode();
        custOrgCodeMatch: {
            if (this$custOrgCode == null) {
                if (other$custOrgCode == null) {
                    break custOrgCodeMatch;
                }
            }
            else if (this$custOrgCode.equals(other$custOrgCode)) {
                break custOrgCodeMatch;
            }
            return false;
        }
        final Object this$custOrgName = this.getCustOrgName();
        final Object other$custOrgName = other.getCustOrgName();
        custOrgNameMatch: {
            if (this$custOrgName == null) {
                if (other$custOrgName == null) {
                    break custOrgNameMatch;
                }
            }
            else if (this$custOrgName.equals(other$custOrgName)) {
                break custOrgNameMatch;
            }
            return false;
        }
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        customerCodeMatch: {
            if (this$customerCode == null) {
                if (other$customerCode == null) {
                    break customerCodeMatch;
                }
            }
            else if (this$customerCode.equals(other$customerCode)) {
                break customerCodeMatch;
            }
            return false;
        }
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        customerNameMatch: {
            if (this$customerName == null) {
                if (other$customerName == null) {
                    break customerNameMatch;
                }
            }
            else if (this$customerName.equals(other$customerName)) {
                break customerNameMatch;
            }
            return false;
        }
        final Object this$productCode = this.getProductCode();
        final Object other$productCode = other.getProductCode();
        productCodeMatch: {
            if (this$productCode == null) {
                if (other$productCode == null) {
                    break productCodeMatch;
                }
            }
            else if (this$productCode.equals(other$productCode)) {
                break productCodeMatch;
            }
            return false;
        }
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        productNameMatch: {
            if (this$productName == null) {
                if (other$productName == null) {
                    break productNameMatch;
                }
            }
            else if (this$productName.equals(other$productName)) {
                break productNameMatch;
            }
            return false;
        }
        // The ten extension values are compared by position: extChar1 must match extChar1 and so
        // on, so the same values stored in different slots make two entities unequal.
        final Object this$extChar1 = this.getExtChar1();
        final Object other$extChar1 = other.getExtChar1();
        extChar1Match: {
            if (this$extChar1 == null) {
                if (other$extChar1 == null) {
                    break extChar1Match;
                }
            }
            else if (this$extChar1.equals(other$extChar1)) {
                break extChar1Match;
            }
            return false;
        }
        final Object this$extChar2 = this.getExtChar2();
        final Object other$extChar2 = other.getExtChar2();
        extChar2Match: {
            if (this$extChar2 == null) {
                if (other$extChar2 == null) {
                    break extChar2Match;
                }
            }
            else if (this$extChar2.equals(other$extChar2)) {
                break extChar2Match;
            }
            return false;
        }
        final Object this$extChar3 = this.getExtChar3();
        final Object other$extChar3 = other.getExtChar3();
        extChar3Match: {
            if (this$extChar3 == null) {
                if (other$extChar3 == null) {
                    break extChar3Match;
                }
            }
            else if (this$extChar3.equals(other$extChar3)) {
                break extChar3Match;
            }
            return false;
        }
        final Object this$extChar4 = this.getExtChar4();
        final Object other$extChar4 = other.getExtChar4();
        extChar4Match: {
            if (this$extChar4 == null) {
                if (other$extChar4 == null) {
                    break extChar4Match;
                }
            }
            else if (this$extChar4.equals(other$extChar4)) {
                break extChar4Match;
            }
            return false;
        }
        final Object this$extChar5 = this.getExtChar5();
        final Object other$extChar5 = other.getExtChar5();
        extChar5Match: {
            if (this$extChar5 == null) {
                if (other$extChar5 == null) {
                    break extChar5Match;
                }
            }
            else if (this$extChar5.equals(other$extChar5)) {
                break extChar5Match;
            }
            return false;
        }
        final Object this$extChar6 = this.getExtChar6();
        final Object other$extChar6 = other.getExtChar6();
        extChar6Match: {
            if (this$extChar6 == null) {
                if (other$extChar6 == null) {
                    break extChar6Match;
                }
            }
            else if (this$extChar6.equals(other$extChar6)) {
                break extChar6Match;
            }
            return false;
        }
        final Object this$extChar7 = this.getExtChar7();
        final Object other$extChar7 = other.getExtChar7();
        extChar7Match: {
            if (this$extChar7 == null) {
                if (other$extChar7 == null) {
                    break extChar7Match;
                }
            }
            else if (this$extChar7.equals(other$extChar7)) {
                break extChar7Match;
            }
            return false;
        }
        final Object this$extChar8 = this.getExtChar8();
        final Object other$extChar8 = other.getExtChar8();
        extChar8Match: {
            if (this$extChar8 == null) {
                if (other$extChar8 == null) {
                    break extChar8Match;
                }
            }
            else if (this$extChar8.equals(other$extChar8)) {
                break extChar8Match;
            }
            return false;
        }
        final Object this$extChar9 = this.getExtChar9();
        final Object other$extChar9 = other.getExtChar9();
        extChar9Match: {
            if (this$extChar9 == null) {
                if (other$extChar9 == null) {
                    break extChar9Match;
                }
            }
            else if (this$extChar9.equals(other$extChar9)) {
                break extChar9Match;
            }
            return false;
        }
        final Object this$extChar10 = this.getExtChar10();
        final Object other$extChar10 = other.getExtChar10();
        // The last field needs no label because its outcome is the method's outcome: a match
        // returns true directly and any other case falls through to return false.
        if (this$extChar10 == null) {
            if (other$extChar10 == null) {
                return true;
            }
        }
        else if (this$extChar10.equals(other$extChar10)) {
            return true;
        }
        return false;
    }
    
    /**
     * Protected so subclasses can override it. A subclass that adds fields to equals should
     * override this to test for its own type; otherwise a base instance and a subclass instance
     * can compare equal on the shared fields alone.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TmCustProductEntity;
    }
    
    /**
     * Combines the hashes of the same seventeen fields that equals compares, as result = result *
     * 59 + fieldHash starting from 1, with 43 used for a null field. Hashing exactly the fields
     * that equals checks keeps equal objects on equal hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enableStatus = this.getEnableStatus();
        // Example: enableStatus "1" has String hash 49, so result = 1 * 59 + 49 = 108. If
        // custOrgCode is null, the next step gives 108 * 59 + 43 = 6415.
        result = result * PRIME + (($enableStatus == null) ? 43 : $enableStatus.hashCode());
        final Object $custOrgCode = this.getCustOrgCode();
        result = result * PRIME + (($custOrgCode == null) ? 43 : $custOrgCode.hashCode());
        final Object $custOrgName = this.getCustOrgName();
        result = result * PRIME + (($custOrgName == null) ? 43 : $custOrgName.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + (($customerCode == null) ? 43 : $customerCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + (($customerName == null) ? 43 : $customerName.hashCode());
        final Object $productCode = this.getProductCode();
        result = result * PRIME + (($productCode == null) ? 43 : $productCode.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + (($productName == null) ? 43 : $productName.hashCode());
        final Object $extChar1 = this.getExtChar1();
        // int arithmetic wraps on overflow without error, which happens within a few fields here.
        // The wrapped value is still deterministic, so equal objects still get the same hash.
        result = result * PRIME + (($extChar1 == null) ? 43 : $extChar1.hashCode());
        final Object $extChar2 = this.getExtChar2();
        result = result * PRIME + (($extChar2 == null) ? 43 : $extChar2.hashCode());
        final Object $extChar3 = this.getExtChar3();
        result = result * PRIME + (($extChar3 == null) ? 43 : $extChar3.hashCode());
        final Object $extChar4 = this.getExtChar4();
        result = result * PRIME + (($extChar4 == null) ? 43 : $extChar4.hashCode());
        final Object $extChar5 = this.getExtChar5();
        result = result * PRIME + (($extChar5 == null) ? 43 : $extChar5.hashCode());
        final Object $extChar6 = this.getExtChar6();
        result = result * PRIME + (($extChar6 == null) ? 43 : $extChar6.hashCode());
        final Object $extChar7 = this.getExtChar7();
        result = result * PRIME + (($extChar7 == null) ? 43 : $extChar7.hashCode());
        final Object $extChar8 = this.getExtChar8();
        result = result * PRIME + (($extChar8 == null) ? 43 : $extChar8.hashCode());
        final Object $extChar9 = this.getExtChar9();
        result = result * PRIME + (($extChar9 == null) ? 43 : $extChar9.hashCode());
        final Object $extChar10 = this.getExtChar10();
        // Adding a field to equals without adding it here, or the reverse, breaks the rule that
        // equal objects share a hash code. The order of terms here changes the value but not that
        // rule.
        result = result * PRIME + (($extChar10 == null) ? 43 : $extChar10.hashCode());
        return result;
    }
    
    /**
     * Lists the seventeen declared fields as name=value pairs in declaration order. String
     * concatenation prints null fields as the text null, and nothing from the superclass is
     * included.
     */
    @Override
    public String toString() {
        return "TmCustProductEntity(enableStatus=" + this.getEnableStatus() + ", custOrgCode=" + this.getCustOrgCode() + ", custOrgName=" + this.getCustOrgName() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6=" + this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8() + ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ")";
    }
}
