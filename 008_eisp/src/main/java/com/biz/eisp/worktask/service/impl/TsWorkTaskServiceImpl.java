/*
 * Manages work tasks and the pictures attached to them. Pictures are tied to a task by storing the
 * task's id as their businessId. Creating a task tags its pictures with type tjrw, and the
 * executor's commit tags its pictures with type sprw. The detail view reads the two types back as
 * separate lists, and the paged list fills up to five picture URL slots on each task. Creation and
 * commit validate the input and the current user first, then write the task row before its
 * pictures, because each picture needs the task's id.
 */
package com.biz.eisp.worktask.service.impl;

import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.common.FilePathUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.worktask.dao.TsWorkTaskDao;
import com.biz.eisp.worktask.entity.TsWorkTaskEntity;
import com.biz.eisp.worktask.service.TsWorkTaskService;
import com.biz.eisp.worktask.vo.TsWorkTaskVo;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TsWorkTaskServiceImpl extends BaseServiceImpl<TsWorkTaskEntity> implements TsWorkTaskService {
    @Autowired
    TsWorkTaskDao tsWorkTaskDao;
    @Autowired
    TsPictureDao tsPictureDao;
    @Autowired
    FilePathUtil filePathUtil;

    @Override
    public PageInfo<TsWorkTaskEntity> findPageList(TsWorkTaskVo vo, Page page) {
        PageInfo<TsWorkTaskEntity> pageInfo = PageAutoHelperUtil.generatePage(() -> tsWorkTaskDao.findPageList(vo), page);
        List<TsWorkTaskEntity> list =  pageInfo.getList();
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            for (TsWorkTaskEntity tsWorkTaskVo : list) {
                // 根据业务ID获取图片数据
                Example picexample = new Example(TsPictureEntity.class);
                Example.Criteria piccriteria = picexample.createCriteria();
                // Filters on businessId only, with no imgType, so both tjrw and sprw pictures
                // compete for the five slots.
                piccriteria.andEqualTo("businessId", tsWorkTaskVo.getId());
                List<TsPictureEntity> pictureEntities = tsPictureDao.selectByExample(picexample);
                if(CollectionUtil.listNotEmptyNotSizeZero(pictureEntities)){
                    // Each picture fills a slot by its position in the result, which has no
                    // explicit ordering: with 3 pictures, slots 1 to 3 are set and slots 4 and 5
                    // stay as they were; a sixth or later picture is ignored.
                    for (int i=0;i<pictureEntities.size();i++){
                        if(i==0){
                            tsWorkTaskVo.setDoorwayUrl1(pictureEntities.get(i).getImgUrl());
                        }else if(i==1){
                            tsWorkTaskVo.setDoorwayUrl2(pictureEntities.get(i).getImgUrl());
                        }else if(i==2){
                            tsWorkTaskVo.setDoorwayUrl3(pictureEntities.get(i).getImgUrl());
                        }else if(i==3){
                            tsWorkTaskVo.setDoorwayUrl4(pictureEntities.get(i).getImgUrl());
                        }else if(i==4){
                            tsWorkTaskVo.setDoorwayUrl5(pictureEntities.get(i).getImgUrl());
                        }
                    }
                }
            }
        }
        return pageInfo;
    }

    @Override
    public AjaxJson addWorkTask(TsWorkTaskVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        // The checks run in this order and the first failure returns an AjaxJson carrying only
        // that message; nothing is written before all four pass.
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getTaskContent())){
            ajaxJson.setErrMsg("任务内容必填");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getExecutorBy())){
            ajaxJson.setErrMsg("执行人必选");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getEndTime())){
            ajaxJson.setErrMsg("截止时间必填");
            return ajaxJson;
        }
        TsWorkTaskEntity entity = new TsWorkTaskEntity();
        // createBy, releaseTime and taskStatus are set after the copy, so they override any values
        // the caller put in the VO.
        BeanUtils.copyProperties(vo,entity);
        entity.setCreateBy(userRedis.getId());
        // The release time is stored as text in the pattern yyyy-MM-dd HH:mm:ss, taken from the
        // server clock.
        entity.setReleaseTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // A new task always starts in the dcl status, whatever status the caller sent.
        entity.setTaskStatus(Constant.worktaskEnum.dcl.getValue());
        // The insert has to come first because the picture loop below reads entity.getId() as each
        // picture's businessId.
        tsWorkTaskDao.insertSelective(entity);
        /**
         * 关联主键 业务ID
         */
        List<TsPictureEntity> imgList = vo.getImgList();
        if(CollectionUtil.listNotEmptyNotSizeZero(imgList)){
            for (TsPictureEntity tsPictureEntity : imgList) {
                tsPictureEntity.setBusinessId(entity.getId());
                tsPictureEntity.setImgType(Constant.imgType.tjrw.getValue());
                // The path conversion runs on each picture before insertSelective, so the stored
                // row holds the converted path.
                filePathUtil.getChangePicturePath(tsPictureEntity);
                tsPictureDao.insertSelective(tsPictureEntity);
            }
        }
        return ajaxJson;
    }

    @Override
    public AjaxJson<TsWorkTaskVo> getWorkTaskList(TsWorkTaskVo vo, String page, String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }

        Page page1 = new EuPage();
        // A blank page or rows value defaults to page 1 with 15 rows.
        if(StringUtil.isEmpty(page)){
            page = "1";
        }
        if(StringUtil.isEmpty(rows)){
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);

        Example picexample = new Example(TsWorkTaskEntity.class);
        Example.Criteria piccriteria = picexample.createCriteria();
        // Only whether executorBy is present matters, not its value. If it is present, tasks
        // assigned to the current username are listed; otherwise, tasks created by the current
        // user id are listed. These match how commitWorkTask and addWorkTask fill those columns.
        if(StringUtil.isNotEmpty(vo.getExecutorBy())){
            // 传执行人
            piccriteria.andEqualTo("executorBy",userRedis.getUsername());
        }else{
            // 传本人
            piccriteria.andEqualTo("createBy", userRedis.getId());
        }
        // Newest tasks come first.
        picexample.orderBy("createDate").desc();
        PageInfo<TsWorkTaskVo> pageInfo = PageAutoHelperUtil.generatePage(()-> tsWorkTaskDao.selectByExample(picexample),page1);

        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    @Override
    public AjaxJson<TsWorkTaskVo> getWorkTaskInfo(TsWorkTaskVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Only the id is required here; there is no user check.
        if(StringUtil.isEmpty(vo.getId())){
            ajaxJson.setErrMsg("id必传");
            return ajaxJson;
        }
        TsWorkTaskEntity entity = tsWorkTaskDao.selectByPrimaryKey(vo.getId());
        TsWorkTaskVo tsWorkTaskVo = new TsWorkTaskVo();
        BeanUtils.copyProperties(entity,tsWorkTaskVo);
        // The id is set again separately, written as text through string concatenation with the
        // entity's id.
        tsWorkTaskVo.setId(entity.getId()+"");
        // 根据id获取图片
        // 安排图片
        Example picexample = new Example(TsPictureEntity.class);
        Example.Criteria piccriteria = picexample.createCriteria();
        // Both queries use the same businessId and differ only in imgType: tjrw pictures become
        // imgList and sprw pictures become imgApproList.
        piccriteria.andEqualTo("businessId", vo.getId());
        piccriteria.andEqualTo("imgType", Constant.imgType.tjrw.getValue());
        List<TsPictureEntity> pictureEntities = tsPictureDao.selectByExample(picexample);

        // 审批图片
        Example picexample1 = new Example(TsPictureEntity.class);
        Example.Criteria piccriteria1 = picexample1.createCriteria();
        piccriteria1.andEqualTo("businessId", vo.getId());
        piccriteria1.andEqualTo("imgType", Constant.imgType.sprw.getValue());
        List<TsPictureEntity> pictureEntities1 = tsPictureDao.selectByExample(picexample1);
        tsWorkTaskVo.setImgList(pictureEntities);
        tsWorkTaskVo.setImgApproList(pictureEntities1);
        ajaxJson.setObj(tsWorkTaskVo);
        return ajaxJson;
    }

    @Override
    public AjaxJson commitWorkTask(TsWorkTaskVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if(StringUtil.isEmpty(vo.getId())){
            ajaxJson.setErrMsg("id必传");
            return ajaxJson;
        }
        // Any non-empty status is accepted and stored unchanged; the code does not restrict it to
        // particular values.
        if(StringUtil.isEmpty(vo.getTaskStatus())){
            ajaxJson.setErrMsg("完成/拒绝状态必传");
            return ajaxJson;
        }
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }
        TsWorkTaskEntity entity = tsWorkTaskDao.selectByPrimaryKey(vo.getId());
        // Only the user whose username equals the task's executorBy may commit it; the creator is
        // refused unless they are also the executor.
        if (!userRedis.getUsername().equals(entity.getExecutorBy())) {
            ajaxJson.setErrMsg("无权操作该任务");
            return ajaxJson;
        }
        entity.setTaskStatus(vo.getTaskStatus());
        entity.setRemark(vo.getRemark());
        // The selective update leaves null fields untouched, so a null remark keeps the stored
        // one.
        tsWorkTaskDao.updateByPrimaryKeySelective(entity);

        List<TsPictureEntity> imgList = vo.getImgList();
        if(CollectionUtil.listNotEmptyNotSizeZero(imgList)){
            for (TsPictureEntity tsPictureEntity : imgList) {
                tsPictureEntity.setBusinessId(entity.getId());
                // Tagging these pictures as sprw keeps them apart from the creation pictures, and
                // getWorkTaskInfo returns them in imgApproList.
                tsPictureEntity.setImgType(Constant.imgType.sprw.getValue());
                filePathUtil.getChangePicturePath(tsPictureEntity);
                tsPictureDao.insertSelective(tsPictureEntity);
            }
        }
        return ajaxJson;
    }
}
