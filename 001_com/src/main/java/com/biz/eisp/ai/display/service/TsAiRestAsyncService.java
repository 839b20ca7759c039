/*
 * Contract for processing a batch of AI requests with a login token.
 */
package com.biz.eisp.ai.display.service;

import com.biz.eisp.grpc.vo.AiAsyncVo;

import java.util.List;

public interface TsAiRestAsyncService {

    void dealAIRest(List<AiAsyncVo> vos, String token);
}
