/*
 * Carries one process's page and organisation settings in two forms: raw JSON strings and lists of
 * FormTags, each field with a plain getter and setter. The three JSON strings and the three
 * FormTags lists are stored independently, and nothing here converts one into the other, so a
 * caller that changes one form must update its partner itself. Equality and hashing cover all
 * eleven instance fields, so an instance used as a set member or map key must not be changed while
 * stored.
 */
package com.biz.eisp.activiti.designer.processconf.vo;

import com.biz.eisp.base.common.tag.tags.FormTags;

import java.io.Serializable;
import java.util.List;

public class TaProcessOrgPageVo implements Serializable{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String processId;

    private String processKey;

    private String processPage;

    private String processOrgType;

    private String pageJson;

    private String orgCodeJson;

    private String orgTypeJson;

    /**
     * The setters store the caller's list itself, so later changes made through that list show up
     * through the getter and alter the equals and hashCode results.
     */
    private List<FormTags> pageFormTags;

    private List<FormTags> orgCodeFormTags;

    private List<FormTags> orgTypeFormTags;


    public String getId() {
        return id;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessKey() {
        return processKey;
    }

    public String getProcessPage() {
        return processPage;
    }

    public String getProcessOrgType() {
        return processOrgType;
    }

    public String getPageJson() {
        return pageJson;
    }

    public String getOrgCodeJson() {
        return orgCodeJson;
    }

    public String getOrgTypeJson() {
        return orgTypeJson;
    }

    public List<FormTags> getPageFormTags() {
        return pageFormTags;
    }

    public List<FormTags> getOrgCodeFormTags() {
        return orgCodeFormTags;
    }

    public List<FormTags> getOrgTypeFormTags() {
        return orgTypeFormTags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public void setProcessPage(String processPage) {
        this.processPage = processPage;
    }

    public void setProcessOrgType(String processOrgType) {
        this.processOrgType = processOrgType;
    }

    public void setPageJson(String pageJson) {
        this.pageJson = pageJson;
    }

    public void setOrgCodeJson(String orgCodeJson) {
        this.orgCodeJson = orgCodeJson;
    }

    public void setOrgTypeJson(String orgTypeJson) {
        this.orgTypeJson = orgTypeJson;
    }

    public void setPageFormTags(List<FormTags> pageFormTags) {
        this.pageFormTags = pageFormTags;
    }

    public void setOrgCodeFormTags(List<FormTags> orgCodeFormTags) {
        this.orgCodeFormTags = orgCodeFormTags;
    }

    public void setOrgTypeFormTags(List<FormTags> orgTypeFormTags) {
        this.orgTypeFormTags = orgTypeFormTags;
    }

    @Override
    public boolean equals(Object o) {
        // Compares fields in declaration order and returns false at the first mismatch.
        if (o == this) return true;
        if (!(o instanceof TaProcessOrgPageVo)) return false;
        final TaProcessOrgPageVo other = (TaProcessOrgPageVo) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality, so a.equals(b) and b.equals(a) agree when one side is a
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two null values count as equal here, while null against non-null does not; the same rule
        // is applied to every field below.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$processKey = this.getProcessKey();
        final Object other$processKey = other.getProcessKey();
        if (this$processKey == null ? other$processKey != null : !this$processKey.equals(other$processKey))
            return false;
        final Object this$processPage = this.getProcessPage();
        final Object other$processPage = other.getProcessPage();
        if (this$processPage == null ? other$processPage != null : !this$processPage.equals(other$processPage))
            return false;
        final Object this$processOrgType = this.getProcessOrgType();
        final Object other$processOrgType = other.getProcessOrgType();
        if (this$processOrgType == null ? other$processOrgType != null : !this$processOrgType.equals(other$processOrgType))
            return false;
        final Object this$pageJson = this.getPageJson();
        final Object other$pageJson = other.getPageJson();
        if (this$pageJson == null ? other$pageJson != null : !this$pageJson.equals(other$pageJson)) return false;
        final Object this$orgCodeJson = this.getOrgCodeJson();
        final Object other$orgCodeJson = other.getOrgCodeJson();
        if (this$orgCodeJson == null ? other$orgCodeJson != null : !this$orgCodeJson.equals(other$orgCodeJson))
            return false;
        final Object this$orgTypeJson = this.getOrgTypeJson();
        final Object other$orgTypeJson = other.getOrgTypeJson();
        if (this$orgTypeJson == null ? other$orgTypeJson != null : !this$orgTypeJson.equals(other$orgTypeJson))
            return false;
        final Object this$pageFormTags = this.getPageFormTags();
        final Object other$pageFormTags = other.getPageFormTags();
        // List comparison goes through List.equals, which is element by element and
        // order-sensitive, so the result also depends on FormTags.equals.
        if (this$pageFormTags == null ? other$pageFormTags != null : !this$pageFormTags.equals(other$pageFormTags))
            return false;
        final Object this$orgCodeFormTags = this.getOrgCodeFormTags();
        final Object other$orgCodeFormTags = other.getOrgCodeFormTags();
        if (this$orgCodeFormTags == null ? other$orgCodeFormTags != null : !this$orgCodeFormTags.equals(other$orgCodeFormTags))
            return false;
        final Object this$orgTypeFormTags = this.getOrgTypeFormTags();
        final Object other$orgTypeFormTags = other.getOrgTypeFormTags();
        if (this$orgTypeFormTags == null ? other$orgTypeFormTags != null : !this$orgTypeFormTags.equals(other$orgTypeFormTags))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds fields
     * should override both this and equals so that a plain instance cannot claim equality with it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TaProcessOrgPageVo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // the field's hash, or 43 when the field is null. With only id set to a value hashing to
        // h, the first step gives 59 + h, and each of the ten remaining null fields then
        // multiplies by 59 and adds 43; int overflow simply wraps. Equal objects therefore hash
        // alike because both methods read the same fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $processId = this.getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $processKey = this.getProcessKey();
        result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
        final Object $processPage = this.getProcessPage();
        result = result * PRIME + ($processPage == null ? 43 : $processPage.hashCode());
        final Object $processOrgType = this.getProcessOrgType();
        result = result * PRIME + ($processOrgType == null ? 43 : $processOrgType.hashCode());
        final Object $pageJson = this.getPageJson();
        result = result * PRIME + ($pageJson == null ? 43 : $pageJson.hashCode());
        final Object $orgCodeJson = this.getOrgCodeJson();
        result = result * PRIME + ($orgCodeJson == null ? 43 : $orgCodeJson.hashCode());
        final Object $orgTypeJson = this.getOrgTypeJson();
        result = result * PRIME + ($orgTypeJson == null ? 43 : $orgTypeJson.hashCode());
        final Object $pageFormTags = this.getPageFormTags();
        result = result * PRIME + ($pageFormTags == null ? 43 : $pageFormTags.hashCode());
        final Object $orgCodeFormTags = this.getOrgCodeFormTags();
        result = result * PRIME + ($orgCodeFormTags == null ? 43 : $orgCodeFormTags.hashCode());
        final Object $orgTypeFormTags = this.getOrgTypeFormTags();
        result = result * PRIME + ($orgTypeFormTags == null ? 43 : $orgTypeFormTags.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order as name=value, showing unset fields as null and each
     * list through its own toString, so the text grows with the size of the JSON strings and
     * lists.
     */
    @Override
    public String toString() {
        return "TaProcessOrgPageVo(id=" + this.getId() + ", processId=" + this.getProcessId() + ", processKey=" + this.getProcessKey() + ", processPage=" + this.getProcessPage() + ", processOrgType=" + this.getProcessOrgType() + ", pageJson=" + this.getPageJson() + ", orgCodeJson=" + this.getOrgCodeJson() + ", orgTypeJson=" + this.getOrgTypeJson() + ", pageFormTags=" + this.getPageFormTags() + ", orgCodeFormTags=" + this.getOrgCodeFormTags() + ", orgTypeFormTags=" + this.getOrgTypeFormTags() + ")";
    }
}
