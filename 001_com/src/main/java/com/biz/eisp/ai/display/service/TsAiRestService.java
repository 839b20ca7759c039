/*
 * Contract for AI processing of a picture list, given one dictionary entry and a login token.
 */
package com.biz.eisp.ai.display.service;

import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.picture.entity.TsPictureEntity;

import java.util.List;

public interface TsAiRestService {

    void dealAIRest(KnlDictDataEntity statusDict4, List<TsPictureEntity> currentPictures, String token);
}
