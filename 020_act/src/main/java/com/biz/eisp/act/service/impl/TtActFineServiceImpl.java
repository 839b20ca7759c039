package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.entity.TtActFineEntity;
import com.biz.eisp.act.service.TtActFineService;
import com.biz.eisp.service.BaseServiceImpl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description  活动明细微调服务层接口实现
 */
@Service
@Transactional
public class TtActFineServiceImpl extends BaseServiceImpl<TtActFineEntity> implements TtActFineService {



}
