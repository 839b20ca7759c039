/*
 * Draws AI detection results onto uploaded photos and saves the marked-up copies as new JPEGs. It
 * also rotates photos by their EXIF orientation and shrinks JPEGs. The two drawing methods map a
 * stored image URL back to a file under the upload directory through resolveUploadFile. They then
 * paint normalized boxes and pixel-coordinate polygons, write a new JPEG into a per-day folder and
 * return its public URL. Both static paths are read from the Spring Environment when the class
 * first loads, so the application context must be available before any method here is called.
 */
package com.biz.eisp.grpc.utils;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.vo.AiResultVo;
import com.biz.eisp.tk.utils.CollectionUtils;
import com.biz.eisp.util.SpringUtil;
import com.drew.imaging.jpeg.JpegMetadataReader;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifDirectoryBase;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.springframework.core.env.Environment;

/**
 * The only shared state is the two paths fixed at class load; every method is static and keeps no
 * other state between calls.
 */
public class PictureDealUtil {
    /**
     * Local directory for images: the OS-specific upload property followed by "img" and a
     * separator, so files land in an img subfolder.
     */
    private static final String uploadPath;
    /**
     * Public URL prefix. It is stripped from incoming image URLs and prepended to returned ones,
     * so both sides must use the same value.
     */
    private static final String fileUrl;

    static {
        // Any os.name starting with "Windows" selects upload.win-path; every other system uses
        // upload.linux-path.
        String os = System.getProperty("os.name");
        String path = "upload.linux-path";
        if (os.startsWith("Windows")) {
            path = "upload.win-path";
        }
        uploadPath = SpringUtil.getApplicationContext().getBean(Environment.class).getProperty(path) + "img" + File.separator;
        fileUrl = SpringUtil.getApplicationContext().getBean(Environment.class).getProperty("upload.url-path");
    }

