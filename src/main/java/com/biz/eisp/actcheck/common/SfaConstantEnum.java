package com.biz.eisp.actcheck.common;

/**
 * Constants of the field-work (SFA) side used by the activity check.
 */
public class SfaConstantEnum {

    /**
     * 客户类型: the clientType values sent by the app.
     */
    public enum CusType {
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
}
