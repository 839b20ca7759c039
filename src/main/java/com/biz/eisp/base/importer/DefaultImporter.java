/*
 * Runs one import over a DataIterator. run builds a validator for each configured field, then
 * turns each data row into a checked map, passes it to the optional ImpEventHandler, and builds a
 * bean from it. The bean is persisted when called through imp and only counted when called through
 * test. Row errors go to the handler when there is one, else to a local list, and the result comes
 * from the same place. The progress listener, set by the thread wrapper, is told after every row
 * that is neither a header row nor blank.
 */
package com.biz.eisp.base.importer;

import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.base.importer.iterator.DataIterator;
import com.biz.eisp.base.importer.validator.DataValidator;
import com.biz.eisp.base.importer.validator.ValidateException;
import com.biz.eisp.base.importer.validator.ValidatorFactory;
import com.biz.eisp.base.utils.ApplicationContextUtils;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.persistence.Entity;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Imports the rows of a file by an ImportConfig: each column is checked by its field's validator,
 * the row goes through the handler's validate, becomes a bean of the configured class and is
 * handed to the handler's endRow (which saves it); without a handler an entity bean is saved
 * as it is. test() runs the same checks without handing rows on.
 */
public class DefaultImporter implements Importer {

	private final ImportConfig config;

	/** import parameters (_user, _currDate, request parameters...) */
	private final Map<String, Object> params;

	/** whether imp() only keeps the upload for a later run */
	private final boolean delayed;

	private DataIterator iterator;

	/** told (index, size) after each row */
	private BiConsumer<Integer, Integer> progressListener;

	public DefaultImporter(ImportConfig config, Map<String, Object> params, boolean delayed) {
		this.config = config;
		// A null map becomes an empty one, so toBean can merge it without a check.
		this.params = params == null ? new HashMap<String, Object>() : params;
		this.delayed = delayed;
	}

	@Override
	public ImpInfo imp(DataIterator dit, HttpSession session) throws Exception {
		// The delayed mode returns before reading the iterator or creating the handler.
		if (delayed) {
			// the upload stays on disk for the run that picks it up
			ImpInfo info = new ImpInfo();
			info.setMessages("已保存，稍后导入");
			return info;
		}
		if (session != null) {
			// The session is set for the calling thread before any row is handled.
			ContextHolderUtils.setCustomerSession(session);
		}
		return run(dit, true);
	}

	@Override
	public ImpInfo test(DataIterator dit) throws Exception {
		return run(dit, false);
	}

	@Override
	public void template(HttpServletResponse response) throws Exception {
		try (Workbook workbook = new HSSFWorkbook()) {
			Sheet sheet = workbook.createSheet(config.getTitle());
			Row header = sheet.createRow(0);
			List<DataField> fields = config.getFields();
			for (int i = 0; i < fields.size(); i++) {
				header.createCell(i).setCellValue(fields.get(i).getTitle());
				// POI measures column width in 1/256 of a character, so this gives 20 characters.
				sheet.setColumnWidth(i, 20 * 256);
			}
			response.setContentType("application/vnd.ms-excel");
			response.setHeader("Content-Disposition", "attachment;filename="
					+ URLEncoder.encode(config.getTitle(), "UTF-8") + ".xls");
			OutputStream out = response.getOutputStream();
			workbook.write(out);
			out.flush();
		}
	}

	@Override
	public DataIterator getIterator() {
		return iterator;
	}