    /**
     * Returns null when the URL resolves outside the upload directory or the file can't be
     * decoded. Otherwise it returns fileUrl + date folder + separator + random name.
     */
    public static String reDrawAndUploadImage(AiResultVo resultVo) throws IOException {
        String picUrl = resultVo.getDetectionObject();
        File source = resolveUploadFile(picUrl);
        if (null == source) {
            return null;
        }
        // Goes through the EXIF-aware loader so boxes are drawn on the upright image, whose width
        // and height may be swapped relative to the stored pixels.
        BufferedImage bi = getImageBufferedImageDealRotate(source.getPath());
        if (null == bi) {
            return null;
        }
        int width = bi.getWidth();
        int height = bi.getHeight();

        Graphics2D g = bi.createGraphics();
        Color color = g.getColor();
        List<Integer> detectionClasses = resultVo.getDetectionClasses();
        List<Double> points = resultVo.getDetectionBoxes();
        // Boxes arrive flat, four values per box in the order y1, x1, y2, x2, each a fraction of
        // the image size, and detectionClasses must hold one entry per box. For a 1000x800 (width
        // x height) image, a box starting [0.25, 0.5, ...] gives y1 = 200 and x1 = 500.
        for (int i = 0; i < points.size(); i = i + 4) {
            int y1 = (int) (points.get(i) * height);
            int x1 = (int) (points.get(i + 1) * width);
            int y2 = (int) (points.get(i + 2) * height);
            int x2 = (int) (points.get(i + 3) * width);
            int detectionClass = detectionClasses.get(i / 4);
            // Class ids wrap around the palette using indices 0 to length-2: with ten rows, class
            // 12 takes row 12 % 9 = 3.
            int colorIndex = detectionClass % (ColorUtils.color.length - 1);
            Color thisColor = new Color(ColorUtils.color[colorIndex][0], ColorUtils.color[colorIndex][1], ColorUtils.color[colorIndex][2]);
            g.setColor(thisColor);
            g.setStroke(new BasicStroke(10f));
            g.drawRect(x1, y1, x2 - x1, y2 - y1);
            g.setColor(Color.white);
            Font font = new Font("黑体", Font.BOLD, 30);
            g.setFont(font);
            // The class id is written with its baseline at the box's top-left corner, so the text
            // sits just above the top edge.
            g.drawString(detectionClass + "", x1, y1);
        }

        List<List<List<Integer>>> quadrangle = resultVo.getQuadrangle();
        // Quadrangle vertices are already in pixels, each an [x, y] list. Polygons with fewer than
        // three vertices are skipped and don't advance the color counter.
        if (!CollectionUtils.isEmpty(quadrangle)) {
            int x = 0;
            for (List<List<Integer>> quadList : quadrangle) {
                if (quadList.size() < 3) {
                    continue;
                }
                g.setColor(Color.white);
                Font font = new Font("黑体", Font.BOLD, 30);
                g.setFont(font);
                g.drawString("re", quadList.get(0).get(0), quadList.get(0).get(1));

                // Colors here follow the polygon's position among the drawn polygons, not any
                // class id.
                int colorIndex = x % (ColorUtils.color.length - 1);
                x++;
                Color thisColor = new Color(ColorUtils.color[colorIndex][0], ColorUtils.color[colorIndex][1], ColorUtils.color[colorIndex][2]);
                g.setColor(thisColor);
                g.setStroke(new BasicStroke(10f));
                for (int i = 0; i < quadList.size(); i++) {
                    int next = i + 1;
                    // The last vertex joins back to the first, closing the outline.
                    if (i == quadList.size() - 1) {
                        next = 0;
                    }
                    g.drawLine(quadList.get(i).get(0), quadList.get(i).get(1), quadList.get(next).get(0), quadList.get(next).get(1));
                }
                Polygon polygon = new Polygon();
                for (List<Integer> integers : quadList) {
                    polygon.addPoint(integers.get(0), integers.get(1));
                }
                // Same hue with alpha 100 of 255, so the fill tints the region without hiding the
                // picture beneath it.
                thisColor = new Color(ColorUtils.color[colorIndex][0], ColorUtils.color[colorIndex][1], ColorUtils.color[colorIndex][2], 100);
                g.setColor(thisColor);
                g.fillPolygon(polygon);
            }
        }
        g.setColor(color);
        // Output goes into a folder named after today's date, created on demand; if creation fails
        // a BusinessException is raised.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        File parentDir = new File(uploadPath + dateStr);

        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                throw new BusinessException("文件夹创建失败!");
            }
        }
        // 图片上传
        String fileName = UUID.randomUUID().toString() + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(parentDir + File.separator + fileName);
            // ImageIO.write returns false when no JPEG writer accepts the image, which becomes a
            // BusinessException. The finally block closes the stream on both paths.
            if (ImageIO.write(bi, "jpg", fos)) {
                return fileUrl + dateStr + File.separator + fileName;
            }
            throw new BusinessException("图片上传失败！");
        } finally {
            if (null != fos) {
                fos.close();
            }
        }
    }

    /**
     * Same drawing and saving as reDrawAndUploadImage, but the file is decoded as stored without
     * EXIF rotation, so coordinates apply to the raw pixel orientation.
     */
    public static String drawAndUploadPersonnel(AiResultVo resultVo) throws IOException {
        String picUrl = resultVo.getDetectionObject();
        File file = resolveUploadFile(picUrl);
        if (null == file) {
            return null;
        }
        BufferedImage bi = ImageIO.read(file);
        if (null == bi) {
            return null;
        }
        int width = bi.getWidth();
        int height = bi.getHeight();
        Graphics2D g = bi.createGraphics();
        Color color = g.getColor();
        List<Integer> detectionClasses = resultVo.getDetectionClasses();
        List<Double> points = resultVo.getDetectionBoxes();
        for (int i = 0; i < points.size(); i = i + 4) {
            int y1 = (int) (points.get(i) * height);
            int x1 = (int) (points.get(i + 1) * width);
            int y2 = (int) (points.get(i + 2) * height);
            int x2 = (int) (points.get(i + 3) * width);
            int detectionClass = detectionClasses.get(i / 4);
            int colorIndex = detectionClass % (ColorUtils.color.length - 1);
            Color thisColor = new Color(ColorUtils.color[colorIndex][0], ColorUtils.color[colorIndex][1], ColorUtils.color[colorIndex][2]);
            g.setColor(thisColor);
            g.setStroke(new BasicStroke(10f));
            g.drawRect(x1, y1, x2 - x1, y2 - y1);
            g.setColor(Color.white);
            Font font = new Font("黑体", Font.BOLD, 30);
            g.setFont(font);
            g.drawString(detectionClass + "", x1, y1);
        }

        List<List<List<Integer>>> quadrangle = resultVo.getQuadrangle();
        if (!CollectionUtils.isEmpty(quadrangle)) {
            int x = 0;
            for (List<List<Integer>> quadList : quadrangle) {
                if (quadList.size() < 3) {
                    continue;
                }
                g.setColor(Color.white);
                Font font = new Font("黑体", Font.BOLD, 30);
                g.setFont(font);
                g.drawString("re", quadList.get(0).get(0), quadList.get(0).get(1));

                int colorIndex = x % (ColorUtils.color.length - 1);
                x++;
                Color thisColor = new Color(ColorUtils.color[colorIndex][0], ColorUtils.color[colorIndex][1], ColorUtils.color[colorIndex][2]);
                g.setColor(thisColor);
                g.setStroke(new BasicStroke(10f));
                for (int i = 0; i < quadList.size(); i++) {
                    int next = i + 1;
                    if (i == quadList.size() - 1) {
                        next = 0;
                    }
                    g.drawLine(quadList.get(i).get(0), quadList.get(i).get(1), quadList.get(next).get(0), quadList.get(next).get(1));
                }
                Polygon polygon = new Polygon();
                for (List<Integer> integers : quadList) {
                    polygon.addPoint(integers.get(0), integers.get(1));
                }
                thisColor = new Color(ColorUtils.color[colorIndex][0], ColorUtils.color[colorIndex][1], ColorUtils.color[colorIndex][2], 100);
                g.setColor(thisColor);
                g.fillPolygon(polygon);
            }
        }

        g.setColor(color);
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        File parentDir = new File(uploadPath + dateStr);

        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                throw new BusinessException("文件夹创建失败!");
            }
        }
        // 图片上传
        String fileName = UUID.randomUUID().toString() + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(parentDir + File.separator + fileName);
            if (ImageIO.write(bi, "jpg", fos)) {
                return fileUrl + dateStr + File.separator + fileName;
            }
            throw new BusinessException("图片上传失败！");
        } finally {
            if (null != fos) {
                fos.close();
            }
        }
    }

    /**
     * Removes every occurrence of fileUrl from the URL, appends the rest to uploadPath and
     * canonicalizes the result. This resolves ".." segments and symbolic links before the check.
     * Any path not under the upload directory yields null; for example "a/../../x.jpg" climbs
     * above the base and returns null.
     */
    private static File resolveUploadFile(String picUrl) throws IOException {
        File base = new File(uploadPath).getCanonicalFile();
        File file = new File(uploadPath + picUrl.replace(fileUrl, "")).getCanonicalFile();
        if (!file.toPath().startsWith(base.toPath())) {
            return null;
        }
        return file;
    }

    /**
     * Returns the decoded image itself when no rotation applies and a new rotated image otherwise.
     * It returns null if decoding fails or any exception occurs, after printing the stack trace.
     */
    public static BufferedImage getImageBufferedImageDealRotate(String fileName) {
        try {
            File file = new File(fileName);
            BufferedImage src = ImageIO.read(file);
            BufferedImage bi = null;
            if (src == null) {
                return null;
            }
            int angel = PictureDealUtil.getRotateAngleForPhoto(file);
            if (angel != 0) {
                int src_width = src.getWidth(null);
                int src_height = src.getHeight(null);
                // The canvas is sized to fit the rotated image; a 90-degree turn of a 400x300
                // image gives about 300x400.
                Rectangle rect_des = CalcRotatedSize(new Rectangle(new Dimension(src_width, src_height)), angel);

                // TYPE_INT_RGB has no alpha channel, so transparency in the source is not carried
                // into a rotated result.
                bi = new BufferedImage(rect_des.width, rect_des.height, BufferedImage.TYPE_INT_RGB);
                Graphics2D g2 = bi.createGraphics();
                // Shifts the origin by half the size difference, about (-50, 50) in the 400x300
                // case. The rotation then turns about the source center, so the turned image is
                // centered on the new canvas.
                g2.translate((rect_des.width - src_width) / 2, (rect_des.height - src_height) / 2);
                g2.rotate(Math.toRadians(angel), src_width / 2, src_height / 2);
                g2.drawImage(src, null, null);

            } else {
                bi = src;
            }
            return bi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes an angle in degrees. Above 90, an odd number of quarter turns swaps width and height
     * in place on the passed rectangle, and only the remainder modulo 90 feeds the geometry.
     */
    public static Rectangle CalcRotatedSize(Rectangle src, int angel) {
        if (angel > 90) {
            // For 270, 270 / 90 = 3 is odd, so the sides swap and the remainder 0 leaves exactly
            // the swapped size. For 180 nothing swaps and the size is unchanged.
            if (angel / 90 % 2 == 1) {
                int temp = src.height;
                src.height = src.width;
                src.width = temp;
            }
            angel = angel % 90;
        }

        // r is half the diagonal and len is the chord a corner travels through the residual angle.
        // Its projections along the width and height directions give how far each side grows at
        // each end. With angle 0, len is 0 and the size is returned as is.
        double r = Math.sqrt(src.height * src.height + src.width * src.width) / 2;
        double len = 2 * Math.sin(Math.toRadians(angel) / 2) * r;
        double angel_alpha = (Math.PI - Math.toRadians(angel)) / 2;
        double angel_dalta_width = Math.atan((double) src.height / src.width);
        double angel_dalta_height = Math.atan((double) src.width / src.height);

        int len_dalta_width = (int) (len * Math.cos(Math.PI - angel_alpha
                - angel_dalta_width));
        int len_dalta_height = (int) (len * Math.cos(Math.PI - angel_alpha
                - angel_dalta_height));
        // Each growth term is added twice, once per side. The int casts truncate, so results can
        // fall a pixel short.
        int des_width = src.width + len_dalta_width * 2;
        int des_height = src.height + len_dalta_height * 2;
        return new Rectangle(new Dimension(des_width, des_height));
    }

    /**
     * 获取图像方向角
     */
    public static int getRotateAngleForPhoto(File file) {
        // Returns 0 when the file has no EXIF orientation or the tag holds any value other than 3,
        // 6 or 8, including the mirrored orientations. It also returns 0 when reading fails for
        // any reason, such as a file that isn't a JPEG.
        int angel = 0;
        try {
            Metadata metadata = JpegMetadataReader.readMetadata(file);
            Directory directory = metadata.getFirstDirectoryOfType(ExifDirectoryBase.class);
            if (directory != null && directory.containsTag(ExifDirectoryBase.TAG_ORIENTATION)) {
                int orientation = directory.getInt(ExifDirectoryBase.TAG_ORIENTATION);
                if (6 == orientation) {
                    //顺时针旋转90
                    angel = 90;
                } else if (3 == orientation) {
                    //顺时针，旋转180°
                    angel = 180;
                } else if (8 == orientation) {
                    //顺时针旋转270°
                    angel = 270;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return angel;
    }

    /**
     * Shrinks both sides to 70%, so 1000x800 becomes 700x560, and writes a new randomly named JPEG
     * directly into uploadPath rather than a date folder. Returns that local path, not a URL, or
     * null if the input file doesn't exist.
     */
    public static String zipJpg(String url) throws IOException {
        File file = new File(url);
        if (file.exists()) {
            double rate = 0.7;
            BufferedImage sourceImage = ImageIO.read(file);
            int targetWidth = (int) (sourceImage.getWidth() * rate);
            int targetHeight = (int) (sourceImage.getHeight() * rate);

            BufferedImage bi = resize(sourceImage, targetWidth, targetHeight);

            String newUrl = uploadPath + UUID.randomUUID().toString() + ".jpg";
            try (FileOutputStream fos = new FileOutputStream(newUrl)) {
                if (ImageIO.write(bi, "jpg", fos)) {
                    return newUrl;
                }
            }
            // Reached only when ImageIO.write returns false; try-with-resources has already closed
            // the stream.
            throw new BusinessException("图片上传失败！");
        }
        return null;
    }

    /**
     * Keeps the aspect ratio by applying the larger of the two scale factors to both axes and
     * recomputing the other target side. A 1000x500 source with target 500x400 gives factors 0.5
     * and 0.8, so both become 0.8 and the result is 800x400.
     */
    private static BufferedImage resize(BufferedImage source, int targetWidth,
                                        int targetHeight) {

        int type = source.getType();
        BufferedImage target = null;
        double sx = (double) targetWidth / source.getWidth();
        double sy = (double) targetHeight / source.getHeight();
        if (sx < sy) {
            sx = sy;
            targetWidth = (int) (sx * source.getWidth());
        } else {
            sy = sx;
            targetHeight = (int) (sy * source.getHeight());
        }

        // BufferedImage can't be constructed with TYPE_CUSTOM, so for such sources the target is
        // built from a raster compatible with the source color model.
        if (type == BufferedImage.TYPE_CUSTOM) {
            ColorModel cm = source.getColorModel();
            WritableRaster raster = cm.createCompatibleWritableRaster(targetWidth, targetHeight);
            boolean alphaPremultiplied = cm.isAlphaPremultiplied();
            target = new BufferedImage(cm, raster, alphaPremultiplied, null);
        } else {
            target = new BufferedImage(targetWidth, targetHeight, type);
        }

        Graphics2D g = target.createGraphics();

        // bicubic interpolation for smoother scaling
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        // The scale transform maps the whole source onto the target, and dispose releases the
        // graphics context.
        g.drawRenderedImage(source, AffineTransform.getScaleInstance(sx, sy));
        g.dispose();
        return target;
    }
}
