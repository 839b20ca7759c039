package com.biz.eisp.actcheck.common;

/**
 * Constants of the field-work (SFA) side used by the activity check.
 */
public class SfaConstantEnum {

    /**
     * 客户类型: the clientType values sent by the app.
     */
    public enum CusType {
        /**
         * val is the clientType the app sends; desc is display text only.
         */
        channel("1", "经销商"),
        terminal_type("2", "终端");

        private final String val;
        private final String desc;

        CusType(String val, String desc) {
            this.val = val;
            this.desc = desc;
        }

        public String getVal() {
            return val;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 图片类型: the imgType tag of ts_picture rows.
     */
    public enum imgType {
        /**
         * value is stored in the imgType of picture rows, so changing it leaves existing rows
         * unmatched.
         */
        actcheck("actcheck", "活动检查");

        private final String value;
        private final String desc;

        imgType(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * AI识别: dictionary type codes and the extension keys of the project group dictionary.
     */
    public enum aiProject {
        /**
         * Compare codes with getVal(), not name(). Names and codes happen to match in this enum,
         * but they differ elsewhere in this file.
         */
        ai_project_group("ai_project_group", "AI识别组"),
        ai_model_project("ai_model_project", "AI识别项目"),
        project_a("project_a", "项目A"),
        project_b("project_b", "项目B"),
        project_c("project_c", "项目C");

        private final String val;
        private final String desc;

        aiProject(String val, String desc) {
            this.val = val;
            this.desc = desc;
        }

        public String getVal() {
            return val;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 拜访类型: 01 临时拜访, 02 计划拜访, 03 协同拜访 (visitType and planType).
     */
    public enum VisitType {
        /**
         * Codes are two-digit strings with a leading zero; compare them as text, since "1" does
         * not equal "01".
         */
        temp_visit("01", "临时拜访"),
        plan_visit("02", "计划拜访"),
        assit_type("03", "协同拜访");

        private final String val;
        private final String desc;

        VisitType(String val, String desc) {
            this.val = val;
            this.desc = desc;
        }

        public String getVal() {
            return val;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 拜访动作: 1 进店, 2 离店.
     */
    public enum VisitAction {
        /**
         * These codes equal the codes of VisitStatus V2 and V3; change both enums together to keep
         * them aligned.
         */
        in("1", "进店"),
        out("2", "离店");

        private final String val;
        private final String desc;

        VisitAction(String val, String desc) {
            this.val = val;
            this.desc = desc;
        }

        public String getVal() {
            return val;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 拜访状态: V1 未拜访, V2 已进店, V3 已离店 (same codes as the assist list: 0, then the action).
     */
    public enum VisitStatus {
        /**
         * "0" is a code no VisitAction has, so it marks a visit with no action yet.
         */
        V1("0", "未拜访"),
        V2("1", "已进店"),
        V3("2", "已离店");

        private final String val;
        private final String desc;

        VisitStatus(String val, String desc) {
            this.val = val;
            this.desc = desc;
        }

        public String getVal() {
            return val;
        }

        public String getDesc() {
            return desc;
        }
    }
}
