/*
 * Holds one column's export settings as plain strings: a title, an export flag, an order and a
 * dictionary code, each read and written through its own getter and setter with no checks or
 * conversion.
 */
package com.biz.eisp.mdm.config.bean;

public class ExportExcelConfig {

    /** 标题名称 **/
    private String exportName;
    
    /** 是否导出 **/
    private String isExport;
    
    /** 导出顺序 **/
    private String exprotOrder;
    
    /**
     * Dictionary code, stored as given; nothing here looks it up.
     */
    private String dictCode;
    
    
    public String getExportName() {
        return exportName;
    }
    public void setExportName(String exportName) {
        this.exportName = exportName;
    }
    public String getIsExport() {
        return isExport;
    }
    public void setIsExport(String isExport) {
        this.isExport = isExport;
    }
    public String getExprotOrder() {
        return exprotOrder;
    }
    public void setExprotOrder(String exprotOrder) {
        this.exprotOrder = exprotOrder;
    }
	public String getDictCode() {
		return dictCode;
	}
	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

    
}
