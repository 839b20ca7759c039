package com.biz.eisp.base.util;

import com.alibaba.excel.write.handler.SheetWriteHandler;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteWorkbookHolder;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * easy excel写入拦截器
 * 自定义下拉框
 */
public class DictSheetWriteHandler implements SheetWriteHandler {
    private static final Logger log = LoggerFactory.getLogger(DictSheetWriteHandler.class);
    /**
     *  推送数据
     */
    private List<List<String>> vals = new ArrayList<>();
    /**
     * 下拉框column
     */
    private List<DictExcelSelectVo> dictExcelSelectVos = new ArrayList<>();

    public DictSheetWriteHandler() {

    }

    /**
     * A null vals is replaced with an empty list so that vals.size() can be read safely later.
     * dictExcelSelectVos is stored as given, and the null check in afterSheetCreate covers it.
     */
    public DictSheetWriteHandler(List<List<String>> vals, List<DictExcelSelectVo> dictExcelSelectVos) {
        vals = vals == null ? new ArrayList<>() : vals;
        this.vals = vals;
        this.dictExcelSelectVos = dictExcelSelectVos;
    }

    @Override
    public void beforeSheetCreate(WriteWorkbookHolder writeWorkbookHolder,
                                  WriteSheetHolder writeSheetHolder) {

    }

    @Override
    public void afterSheetCreate(WriteWorkbookHolder writeWorkbookHolder, WriteSheetHolder writeSheetHolder) {
        // Nothing is added when no dropdown columns were given, and a null list is treated the
        // same as an empty one.
        if(CollectionUtil.listEmpty(this.dictExcelSelectVos)) {
            return;
        }
        // Each vo adds one separate list validation to the sheet.
        for(DictExcelSelectVo item : this.dictExcelSelectVos){
            // cellRangeAddressList - 设置作用范围
            /*
             * 参数1：从指定行开始
             * 参数2：到指定行结束--->从vals的行数获取
             * 参数3：从指定列开始
             * 参数4：到指定列结束
             * */

            CellRangeAddressList cellRangeAddressList = new CellRangeAddressList();
            // Row 0 is left without a dropdown because it holds the header. The last row index
            // equals vals.size(), so the rows run from 1 to N for N data rows. With empty vals
            // the range is kept at row 1 so it never ends before it starts. Each vo's col must hold at
            // least two entries, [start, end], or this line throws.
            CellRangeAddress cra = new CellRangeAddress(1, Math.max(1, this.vals.size()), item.getCol()[0], item.getCol()[1]);
            cellRangeAddressList.addCellRangeAddress(cra);

            // 通过getDataValidationHelper得到一个dvHelper万能数据检验对象，通过dvHelper就可以设置各种验证了
            DataValidationHelper helper = writeSheetHolder.getSheet().getDataValidationHelper();

            // The dropdown options are each entity's dict value, kept in list order. A null
            // dictDataEntities list throws here.
            List<String> dataVals = item.getDictDataEntities().stream().map(KnlDictDataEntity::getDictValue).collect(Collectors.toList());

            // 验证
            DataValidationConstraint constraint = helper.createExplicitListConstraint(dataVals.toArray(new String[dataVals.size()]));
            DataValidation dataValidation = helper.createValidation(constraint, cellRangeAddressList);

            // 验证
            writeSheetHolder.getSheet().addValidationData(dataValidation);
        }

    }
}
