package com.biz.eisp.mdm.terminal.vo;

/**
 * Terminal of the older line; the same record as com.biz.eisp.terminal.TmTerminalVo.
 */
public class TmTerminalVo extends com.biz.eisp.terminal.TmTerminalVo {
}
