/*
 * Read-only view of an import's progress: current index, row number and total size.
 */
package com.biz.eisp.base.importer;

public interface ImportProcessInfo {
    int getIndex();
    int getRowNumber();
    int getSize();
}
