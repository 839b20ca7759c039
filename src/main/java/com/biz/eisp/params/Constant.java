package com.biz.eisp.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Codes shared by the SFA, AI display check and workflow modules.
 * replaceStr() gives the "text_value,text_value" list that list pages use to show a code as text.
 */
public final class Constant {

    private Constant() {
    }

    /**
     * Each pair is [text, value], joined by "_", and pairs are joined by ","; e.g. productType
     * gives "本品_1,竞品_2". An empty array gives "".
     */
    private static String replaceStr(String[][] textValues) {
        StringBuilder sb = new StringBuilder();
        for (String[] tv : textValues) {
            // Comma only between pairs, so there is no trailing comma. Texts and values must not
            // contain "_" or ",", since those are the separators.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(tv[0]).append("_").append(tv[1]);
        }
        return sb.toString();
    }

    /** Result code of the mobile API responses. */
    public enum resultCode {
        code_200("200"), // 成功
        code_201("201"); // 失败

        private final String value;

        resultCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Enable status of a row: able is in force, enable is switched off. */
    public enum enableStatus {
        /**
         * Compare through getValue(); the codes are "009" and "003", not the constant names.
         */
        able("009"), // 启用
        enable("003"); // 停用

        private final String value;

        enableStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Product type: own product or competing product. */
    public enum productType {
        /**
         * Declaration order fixes replaceStr output; the int value is turned to text there with
         * String.valueOf.
         */
        sp(1, "本品"),
        jp(2, "竞品");

        private final int value;
        private final String desc;

        productType(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        public static String replaceStr() {
            productType[] all = values();
            String[][] tv = new String[all.length][];
            for (int i = 0; i < all.length; i++) {
                tv[i] = new String[]{all[i].desc, String.valueOf(all[i].value)};
            }
            return Constant.replaceStr(tv);
        }
    }

    /** Picture type of ts_picture rows; toString() is the value so it can prefix a sub-code. */
    public enum imgType {
        /**
         * Each value equals its constant name, so name() and toString() agree; changing a value
         * alone would split them.
         */
        kq("kq"), // 考勤
        sjsb("sjsb"), // 数据上报
        tjrw("tjrw"), // 提交任务
        sprw("sprw"), // 处理任务
        inout("inout"), // 进离店
        exec("exec"), // 拜访执行
        actcheck("actcheck"), // 活动检查
        aicheck("aicheck"); // AI陈列检查

        private final String value;

        imgType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Overridden so string concatenation with a constant yields its value, e.g. "kq" plus a
         * sub-code.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /** Approval status of leave and travel requests. */
    public enum leaveBpmStatus {
        /**
         * replaceStr gives "审批中_1,审批通过_2,驳回_3"; reordering constants reorders that list.
         */
        COMMIT("1", "审批中"),
        PASS("2", "审批通过"),
        REJECT("3", "驳回");

        private final String value;
        private final String desc;

        leaveBpmStatus(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public static String replaceStr() {
            leaveBpmStatus[] all = values();
            String[][] tv = new String[all.length][];
            for (int i = 0; i < all.length; i++) {
                tv[i] = new String[]{all[i].desc, all[i].value};
            }
            return Constant.replaceStr(tv);
        }
    }

    /** Business type of an approval record. */
    public enum businessType {
        leave("leave"), // 请假
        travel("travel"); // 出差

        private final String value;

        businessType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Leave type. */
    public enum tsleaveType {
        sj("1", "事假"),
        bj("2", "病假"),
        nj("3", "年假"),
        tx("4", "调休"),
        hj("5", "婚假"),
        cj("6", "产假"),
        sangj("7", "丧假");

        private final String value;
        private final String desc;

        tsleaveType(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        /** All leave types keyed by value, in declaration order. */
        public static Map<String, tsleaveType> getEnumMap() {
            // LinkedHashMap keeps declaration order "1" to "7"; get() with an unknown code returns
            // null. Values must stay unique or a later constant overwrites an earlier one.
            Map<String, tsleaveType> map = new LinkedHashMap<>();
            for (tsleaveType type : values()) {
                map.put(type.value, type);
            }
            return map;
        }

        public static String replaceStr() {
            tsleaveType[] all = values();
            String[][] tv = new String[all.length][];
            for (int i = 0; i < all.length; i++) {
                tv[i] = new String[]{all[i].desc, all[i].value};
            }
            return Constant.replaceStr(tv);
        }
    }

    /** Work task status (the task API takes 1 for done and 2 for refused). */
    public enum worktaskEnum {
        /**
         * replaceStr gives "待处理_0,完成_1,拒绝_2".
         */
        dcl("0", "待处理"),
        wc("1", "完成"),
        jj("2", "拒绝");

        private final String value;
        private final String desc;

        worktaskEnum(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public static String replaceStr() {
            worktaskEnum[] all = values();
            String[][] tv = new String[all.length][];
            for (int i = 0; i < all.length; i++) {
                tv[i] = new String[]{all[i].desc, all[i].value};
            }
            return Constant.replaceStr(tv);
        }
    }

    /** Dictionary type codes and extension field codes of the AI check setup. */
    public enum aiProject {
        /** dictionary of AI check projects; its extension names up to three AI models */
        ai_project_group("ai_project_group"),
        /** dictionary of AI models (appId, modelName, serviceName in the extension) */
        ai_model_project("ai_model_project"),
        /**
         * Extension field codes of an ai_project_group entry, one per model, which is why a
         * project names at most three models.
         */
        project_a("project_a"),
        project_b("project_b"),
        project_c("project_c");

        private final String val;

        aiProject(String val) {
            this.val = val;
        }

        /**
         * The accessor is getVal(), unlike getValue() in the other enums here.
         */
        public String getVal() {
            return val;
        }
    }

    /** Status of an AI check (ts_ai_check.status). */
    public enum IDENTIFY_STATUS {
        /**
         * Compare with getStatus(), not ordinal(); they match now, but inserting a constant would
         * shift ordinals.
         */
        CREATED(0), // 已创建
        IDENTIFY(1), // 识别中
        SURE(2), // 识别成功,待确认
        FINISHED(3), // 识别成功
        ERROR(4); // 识别失败

        private final int status;

        IDENTIFY_STATUS(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /** Kind of an optional organisation entry: an organisation or an organisation type. */
    public enum OptionalType {
        ORG_CODE("1", "组织"),
        ORG_TYPE("2", "组织类型");

        private final String code;
        /**
         * getName() returns the text, e.g. "组织"; the enum's own name() still returns "ORG_CODE".
         */
        private final String name;

        OptionalType(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /** Scene classes returned by the scene recognition model. */
    public enum SceneClass {
        shelf("shelf", "货架"),
        end_shelf("end_shelf", "端架"),
        pile("pile", "堆头"),
        freezer("freezer", "冰柜"),
        cashier("cashier", "收银台"),
        other("other", "其他");

        private final String code;
        /**
         * As in OptionalType, getName() gives the text, e.g. "货架", while name() gives the constant
         * name.
         */
        private final String name;

        SceneClass(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /** The scene of the code, null for an empty or unknown code. */
        public static SceneClass newInstance(String code) {
            if (code == null || code.isEmpty()) {
                return null;
            }
            for (SceneClass value : values()) {
                // Matching is exact and case-sensitive: "Shelf" gives null, as does any code not
                // listed.
                if (value.code.equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }
}
