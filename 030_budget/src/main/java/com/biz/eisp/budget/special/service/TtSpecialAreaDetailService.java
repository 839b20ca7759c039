package com.biz.eisp.budget.special.service;

/**
 * @Title: TtSpecialAreaDetailService
 * @Description: (Service)
 */
public interface TtSpecialAreaDetailService {
}
