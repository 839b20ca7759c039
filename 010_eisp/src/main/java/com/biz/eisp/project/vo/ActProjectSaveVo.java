package com.biz.eisp.project.vo;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Save payload for an activity: one head entity, its per-category details and its budget rows.
 * Lists may be null when not supplied.
 */
@Data
public class ActProjectSaveVo implements Serializable {
    private TtActEntity head;
    private List<ActDetailSaveVo> categories;
    private List<TtActbudgetEntity> budgets;
    // 流程指标 (process key, head and item targets) saved with the project
    private ActTargetContentObjEntity target;
}
