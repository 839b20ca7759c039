/*
 * Carries five strings for a workflow: business table name, business object id, form URL, task
 * title and process key. It is a plain mutable bean with one getter and setter per field. Nothing
 * validates or derives values, so every field stays null until set, and each setter stores null or
 * empty text as given.
 */
package com.biz.eisp.activiti.model.activiti;

public class UserParameter {
    private String businessTableName ;

    private String businessObjId ;

    private String businessFormUrl ;

    private String taskTitle ;

    private String processKey ;

    public String getBusinessTableName() {
        return businessTableName;
    }

    public void setBusinessTableName(String businessTableName) {
        this.businessTableName = businessTableName;
    }

    public String getBusinessObjId() {
        return businessObjId;
    }

    public void setBusinessObjId(String businessObjId) {
        this.businessObjId = businessObjId;
    }

    public String getBusinessFormUrl() {
        return businessFormUrl;
    }

    public void setBusinessFormUrl(String businessFormUrl) {
        this.businessFormUrl = businessFormUrl;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }
}
