package com.biz.eisp.base.common.tag.tags;

import java.util.Map;

/**
 * Callback contract that receives a mutable parameter map through beforeFtl.
 */
public abstract interface DataGridTagExtend
{
  public abstract void beforeFtl(Map<String, Object> paramMap);
}
