package com.biz.eisp.pay.audit.controller;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *  用于给核销活动明细上传页面提供数据
 */
@Data
public class TtAuditActDetailUploadPageData implements Serializable {
    /** 活动小类列表 */
    private List<ActSubclass> actSubclassList;
    /** ids */
    private String ids;
    /** 用于保存上传的临时文件 */
    private String tempUuid;
    /** 是否是编辑页面 */
    private boolean editable = true;
}
