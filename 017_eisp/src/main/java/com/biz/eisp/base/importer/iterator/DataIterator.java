package com.biz.eisp.base.importer.iterator;

import com.biz.eisp.base.importer.ImportProcessInfo;

import java.util.Iterator;
import java.util.Map;

/**
 * 数据迭代器接口
 * 
 **/
public interface DataIterator extends Iterator<Map<String, Object>>,
		ImportProcessInfo {
	
}
