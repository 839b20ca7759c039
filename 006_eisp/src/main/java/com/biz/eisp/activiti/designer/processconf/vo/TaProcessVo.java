/*
 * Holds one process definition's configuration as plain properties with getters and setters and no
 * equality override, so two instances compare equal only when they are the same object. The only
 * setter that alters its input is setProcessKey, which trims surrounding whitespace before storing
 * the key.
 */
package com.biz.eisp.activiti.designer.processconf.vo;

public class TaProcessVo {
    private String id;

    private String typeName;

    private String processName;

    /**
     * A boxed Short, so it can be null as well as hold a state value; code that unboxes it to a
     * short must check for null first or get a NullPointerException.
     */
    private Short processState;

    private String processKey;

    private String listenerClass;

    private String tableName;

    private String redirectUrl;

    private String typeId;

    /**
     * Kept as one raw string; nothing here splits it on ';' or '=', so parsing the pairs is left
     * to the code that reads it.
     */
    private String params; //以K=V;K1=V1的形势进行存储

    private String nodes;

    private String processDefinitionId; //流程定义的id

    private String processDescriptor; //流程节点的定义文件路径

    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public Short getProcessState() {
        return processState;
    }

    public void setProcessState(Short processState) {
        this.processState = processState;
    }

    public String getProcessKey() {
        return processKey;
    }

    /**
     * Trims leading and trailing whitespace, so " leave " is stored as "leave"; because trim is
     * called without a check, a null argument throws NullPointerException, unlike every other
     * setter in this class.
     */
    public void setProcessKey(String processKey) {
        this.processKey = processKey.trim();
    }

    public String getListenerClass() {
        return listenerClass;
    }

    public void setListenerClass(String listenerClass) {
        this.listenerClass = listenerClass;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getNodes() {
        return nodes;
    }

    public void setNodes(String nodes) {
        this.nodes = nodes;
    }

    public String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(String processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessDescriptor() {
        return processDescriptor;
    }

    public void setProcessDescriptor(String processDescriptor) {
        this.processDescriptor = processDescriptor;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
