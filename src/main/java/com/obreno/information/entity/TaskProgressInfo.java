package com.obreno.information.entity;

import java.io.Serializable;

/**
 * Serializable bean for a task's progress: an int task type plus finished and limit counts stored
 * as Strings, so any numeric comparison needs parsing by the caller.
 */
public class TaskProgressInfo implements Serializable {
    /**
     * The fields are public and taskType has only a setter, so it is read directly.
     */
    public int taskType;        // 任务类型
    public String finishCount;    // 已完成次数
    public String limitCount;         // 限制次数

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    @Override
    public String toString() {
        return "TaskProgressInfo{" +
                "finishCount=" + finishCount +
                ", taskType=" + taskType +
                '}';
    }
}
