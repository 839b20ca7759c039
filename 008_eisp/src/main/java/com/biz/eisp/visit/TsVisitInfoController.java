/*
 * Handles check-in and check-out data for route visits: it saves that data through
 * VisitInfoService and reads back the saved record for one action. The history read filters visit
 * records by visit, type and whether the in or out submit time is set. It then builds a
 * VisitInfoApiOutVo from the first match and adds that record's pictures and the submit time for
 * the requested action.
 */
package com.biz.eisp.visit;

import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.utils.Result;
import com.biz.eisp.visitnote.entity.VisitInfoEntity;
import com.biz.eisp.visitnote.service.VisitInfoService;
import com.biz.eisp.visitnote.vo.VisitInfoApiOutVo;
import com.biz.eisp.visitnote.vo.VisitInfoApiVo;
import com.biz.eisp.visitnote.vo.VisitInfoHisApiVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@Api(tags = "线路拜访进离店数据")
@RestController
@RequestMapping(value = "/sfaApi/tsVisitInfoController")
public class TsVisitInfoController {

    @Autowired
    private TsPictureDao tsPictureDao;
    @Autowired
    private VisitInfoService visitInfoService;

    @PostMapping("doSaveVisitInfo")
    @ApiOperation(value = "提交进离店数据", notes = "提交进离店数据", httpMethod = "POST")
    public Result doSaveVisitInfo(@RequestBody VisitInfoApiVo vo) {
        // Failures are returned, not thrown: BusinessException messages go to the client, and
        // other exceptions get a generic message and a printed stack trace.
        Result<VisitNoteVo> result = new Result<VisitNoteVo>();
        try {
            visitInfoService.doSaveVisitInfo(vo);
        } catch (BusinessException e) {
            result.setSuccess(false);
            result.setMsg(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("提交失败");
        }
        return result;
    }


    @PostMapping("getVisitInfoHis")
    @ApiOperation(value = "获取拜访进离店历史明细", notes = "获取拜访进离店历史明细，如果obj为空表示没得记录", httpMethod = "POST")
    public Result<VisitInfoApiOutVo> getVisitInfoHis(@RequestBody VisitInfoHisApiVo vo) {
        Result<VisitInfoApiOutVo> result = new Result<VisitInfoApiOutVo>();
        try {
            Example example = new Example(VisitInfoEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("visitId", vo.getVisitId());
            criteria.andEqualTo("visitType", vo.getVisitType());

            // Any action other than the in value is treated as out, so only records whose matching
            // submit time is filled count as history.
            if(vo.getVisitAction().equals(SfaConstantEnum.VisitAction.in.getVal())){
                criteria.andIsNotNull("inSubTime");
            }else{
                criteria.andIsNotNull("outSubTime");
            }
            List<VisitInfoEntity> list = visitInfoService.selectExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                // When several records fit, only the first one returned is used.
                VisitInfoEntity info = list.get(0);
                Example example1 = new Example(TsPictureEntity.class);
                Example.Criteria criteria11 = example1.createCriteria();
                criteria11.andEqualTo("businessId", info.getId());
                // Pictures are found by record id and by an image type built from the inout prefix
                // plus the action value, which keeps in and out photos apart.
                criteria11.andEqualTo("imgType", Constant.imgType.inout.getValue() + vo.getVisitAction());
                VisitInfoApiOutVo outVo = new VisitInfoApiOutVo();
                // Non-null properties of the entity are copied into the output first, and the
                // action-specific fields below are set on top of them.
                MyBeanUtils.copyBeanNotNull2Bean(info,outVo);

                List<TsPictureEntity> pics = tsPictureDao.selectByExample(example1);
                if(CollectionUtil.listNotEmptyNotSizeZero(pics)){
                   // The stored image URL is used directly here, with no prefix added.
                   outVo.setPics(pics.stream().map(TsPictureEntity::getImgUrl).collect(Collectors.toList()));
                }
                // subTime takes whichever submit time matches the requested action.
                if(vo.getVisitAction().equals(SfaConstantEnum.VisitAction.in.getVal())){
                    outVo.setSubTime(info.getInSubTime());
                }else{
                    outVo.setSubTime(info.getOutSubTime());
                }
                // The in address is used when it is not blank, and the out address otherwise,
                // whatever the action.
                outVo.setAddress(StringUtils.isNotBlank(info.getInAddress())?info.getInAddress():info.getOutAddress());
                // obj stays unset when no record matches, which the notes say means there is no
                // history.
                result.setObj(outVo);
            }
        } catch (BusinessException e) {
            result.setSuccess(false);
            result.setMsg(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("加载失败");
        }
        return result;
    }
}
