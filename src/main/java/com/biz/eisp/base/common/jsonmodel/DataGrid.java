package com.biz.eisp.base.common.jsonmodel;

import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Grid response of list endpoints: the rows of the requested page and the total row count.
 *
 * @param <T> row type
 */
public class DataGrid<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Total number of rows over all pages. */
    private long total;

    /** Rows of the current page. */
    private List<T> rows;

    /** Rows and total of a PageHelper page; a null page gives an empty grid. */
    public DataGrid(PageInfo<T> pageInfo) {
        if (pageInfo == null || pageInfo.getList() == null) {
            this.rows = new ArrayList<>();
            // A page without a list still keeps its total; a null page gives total 0.
            this.total = pageInfo == null ? 0 : pageInfo.getTotal();
        } else {
            this.rows = pageInfo.getList();
            this.total = pageInfo.getTotal();
        }
    }

    /** Rows without a page; the total is that of a PageHelper list, else the row count. */
    public DataGrid(List<T> rows) {
        this(rows, null);
    }

    /**
     * Rows of one page. The total is taken from a PageHelper list, else from the "total" entry
     * of the page when the query filled it, else it is the row count.
     */
    public DataGrid(List<T> rows, Page page) {
        this.rows = rows == null ? new ArrayList<>() : rows;
        // A PageHelper Page is a List that carries the count of the whole query, so it takes
        // precedence over the page entry and the row count.
        if (this.rows instanceof com.github.pagehelper.Page) {
            this.total = ((com.github.pagehelper.Page<T>) this.rows).getTotal();
        } else if (page != null && StringUtils.isNumeric(page.get(Page.TOTAL))) {
            this.total = page.getLong(Page.TOTAL);
        } else {
            // For example, 7 rows with no total give total 7.
            this.total = this.rows.size();
        }
    }

    public long getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
