package com.biz.eisp.grpc.vo;

import com.biz.eisp.picture.entity.TsPictureEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One AI recognition request run asynchronously: the model of a project (appId, modelName), the
 * identify service that handles it (serviceKey) and the pictures of a business record.
 */
@Data
public class AiAsyncVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * appId and modelName say which model runs. serviceKey says which service bean sends the
     * request.
     */
    private String appId;

    private String modelName;

    /** Key of the ActIdentifyAbstractService bean that runs the request. */
    private String serviceKey;

    /**
     * The record that the pictures in picList belong to.
     */
    private String businessId;

    private List<TsPictureEntity> picList;
}
