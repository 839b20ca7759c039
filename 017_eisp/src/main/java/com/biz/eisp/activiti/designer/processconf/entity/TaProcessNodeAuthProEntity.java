/*
 * Maps one row of ta_process_node_auth_pro. It carries the same node link and button columns btn1
 * to btn10 as TaProcessNodeAuthEntity. It adds procDefId, which ties the row to one process
 * definition version. TaProcessNodeService.getTaProcessNodeAuthEntity returns this type for a
 * process id and task id, so that lookup reads this table. The mapping annotations sit on the
 * getters, and the id comes from IdEntity.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ta_process_node_auth_pro")
public class TaProcessNodeAuthProEntity extends IdEntity implements Serializable {

    /** 版本数值 */
    private String procDefId;

    /** 流程节点按钮关联设计表ID */
    private String processNodeId;

    /** 流程主键 */
    private String processId;

    /**
     * Ten fixed button slots, each mapped to its own column of the same name. Adding a button
     * means adding a field, an annotated getter, a setter and a table column.
     */
    private String btn1;
    private String btn2;
    private String btn3;
    private String btn4;
    private String btn5;
    private String btn6;
    private String btn7;
    private String btn8;
    private String btn9;
    private String btn10;

    /**
     * process_node_id has no length given, while process_Id and proc_Def_Id below each declare a
     * length of 50.
     */
    @Column(name = "process_node_id")
    public String getProcessNodeId() {
        return processNodeId;
    }

    public void setProcessNodeId(String processNodeId) {
        this.processNodeId = processNodeId;
    }

    /**
     * The button getters use the same column names as in TaProcessNodeAuthEntity, so a row's
     * button values carry over field for field.
     */
    @Column(name = "btn1")
    public String getBtn1() {
        return btn1;
    }

    public void setBtn1(String btn1) {
        this.btn1 = btn1;
    }

    @Column(name = "btn2")
    public String getBtn2() {
        return btn2;
    }

    public void setBtn2(String btn2) {
        this.btn2 = btn2;
    }

    @Column(name = "btn3")
    public String getBtn3() {
        return btn3;
    }

    public void setBtn3(String btn3) {
        this.btn3 = btn3;
    }

    @Column(name = "btn4")
    public String getBtn4() {
        return btn4;
    }

    public void setBtn4(String btn4) {
        this.btn4 = btn4;
    }

    @Column(name = "btn5")
    public String getBtn5() {
        return btn5;
    }

    public void setBtn5(String btn5) {
        this.btn5 = btn5;
    }

    @Column(name = "btn6")
    public String getBtn6() {
        return btn6;
    }

    public void setBtn6(String btn6) {
        this.btn6 = btn6;
    }

    @Column(name = "btn7")
    public String getBtn7() {
        return btn7;
    }

    public void setBtn7(String btn7) {
        this.btn7 = btn7;
    }

    @Column(name = "btn8")
    public String getBtn8() {
        return btn8;
    }

    public void setBtn8(String btn8) {
        this.btn8 = btn8;
    }

    @Column(name = "btn9")
    public String getBtn9() {
        return btn9;
    }

    public void setBtn9(String btn9) {
        this.btn9 = btn9;
    }

    @Column(name = "btn10")
    public String getBtn10() {
        return btn10;
    }

    public void setBtn10(String btn10) {
        this.btn10 = btn10;
    }

    @Column(name = "process_Id", length = 50)
    public String getProcessId() {
        return processId;
    }

    /**
     * procDefId is the only column this entity has that TaProcessNodeAuthEntity lacks. It selects
     * the definition version the permission row belongs to.
     */
    @Column(name = "proc_Def_Id", length = 50)
    public String getProcDefId() {
        return procDefId;
    }

    /**
     * These setters sit after both getters, not beside them. Persistence pairs getters and setters
     * by property name, not by their place in the file.
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcDefId(String procDefId) {
        this.procDefId = procDefId;
    }
}
