package com.biz.eisp.mdm.dict.util;

/**
 * Dictionary lookups of the older line; the same as com.biz.eisp.tools.DictUtil.
 */
public class DictUtil extends com.biz.eisp.tools.DictUtil {

    /** Dictionary types of the older line by type code, as the dictionary service last loaded them. */
    public static final java.util.Map<String, com.biz.eisp.mdm.dict.vo.TmDictTypeVo> allDictType =
            new java.util.concurrent.ConcurrentHashMap<>();

    /** Entries of each dictionary type of the older line by type code, as last loaded. */
    public static final java.util.Map<String, java.util.List<com.biz.eisp.mdm.dict.vo.TmDictDataVo>> allDictData =
            new java.util.concurrent.ConcurrentHashMap<>();

    /** The value of the entry dataCode of the dictionary typeCode ("" when there is none). */
    public static String getDicDataValByCode(String typeCode, String dataCode) {
        // Delegates to getDictDataVal, which decides the result for an unknown type or code.
        return getDictDataVal(typeCode, dataCode);
    }

    /** The child entry dictCode of the entry parentId, null when there is none. */
    public static com.biz.eisp.dict.entity.KnlDictDataEntity getDictByParentIdAndDictCode(String parentId, String dictCode) {
        // A null argument returns null at once, without reading any entries.
        if (parentId == null || dictCode == null) {
            return null;
        }
        // Linear scan of the parent's children. The first entry with a matching code wins, so
        // under duplicate codes the earlier entry in list order is returned.
        for (com.biz.eisp.dict.entity.KnlDictDataEntity entity : getDictListByParentId(parentId)) {
            if (dictCode.equals(entity.getDictCode())) {
                return entity;
            }
        }
        return null;
    }
}
