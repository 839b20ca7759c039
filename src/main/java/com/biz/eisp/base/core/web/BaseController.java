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
	 * Not set by the older page controllers: a controller serves all requests at once, so each keeps
	 * the page of its grid request in a local variable (EuPage page = new EuPage(request)).
	 */
	protected Page page;

	/**
	 * Sends the rows as an .xls download named title: one column a field, headed by its @Excel
	 * exportName (fields without @Excel when no field carries one), ordered by orderNum.
	 */
	protected <T> void doExportXls(HttpServletResponse response, javax.servlet.http.HttpServletRequest request,
			List<T> rows, Class<T> clazz, String title) {
		// Fields of the class come first, then those of each superclass up to Object, so a
		// subclass's columns precede inherited ones when no @Excel sets an order.
		List<java.lang.reflect.Field> fields = new java.util.ArrayList<>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				// Static fields are left out, since they hold no per-row value.
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
					fields.add(f);
				}
			}
		}
		List<java.lang.reflect.Field> annotated = new java.util.ArrayList<>();
		for (java.lang.reflect.Field f : fields) {
			if (f.isAnnotationPresent(com.biz.eisp.base.exporter.annotation.Excel.class)) {
				annotated.add(f);
			}
		}
		// Once any field carries @Excel, only annotated fields are exported; otherwise every
		// instance field is, headed by its name.
		if (!annotated.isEmpty()) {
			// List.sort is stable, so fields with equal orderNum keep declaration order.
			annotated.sort(java.util.Comparator.comparingInt(f -> {
				String n = f.getAnnotation(com.biz.eisp.base.exporter.annotation.Excel.class).orderNum();
				// A non-numeric orderNum ranks as 0: "3" sorts after "abc", which sorts with "0".
				return n.matches("-?\\d+") ? Integer.parseInt(n) : 0;
			}));
			fields = annotated;
		}
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try (org.apache.poi.hssf.usermodel.HSSFWorkbook book = new org.apache.poi.hssf.usermodel.HSSFWorkbook()) {
			// POI refuses some sheet names, for example one over 31 characters, so such a title
			// throws here.
			org.apache.poi.ss.usermodel.Sheet sheet = book.createSheet(title);
			org.apache.poi.ss.usermodel.Row head = sheet.createRow(0);
			for (int i = 0; i < fields.size(); i++) {
				com.biz.eisp.base.exporter.annotation.Excel excel = fields.get(i).getAnnotation(com.biz.eisp.base.exporter.annotation.Excel.class);
				head.createCell(i).setCellValue(excel != null ? excel.exportName() : fields.get(i).getName());
				// POI widths are in 1/256 of a character: an exportFieldWidth of 10 gives 2560.
				// Fields without @Excel get 20 characters.
				sheet.setColumnWidth(i, (excel != null ? excel.exportFieldWidth() : 20) * 256);
				// Lets get() below read private fields.
				fields.get(i).setAccessible(true);
			}
			int r = 1;
			// Null rows give a sheet with only the header. A .xls sheet holds at most 65536 rows,
			// header included; more make createRow throw.
			for (T row : rows == null ? java.util.Collections.<T>emptyList() : rows) {
				org.apache.poi.ss.usermodel.Row line = sheet.createRow(r++);
				for (int i = 0; i < fields.size(); i++) {
					Object v = fields.get(i).get(row);
					// Null becomes an empty cell, a Date uses the format above, and anything else
					// its toString text.
					line.createCell(i).setCellValue(v == null ? "" : v instanceof java.util.Date ? dateFormat.format((java.util.Date) v) : String.valueOf(v));
				}
			}
			response.setContentType("application/vnd.ms-excel");
			response.setHeader("Content-Disposition", "attachment;filename="
					+ java.net.URLEncoder.encode(title + ".xls", "UTF-8"));
			book.write(response.getOutputStream());
			response.getOutputStream().flush();
		} catch (IOException | IllegalAccessException e) {
			// Rethrown unchecked so the export methods of subclasses need not declare it.
			throw new IllegalStateException("export " + title + " not written", e);
		}
	}

	/**
	 * Writes a grid page as JSON {"total": n, "rows": [...]}; total is the count the paged query
	 * put on the page, else the size of the list.
	 */
	protected void datagridReturn(HttpServletResponse response, List<?> rows, Page page) {
		Map<String, Object> grid = new HashMap<>();
		// The total is stored on the page as text; a non-numeric value makes parseLong throw.
		String total = page == null ? null : page.get(Page.TOTAL);
		// With a page total of "125" and 10 rows, total is 125. Without a page it is the list
		// size, or 0 for null rows.
		grid.put("total", total != null ? Long.parseLong(total) : (rows == null ? 0 : rows.size()));
		grid.put("rows", rows);
		response.setContentType("application/json;charset=UTF-8");
		// Closing the writer ends the response; nothing can be written after this call.
		try (PrintWriter writer = response.getWriter()) {
			writer.write(JSON.toJSONString(grid));
			writer.flush();
		} catch (IOException e) {
			throw new IllegalStateException("grid answer not written", e);
		}
	}
}