	public void setProgressListener(BiConsumer<Integer, Integer> progressListener) {
		this.progressListener = progressListener;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private ImpInfo run(DataIterator dit, boolean persist) throws Exception {
		// Kept so getIterator returns the iterator of the latest run.
		this.iterator = dit;
		List<DataField> fields = config.getFields();
		List<DataValidator> validators = new ArrayList<DataValidator>();
		for (DataField field : fields) {
			// Validators are stored in field order, so validators.get(i) always checks the value
			// of fields.get(i).
			validators.add(ValidatorFactory.getValidator(field));
		}
		ImpEventHandler handler = config.getHandlerClass() == null ? null
				: (ImpEventHandler) config.getHandlerClass().getDeclaredConstructor().newInstance();
		if (handler != null) {
			// Falls back to the config name, the file path without .xml, when no table attribute
			// is given.
			handler.setTableName(config.getTable() == null ? config.getName() : config.getTable());
		}
		List<String> errors = new ArrayList<String>();
		int succ = 0;
		int rowNumber = 0;
		while (dit.hasNext()) {
			Map<String, Object> raw = dit.next();
			rowNumber++;
			// rowNumber counts every row the iterator returns, so messages cite the row as it
			// appears in the file. With headerRows 1, row 1 is skipped and the first data row is
			// reported as row 2.
			if (rowNumber <= config.getHeaderRows() || isBlank(raw)) {
				continue;
			}
			Map<String, Object> row = new HashMap<String, Object>();
			boolean skip = false;
			for (int i = 0; i < fields.size() && !skip; i++) {
				// Raw cells are keyed by their 1-based column number as text, so field 0 reads key
				// "1".
				Object cell = raw.get(String.valueOf(i + 1));
				try {
					row.put(fields.get(i).getField(), validators.get(i).validate(cell == null ? null : cell.toString()));
				} catch (ValidateException e) {
					String message = "第" + rowNumber + "行:" + e.getMessage();
					// In setNull mode the row is kept with a null value. In skipCol mode the row
					// is kept but the key is left out of the map. In any other mode, including the
					// skipRow default, checking stops and the row is dropped. The error is
					// recorded in all three modes.
					if (Importer.ONERROR_SET_NULL.equals(config.getOnError())) {
						row.put(fields.get(i).getField(), null);
					} else if (!Importer.ONERROR_SKIP_COL.equals(config.getOnError())) {
						skip = true;
					}
					addError(handler, errors, message);
				}
			}
			if (!skip && handler != null) {
				handler.setRowNumber(rowNumber);
				// A handler can reject a row by throwing or by calling addError. Comparing the
				// error count before and after validate catches both.
				int before = handler.getErrors().size();
				try {
					handler.validate(row);
				} catch (ValidateException e) {
					handler.addError("第" + rowNumber + "行:" + e.getMessage());
				}
				skip = handler.getErrors().size() > before;
			}
			if (!skip) {
				Object bean = toBean(row);
				// With a handler, endRow saves the bean and does its own counting, so succ is not
				// touched here.
				if (persist && handler != null) {
					try {
						handler.endRow(row, bean);
					} catch (ValidateException e) {
						handler.addError("第" + rowNumber + "行:" + e.getMessage());
					}
				} else if (persist) {
					saveBean(bean);
					succ++;
				} else if (handler != null) {
					// A test run with a handler bumps the handler's count, because the result is
					// then read from handler.getImpInfo.
					handler.setSuccNum(handler.getSuccNum() + 1);
				} else {
					succ++;
				}
			}
			if (progressListener != null) {
				progressListener.accept(dit.getIndex(), dit.getSize());
			}
		}
		// end is called only when rows were handed on.
		if (persist && handler != null) {
			handler.end();
		}
		if (handler != null) {
			return handler.getImpInfo();
		}
		ImpInfo info = new ImpInfo();
		info.setSuccNum(succ);
		info.setMessages(String.join(NEWLINE, errors));
		return info;
	}

	/**
	 * Errors follow the result: when a handler exists, its getImpInfo reports them, so the local
	 * list stays empty.
	 */
	private static void addError(ImpEventHandler<?> handler, List<String> errors, String message) {
		if (handler != null) {
			handler.addError(message);
		} else {
			errors.add(message);
		}
	}

	/** The row as a bean of the configured class: a map gets the row and parameters, a class its matching properties. */
	@SuppressWarnings("unchecked")
	private Object toBean(Map<String, Object> row) throws Exception {
		Class<?> beanClass = config.getBeanClass();
		Object bean = beanClass.getDeclaredConstructor().newInstance();
		// Parameters go in first and the row second, so a column overrides a parameter of the same
		// name.
		if (bean instanceof Map) {
			((Map<String, Object>) bean).putAll(params);
			((Map<String, Object>) bean).putAll(row);
			return bean;
		}
		BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(bean);
		for (Map.Entry<String, Object> cell : row.entrySet()) {
			// Columns without a writable property on the bean are ignored without an error.
			if (cell.getKey() != null && wrapper.isWritableProperty(cell.getKey())) {
				wrapper.setPropertyValue(cell.getKey(), cell.getValue());
			}
		}
		return bean;
	}

	private static void saveBean(Object bean) {
		// Without a handler, only a class annotated as a JPA entity can be saved directly.
		if (!bean.getClass().isAnnotationPresent(Entity.class)) {
			throw new NoCatchImportException("导入配置没有处理类，且 " + bean.getClass().getName() + " 不是实体");
		}
		ApplicationContextUtils.getContext().getBean("baseService", BaseService.class).save(bean);
	}

	/**
	 * A row with no cells, or with only null or whitespace cells, counts as blank and is skipped
	 * without a row error.
	 */
	private static boolean isBlank(Map<String, Object> raw) {
		for (Object value : raw.values()) {
			if (value != null && !value.toString().trim().isEmpty()) {
				return false;
			}
		}
		return true;
	}
}
