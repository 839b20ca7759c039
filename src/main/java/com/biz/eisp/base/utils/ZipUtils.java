package com.biz.eisp.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of an upload: written from a stream, or taken out of a zip or gzip archive.
 */
public class ZipUtils {

	private ZipUtils() {
	}

	/** Writes the stream to the file (replacing it) and closes the stream. */
	public static void createFile(InputStream in, String file) throws IOException {
		// Binding the caller's stream here closes it even when the copy fails.
		try (InputStream source = in) {
			File target = new File(file);
			// A bare file name has no parent; otherwise missing folders are created first.
			if (target.getParentFile() != null) {
				target.getParentFile().mkdirs();
			}
			Files.copy(source, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Writes the first file entry of the zip archive to outFile. */
	public static void unzipFirstEntry(String zipFile, String outFile) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
			ZipEntry entry;
			// Directory entries are skipped. Only the first file entry is written, and the rest of
			// the archive is ignored.
			while ((entry = zip.getNextEntry()) != null) {
				if (!entry.isDirectory()) {
					// The zip stream yields only the current entry's bytes, so just that file is
					// copied.
					Files.copy(zip, new File(outFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
					return;
				}
			}
		}
		// Reached only when the archive holds no file entry, an empty archive included.
		throw new IOException("no file in archive " + zipFile);
	}

	/** Writes the content of the gzip file to outFile. */
	public static void ungzFirstEntry(String gzFile, String outFile) throws IOException {
		try (GZIPInputStream gz = new GZIPInputStream(new FileInputStream(gzFile))) {
			Files.copy(gz, new File(outFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
