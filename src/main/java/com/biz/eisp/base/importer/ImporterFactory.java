package com.biz.eisp.base.importer;

import com.biz.eisp.base.importer.iterator.DataIterator;
import com.biz.eisp.base.importer.iterator.ExcelDataIterator;
import com.biz.eisp.base.importer.iterator.TextDataIterator;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Builds the importers of ImportController from their configuration (ImportConfig, under
 * classpath:import/) and the data iterators of the uploaded files.
 */
public class ImporterFactory {

	/**
	 * Only static factory methods; no instances.
	 */
	private ImporterFactory() {
	}

	/** An importer that imports the rows of a file when imp is called. */
	public static Importer createImporter(String configFile, Map<String, Object> params) throws Exception {
		return new DefaultImporter(ImportConfig.load(configFile), params, false);
	}

	/** An importer whose imp only keeps the upload (already written to disk) for a later run; test and template work as usual. */
	public static Importer createDelayImporter(String configFile, Map<String, Object> params) throws Exception {
		return new DefaultImporter(ImportConfig.load(configFile), params, true);
	}

	/** The importer run on a thread of its own, its progress reported under key (an ImportMonitor). */
	public static Importer createImportThreadWrapper(Importer importer, HttpSession session,
			HttpServletResponse response, String key, boolean isDistributed) {
		return new ImportThreadWrapper(importer, session, response, key, isDistributed);
	}

	/** Rows of the first sheet of an Excel file. */
	public static DataIterator getExcelDataIterator(String configFile, InputStream is) throws IOException {
		return new ExcelDataIterator(is);
	}

	/** Rows of a delimited text file in the given charset. */
	public static DataIterator getTextDataIterator(InputStream is, char delimiter, String charset) throws Exception {
		return new TextDataIterator(is, delimiter, charset);
	}

	/** "UTF-8" when the file is valid UTF-8 (with or without a byte order mark), else "GBK". */
	public static String getTextFileCharset(String file) throws IOException {
		// The whole file is read into memory.
		byte[] bytes = Files.readAllBytes(Paths.get(file));
		try {
			// REPORT makes invalid bytes throw instead of being replaced. Pure ASCII, an empty
			// file and a UTF-8 byte order mark all decode, so they give "UTF-8".
			StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
					.onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
			return "UTF-8";
		} catch (CharacterCodingException e) {
			// Any file that is not valid UTF-8 is taken as GBK without checking.
			return "GBK";
		}
	}
}
