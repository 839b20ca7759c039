/*
 * Holds grid paging values and request filter values in one string-to-string map. Every
 * constructor first seeds page "1" and rows "15", then overlays values from its arguments, a map,
 * or all request parameters, so a later entry under the same key replaces the default. getPageNo
 * turns page and rows into a zero-based row offset, and compute derives totalPageCount from a
 * total entry the caller must put first. The static getValue and setValue work on a map kept as a
 * session attribute under a page name, apart from any instance. The key constants name user,
 * employee, position, department, organisation and auth entries that callers may store in the map.
 */
package com.biz.eisp.page;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class Page extends HashMap<String, String> implements Serializable {
	public static final String DEFAULT_PAGENAME = "easyui";
	public static final String DEFAULT_PAGESIZE = "15";
	public static final String DEFAULT_EXPORTSIZE = "60000";
	public static final String DEFAULT_PAGE = "1";
	public static final String PAGE = "page";
	public static final String ROWS = "rows";
	public static final String TOTAL = "total";
	public static final String SORT = "sort";
	public static final String TOTAL_PAGE_COUNT = "totalPageCount";
	public static final String DIR = "dir";
	public static final String DEFAULT_SORT = "defaultSort";
	
	public static final String USER_ID_KEY = "_userId";
	
	public static final String EMP_ID_KEY = "_empId";
	public static final String EMP_SUBCODE_KEY = "_empSubCode";
	public static final String EMP_LEVELCODE_KEY = "_empLevelCode";
	
	public static final String PARENT_EMP_ID_KEY = "_parentEmpId";
	public static final String PARENT_EMP_SUBCODE_KEY = "_parentEmpSubCode";
	public static final String PARENT_EMP_lEVELCODE_KEY = "_parentEmpLevelCode";
	
	public static final String POSITION_ID_KEY = "_empId";
	public static final String POSITION_SUBCODE_KEY = "_positionSubCode";
	public static final String POSITION_LEVELCODE_KEY = "_positionLevelCode";
	
	public static final String PARENT_POSITION_ID_KEY = "_parentPositionId";
	public static final String PARENT_POSITION_SUBCODE_KEY = "_parentPositionSubCode";
	public static final String PARENT_POSITION_lEVELCODE_KEY = "_parentPositionLevelCode";
	
	public static final String DEPART_SUBCODE_KEY = "_orgDepartCode";
	public static final String DEPART_ID_KEY = "_departId";
	public static final String PARENT_DEPART_ID_KEY = "_parentDepartId";
	public static final String PARENT_DEPART_SUBCODE_KEY = "_parentDepartSubCode";

	public static final String EMP_AUTH_KEY = "_empAuth";
	
	public static final String ORG_SUBCODE_KEY = "_orgSubCode";
	public static final String ORG_ID_KEY = "_orgId";
	public static final String ORG_AUTH_KEY = "_orgAuth";
	
	public static final String POSITION_AUTH_KEY = "_positionAuth";
	public static final String POSITION_CASCADE_AUTH_KEY = "_positionCascadeAuth";
	
	public static final String DEPART_AUTH_KEY = "_departAuth";

	public static final String DATA_AUTH = "_dataAuth";
	public static final String DATA_AUTH_LEVEL = "_dataAuthLevel";
	
	public static final String AUTH_PREFIX = "_authPrefix";
	
	protected String pageName = DEFAULT_PAGENAME;
	/**
	 * Only stored and returned by isPaging and setPaging in this class; starts as true.
	 */
	protected boolean paging = true;

	public Page() {
		super();
		initParams();
	}
	
	public Page(String page, String rows) {
		super();
		initParams();
		this.put(ROWS, rows);
		this.put(PAGE, page);
	}
	
	/**
	 * Each key falls back to its default on its own when the map is null or lacks that key; any
	 * non-null value is converted with toString, so an Integer 2 is stored as "2".
	 */
	public Page(Map<String, Object> pageMap) {
		super();
		initParams();
		String page = DEFAULT_PAGE;
	    String rows = DEFAULT_PAGESIZE;
		
		if(pageMap != null) {
			page = (null == pageMap.get(Page.PAGE) ? DEFAULT_PAGE : (pageMap.get(Page.PAGE)).toString());
			rows = (null == pageMap.get(Page.ROWS) ? DEFAULT_PAGESIZE: (pageMap.get(Page.ROWS)).toString());
		}
		
		setPage(page);
		setRows(rows);
	}

	/**
	 * 
	 * @param request
	 *            HttpServletRequest
	 */
	public Page(HttpServletRequest request) {
		this(request, DEFAULT_PAGENAME);
	}

	/**
	 * 创建分页对象
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param pageName
	 *            分页名称
	 */
	public Page(HttpServletRequest request, String pageName) {
		// Defaults go in before the request values, so a request carrying page or rows overrides
		// them, and a request without them keeps 1 and 15.
		super();
		this.pageName = pageName;
		initParams();
		initParams(request);
	}

	/**
	 * Writes only page and rows; every other entry already in the map is left in place.
	 */
	public void initParams() {
		this.put(PAGE, DEFAULT_PAGE);
		this.put(ROWS, DEFAULT_PAGESIZE);
	}

	public void setPage(String page) {
		this.put(PAGE, page);
	}

	public void setRows(String rows) {
		this.put(ROWS, rows);
	}

	/**
	 * Copies each request parameter by name. getParameter gives only the first value of a
	 * multi-valued parameter, and each single quote is doubled, so O'Neil is stored as O''Neil.
	 */
	public void initParams(HttpServletRequest request) {
		Enumeration names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement().toString();
			this.put(name, request.getParameter(name).replaceAll("'", "''"));
		}
	}

	/**
	 * Returns the first row's offset, not a page number: page 3 with rows 15 gives (3-1)*15 = 30,
	 * and page 1 always gives 0.
	 */
	public int getPageNo() {
		int page = this.getInt(PAGE);
		int rows = this.getInt(ROWS);
		return (page - 1) * rows;
	}

	/**
	 * A missing key, an empty string or the literal "undefined" reads as 0; any other non-numeric
	 * text makes Integer.parseInt throw NumberFormatException.
	 */
	public int getInt(String name) {
		int rtn = 0;
		String intstr = this.get(name);
		if (StringUtils.isEmpty(intstr) || "undefined".equals(intstr)) {
			rtn = 0;
		} else {
			rtn = (intstr != null) ? Integer.parseInt(intstr) : 0;
		}

		return rtn;
	}

	/**
	 * Unlike getInt, only a missing key gives 0; an empty string or "undefined" goes to
	 * Long.parseLong and throws NumberFormatException.
	 */
	public long getLong(String name) {
		return this.get(name) != null ? Long.parseLong(this.get(name)) : 0;
	}

	/**
	 * @param request
	 *            HttpServletRequest
	 * @param name
	 *            String
	 * @param value
	 *            String
	 */
	public static void setValue(HttpServletRequest request,
			String pageName, String name, String value) {
		// Acts on the map held in the HTTP session under pageName, not on this object, and does
		// nothing when no such attribute exists. getSession() creates a session if the request has
		// none, and an attribute that is not a Map makes the cast fail with ClassCastException.
		@SuppressWarnings("unchecked")
		Map<String, String> page = (Map<String, String>) request.getSession()
				.getAttribute(pageName);
		if (page != null) {
			page.put(name, value);
		}
	}

	/**
	 * @param request
	 *            HttpServletRequest
	 * @param name
	 *            String
	 * @param value
	 *            String
	 */
	public static void setValue(HttpServletRequest request, String name,
			String value) {
		setValue(request, DEFAULT_PAGENAME, name, value);
	}

	public void compute() {
		int totalCount = this.getInt(TOTAL);
		int pageSize = this.getInt(ROWS);
		// 每页条数为0时无法计算总页数
		if (pageSize == 0) {
			return;
		}
		// Rounds up: total 31 with rows 15 gives 31/15 = 2 plus 1 = 3 pages, while total 30 gives
		// exactly 2. With rows 0 nothing is written, so an earlier totalPageCount stays in the
		// map.
		this.put(
				TOTAL_PAGE_COUNT,
				String.valueOf(totalCount % pageSize == 0 ? totalCount
						/ pageSize : totalCount / pageSize + 1));
	}

	/**
	 * @param request
	 *            HttpServletRequest
	 * @param name
	 *            String
	 * @return String
	 */
	public static String getValue(HttpServletRequest request,
			String pageName, String name) {
		// Returns null both when the session holds no map under pageName and when that map has no
		// entry for name.
		@SuppressWarnings("unchecked")
		Map<String, String> page = (Map<String, String>) request.getSession()
				.getAttribute(pageName);
		if (page != null) {
			return page.get(name);
		}else {
			return null;
		}

	}

	/**
	 * @param request
	 *            HttpServletRequest
	 * @param name
	 *            String
	 * @return String
	 */
	public static String getValue(HttpServletRequest request, String name) {
		return getValue(request, DEFAULT_PAGENAME, name);
	}

	public boolean isPaging() {
		return paging;
	}

	public void setPaging(boolean paging) {
		this.paging = paging;
	}
	
	/**
	 * Returns the raw string, which may be non-numeric if it came from a request parameter.
	 */
	public String getPage() {
		return this.get(PAGE);
	}
	
	public String getRows() {
		return this.get(ROWS);
	}
}
