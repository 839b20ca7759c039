package com.biz.eisp.page;

import com.biz.eisp.base.common.util.OConvertUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;

public class PageAutoHelperUtil {

    public static PageInfo generatePage(Supplier<List> supplier, Page page){

        if (page == null) {
            page = new Page();
        }
        // Blank or missing "page" and "rows" entries fall back to page 1 and 20 rows, while
        // non-numeric text throws NumberFormatException.
        String pg = OConvertUtils.getString(page.get("page"));
        String rw = OConvertUtils.getString(page.get("rows"));
        int pageNum = StringUtils.isNotBlank(pg) ? Integer.valueOf(pg) : 1;
        int pageSize = StringUtils.isNotBlank(rw) ? Integer.valueOf(rw) : 20;
        List list = new ArrayList();

        // clearPage in finally drops the thread-bound paging even when the supplier throws, so it
        // cannot leak into the next query on this thread.
        try {
            //page 开始
            PageHelper.startPage(pageNum, pageSize);
            //数据获取
            list = supplier.get();
        }finally {
            //page 结束 关闭
            PageHelper.clearPage();
        }

        // If the supplier returns null, PageInfo is built from null rather than the empty list.
        PageInfo pageInfo = new PageInfo(list);
        return pageInfo;
    }
}
