/*
 * Declares the lookup of attachment records filtered by values in a parameter map.
 */
package com.biz.eisp.productPic.service;

import com.biz.eisp.productPic.entity.TbAttachmentEntity;

import java.util.List;
import java.util.Map;

public  interface TbAttachmentService {
    List<TbAttachmentEntity> findTbAttachmentList(Map<String,Object> param);
}
