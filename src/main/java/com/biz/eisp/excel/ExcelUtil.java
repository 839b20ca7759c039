package com.biz.eisp.excel;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * Excel import and export of row models (classes whose fields carry {@code @ExcelProperty}).
 */
public final class ExcelUtil {

    private ExcelUtil() {
    }

    /**
     * Writes the rows as an .xlsx download named fileName, with one sheet named sheetName; the
     * columns come from the class of the given row model.
     */
    public static void writeExcel(HttpServletResponse response, List<? extends BaseRowModel> list, String fileName,
                                  String sheetName, BaseRowModel object) throws IOException {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        // URLEncoder writes a space as "+". filename* needs percent-encoding, so "sales report"
        // becomes "sales%20report".
        String name = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
        // ".xlsx" is appended, so fileName is passed without an extension.
        response.setHeader("Content-Disposition", "attachment;filename*=utf-8''" + name + ".xlsx");
        // object is used only for its class, which gives the columns; its values are not written.
        EasyExcel.write(response.getOutputStream(), object.getClass()).sheet(sheetName).doWrite(list);
    }

    /** Reads the first sheet of the upload (after its header row) into objects of the class. */
    public static <T> List<T> readExcel(MultipartFile excel, Class<T> clazz) throws IOException {
        // The upload stream is closed after reading, even on failure.
        try (InputStream in = excel.getInputStream()) {
            // Reads every row into memory at once; the header row is matched to the class and not
            // returned.
            return EasyExcel.read(in).head(clazz).sheet().doReadSync();
        }
    }
}
