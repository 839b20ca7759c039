package com.biz.eisp.base.pojo;

/**
 * Shared constants of the system, grouped as nested enums. Values are the codes stored in the
 * database columns (status, type and dictionary codes).
 */
public class ConstantEnum {

    /**
     * Yes/no style flags stored as text.
     */
    public enum YesNoEnum {
        /**
         * ONE and Y both mean yes but are stored differently. Compare stored text with getValue(),
         * never with name().
         */
        ZERO("0", "否"),
        ONE("1", "是"),
        TWO("2", "其他"),
        /**
         * TWO is a third value, so a flag is not strictly binary.
         */
        Y("Y", "是");

        private final String value;
        private final String des;

        YesNoEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Enable status of a record (enable_status column).
     */
    public enum StatusEnum {
        /**
         * The codes are neither consecutive nor in declaration order. They are text, so the
         * leading zeros are part of the code: "009" is not "9".
         */
        NEW("009", "启用"),
        DELETE("003", "删除"),
        UPDATE("004", "修改");

        private final String value;
        private final String des;

        StatusEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Workflow status of a business document (bpm_status column).
     */
    public enum bpmStatus {
        /**
         * Codes "1" to "6" are stored as text. COMMIT means waiting for submission, not submitted.
         */
        COMMIT("1", "待提交"),
        APPROVAL("2", "审批中"),
        PASS("3", "审批通过"),
        REJECT("4", "驳回"),
        BACK("5", "追回"),
        CLOSE("6", "关闭");

        private final String value;
        private final String des;

        bpmStatus(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Activity types (act_type column).
     */
    public enum ACTTYPE {
        /**
         * Unlike the other enums, this one exposes its code through getVal(), not getValue().
         */
        quota("01", "定额活动"),
        departcost("02", "部门费用"),
        departuse("03", "部门领用"),
        price("04", "价格申请"),
        phyis("05", "实物活动"),
        project("06", "项目活动"),
        rebate("07", "返利活动"),
        feeapply("08", "费用申请");

        private final String val;
        private final String des;

        ACTTYPE(String val, String des) {
            this.val = val;
            this.des = des;
        }

        public String getVal() {
            return val;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Activity methods of a cost type fine entry (act_method_code column).
     */
    public enum ActMethodEnum {
        /**
         * Here the stored code equals the constant's name.
         */
        DDFY("DDFY", "订单费用"),
        HFFY("HFFY", "核销费用"),
        SDFY("SDFY", "随单费用");

        private final String value;
        private final String des;

        ActMethodEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Keys of the coding rules; callers use name() as the rule key.
     */
    public enum BUSINESSKEY {
        /**
         * name() is the rule key, so renaming a constant changes the key it looks up. Names are
         * lower case to match the stored keys.
         */
        account_code,
        act_categories,
        act_fine,
        act_quota,
        act_quota_detail,
        act_rebate,
        act_rebate_detail,
        advance_code,
        advance_detail_code,
        audit_detail,
        audit_head,
        estimate_code,
        fee_budget,
        fee_pool_code,
        fee_pool_detail_code,
        income_budget,
        special_area
    }

    /**
     * Kinds of budget movements (type_code of the budget detail).
     */
    public enum BudgetUesdTypeEnum {
        /**
         * Codes step by 10. ADJUST_OUT is "20" and ADJUST_IMPORT, the inbound side, is "30".
         */
        INIT("10", "初始化"),
        ADJUST_OUT("20", "调出"),
        ADJUST_IMPORT("30", "调入"),
        ADDITIONAL("40", "追加"),
        CUTOUT("50", "扣除"),
        USE("60", "使用"),
        BACK("70", "退回");

        private final String value;
        private final String des;

        BudgetUesdTypeEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Confirmation status.
     */
    public enum CONFIRM {
        /**
         * Only the unconfirmed state has a constant.
         */
        NO("0", "未确认");

        private final String value;
        private final String des;

        CONFIRM(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Estimate (accrual) document types.
     */
    public enum EstimateExtractEnum {
        /**
         * There is no "30" code. Do not derive codes from positions.
         */
        TEN("10", "活动预提"),
        TWENTY("20", "费用池预提"),
        FORTY("40", "资金池预提");

        private final String value;
        private final String des;

        EstimateExtractEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Field codes configured on cost types; callers use name().
     */
    public enum FIELD_NAME {
        /**
         * name() is the code, so the mixed naming styles must stay as they are.
         */
        above_audit,
        act_release_need,
        cust,
        needShare,
        needStatus,
        pay_type,
        product,
        ter
    }

    /**
     * Operations on a fee pool.
     */
    public enum FeePoolTypeEnum {
        /**
         * INCOME_OUT, "30", is the refund, the outbound side of INCOME_FEE.
         */
        INIT_FEE("10", "初始化"),
        INCOME_FEE("20", "充值"),
        INCOME_OUT("30", "退款"),
        USED_FEE("40", "使用"),
        DELETE_FEE("50", "删除");

        private final String value;
        private final String des;

        FeePoolTypeEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }

        /**
         * The constant whose value equals the given code, or null when none does.
         */
        public static FeePoolTypeEnum getEnum(String value) {
            // A linear scan. A null or unknown code returns null, never throws, because
            // equals(null) is false.
            for (FeePoolTypeEnum item : values()) {
                if (item.value.equals(value)) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Fee payment types (pay_type column).
     */
    public enum PayTypeEnum {
        /**
         * Codes "10", "20" and "30" are stored as text.
         */
        TEN("10", "货补"),
        TWENTY("20", "折扣"),
        THIRTY("30", "现金");

        private final String value;
        private final String des;

        PayTypeEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Price dimensions (dictionary price_dimension).
     */
    public enum PriceDimensionEnum {
        /**
         * Each code after "1" adds one dimension to the product.
         */
        PRODUCT("1", "产品"),
        CUSTOMER("2", "产品+客户"),
        PRICEGROUP("3", "产品+价格组");

        private final String value;
        private final String des;

        PriceDimensionEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * System exceptions; getCode() is the text handed to the exception.
     */
    public enum SYSEXCEPTION {
        /**
         * Despite its name, getCode() returns the message text.
         */
        PARAMEXCEPTION("参数异常");

        private final String code;

        SYSEXCEPTION(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Activity form table types (table_type of a cost type fine entry).
     */
    public enum TableTypeEnum {
        ACT_PRICE("act_price", "价格申请");

        private final String value;
        private final String des;

        TableTypeEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Layout styles of the form tags; callers use name().
     */
    public enum layoutStyle {
        /**
         * name(), "vertical", is the value passed to the tags.
         */
        vertical
    }

    /**
     * Picture kinds of a ware: the index (main) picture and the detail pictures.
     */
    public enum picTypeEnum {
        /**
         * "1" is the single main picture and "2" marks the detail pictures.
         */
        INDEX("1", "主图"),
        DETAIL("2", "详情图");

        private final String value;
        private final String des;

        picTypeEnum(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }
    }
}
