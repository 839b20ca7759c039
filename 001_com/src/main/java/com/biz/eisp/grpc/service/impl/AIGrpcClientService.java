/*
 * Wraps one blocking gRPC call to the vision server. The caller's JSON string goes into a request
 * message, and the reply's JSON string is parsed into a JSONObject and returned. Failures never
 * propagate: they come back as a JSONObject carrying an error_msg key, which callers must check.
 */
package com.biz.eisp.grpc.service.impl;

import biz_grpc.proto.Message;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import io.grpc.biz.grpc_cv.Grpc_cvGrpc;

import net.devh.boot.grpc.client.inject.GrpcClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AIGrpcClientService {

    private final static Logger log = LoggerFactory.getLogger(AIGrpcClientService.class);

    /**
     * Blocking stub that the gRPC client starter injects for the channel configured under the name
     * in the annotation.
     */
    @GrpcClient("ai-grpc-server")
    private Grpc_cvGrpc.Grpc_cvBlockingStub grpcStub;

    /**
     * Send message
     */
    public JSONObject sendMessage(String requestJson) {
        // The start time serves as a correlation id in every log line of this call and as the base
        // for the elapsed-time figure.
        long start = System.currentTimeMillis();
        log.debug("开始请求grpc-{} :{}",start, requestJson);
        JSONObject result = new JSONObject();
        String grpcReturnStr = "";
        try {
            Message.JsonRequest jsonRequest = Message.JsonRequest.newBuilder().setJsonRequest(requestJson).build();
            Message.JsonReply jsonReply = grpcStub.doCv(jsonRequest);
            grpcReturnStr = jsonReply.getJsonReply();
            JSONObject parsed = JSONObject.parseObject(grpcReturnStr);
            // A null parse result is sent through the JSON error branch, so the caller gets
            // error_msg instead of null.
            if (parsed == null) {
                throw new JSONException("grpc返回数据为空");
            }
            result = parsed;
            final String grpcResult = result.toJSONString();
            log.debug("grpc-{} 正常解析后返回数据 :{}",start, grpcResult);
        } catch (JSONException e){
            // Parsing fails before result is reassigned, so this error reply holds only error_msg.
            result.put("error_msg", e.getMessage());
            log.warn("grpc-{} 返回数据json解析异常 :{}", start, grpcReturnStr);
            log.error("grpc异常返回数据json解析异常", e);
        } catch (Exception e) {
            result.put("error_msg", "请求grpc未知异常");
            log.warn("grpc-{} 请求异常 :{}", start, result.toJSONString());
            log.error("请求grpc错误", e);
        }
        log.debug("grpc-{} 返回结果，耗时 {} ", start, System.currentTimeMillis() - start);
        return result;
    }

}
