/*
 * Groups response parameters into three separate lists, one for each level. Nothing in the class
 * fills these lists or checks that an item's paramLevel matches the list that holds it. Equality,
 * hashing and the text form all pass through to the three lists.
 */
package com.biz.eisp.postman.response.vo;

import java.util.List;

/**
 *  响应出参管理
 */
public class ResponseJson {
    /**
     * Any list may be null; equals and hashCode treat null differently from an empty list, so null
     * hashes to 43 and an empty list hashes to 1.
     */
    private List<KnlResponseParamVo> levelOne;        //第一层的值
    private List<KnlResponseParamVo> levelTwo;        //第二层的集合
    private List<KnlResponseParamVo> levelThree;      //第三层的集合

    public List<KnlResponseParamVo> getLevelOne() {
	return levelOne;
    }

    public List<KnlResponseParamVo> getLevelTwo() {
	return levelTwo;
    }

    public List<KnlResponseParamVo> getLevelThree() {
	return levelThree;
    }

    public void setLevelOne(List<KnlResponseParamVo> levelOne) {
	this.levelOne = levelOne;
    }

    public void setLevelTwo(List<KnlResponseParamVo> levelTwo) {
	this.levelTwo = levelTwo;
    }

    public void setLevelThree(List<KnlResponseParamVo> levelThree) {
	this.levelThree = levelThree;
    }

    @Override
    public boolean equals(Object o) {
	if (o == this) return true;
	if (!(o instanceof ResponseJson)) return false;
	final ResponseJson other = (ResponseJson) o;
	if (!other.canEqual((Object) this)) return false;
	final Object this$levelOne = this.getLevelOne();
	final Object other$levelOne = other.getLevelOne();
	// List.equals compares element by element in order using KnlResponseParamVo.equals, so the
	// same parameters in another order make two objects unequal.
	if (this$levelOne == null ? other$levelOne != null : !this$levelOne.equals(other$levelOne)) return false;
	final Object this$levelTwo = this.getLevelTwo();
	final Object other$levelTwo = other.getLevelTwo();
	if (this$levelTwo == null ? other$levelTwo != null : !this$levelTwo.equals(other$levelTwo)) return false;
	final Object this$levelThree = this.getLevelThree();
	final Object other$levelThree = other.getLevelThree();
	if (this$levelThree == null ? other$levelThree != null : !this$levelThree.equals(other$levelThree)) return false;
	return true;
    }

    protected boolean canEqual(Object other) {
	return other instanceof ResponseJson;
    }

    @Override
    public int hashCode() {
	final int PRIME = 59;
	// Starts at 1 because the class extends Object directly; with all three lists null the result
	// runs 1*59+43 = 102, then 6061, then 357642.
	int result = 1;
	final Object $levelOne = this.getLevelOne();
	result = result * PRIME + ($levelOne == null ? 43 : $levelOne.hashCode());
	final Object $levelTwo = this.getLevelTwo();
	result = result * PRIME + ($levelTwo == null ? 43 : $levelTwo.hashCode());
	final Object $levelThree = this.getLevelThree();
	result = result * PRIME + ($levelThree == null ? 43 : $levelThree.hashCode());
	return result;
    }

    @Override
    public String toString() {
	// Printing a list calls toString on each KnlResponseParamVo inside it, so the output grows
	// with the number of parameters.
	return "ResponseJson(levelOne=" + this.getLevelOne() + ", levelTwo=" + this.getLevelTwo() + ", levelThree=" + this.getLevelThree() + ")";
    }
}
