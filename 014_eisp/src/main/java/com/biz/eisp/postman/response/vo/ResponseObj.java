/*
 * Pairs a KnlPostRequestEntity with a ResponseJson holding its leveled response parameters.
 * Equality, hashing and the text form each pass to those two parts, either of which may be null.
 */
package com.biz.eisp.postman.response.vo;

import com.biz.eisp.postman.request.entity.KnlPostRequestEntity;

public class ResponseObj {
    /**
     * Equality and hashing of this object depend on KnlPostRequestEntity's own equals and
     * hashCode.
     */
    private KnlPostRequestEntity knlPostRequestEntity;
    private ResponseJson responseJson;

    public KnlPostRequestEntity getKnlPostRequestEntity() {
	return knlPostRequestEntity;
    }

    public ResponseJson getResponseJson() {
	return responseJson;
    }

    public void setKnlPostRequestEntity(KnlPostRequestEntity knlPostRequestEntity) {
	this.knlPostRequestEntity = knlPostRequestEntity;
    }

    public void setResponseJson(ResponseJson responseJson) {
	this.responseJson = responseJson;
    }

    @Override
    public boolean equals(Object o) {
	if (o == this) return true;
	if (!(o instanceof ResponseObj)) return false;
	final ResponseObj other = (ResponseObj) o;
	if (!other.canEqual((Object) this)) return false;
	final Object this$knlPostRequestEntity = this.getKnlPostRequestEntity();
	final Object other$knlPostRequestEntity = other.getKnlPostRequestEntity();
	// A null part equals only a null part; otherwise the comparison is left to the part's own
	// equals, checking the request first and then the response.
	if (this$knlPostRequestEntity == null ? other$knlPostRequestEntity != null : !this$knlPostRequestEntity.equals(other$knlPostRequestEntity))
	    return false;
	final Object this$responseJson = this.getResponseJson();
	final Object other$responseJson = other.getResponseJson();
	if (this$responseJson == null ? other$responseJson != null : !this$responseJson.equals(other$responseJson))
	    return false;
	return true;
    }

    protected boolean canEqual(Object other) {
	return other instanceof ResponseObj;
    }

    @Override
    public int hashCode() {
	final int PRIME = 59;
	// Seed of 1 because there is no superclass state; with both parts null the result is 1*59+43 =
	// 102, then 102*59+43 = 6061.
	int result = 1;
	final Object $knlPostRequestEntity = this.getKnlPostRequestEntity();
	result = result * PRIME + ($knlPostRequestEntity == null ? 43 : $knlPostRequestEntity.hashCode());
	final Object $responseJson = this.getResponseJson();
	result = result * PRIME + ($responseJson == null ? 43 : $responseJson.hashCode());
	return result;
    }

    @Override
    public String toString() {
	// Prints both parts through their own toString, so the text includes every parameter in all
	// three levels.
	return "ResponseObj(knlPostRequestEntity=" + this.getKnlPostRequestEntity() + ", responseJson=" + this.getResponseJson() + ")";
    }
}
