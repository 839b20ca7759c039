package com.biz.eisp.worktrack.model;

/**
 * Constant names are lowercase, so name() and valueOf() use these exact spellings.
 */
public enum CoordType { wgs84, gcj02, bd09ll }; //wgs84 GPS坐标
