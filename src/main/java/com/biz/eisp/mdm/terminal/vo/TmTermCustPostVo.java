package com.biz.eisp.mdm.terminal.vo;

/**
 * Terminal, customer and position link of the older line; the same record as com.biz.eisp.terminal.TmTermCustPostVo.
 */
public class TmTermCustPostVo extends com.biz.eisp.terminal.TmTermCustPostVo {
}
