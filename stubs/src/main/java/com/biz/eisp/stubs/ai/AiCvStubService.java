package com.biz.eisp.stubs.ai;

import biz_grpc.proto.Message;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.grpc.biz.grpc_cv.Grpc_cvGrpc;
import io.grpc.stub.StreamObserver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the AI recognition service (gRPC service biz_grpc.proto.Grpc_cv, method do_cv)
 * that AIGrpcClientService calls. It answers the JSON request with a JSON reply of the shape the
 * identify services of 001_com parse, computed from the request: the pictures it names are read
 * (http(s) URL, upload URL or file path) and split into a 3x3 grid; cells that stand out from the
 * picture's background (median cell) brightness become detections, classed by their hue. Texts
 * (price tags, dates, signboards, invoices) are taken from the picture's name, and a picture that
 * can't be read is described from its name too. No model runs here.
 */
public class AiCvStubService extends Grpc_cvGrpc.Grpc_cvImplBase {

    private static final Logger log = LoggerFactory.getLogger(AiCvStubService.class);

    private static final String[] SCENES = {"shelf", "end_shelf", "pile", "freezer", "cashier", "other"};

    /** Local folder of uploaded pictures and the URL prefix they are served under (may be null). */
    private final String uploadDir;
    private final String uploadUrl;

