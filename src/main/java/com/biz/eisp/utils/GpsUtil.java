package com.biz.eisp.utils;

/**
 * Distance between two GPS points (latitude, longitude in degrees), on a sphere of the earth's
 * mean radius.
 */
public final class GpsUtil {

    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * Static helpers only.
     */
    private GpsUtil() {
    }

    /**
     * Great-circle (haversine) distance in metres, rounded to whole metres.
     */
    public static Double GetDistance(double lat1, double lng1, double lat2, double lng2) {
        // Arguments are in degrees; swapping the two points gives the same distance.
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2);
        // One degree of latitude comes to 6371008.8 × π / 180 ≈ 111195.08 m.
        double s = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
        // Rounded to whole metres, e.g. 111195.08 gives 111195.0; the result is boxed.
        return (double) Math.round(s);
    }
}
