/*
 * Result of a paged track query, holding the total and current-page counts, the route and toll
 * distances, the start and end points, and the list of points. The accessors are written by hand
 * with snake_case names such as getToll_distance. Because they already exist, @Data adds mainly
 * equals, hashCode and toString.
 */
package com.biz.eisp.worktrack.track.trackquery;

import com.biz.eisp.worktrack.track.BasePoint;
import lombok.Data;

import java.util.List;

@Data
public class ResultPoint {
    /**
     * 总条数
     */
    private int total;
    /**
     * 当前页条数
     */
    private int size;
    /**
     * 路线长度
     */
    private double distance;
    /**
     * 收费路段长度
     */
    private double toll_distance;
    /**
     * 起点
     */
    private BasePoint start_point;
    /**
     * 终点
     */
    private BasePoint end_point;
    /**
     * 轨迹点坐标
     */
    private List<BasePoint> points;

    /**
     * total counts all matching records, while size counts only the records returned in this page.
     */
    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public double getDistance() {
        return distance;
    }

    public double getToll_distance() {
        return toll_distance;
    }

    public BasePoint getStart_point() {
        return start_point;
    }

    public BasePoint getEnd_point() {
        return end_point;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to it also
     * changes this result.
     */
    public List<BasePoint> getPoints() {
        return points;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setToll_distance(double toll_distance) {
        this.toll_distance = toll_distance;
    }

    public void setStart_point(BasePoint start_point) {
        this.start_point = start_point;
    }

    public void setEnd_point(BasePoint end_point) {
        this.end_point = end_point;
    }

    public void setPoints(List<BasePoint> points) {
        this.points = points;
    }
}
