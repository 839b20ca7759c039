/*
 * Serves the visit-step screens: it lists the steps to show for a visit, saves submitted step
 * input, and reads saved input back. Listing and saving are delegated to TsDirectoryConfigService.
 * The history read queries TsDirectoryInputDao directly. For rows whose label has input type T11,
 * it replaces the stored value with a comma-joined list of picture URLs, built from TsPictureDao
 * rows and the configured upload URL prefix.
 */
package com.biz.eisp.visit;

import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.collection.dao.TsDirectoryInputDao;
import com.biz.eisp.collection.entity.TsDirectoryInputEntity;
import com.biz.eisp.collection.service.TsDirectoryConfigService;
import com.biz.eisp.collection.service.TsInputConfigService;
import com.biz.eisp.collection.vo.TsDirectoryApiVo;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.utils.Result;
import com.biz.eisp.visitnote.vo.TsDirectoryApiHisQueryVo;
import com.biz.eisp.visitnote.vo.TsDirectoryApiQueryVo;
import com.biz.eisp.visitnote.vo.TsDirectoryApiResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@Api(tags = "拜访步骤查询")
@RestController
@RequestMapping(value = "/sfaApi/tsVisitDirectoryApiController")
public class TsVisitDirectoryApiController {

    @Autowired
    private TsDirectoryConfigService tsDirectoryConfigService;

    @Autowired
    private TsDirectoryInputDao tsDirectoryInputDao;

    @Autowired
    private TsPictureDao tsPictureDao;

    /**
     * Prefix read from the upload.url-path property and prepended to each stored image path to
     * form the URLs in the history response.
     */
    @Value("${upload.url-path}")
    private String UPLOAD_URL_PATH;

    @Autowired
    private TsInputConfigService tsInputConfigService;

    @PostMapping("findTsDirectoryByCon")
    @ApiOperation(value = "根据条件查询可显示的步骤列表", notes = "根据条件查询可显示的步骤列表,返回值在objList", httpMethod = "POST")
    public Result<TsDirectoryApiResultVo> findTsDirectoryByCon(@RequestBody TsDirectoryApiQueryVo vo) {
        Result<TsDirectoryApiResultVo> result = new Result<TsDirectoryApiResultVo>();
        // The service decides which steps are visible; the result goes back in objList.
        List<TsDirectoryApiResultVo> list = tsDirectoryConfigService.findTsDirectoryByCon(vo);
        result.setObjList(list);
        return result;
    }

    @PostMapping("doSave")
    @ApiOperation(value = "提交线路步骤执行数据", notes = "提交线路步骤执行数据,success", httpMethod = "POST")
    public Result doSave(@RequestBody TsDirectoryApiVo vo) {
        Result result = new Result<String>();
        // Any exception is printed and turned into a failed Result with a generic message; on
        // success the Result is returned as constructed.
        try {
            tsDirectoryConfigService.saveTsDirectoryInput(vo);
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("提交失败");
        }
        return result;
    }

    @PostMapping("getDirectoryInputHisDetail")
    @ApiOperation(value = "获取拜访执行历史明细", notes = "获取拜访执行历史明细，如果objList为空表示没得记录", httpMethod = "POST")
    public Result<TsDirectoryInputEntity> getDirectoryInputHisDetail(@RequestBody TsDirectoryApiHisQueryVo vo) {
        Result<TsDirectoryInputEntity> result = new Result<TsDirectoryInputEntity>();
        try {
            // The three criteria are combined with AND, so the visit id, visit type and step code
            // together select the input rows.
            Example example = new Example(TsDirectoryInputEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("visitId", vo.getVisitId());
            criteria.andEqualTo("visitType", vo.getVisitType());
            criteria.andEqualTo("directoryCode", vo.getDirectoryCode());
            List<TsDirectoryInputEntity> list = tsDirectoryInputDao.selectByExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                // Only rows whose label's input type is T11 are rewritten; getInputType is called
                // once per row, and each matching row costs one further picture query.
                list.stream().filter(tt -> "T11".equals(tsInputConfigService.getInputType(tt.getLableId())))
                        .forEach(item -> {
                            Example example1 = new Example(TsPictureEntity.class);
                            Example.Criteria criteria11 = example1.createCriteria();
                            criteria11.andEqualTo("businessId", item.getId());
                            // Pictures are matched by the input row id and by an image type formed
                            // by appending the label code to the exec prefix, which keeps each
                            // label's photos separate.
                            criteria11.andEqualTo("imgType", Constant.imgType.exec.getValue() + item.getLableCode());
                            List<TsPictureEntity> pics = tsPictureDao.selectByExample(example1);
                            // When a row has no pictures, its stored lableValue is left unchanged.
                            if(CollectionUtil.listNotEmptyNotSizeZero(pics)){
                                List<String> plist = new ArrayList<>();
                                pics.forEach(pc->{
                                    // For example, two pictures with paths p1 and p2 give
                                    // UPLOAD_URL_PATH+p1,UPLOAD_URL_PATH+p2 as the label value.
                                    plist.add(UPLOAD_URL_PATH+pc.getImgPath());
                                });
                                item.setLableValue(StringUtils.join(plist,","));
                            }
                        });
                // objList is set only when rows exist, so an empty history leaves it unset, which
                // the notes say means there is no record.
                result.setObjList(list);
            }
        } catch (BusinessException e) {
            // BusinessException messages are passed on to the client; any other failure gets a
            // generic message and a printed stack trace.
            result.setSuccess(false);
            result.setMsg(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("查询失败");
        }
        return result;
    }
}
