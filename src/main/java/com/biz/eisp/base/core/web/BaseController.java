package com.biz.eisp.base.core.web;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.core.page.Page;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * Common superclass of the page controllers of the older line.
 */
public class BaseController extends com.biz.eisp.base.common.util.BaseController {

	/**
	 * Writes a grid page as JSON {"total": n, "rows": [...]}; total is the count the paged query
	 * put on the page, else the size of the list.
	 */
	protected void datagridReturn(HttpServletResponse response, List<?> rows, Page page) {
		Map<String, Object> grid = new HashMap<>();
		String total = page == null ? null : page.get(Page.TOTAL);
		grid.put("total", total != null ? Long.parseLong(total) : (rows == null ? 0 : rows.size()));
		grid.put("rows", rows);
		response.setContentType("application/json;charset=UTF-8");
		try (PrintWriter writer = response.getWriter()) {
			writer.write(JSON.toJSONString(grid));
			writer.flush();
		} catch (IOException e) {
			throw new IllegalStateException("grid answer not written", e);
		}
	}
}
