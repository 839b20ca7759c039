/*
 * Extends the activity detail entity with a map of project-level detail configuration, so one
 * object can carry a detail together with its settings.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;

import java.util.Map;

public class TtActDetailRsp extends TtActDetailEntity {
  private Map<String, Object> projectActDetailConfig;

    public Map<String, Object> getProjectActDetailConfig() {
        return this.projectActDetailConfig;
    }

    public void setProjectActDetailConfig(Map<String, Object> projectActDetailConfig) {
        this.projectActDetailConfig = projectActDetailConfig;
    }

    /**
     * Only the configuration map is compared. Inherited entity fields are not consulted and
     * super.equals is not called, so two responses for different details are equal when their maps
     * are equal or both null.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TtActDetailRsp)) return false;
        TtActDetailRsp other = (TtActDetailRsp)o;
        if (!other.canEqual(this)) return false;
        Object this$projectActDetailConfig = getProjectActDetailConfig();
        Object other$projectActDetailConfig = other.getProjectActDetailConfig();
        return this$projectActDetailConfig == null ? other$projectActDetailConfig == null : this$projectActDetailConfig.equals(other$projectActDetailConfig);
    }

    protected boolean canEqual(Object other) {
        return other instanceof TtActDetailRsp;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $projectActDetailConfig = getProjectActDetailConfig();
        // A null map gives 1*59+43=102; an empty map gives 59, since an empty Map hashes to 0.
        result = result * PRIME + ($projectActDetailConfig == null ? 43 : $projectActDetailConfig.hashCode());
        return result;
    }

    public String toString() {
        return "TtActDetailRsp(projectActDetailConfig=" + getProjectActDetailConfig() + ")";
    }
}
