/*
 * Bundles the business data shown for an activity in a DingTalk approval: the activity, its
 * details, budgets, products to share cost across and each detail's gifts, plus a page URL, a
 * temporary UUID and an attachment type. It is a plain holder: setters store the given references
 * and getters return those same references. A caller that changes a returned list or map therefore
 * changes this object. Equality and hashing cover all nine fields, in declaration order.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel("钉钉审批活动业务数据")
public class DingtalkActBusDataResp {
    @ApiModelProperty("项目活动业务数据页面url")
    private String projectBusDataUrl;
    @ApiModelProperty("活动")
    private TtActEntity act;
    @ApiModelProperty("tempUuid")
    private String tempUuid;
    @ApiModelProperty("附件类型")
    private String attachmentType;
    /**
     * Starts at 0, so a newly built response reports no product sharing until set; the setter also
     * accepts null, which equals and hashCode then treat as a null field.
     */
    @ApiModelProperty("是否需要分摊产品;0不需要，1需要")
    private Integer needShare=0;
    /**
     * Independent of needShare in this class: nothing here ties a filled list to needShare being
     * 1, or an empty one to 0.
     */
    @ApiModelProperty("分摊产品")
    private List<TtActProductEntity> productShare;
    @ApiModelProperty("活动明细")
    private List<TtActDetailEntity> actDetails;
    @ApiModelProperty("活动预算")
    private List<TtActbudgetEntity> actbudgets;
    /**
     * A lookup by a code that has no entry returns null from standard Map implementations rather
     * than an empty list, so readers must handle both cases.
     */
    @ApiModelProperty("活动明细对应的赠品，key ： actDetailCode")
    private Map<String, List<TtActDetailGiftEntity>> actDetailGiftMap;

    public String getProjectBusDataUrl() {
        return this.projectBusDataUrl;
    }

    public TtActEntity getAct() {
        return this.act;
    }

    public String getTempUuid() {
        return this.tempUuid;
    }

    public String getAttachmentType() {
        return this.attachmentType;
    }

    public Integer getNeedShare() {
        return this.needShare;
    }

    public List<TtActProductEntity> getProductShare() {
        return this.productShare;
    }

    public List<TtActDetailEntity> getActDetails() {
        return this.actDetails;
    }

    public List<TtActbudgetEntity> getActbudgets() {
        return this.actbudgets;
    }

    public Map<String, List<TtActDetailGiftEntity>> getActDetailGiftMap() {
        return this.actDetailGiftMap;
    }

    public void setProjectBusDataUrl(String projectBusDataUrl) {
        this.projectBusDataUrl = projectBusDataUrl;
    }

    public void setAct(TtActEntity act) {
        this.act = act;
    }

    public void setTempUuid(String tempUuid) {
        this.tempUuid = tempUuid;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setNeedShare(Integer needShare) {
        this.needShare = needShare;
    }

    public void setProductShare(List<TtActProductEntity> productShare) {
        this.productShare = productShare;
    }

    public void setActDetails(List<TtActDetailEntity> actDetails) {
        this.actDetails = actDetails;
    }

    public void setActbudgets(List<TtActbudgetEntity> actbudgets) {
        this.actbudgets = actbudgets;
    }

    public void setActDetailGiftMap(Map<String, List<TtActDetailGiftEntity>> actDetailGiftMap) {
        this.actDetailGiftMap = actDetailGiftMap;
    }

    /**
     * Compares the fields one after another in declaration order and returns false at the first
     * mismatch; two nulls count as equal, but a null against a non-null does not. Lists compare
     * element by element in order through their own equals, so the same details in a different
     * order make two responses unequal, while the gift map compares by its entries regardless of
     * order.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DingtalkActBusDataResp)) return false;
        DingtalkActBusDataResp other = (DingtalkActBusDataResp)o;
        // Asking the other object's canEqual, not only using instanceof, keeps equality symmetric
        // if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        Object this$projectBusDataUrl = getProjectBusDataUrl();
        Object other$projectBusDataUrl = other.getProjectBusDataUrl();
        if (this$projectBusDataUrl == null ? other$projectBusDataUrl != null : !this$projectBusDataUrl.equals(other$projectBusDataUrl))
            return false;
        Object this$act = getAct();
        Object other$act = other.getAct();
        if (this$act == null ? other$act != null : !this$act.equals(other$act)) return false;
        Object this$tempUuid = getTempUuid();
        Object other$tempUuid = other.getTempUuid();
        if (this$tempUuid == null ? other$tempUuid != null : !this$tempUuid.equals(other$tempUuid)) return false;
        Object this$attachmentType = getAttachmentType();
        Object other$attachmentType = other.getAttachmentType();
        if (this$attachmentType == null ? other$attachmentType != null : !this$attachmentType.equals(other$attachmentType))
            return false;
        // Compared through Integer.equals rather than ==, so two separately boxed values holding
        // the same number match.
        Object this$needShare = getNeedShare();
        Object other$needShare = other.getNeedShare();
        if (this$needShare == null ? other$needShare != null : !this$needShare.equals(other$needShare)) return false;
        Object this$productShare = getProductShare();
        Object other$productShare = other.getProductShare();
        if (this$productShare == null ? other$productShare != null : !this$productShare.equals(other$productShare))
            return false;
        Object this$actDetails = getActDetails();
        Object other$actDetails = other.getActDetails();
        if (this$actDetails == null ? other$actDetails != null : !this$actDetails.equals(other$actDetails)) return false;
        Object this$actbudgets = getActbudgets();
        Object other$actbudgets = other.getActbudgets();
        if (this$actbudgets == null ? other$actbudgets != null : !this$actbudgets.equals(other$actbudgets)) return false;
        Object this$actDetailGiftMap = getActDetailGiftMap();
        Object other$actDetailGiftMap = other.getActDetailGiftMap();
        return this$actDetailGiftMap == null ? other$actDetailGiftMap == null : this$actDetailGiftMap.equals(other$actDetailGiftMap);
    }

    protected boolean canEqual(Object other) {
        return other instanceof DingtalkActBusDataResp;
    }

    /**
     * Folds each field into the result as result*59 plus the field's hash, or 43 for null, in the
     * same order equals uses, so equal objects get equal hashes. For a fresh object the first step
     * gives 1*59+43=102 from the null URL. Later steps may overflow int and wrap silently, as Java
     * does, and the result is still stable.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $projectBusDataUrl = getProjectBusDataUrl();
        result = result * PRIME + ($projectBusDataUrl == null ? 43 : $projectBusDataUrl.hashCode());
        Object $act = getAct();
        result = result * PRIME + ($act == null ? 43 : $act.hashCode());
        Object $tempUuid = getTempUuid();
        result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
        Object $attachmentType = getAttachmentType();
        result = result * PRIME + ($attachmentType == null ? 43 : $attachmentType.hashCode());
        Object $needShare = getNeedShare();
        // A needShare of 0 contributes 0, because Integer.hashCode returns the value itself; a
        // null needShare contributes 43, so null and 0 hash differently.
        result = result * PRIME + ($needShare == null ? 43 : $needShare.hashCode());
        Object $productShare = getProductShare();
        result = result * PRIME + ($productShare == null ? 43 : $productShare.hashCode());
        Object $actDetails = getActDetails();
        result = result * PRIME + ($actDetails == null ? 43 : $actDetails.hashCode());
        Object $actbudgets = getActbudgets();
        result = result * PRIME + ($actbudgets == null ? 43 : $actbudgets.hashCode());
        Object $actDetailGiftMap = getActDetailGiftMap();
        result = result * PRIME + ($actDetailGiftMap == null ? 43 : $actDetailGiftMap.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters, so collections and entities print through their own
     * toString and unset fields print as null; long detail lists make this string long.
     */
    public String toString() {
        return "DingtalkActBusDataResp(projectBusDataUrl=" + getProjectBusDataUrl() + ", act=" + getAct() + ", tempUuid=" + getTempUuid() + ", attachmentType=" + getAttachmentType() + ", needShare=" + getNeedShare() + ", productShare=" + getProductShare() + ", actDetails=" + getActDetails() + ", actbudgets=" + getActbudgets() + ", actDetailGiftMap=" + getActDetailGiftMap() + ")";
    }
}
