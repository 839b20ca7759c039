package com.biz.eisp.base.importer.iterator;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Rows of the first sheet of an Excel file (.xls or .xlsx), each as a map of its cells' text keyed
 * by 1-based column number ("1", "2", ...), as TextDataIterator gives them.
 */
public class ExcelDataIterator implements DataIterator {

	private final Sheet sheet;

	private final DataFormatter formatter = new DataFormatter();

	private final int lastRow;

	/** 0-based number of the next row to read */
	private int next;

	public ExcelDataIterator(InputStream is) throws IOException {
		// mark/reset needs a stream that supports it, so other streams are wrapped. The four
		// peeked bytes are then handed back to the workbook reader with the rest of the file.
		InputStream in = is.markSupported() ? is : new BufferedInputStream(is);
		in.mark(8);
		byte[] head = new byte[4];
		// On a stream shorter than four bytes, read is less than 4 and the file is opened as
		// .xlsx.
		int read = in.read(head);
		in.reset();
		// OLE2 (.xls) files start with D0 CF 11 E0, OOXML (.xlsx) files are zip archives ("PK")
		Workbook workbook = read == 4 && (head[0] & 0xFF) == 0xD0 && (head[1] & 0xFF) == 0xCF
				? new HSSFWorkbook(in) : new XSSFWorkbook(in);
		sheet = workbook.getSheetAt(0);
		// This is the 0-based index of the last row. Rows before it may be absent.
		lastRow = sheet.getLastRowNum();
	}

	@Override
	public boolean hasNext() {
		return next <= lastRow;
	}

	@Override
	public Map<String, Object> next() {
		// An absent row gives an empty map rather than being skipped, so row numbers stay in step
		// with the sheet.
		Row row = sheet.getRow(next++);
		Map<String, Object> rowMap = new HashMap<String, Object>();
		if (row == null) {
			return rowMap;
		}
		// getLastCellNum is one past the last cell index. Gaps up to it become "" so every column
		// key is present.
		for (int c = 0; c < row.getLastCellNum(); c++) {
			Cell cell = row.getCell(c);
			rowMap.put(String.valueOf(c + 1), cell == null ? "" : formatter.formatCellValue(cell).trim());
		}
		return rowMap;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getIndex() {
		// This is the 0-based number of the next row, which equals the 1-based number of the row
		// just returned. After the first next() it is 1.
		return next;
	}

	@Override
	public int getRowNumber() {
		return next;
	}

	@Override
	public int getSize() {
		// Counts absent rows too. A sheet whose last row has index 9 gives 10.
		return lastRow + 1;
	}
}
