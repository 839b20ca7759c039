/*
 * Defines the import contract: `imp` imports data, and also attachments per its own comment;
 * `test` checks data without importing; `template` writes a data template to the response;
 * `getIterator` returns the current DataIterator. It also holds a shared log and string constants.
 */
package com.biz.eisp.base.importer;

import com.biz.eisp.base.importer.iterator.DataIterator;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public interface Importer {
    public static final Log log=LogFactory.getLog("Importer");
    
    /**
     * The three ONERROR_* values name the options skip row, skip column and set to null; NEWLINE
     * is a CRLF pair.
     */
    public static final String ONERROR_SKIP_ROW="skipRow";
    public static final String ONERROR_SKIP_COL="skipCol";
    public static final String ONERROR_SET_NULL="setNull";
    public static final String NEWLINE="\r\n";

    //导入数据，同时导入附件
    ImpInfo imp(DataIterator dit,HttpSession session) throws Exception;
    //测试数据
    ImpInfo test(DataIterator dit) throws Exception;
    //下载数据模板
    void template(HttpServletResponse response) throws Exception;
    //获得当前Dataiterator
    DataIterator getIterator();
}
