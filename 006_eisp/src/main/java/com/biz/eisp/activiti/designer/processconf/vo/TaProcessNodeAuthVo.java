package com.biz.eisp.activiti.designer.processconf.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class TaProcessNodeAuthVo implements Serializable {
    /**
     * 主键
     */
    private String id;
    /**
     * 流程key
     */
    private String processKey;
    /**
     * 流程节点id
     */
    private String processNodeId;
    /**
     * 流程节点编码
     */
    private String processNodeCode;
    /**
     * 流程节点名称
     */
    private String processNodeName;

    /**
     * 流程code
     */
    private String processCode;

    /**
     * 流程名称
     */
    private String processName;

    /**
     * 流程id
     */
    private String processId;

    /**
     * btn1:0 标识不存在 1 标识存在
     */
    private String btn1;

    /**
     * btn2:0 标识不存在 1 标识存在
     */
    private String btn2;

    /**
     * btn3:0 标识不存在 1 标识存在
     */
    private String btn3;

    /**
     * btn4:0 标识不存在 1 标识存在
     */
    private String btn4;

    /**
     * btn5:0 标识不存在 1 标识存在
     */
    private String btn5;

    /**
     * btn6:0 标识不存在 1 标识存在
     */
    private String btn6;

    /**
     * btn7:0 标识不存在 1 标识存在
     */
    private String btn7;

    /**
     * btn8:0 标识不存在 1 标识存在
     */
    private String btn8;

    /**
     * btn9:0 标识不存在 1 标识存在
     */
    private String btn9;

    /**
     * btn10:0 标识不存在 1 标识存在
     */
    private String btn10;

    /**
     * This no-argument constructor must stay while the ten-argument one exists. Without it, code
     * that builds the bean empty and fills it through setters cannot create it.
     */
    public TaProcessNodeAuthVo() {
    }

    /**
     * This sets only the ten button flags; id and every process and node field stay null.
     * Arguments map by position, so btn1 goes first.
     */
    public TaProcessNodeAuthVo(String btn1, String btn2, String btn3, String btn4, String btn5, String btn6, String btn7, String btn8, String btn9, String btn10) {
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btn10 = btn10;
    }
}