    public AiCvStubService(String uploadDir, String uploadUrl) {
        this.uploadDir = uploadDir;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public void doCv(Message.JsonRequest request, StreamObserver<Message.JsonReply> responseObserver) {
        JSONObject reply;
        try {
            reply = answer(JSONObject.parseObject(request.getJsonRequest()));
        } catch (Exception e) {
            reply = new JSONObject();
            reply.put("error_msg", "bad request: " + e.getMessage());
        }
        responseObserver.onNext(Message.JsonReply.newBuilder().setJsonReply(reply.toJSONString()).build());
        responseObserver.onCompleted();
    }

    /** The reply to one do_cv request. */
    JSONObject answer(JSONObject req) {
        JSONObject reply = new JSONObject();
        String appId = req == null ? null : req.getString("app_id");
        JSONObject body = req == null ? null : req.getJSONObject("body");
        if (appId == null || appId.isEmpty() || body == null) {
            reply.put("error_msg", "app_id and body are required");
            return reply;
        }
        JSONObject args = body.getJSONObject("extend_args");
        if (args == null) {
            args = new JSONObject();
        }
        if ("display_remove_duplicate".equals(appId)) {
            reply.put("result", removeDuplicates(args.getJSONArray("display_dects")));
            return reply;
        }
        List<String> files = new ArrayList<>();
        JSONObject input = body.getJSONObject("input_file");
        if (input != null && input.getJSONArray("file_names") != null) {
            files = input.getJSONArray("file_names").toJavaList(String.class);
        }
        if (files.isEmpty()) {
            reply.put("error_msg", "no input file");
            return reply;
        }
        String modelName = args.getString("model_name");
        JSONObject others = args.getJSONObject("others");
        String content = others == null ? null : others.getString("content");
        List<Picture> pics = new ArrayList<>();
        for (String f : files) {
            pics.add(describe(f));
        }
        if ("invoice".equals(appId)) {
            JSONObject invoice = invoice(pics.get(0));
            if (invoice == null) {
                reply.put("error_msg", "未识别到发票信息");
            } else {
                reply.put("result", invoice);
            }
        } else if (content != null) {
            reply.put("result", ocr(content, pics));
        } else if ("shop_signboard_color".equals(appId)) {
            JSONArray arr = new JSONArray();
            for (Picture p : pics) {
                JSONObject o = new JSONObject();
                o.put("main_color", mainColors(p));
                arr.add(o);
            }
            reply.put("result", arr);
        } else if ((appId + " " + modelName).toLowerCase().contains("scene")) {
            // one scene class a picture, from its dominant hue and brightness
            JSONArray classes = new JSONArray();
            for (Picture p : pics) {
                classes.add(SCENES[(p.hueBucket + (p.bright ? 0 : 3)) % SCENES.length]);
            }
            JSONObject o = new JSONObject();
            o.put("classes", classes);
            reply.put("result", o);
        } else {
            // detections (products, persons, signboard logos): one result object for the first
            // picture, as the clients send one picture a call
            reply.put("result", detections(pics.get(0)));
        }
        return reply;
    }

    /** The detection result (AiResultVo shape) of one picture. */
    private JSONObject detections(Picture p) {
        JSONArray classes = new JSONArray();
        JSONArray boxes = new JSONArray();
        JSONArray scores = new JSONArray();
        for (Region r : p.regions) {
            classes.add(r.cls);
            boxes.add(r.y1);
            boxes.add(r.x1);
            boxes.add(r.y2);
            boxes.add(r.x2);
            scores.add(r.score);
        }
        JSONObject o = new JSONObject();
        o.put("detection_classes", classes);
        o.put("detection_boxes", boxes);
        o.put("detection_scores", scores);
        o.put("num_detections", classes.size());
        o.put("detection_object", p.name);
        o.put("quadrangle", new JSONArray());
        return o;
    }

    /** The main colours of a picture, the largest share first. */
    private JSONArray mainColors(Picture p) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (int[] rgb : p.cellColors) {
            count.merge(colorName(rgb), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> list = new ArrayList<>(count.entrySet());
        list.sort(Comparator.comparing((Map.Entry<String, Integer> e) -> e.getValue()).reversed());
        JSONArray arr = new JSONArray();
        for (Map.Entry<String, Integer> e : list) {
            JSONObject c = new JSONObject();
            c.put("color_name", e.getKey());
            c.put("ratio", Math.round(e.getValue() * 100.0 / p.cellColors.size()) / 100.0);
            arr.add(c);
        }
        return arr;
    }

    /**
     * Text "read" from the pictures: the texts their names carry (numbers for price tags and
     * dates, words and phone numbers for signboards); prices fall back to the detections.
     */
    private JSONArray ocr(String content, List<Picture> pics) {
        JSONArray result = new JSONArray();
        for (Picture p : pics) {
            String text = baseName(p.name);
            if ("门头牌".equals(content)) {
                List<String> words = find("[\\p{IsHan}A-Za-z][\\p{IsHan}A-Za-z ]*", text);
                List<String> phones = find("\\d{7,12}", text);
                if (!words.isEmpty()) {
                    result.add(field("主体文字", words.subList(0, 1)));
                }
                if (!phones.isEmpty()) {
                    result.add(field("电话", phones));
                }
                if (words.size() > 1) {
                    result.add(field("地址", words.subList(1, words.size())));
                }
            } else if ("生产日期".equals(content)) {
                List<String> dates = find("(19|20)\\d{6}\\d{0,2}", text);
                JSONObject o = new JSONObject();
                o.put("ocr", dates.isEmpty() ? new JSONArray() : dates.subList(0, 1));
                result.add(o);
            } else {
                List<String> prices = find("\\d{1,4}\\.\\d{1,2}", text);
                if (prices.isEmpty()) {
                    for (Region r : p.regions) {
                        prices.add(String.format("%d.%d", r.cls * 3 + 1, Math.round(r.score * 10) % 10));
                    }
                }
                JSONObject o = new JSONObject();
                o.put("ocr", prices);
                result.add(o);
            }
        }
        return result;
    }

    /**
     * The invoice "read" from the picture's name: its number (8 to 20 digits), the total (a
     * decimal number) and the tax rate (NN% or 税率NN, else the standard 13%); null when the name
     * carries neither number nor total.
     */
    private static JSONObject invoice(Picture p) {
        String text = baseName(p.name);
        List<String> codes = find("\\d{8,20}", text);
        List<String> totals = find("\\d{1,9}\\.\\d{1,2}", text);
        if (codes.isEmpty() && totals.isEmpty()) {
            return null;
        }
        List<String> rates = find("(?<=税率)\\d{1,2}|\\d{1,2}(?=%)", text);
        int rate = rates.isEmpty() ? 13 : Integer.parseInt(rates.get(0));
        JSONObject o = new JSONObject();
        o.put("invoice_code", codes.isEmpty() ? null : codes.get(0));
        JSONArray items = new JSONArray();
        if (!totals.isEmpty()) {
            java.math.BigDecimal total = new java.math.BigDecimal(totals.get(0));
            o.put("total_amount", total);
            JSONObject item = new JSONObject();
            item.put("tax_rate", rate + "%");
            item.put("tax", total.multiply(java.math.BigDecimal.valueOf(rate))
                    .divide(java.math.BigDecimal.valueOf(100 + rate), 2, java.math.RoundingMode.HALF_UP));
            items.add(item);
        }
        o.put("items", items);
        return o;
    }

    private static JSONObject field(String name, List<String> texts) {
        JSONObject o = new JSONObject();
        o.put("field", name);
        o.put("ocr", new ArrayList<>(texts));
        return o;
    }

    /**
     * Drops, picture by picture, the boxes of a class that overlap (IoU above 0.5) a box of the
     * same class in an earlier picture of the list; the rest keeps its order.
     */
    private JSONArray removeDuplicates(JSONArray dects) {
        JSONArray out = new JSONArray();
        if (dects == null) {
            return out;
        }
        List<double[]> seen = new ArrayList<>();
        for (int i = 0; i < dects.size(); i++) {
            JSONObject d = dects.getJSONObject(i);
            JSONArray cls = d.getJSONArray("detection_classes");
            JSONArray boxes = d.getJSONArray("detection_boxes");
            JSONArray scores = d.getJSONArray("detection_scores");
            JSONArray nCls = new JSONArray();
            JSONArray nBoxes = new JSONArray();
            JSONArray nScores = new JSONArray();
            List<double[]> mine = new ArrayList<>();
            for (int k = 0; cls != null && boxes != null && k < cls.size() && k * 4 + 3 < boxes.size(); k++) {
                double[] b = {cls.getIntValue(k), boxes.getDoubleValue(k * 4), boxes.getDoubleValue(k * 4 + 1),
                        boxes.getDoubleValue(k * 4 + 2), boxes.getDoubleValue(k * 4 + 3)};
                boolean dup = false;
                for (double[] s : seen) {
                    if (s[0] == b[0] && iou(s, b) > 0.5) {
                        dup = true;
                        break;
                    }
                }
                if (!dup) {
                    mine.add(b);
                    nCls.add(cls.getIntValue(k));
                    for (int j = 1; j < 5; j++) {
                        nBoxes.add(b[j]);
                    }
                    if (scores != null && k < scores.size()) {
                        nScores.add(scores.getDoubleValue(k));
                    }
                }
            }
            seen.addAll(mine);
            JSONObject o = new JSONObject(new LinkedHashMap<>(d));
            o.put("detection_classes", nCls);
            o.put("detection_boxes", nBoxes);
            o.put("detection_scores", nScores);
            o.put("num_detections", nCls.size());
            out.add(o);
        }
        return out;
    }

    /** Intersection over union of two boxes {cls, y1, x1, y2, x2}. */
    private static double iou(double[] a, double[] b) {
        double h = Math.min(a[3], b[3]) - Math.max(a[1], b[1]);
        double w = Math.min(a[4], b[4]) - Math.max(a[2], b[2]);
        if (h <= 0 || w <= 0) {
            return 0;
        }
        double inter = h * w;
        double union = (a[3] - a[1]) * (a[4] - a[2]) + (b[3] - b[1]) * (b[4] - b[2]) - inter;
        return union <= 0 ? 0 : inter / union;
    }

    /** Reads the picture if it can, and describes it (from its pixels or else its name). */
    Picture describe(String name) {
        BufferedImage img = read(name);
        return img != null ? fromImage(name, img) : fromName(name);
    }

    private Picture fromImage(String name, BufferedImage img) {
        Picture p = new Picture(name);
        int w = img.getWidth();
        int h = img.getHeight();
        int n = 3;
        double[] lum = new double[n * n];
        double total = 0;
        for (int cy = 0; cy < n; cy++) {
            for (int cx = 0; cx < n; cx++) {
                int[] rgb = meanColor(img, cx * w / n, cy * h / n, (cx + 1) * w / n, (cy + 1) * h / n);
                p.cellColors.add(rgb);
                lum[cy * n + cx] = (0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2]) / 255.0;
                total += lum[cy * n + cx];
            }
        }
        double mean = total / (n * n);
        // the median cell stands for the background; cells well apart from it are objects
        double[] sorted = lum.clone();
        java.util.Arrays.sort(sorted);
        double background = sorted[sorted.length / 2];
        for (int i = 0; i < n * n; i++) {
            double diff = Math.abs(lum[i] - background);
            if (diff > 0.15) {
                int cy = i / n;
                int cx = i % n;
                p.regions.add(new Region(hueBucket(p.cellColors.get(i)) + 1,
                        (double) cy / n, (double) cx / n, (double) (cy + 1) / n, (double) (cx + 1) / n,
                        Math.min(0.99, 0.5 + diff)));
            }
        }
        int[] all = meanColor(img, 0, 0, w, h);
        p.hueBucket = hueBucket(all);
        p.bright = mean >= 0.5;
        return p;
    }

    /** A picture that can't be read: its name's checksum gives the detections and colours. */
    private Picture fromName(String name) {
        Picture p = new Picture(name);
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        long v = crc.getValue();
        int count = (int) (v % 5);
        for (int i = 0; i < count; i++) {
            int cls = (int) ((v >> (4 * i + 3)) % 12) + 1;
            double x1 = (double) i / count;
            p.regions.add(new Region(cls, 0.2, x1, 0.8, x1 + 1.0 / count, 0.5 + ((v >> i) % 50) / 100.0));
        }
        int[] rgb = {(int) (v & 0xff), (int) ((v >> 8) & 0xff), (int) ((v >> 16) & 0xff)};
        p.cellColors.add(rgb);
        p.hueBucket = hueBucket(rgb);
        p.bright = (rgb[0] + rgb[1] + rgb[2]) / 3 >= 128;
        return p;
    }

    private static int[] meanColor(BufferedImage img, int x0, int y0, int x1, int y1) {
        long r = 0;
        long g = 0;
        long b = 0;
        long c = 0;
        int step = Math.max(1, Math.min(x1 - x0, y1 - y0) / 40);
        for (int y = y0; y < y1; y += step) {
            for (int x = x0; x < x1; x += step) {
                int px = img.getRGB(x, y);
                r += (px >> 16) & 0xff;
                g += (px >> 8) & 0xff;
                b += px & 0xff;
                c++;
            }
        }
        if (c == 0) {
            return new int[]{0, 0, 0};
        }
        return new int[]{(int) (r / c), (int) (g / c), (int) (b / c)};
    }

    /** The hue of a colour in 12 buckets of 30 degrees (0..11). */
    private static int hueBucket(int[] rgb) {
        float[] hsb = java.awt.Color.RGBtoHSB(rgb[0], rgb[1], rgb[2], null);
        return Math.min(11, (int) (hsb[0] * 12));
    }

    /** The name of a colour: by brightness when it has little saturation, else by hue. */
    private static String colorName(int[] rgb) {
        float[] hsb = java.awt.Color.RGBtoHSB(rgb[0], rgb[1], rgb[2], null);
        float h = hsb[0] * 360;
        if (hsb[2] < 0.2f) {
            return "黑色";
        }
        if (hsb[1] < 0.2f) {
            return hsb[2] > 0.85f ? "白色" : "灰色";
        }
        if (h < 15 || h >= 345) {
            return "红色";
        }
        if (h < 45) {
            return hsb[2] < 0.6f ? "棕色" : "橙色";
        }
        if (h < 70) {
            return "黄色";
        }
        if (h < 160) {
            return "绿色";
        }
        if (h < 200) {
            return "青色";
        }
        if (h < 260) {
            return "蓝色";
        }
        if (h < 300) {
            return "紫色";
        }
        return "粉色";
    }

    /** The picture at an http(s) URL, an upload URL (under the upload folder) or a file path. */
    private BufferedImage read(String name) {
        try {
            if (name.startsWith("http://") || name.startsWith("https://")) {
                URLConnection con = new URL(name).openConnection();
                con.setConnectTimeout(3000);
                con.setReadTimeout(5000);
                try (InputStream in = con.getInputStream()) {
                    return ImageIO.read(in);
                }
            }
            if (uploadDir != null) {
                String rel = uploadUrl != null && !uploadUrl.isEmpty() ? name.replace(uploadUrl, "") : name;
                File base = new File(uploadDir).getCanonicalFile();
                File f = new File(base, rel).getCanonicalFile();
                if (f.toPath().startsWith(base.toPath()) && f.isFile()) {
                    return ImageIO.read(f);
                }
            }
            File f = new File(name);
            if (f.isFile()) {
                return ImageIO.read(f);
            }
        } catch (Exception e) {
            log.debug("AI stub: picture {} not readable: {}", name, e.getMessage());
        }
        return null;
    }

    private static String baseName(String name) {
        String s = name.substring(name.lastIndexOf('/') + 1);
        int dot = s.lastIndexOf('.');
        s = dot > 0 ? s.substring(0, dot) : s;
        // the unique prefix an upload adds (32 hex digits and "_") is not part of the picture's text
        return s.replaceFirst("^[0-9a-f]{32}(_|$)", "");
    }

    private static List<String> find(String regex, String text) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            out.add(m.group().trim());
        }
        return out;
    }

    /** What the stub sees in one picture. */
    static class Picture {
        final String name;
        final List<Region> regions = new ArrayList<>();
        final List<int[]> cellColors = new ArrayList<>();
        int hueBucket;
        boolean bright;

        Picture(String name) {
            this.name = name;
        }
    }

    /** One detection: class, normalised box (y1, x1, y2, x2) and score. */
    static class Region {
        final int cls;
        final double y1;
        final double x1;
        final double y2;
        final double x2;
        final double score;

        Region(int cls, double y1, double x1, double y2, double x2, double score) {
            this.cls = cls;
            this.y1 = round(y1);
            this.x1 = round(x1);
            this.y2 = round(y2);
            this.x2 = round(x2);
            this.score = round(score);
        }

        private static double round(double v) {
            return Math.round(v * 10000) / 10000.0;
        }
    }
}
