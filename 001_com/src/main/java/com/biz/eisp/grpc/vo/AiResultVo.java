/*
 * Holds one detection result for fastjson: class ids, flat box coordinates, scores, an object
 * count and name, and quadrangle point lists. Quadrangle has no @JSONField, so its JSON key is the
 * field name itself, and each entry nests lists of integer coordinates.
 */
package com.biz.eisp.grpc.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

@Data
public class AiResultVo {
    /** 分类 */
    @JSONField(name = "detection_classes")
    private List<Integer> detectionClasses;

    /** 矩形 DET 坐标 */
    @JSONField(name = "detection_boxes")
    private List<Double> detectionBoxes;

    /** 识别对象数量 */
    @JSONField(name = "num_detections")
    private Integer numDetections;

    /** 识别对象名称 */
    @JSONField(name = "detection_object")
    private String detectionObject;

    /** 概率 */
    @JSONField(name = "detection_scores")
    private List<Double> detectionScores;

    /** 四边 DET 坐标 */
    private List<List<List<Integer>>> quadrangle;
}
