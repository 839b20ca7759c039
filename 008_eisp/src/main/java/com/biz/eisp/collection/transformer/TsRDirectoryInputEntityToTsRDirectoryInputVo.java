/*
 * Declares an empty public class with no fields or methods.
 */
package com.biz.eisp.collection.transformer;

public class TsRDirectoryInputEntityToTsRDirectoryInputVo {
}
