package com.biz.eisp.grpc.utils;

/**
 * Constants of the display check results.
 */
public class ResultConstant {

    /** The grades a display rule judges to (TsAiDisplayRulesVo.judgeResult), best first. */
    public enum judgeResult {
        /**
         * val is the code and name the label. New grades go into the best-first order.
         */
        wm("wm", "完美"),
        yx("yx", "优秀"),
        hg("hg", "合格"),
        bhg("bhg", "不合格");

        private final String val;
        private final String name;

        judgeResult(String val, String name) {
            this.val = val;
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public String getName() {
            return name;
        }
    }
}
