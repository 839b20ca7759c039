/*
 * Converts a directory-config view object into an entity. When the view carries a non-empty id,
 * the stored record is loaded through the injected service. The view's non-null values are then
 * copied over that record; without an id they are copied onto a fresh entity.
 */
package com.biz.eisp.collection.transformer;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.collection.service.TsDirectoryConfigService;
import com.biz.eisp.collection.vo.TsDirectoryConfigVo;

import org.springframework.cglib.core.internal.Function;

public class TsDirectoryConfigVoToTsDirectoryConfigEntity implements Function<TsDirectoryConfigVo,TsDirectoryConfigEntity> {

    private TsDirectoryConfigService tsDirectoryConfigService;

    public TsDirectoryConfigVoToTsDirectoryConfigEntity(TsDirectoryConfigService tsDirectoryConfigService){
        this.tsDirectoryConfigService = tsDirectoryConfigService;
    }

    @Override
    public TsDirectoryConfigEntity apply(TsDirectoryConfigVo source) {
        TsDirectoryConfigEntity target = new TsDirectoryConfigEntity();
        try {
            if (StringUtil.isNotEmpty(source.getId())){
                target = tsDirectoryConfigService.selectByPrimaryKey(source.getId());
            }
            MyBeanUtils.copyBeanNotNull2Bean(source, target);
        }catch (Exception e){
           e.printStackTrace();
        }
        return target;
    }
}
