package com.biz.eisp.timeJob.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 定时任务表: a job runs methodName of the bean beanClass on the cron expression.
 */
@Table(name = "knl_schedule_job")
@Data
@EqualsAndHashCode(callSuper = true)
public class SchedulejobEntity extends BaseEntity implements Serializable {

    /**
     * Kept fixed for serialization. cronExpression, beanClass and methodName are plain strings and
     * are not checked here.
     */
    private static final long serialVersionUID = 1L;

    //任务名称
    private String jobName;

    //任务分组
    private String jobGroup;

    //cron表达式
    private String cronExpression;

    //执行类(spring bean 名称或类名)
    private String beanClass;

    //执行方法
    private String methodName;

    //任务状态
    private String jobStatus;

    //描述
    private String description;
}
