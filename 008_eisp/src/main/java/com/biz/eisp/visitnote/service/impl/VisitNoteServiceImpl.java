/*
 * Plans and reads field visit notes for a position and date. Each note is tied to a client that is
 * either a channel customer or a terminal. The creation flows plan one date at a time through
 * addLIne or addLIneAllList. The date-range methods walk the calendar, skip rest weekdays,
 * overwrite the shared template's visitDate for each day, and insert the rows addLIneAllList
 * returns in one batch at the end. Assist notes point at the main plan note they accompany through
 * assistId. Read methods page DAO queries, enrich each row with remote customer or terminal data,
 * and write missing client names back to the table; order numbers and duplicate checks come from
 * getCount.
 */
package com.biz.eisp.visitnote.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.common.BaseTsEntity;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.utils.GpsUtil;
import com.biz.eisp.visitnote.dao.VisitGroupDao;
import com.biz.eisp.visitnote.dao.VisitNoteDao;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;
import com.biz.eisp.visitnote.entity.VisitNoteEntity;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;
import com.biz.eisp.visitnote.service.VisitGroupServiceI;
import com.biz.eisp.visitnote.service.VisitNoteService;
import com.biz.eisp.visitnote.vo.TsVisitApiQueryVo;
import com.biz.eisp.visitnote.vo.TsVisitClientApiVo;
import com.biz.eisp.visitnote.vo.TsVisitHisApiVo;
import com.biz.eisp.visitnote.vo.VisitNoteVo;
import com.biz.eisp.visitnote.vo.VisitParam;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Component("visitNoteService")
@Service
@Transactional
public class VisitNoteServiceImpl extends BaseServiceImpl<VisitNoteEntity> implements VisitNoteService {

    @Autowired
    private VisitNoteDao visitNoteDao;

    /**
     * Read only by autoVisit, to list a user's route groups in groupOrder.
     */
    @Autowired
    private VisitGroupDao visitGroupDao;

    /**
     * Used only by addGvLIneAll, to load the client rows of a route group.
     */
    @Autowired
    private VisitGroupServiceI visitGroupService;

    /**
     * Used with tmUserFeign in addLIne and addLIneAllList to find the supervisor position, its
     * holder and that holder's main position when assist notes are planned.
     */
    @Autowired
    private TmPositionFeign tmPositionFeign;


    @Autowired
    private TmUserFeign tmUserFeign;

    /**
     * Looked up once per enriched row in getVisitInfo and getVisitHisInfo when the row's
     * clientType is the terminal type.
     */
    @Autowired
    private TmTerminalFeign tmTerminalFeign;

    /**
     * Looked up once per enriched row in getVisitInfo and getVisitHisInfo when the row's
     * clientType is the channel type.
     */
    @Autowired
    private CustomerFeign customerFeign;

    /**
     * Used only by findAppByVisitNotePage, to fetch client codes and addresses for a whole page in
     * one call.
     */
    @Autowired
    private MdmApiFeign mdmApiFeign;

    /**
     * Returns one page of visit notes for the given positions, date and client name. Client
     * details are copied in from the customer or terminal service, and a distance is added when vo
     * carries the caller's coordinates. vo may be null, which gives every enriched row the
     * no-distance text.
     */
    @Override
    public PageInfo<VisitNoteVo> getVisitInfo(TsVisitApiQueryVo vo , List<String> pos, String visitDate, String clientName, Page page) {
        // generatePage runs the DAO query under the paging settings of page, so only that page's
        // rows are fetched; the enrichment below then makes one remote call per row.
        PageInfo<VisitNoteVo> pageInfo = PageAutoHelperUtil.generatePage(() -> visitNoteDao.getVisitInfo(pos,visitDate,clientName),page);
        List<VisitNoteVo> list = pageInfo.getList();
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            list.forEach(item -> {
                String clientId = item.getClientId();
                // Channel rows are enriched from the customer service; a null result leaves the
                // row exactly as the query returned it.
                if(StringUtils.isNotBlank(item.getClientType()) && item.getClientType().equals(SfaConstantEnum.CusType.channel.getVal())){
                    TmCustomerVo customerVo = ApiResultUtil.objResult(customerFeign.getCustomerByIdOrCode(clientId,""));
                    if(customerVo != null){
                        // A note whose stored client name is blank gets the name from the service
                        // written back to the table.
                        if(StringUtils.isBlank(item.getClientName())){
                            Example example = new Example(VisitNoteEntity.class);
                            Example.Criteria criteria = example.createCriteria();
                            criteria.andEqualTo("clientId",clientId);
                            VisitNoteEntity vt = new VisitNoteEntity();
                            vt.setClientName(customerVo.getCustomerName());
                            // The criteria match on clientId only, so the selective update sets
                            // clientName on every note of this client, not just this row, and
                            // leaves the other columns untouched.
                            visitNoteDao.updateByExampleSelective(vt,example);
                        }
                        item.setCustAddr(customerVo.getAddress());
                        item.setCustId(clientId);
                        item.setCustName(customerVo.getCustomerName());
                        item.setCustCode(customerVo.getCustomerCode());
                        item.setCustPer(customerVo.getLinkman());
                        item.setCustPh(customerVo.getLinkmanPhone());
                        item.setClassification(customerVo.getChannelType());
                        // Distance is computed only when both the caller's position and the
                        // client's extNumber4 and extNumber5 are present. Those two values are
                        // passed in the latitude and longitude positions.
                        if(vo != null && vo.getLat() != null && vo.getLng() != null && customerVo.getExtNumber4() != null && customerVo.getExtNumber5() != null){
                            // extNumber4 and extNumber5 are cut to int before the distance call,
                            // dropping any fraction. The text form is that distance followed by m.
                            item.setDisNum(GpsUtil.GetDistance(vo.getLat(),vo.getLng(),customerVo.getExtNumber4().intValue(),customerVo.getExtNumber5().intValue()));
                            item.setDisNumStr(item.getDisNum() + "m");
                        }else{
                            item.setDisNumStr("暂无距离数据");
                        }

                    }
                } else if(StringUtils.isNotBlank(item.getClientType()) && item.getClientType().equals(SfaConstantEnum.CusType.terminal_type.getVal())){
                    TmTerminalVo tmTerminalVo = ApiResultUtil.objResult(tmTerminalFeign.getTerminalById(clientId));
                    if(tmTerminalVo != null){
                        if(StringUtils.isBlank(item.getClientName())){
                            Example example = new Example(VisitNoteEntity.class);
                            Example.Criteria criteria = example.createCriteria();
                            criteria.andEqualTo("clientId",clientId);
                            VisitNoteEntity vt = new VisitNoteEntity();
                            vt.setClientName(tmTerminalVo.getTerminalName());
                            visitNoteDao.updateByExampleSelective(vt,example);
                        }
                        item.setCustAddr(tmTerminalVo.getAddress());
                        item.setCustId(clientId);
                        item.setCustName(tmTerminalVo.getTerminalName());
                        item.setCustCode(tmTerminalVo.getTerminalCode());
                        item.setCustPer(tmTerminalVo.getLinkman());
                        item.setCustPh(tmTerminalVo.getLinkmanPhone());
                        item.setClassification(tmTerminalVo.getTerminalType());
                        if(vo != null && vo.getLat() != null && vo.getLng() != null && tmTerminalVo.getExtNumber4() != null && tmTerminalVo.getExtNumber5() != null){
                            item.setDisNum(GpsUtil.GetDistance(vo.getLat(),vo.getLng(),tmTerminalVo.getExtNumber4().intValue(),tmTerminalVo.getExtNumber5().intValue()));
                            item.setDisNumStr(item.getDisNum() + "m");
                        }else{
                            item.setDisNumStr("暂无距离数据");
                        }
                    }
                }
            });
            // Sorts only the rows of the current page, by distance ascending, after enrichment;
            // rows without a distance come last.
            Collections.sort(list, Comparator.comparing(VisitNoteVo::getDisNum, Comparator.nullsLast(Comparator.naturalOrder())));
        }
        return pageInfo;
    }

    /**
     * Pages the visit history of the given positions. It uses the assist query when vo's visitType
     * is the assist type and the regular query otherwise. Rows are then enriched as in
     * getVisitInfo, but without distance or sorting, so they keep the DAO's order. vo must not be
     * null.
     */
    @Override
    public PageInfo<VisitNoteVo> getVisitHisInfo(List<String> pos, TsVisitHisApiVo  vo, Page page) {
        PageInfo<VisitNoteVo> list = null;
        if(SfaConstantEnum.VisitType.assit_type.getVal().equals(vo.getVisitType())){
            list = PageAutoHelperUtil.generatePage(()-> visitNoteDao.getVisitHisInfoAssit(pos,vo),page);
        }else {
            list = PageAutoHelperUtil.generatePage(()-> visitNoteDao.getVisitHisInfo(pos,vo),page);
        }
        if(list != null && CollectionUtil.listNotEmptyNotSizeZero(list.getList())){
            list.getList().forEach(item -> {
                String clientId = item.getClientId();
                // Same customer lookup and name write-back as getVisitInfo; a null lookup result,
                // or another client type, leaves the row as queried.
                if(StringUtils.isNotBlank(item.getClientType()) && item.getClientType().equals(SfaConstantEnum.CusType.channel.getVal())){
                    TmCustomerVo customerVo = ApiResultUtil.objResult(customerFeign.getCustomerByIdOrCode(clientId,""));
                    if(customerVo != null){
                        if(StringUtils.isBlank(item.getClientName())){
                            Example example = new Example(VisitNoteEntity.class);
                            Example.Criteria criteria = example.createCriteria();
                            criteria.andEqualTo("clientId",clientId);
                            VisitNoteEntity vt = new VisitNoteEntity();
                            vt.setClientName(customerVo.getCustomerName());
                            visitNoteDao.updateByExampleSelective(vt,example);
                        }
                        item.setCustAddr(customerVo.getAddress());
                        item.setCustId(clientId);
                        item.setCustName(customerVo.getCustomerName());
                        item.setCustCode(customerVo.getCustomerCode());
                        item.setCustPer(customerVo.getLinkman());
                        item.setCustPh(customerVo.getLinkmanPhone());
                        item.setClassification(customerVo.getChannelType());

                    }
                } else if(StringUtils.isNotBlank(item.getClientType()) && item.getClientType().equals(SfaConstantEnum.CusType.terminal_type.getVal())){
                    TmTerminalVo tmTerminalVo = ApiResultUtil.objResult(tmTerminalFeign.getTerminalById(clientId));
                    if(tmTerminalVo != null){
                        if(StringUtils.isBlank(item.getClientName())){
                            Example example = new Example(VisitNoteEntity.class);
                            Example.Criteria criteria = example.createCriteria();
                            criteria.andEqualTo("clientId",clientId);
                            VisitNoteEntity vt = new VisitNoteEntity();
                            vt.setClientName(tmTerminalVo.getTerminalName());
                            visitNoteDao.updateByExampleSelective(vt,example);
                        }
                        item.setCustAddr(tmTerminalVo.getAddress());
                        item.setCustId(clientId);
                        item.setCustName(tmTerminalVo.getTerminalName());
                        item.setCustCode(tmTerminalVo.getTerminalCode());
                        item.setCustPer(tmTerminalVo.getLinkman());
                        item.setCustPh(tmTerminalVo.getLinkmanPhone());
                        item.setClassification(tmTerminalVo.getTerminalType());
                    }
                }
            });
        }
        return list;
    }

    /**
     * Counts visit notes matching an equality filter built only from the non-blank arguments (for
     * posId, non-null); passing "" drops that filter. For example, getCount(planType, date, 12,
     * NEW, "", "") counts every NEW note of that type for position 12 on that date, and adding a
     * custId narrows it to one client. The creation flows use the result both as a duplicate
     * check, where 0 means absent, and as the starting point for the next order number.
     */
    private int getCount(String planType, String visitDate, Integer posId, String status, String custId, String userId) {
        Example example = new Example(VisitNoteEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtils.isNotBlank(planType)){
            criteria.andEqualTo("planType",planType);
        }
        if(StringUtils.isNotBlank(status)){
            criteria.andEqualTo("status",status);
        }
        if(StringUtils.isNotBlank(visitDate)){
            criteria.andEqualTo("visitDate",visitDate);
        }
        if(posId != null){
            criteria.andEqualTo("posId",posId);
        }
        if(StringUtils.isNotBlank(custId)){
            criteria.andEqualTo("clientId",custId);
        }
        if(StringUtils.isNotBlank(userId)){
            criteria.andEqualTo("userId",userId);
        }

        return visitNoteDao.selectCountByExample(example);
    }

    /**
     * Finds the notes matching the same optional filter as getCount, without the user. It then
     * counts the notes whose assistId is one of their ids, that is, how many notes already point
     * at them. With no matching notes it returns 0 without a second query, so andIn never receives
     * an empty list.
     */
    private int getCountAssist(String planType, String visitDate, Integer posId, String status, String custId) {
        Example example = new Example(VisitNoteEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtils.isNotBlank(planType)){
            criteria.andEqualTo("planType",planType);
        }
        if(StringUtils.isNotBlank(status)){
            criteria.andEqualTo("status",status);
        }
        if(StringUtils.isNotBlank(visitDate)){
            criteria.andEqualTo("visitDate",visitDate);
        }
        if(posId != null){
            criteria.andEqualTo("posId",posId);
        }
        if(StringUtils.isNotBlank(custId)){
            criteria.andEqualTo("clientId",custId);
        }
        List<VisitNoteEntity> visits = visitNoteDao.selectByExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(visits)){
            List<Integer> ids = visits.stream().map(BaseTsEntity::getId).collect(Collectors.toList());
            Example exampleAssist = new Example(VisitNoteEntity.class);
            Example.Criteria criteriaAssist = exampleAssist.createCriteria();
            criteriaAssist.andIn("assistId",ids);
            return visitNoteDao.selectCountByExample(exampleAssist);
        }
        return 0;
    }

    /**
     * 添加主拜访计划
     */
    @Override
    public String addLIne(VisitNoteEntity noteEntity, String[] clienIdArray,
                          String[] custTypeArray, String lvPosId, int auditStatus) throws Exception {
        // Plans one date for noteEntity's position. With client ids, it adds a main plan note for
        // each new client and, when the supervisor qualifies, an assist note for the supervisor
        // that points at it. Without client ids, it adds assist notes for the caller on every NEW
        // plan note of position lvPosId. noteEntity is changed and reused as the template for
        // every row. The result is only a message; unlike addLIneAllList, failure messages are
        // returned, not thrown.
        VisitNoteEntity newNoteEntity = null;
        String message = "";
        boolean flag = false;
        // 添加主拜访计划的线路
        if (StringUtil.isNotEmpty(clienIdArray)) {
            message = "添加线路成功";
            // 主拜访计划顺序
            int sfaOrder = this.getCount(
                    SfaConstantEnum.VisitType.plan_visit.getVal(), noteEntity.getVisitDate(),
                    noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), "", "");

            // 协访计划顺序
            int assisOrder = this.getCount(
                    SfaConstantEnum.VisitType.assit_type.getVal(), noteEntity.getVisitDate(),
                    noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), "", "");
            // sfaOrder and assisOrder start from how many NEW notes of each type the position
            // already has on that date, and each row inserted here raises them by one. With 3
            // existing plan notes and two new clients, the new rows get orders 4 and 5.
            for (int i = 0; i < clienIdArray.length; i++) {
                String custId = clienIdArray[i];
                // Blank ids are skipped, but i still indexes custTypeArray, which must be at least
                // as long as clienIdArray.
                if (StringUtil.isEmpty(custId)) {
                    continue;
                }
                long count = this.getCount(
                        SfaConstantEnum.VisitType.plan_visit.getVal(), noteEntity.getVisitDate(),
                        noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), custId, "");
                // Zero means this client has no NEW plan note for the position on this date yet.
                if (count == 0) {
                    noteEntity.setClientType(custTypeArray[i]);
                    noteEntity.setClientId(custId);
                    noteEntity.setAuditStatus(String.valueOf(auditStatus));
                    ++sfaOrder;
                    noteEntity.setSfaOrder(String.valueOf(sfaOrder));
                    noteEntity.setType("1");
                    newNoteEntity = new VisitNoteEntity();
                    // A fresh entity per insert keeps each client a separate row. The visit
                    // position and visit user are then set equal to the planning position and
                    // user.
                    MyBeanUtils.copyBeanNotNull2Bean(noteEntity, newNoteEntity);
                    newNoteEntity.setVisitPosId(newNoteEntity.getPosId());
                    newNoteEntity.setVisitUserId(newNoteEntity.getUserId());
                    this.visitNoteDao.insertSelective(newNoteEntity);
                } else {
                    // For a duplicate client, the existing NEW plan note is fetched so the assist
                    // note below can point at it. The message records that duplicates were
                    // skipped.
                    Example example = new Example(VisitNoteEntity.class);
                    Example.Criteria criteria = example.createCriteria();
                    criteria.andEqualTo("posId", noteEntity.getPosId());
                    criteria.andEqualTo("clientId", custId);
                    criteria.andEqualTo("planType", SfaConstantEnum.VisitType.plan_visit.getVal());
                    criteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
                    criteria.andEqualTo("visitDate", noteEntity.getVisitDate());
                    List<VisitNoteEntity> visitNotes = this.visitNoteDao.selectByExample(example);
                    if (CollectionUtil.listNotEmptyNotSizeZero(visitNotes)) {
                        newNoteEntity = visitNotes.get(0);
                    }
                    message = "添加线路成功,已自动过滤重复网点";
                }
                // Supervisor lookup: for a user whose userType is not "2", the parent of the
                // note's position is taken as the supervisor position. A missing user, a blank
                // type or type "2" leaves superPosId null, and no assist note is made.
                TmUserQueryVo queryVo = new TmUserQueryVo();
                queryVo.setId(noteEntity.getUserId());
                TmUserVo user = ApiResultUtil.objResult(this.tmUserFeign.getTmUser(queryVo));
                String superPosId = null;
                if (user != null && StringUtils.isNotBlank(user.getUserType()) &&
                        !user.getUserType().equals("2")) {
                    TmPositionVo pvo = ApiResultUtil.objResult(this.tmPositionFeign.getPosition(String.valueOf(noteEntity.getPosId()), null));
                    // A position that cannot be found gives an empty superPosId, which also skips
                    // the assist step.
                    superPosId = (pvo != null ? pvo.getParentId() : "");
                }
                TmPositionVo pos = null;
                if (StringUtils.isNotBlank(superPosId)) {
                    // pos becomes the main position of the user holding the supervisor position.
                    // It is null when no holder is found, which skips the assist step.
                    TmUserVo superUser = ApiResultUtil.objResult(this.tmUserFeign.findPositionUser(superPosId));
                    pos = superUser == null ? null : ApiResultUtil.objResult(this.tmPositionFeign.getUserMainPositon("", superUser.getId()));
                    // The supervisor's visit parameters for the date decide flag. It is set when
                    // any entry's posId equals this note's position, or when the list is empty. A
                    // non-numeric entry posId makes parseInt throw.
                    List<VisitParam> list = this.visitNoteDao.getCustomerVisitPosIdForChargeVisit(superPosId, noteEntity.getVisitDate());
                    if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                        // 上级当天负责的拜访中包含本职位时才创建协访计划
                        for (VisitParam visitParam : list) {
                            if (noteEntity.getPosId() != null && visitParam.getPosId() != null
                                    && noteEntity.getPosId().intValue() == Integer.parseInt(visitParam.getPosId())) {
                                flag = true;
                                break;
                            }
                        }
                    } else {
                        flag = true;
                    }
                }
                if (flag && pos != null) {
                    // Checks whether the supervisor position already has a NEW assist note for
                    // this client on the date, so repeating a request adds no second one.
                    int IsExist = this.getCount(SfaConstantEnum.VisitType.assit_type.getVal(), noteEntity.getVisitDate(),
                            Integer.valueOf(pos.getId()), ConstantEnum.StatusEnum.NEW.getValue(), custId, "");
                    if (IsExist == 0) {
                        VisitNoteEntity assitNote = new VisitNoteEntity();
                        MyBeanUtils.copyBeanNotNull2Bean(noteEntity, assitNote);
                        // The id is cleared so the insert creates a new row; the supervisor's
                        // position, name and user come from pos rather than the template.
                        assitNote.setId(null);
                        assitNote.setClientType(custTypeArray[i]);
                        assitNote.setPosName(pos.getPositionName());
                        assitNote.setUserId(pos.getUserName());
                        assitNote.setUserName(pos.getFullname());
                        assitNote.setPlanType(SfaConstantEnum.VisitType.assit_type.getVal());
                        assitNote.setPosId(Integer.valueOf(pos.getId()));
                        ++assisOrder;
                        assitNote.setSfaOrder(String.valueOf(assisOrder));
                        // assistId links the assist note to the main note, whether new or
                        // existing; Objects.toString gives null when that note has no id.
                        assitNote.setAssistId(Objects.toString(newNoteEntity.getId(), null));
                        assitNote.setVisitUserId(assitNote.getUserId());
                        assitNote.setVisitPosId(assitNote.getPosId());
                        // createDate is stored as text of the current time in the pattern shown.
                        assitNote.setCreateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                        this.visitNoteDao.insertSelective(assitNote);
                    }
                }
            }
        } else {
            // 添加协访线路
            long checkChargeCount = this.getCountAssist(
                    SfaConstantEnum.VisitType.plan_visit.getVal(), noteEntity.getVisitDate(),
                    Integer.valueOf(lvPosId), ConstantEnum.StatusEnum.NEW.getValue(), "");
            // This is the branch without client ids, and lvPosId must be numeric because
            // Integer.valueOf parses it for the count above. A non-zero count means some note
            // already points at one of lvPosId's NEW plan notes that day, and the whole request is
            // refused with the already-created message.
            if (checkChargeCount == 0) {
                message = "添加协访计划成功";
                Example example = new Example(VisitNoteEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("planType", SfaConstantEnum.VisitType.plan_visit.getVal());
                criteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
                criteria.andEqualTo("visitDate", noteEntity.getVisitDate());
                criteria.andEqualTo("posId", lvPosId);
                // These are the subordinate position's NEW plan notes for the date; each one can
                // become the target of one assist note for the caller.
                List<VisitNoteEntity> notes = this.selectExample(example);
                if (CollectionUtil.listNotEmptyNotSizeZero(notes)) {
                    // Order numbers continue from the caller position's existing NEW assist notes
                    // on the date.
                    int sfaOrder = this.getCount(
                            SfaConstantEnum.VisitType.assit_type.getVal(), noteEntity.getVisitDate(),
                            noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), "", "");
                    for (VisitNoteEntity visitNoteEntity : notes) {
                        if (StringUtil.isEmpty(visitNoteEntity.getClientId())) {
                            continue;
                        }
                        // Skips a plan note whose client already has a NEW assist note under
                        // lvPosId from this user on the date.
                        long chargeCount = this.getCount(
                                SfaConstantEnum.VisitType.assit_type.getVal(), noteEntity.getVisitDate(),
                                Integer.valueOf(lvPosId), ConstantEnum.StatusEnum.NEW.getValue(),
                                visitNoteEntity.getClientId(), noteEntity.getUserId());
                        if (chargeCount == 0) {
                            noteEntity.setClientType(visitNoteEntity.getClientType());
                            noteEntity.setClientId(visitNoteEntity.getClientId());
                            ++sfaOrder;
                            noteEntity.setSfaOrder(String.valueOf(sfaOrder));
                            // assistId points the new note at the subordinate's plan note.
                            noteEntity.setAssistId(Objects.toString(visitNoteEntity.getId(), null));
                            noteEntity.setType("1");
                            noteEntity.setAuditStatus(String.valueOf(auditStatus));
                            newNoteEntity = new VisitNoteEntity();
                            // A failed copy only replaces the message; the insert below still
                            // runs.
                            try {
                                MyBeanUtils.copyBeanNotNull2Bean(noteEntity, newNoteEntity);
                            } catch (Exception e) {
                                message = "添加协访计划失败";
                            }
                            newNoteEntity.setVisitUserId(newNoteEntity.getUserId());
                            newNoteEntity.setVisitPosId(newNoteEntity.getPosId());
                            this.visitNoteDao.insertSelective(newNoteEntity);
                        }
                    }
                } else {
                    message = "该下属无客户拜访计划";
                }
            } else {
                message = "该天已经创建协访计划";
            }
        }
        return message;
    }

    /**
     * 按日期区间批量添加拜访线路
     */
    @Override
    public String addLIneAll(VisitNoteEntity noteEntity, String[] clienIdArray, String[] custTypeArray, String lvPosId, int auditStatus, String startDate, String endDate, String notWeeks) throws Exception {
        // Plans every working day from startDate to endDate, both included, by calling
        // addLIneAllList once per day. Main plan notes are inserted inside that call, while the
        // rows it returns are inserted together after the loop.
        String message = "添加线路成功";
        Date start = DateUtils.date_sdf.parse(startDate);
        Date end = DateUtils.date_sdf.parse(endDate);
        // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). After subtracting one, the
        // index picks "7" for Sunday and "1" to "6" for Monday to Saturday. notWeeks uses these
        // codes, so "6,7" skips weekends.
        String weekDays[] = {"7", "1", "2", "3", "4", "5", "6"};
        // 选择的放假的周
        Set<String> notWeekSet = new HashSet<>();
        if (StringUtil.isNotEmpty(notWeeks)) {
            // Codes are kept exactly as split, without trimming, so " 7" would not match Sunday.
            for (String notWeek : notWeeks.split(",")) {
                notWeekSet.add(notWeek);
            }
        }
        List<VisitNoteEntity> visitNoteList = new ArrayList<>();
        while (start.getTime() <= end.getTime()) {
            Calendar c = Calendar.getInstance();
            c.setTime(start);
            // 0 周日 1 周一
            int w = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            // 判断星期X是否休息
            String week = weekDays[w];
            // A rest day only moves the date on by one and plans nothing.
            if (notWeekSet.contains(week)) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                start = c.getTime();
                continue;
            }
            // 添加拜访计划
            noteEntity.setVisitDate(DateUtils.date_sdf.format(start));
            // Each day reuses noteEntity with its visitDate overwritten. A day whose planning
            // fails throws out of this method at once.
            List<VisitNoteEntity> visitNotes = addLIneAllList(noteEntity, clienIdArray, custTypeArray, lvPosId, auditStatus);
            if (CollectionUtil.listNotEmptyNotSizeZero(visitNotes)) {
                visitNoteList.addAll(visitNotes);
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
            start = c.getTime();
        }
        // The collected rows for the whole range are inserted in one batch after the loop. If
        // any day throws, nothing from this list is inserted.
        if (CollectionUtil.listNotEmptyNotSizeZero(visitNoteList)) {
            visitNoteDao.insertList(visitNoteList);
        }
        return message;
    }

    /**
     * Plans one date like addLIne, with two differences. First, the assist notes and the rows of
     * the branch without client ids are returned for the caller to insert in bulk, while main plan
     * notes are still inserted here. Second, any outcome other than the three success messages
     * ends in a BusinessException that carries the message.
     */
    public List<VisitNoteEntity> addLIneAllList(VisitNoteEntity noteEntity, String[] clienIdArray,
                                                String[] custTypeArray, String lvPosId, int auditStatus) throws Exception {
        List<VisitNoteEntity> visitNoteList = new ArrayList<>();
        VisitNoteEntity newNoteEntity = null;
        String message = "";
        boolean flag = false;
        // 添加主拜访计划的线路
        if (StringUtil.isNotEmpty(clienIdArray)) {

            // 主拜访计划顺序
            int sfaOrder = this.getCount(SfaConstantEnum.VisitType.plan_visit.getVal(),
                    noteEntity.getVisitDate(), noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), "", "");
            // 协访计划顺序
            int assisOrder = this.getCount(SfaConstantEnum.VisitType.assit_type.getVal(),
                    noteEntity.getVisitDate(), noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), "", "");
            // The success message is set before the loop and changes only when a duplicate client
            // is met.
            message = "添加线路成功";
            for (int i = 0; i < clienIdArray.length; i++) {
                String custId = clienIdArray[i];
                if (StringUtil.isEmpty(custId)) {
                    continue;
                }
                // Zero means the client has no NEW plan note for the position on this date, so a
                // new main note is inserted.
                long count = this.getCount(SfaConstantEnum.VisitType.plan_visit.getVal(),
                        noteEntity.getVisitDate(), noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), custId, "");
                if (count == 0) {
                    noteEntity.setClientType(custTypeArray[i]);
                    noteEntity.setClientId(custId);
                    noteEntity.setAuditStatus(String.valueOf(auditStatus));
                    sfaOrder++;
                    noteEntity.setSfaOrder(String.valueOf(sfaOrder));
                    noteEntity.setType("1");
                    newNoteEntity = new VisitNoteEntity();
                    MyBeanUtils.copyBeanNotNull2Bean(noteEntity, newNoteEntity);
                    newNoteEntity.setVisitPosId(newNoteEntity.getPosId());
                    newNoteEntity.setVisitUserId(newNoteEntity.getUserId());
                    visitNoteDao.insertSelective(newNoteEntity);
                } else {
                    // For a duplicate client, the existing NEW plan note becomes the main note
                    // that any assist note below points at.
                    Example example = new Example(VisitNoteEntity.class);
                    Example.Criteria criteria = example.createCriteria();
                    criteria.andEqualTo("posId", noteEntity.getPosId());
                    criteria.andEqualTo("clientId", custId);
                    criteria.andEqualTo("planType", SfaConstantEnum.VisitType.plan_visit.getVal());
                    criteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
                    criteria.andEqualTo("visitDate", noteEntity.getVisitDate());
                    List<VisitNoteEntity> visitNotes = visitNoteDao.selectByExample(example);
                    if (CollectionUtil.listNotEmptyNotSizeZero(visitNotes)) {
                        newNoteEntity = visitNotes.get(0);
                    }
                    message = "添加线路成功,已自动过滤重复网点";
                }
                TmUserQueryVo queryVo = new TmUserQueryVo();
                queryVo.setId(noteEntity.getUserId());
                // Same supervisor lookup as addLIne: only a found user whose non-blank userType is
                // not "2" leads to a parent position.
                TmUserVo user = ApiResultUtil.objResult(this.tmUserFeign.getTmUser(queryVo));
                String superPosId = null;
                if (user != null && StringUtils.isNotBlank(user.getUserType())
                        && !user.getUserType().equals("2")) {
                    TmPositionVo pvo = ApiResultUtil.objResult(this.tmPositionFeign.getPosition(String.valueOf(noteEntity.getPosId()),null));
                    superPosId = pvo != null ? pvo.getParentId() : "";
                }
                TmPositionVo pos = null;
                if (StringUtils.isNotBlank(superPosId)) {
                    TmUserVo superUser = ApiResultUtil.objResult(tmUserFeign.findPositionUser(superPosId));
                    pos = superUser == null ? null : ApiResultUtil.objResult(tmPositionFeign.getUserMainPositon("", superUser.getId()));
                    // flag is set when an entry's posId equals this note's position, or when the
                    // supervisor has no entries for the date.
                    List<VisitParam> list = visitNoteDao.getCustomerVisitPosIdForChargeVisit(superPosId,noteEntity.getVisitDate());
                    if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                        for (VisitParam visitParam : list) {
                            // 当继续拜访主拜访客户的职位和该 职位负责的客户拜访都不是同一个职位，则不需要创建协访计划
                            if(noteEntity.getPosId() == null) continue;
                            if(visitParam.getPosId() == null) continue;
                            if (noteEntity.getPosId().intValue() == Integer.parseInt(visitParam.getPosId())) {
                                flag = true;
                                break;
                            }
                        }
                    } else {
                        flag = true;
                    }
                }
                if (flag && pos != null) {
                    // An existing NEW assist note for this client under the supervisor position on
                    // the date stops a second one.
                    long IsExist = this.getCount(SfaConstantEnum.VisitType.assit_type.getVal(),
                            noteEntity.getVisitDate(), Integer.valueOf(pos.getId()), ConstantEnum.StatusEnum.NEW.getValue(), custId,"");
                    if (IsExist == 0) {
                        VisitNoteEntity assitNote = new VisitNoteEntity();
                        MyBeanUtils.copyBeanNotNull2Bean(noteEntity, assitNote);
                        assitNote.setId(null);
                        assitNote.setClientType(custTypeArray[i]);
                        assitNote.setPosName(pos.getPositionName());
                        assitNote.setUserId(pos.getUserName());
                        assitNote.setUserName(pos.getFullname());
                        assitNote.setPlanType(SfaConstantEnum.VisitType.assit_type.getVal());
                        assitNote.setPosId(Integer.valueOf(pos.getId()));
                        assisOrder++;
                        assitNote.setSfaOrder(String.valueOf(assisOrder));
                        assitNote.setAssistId(Objects.toString(newNoteEntity.getId(), null));
                        assitNote.setVisitUserId(assitNote.getUserId());
                        assitNote.setVisitPosId(assitNote.getPosId());
                        assitNote.setCreateDate(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                        // Collected, not inserted: addLIneAll, addGvLIneAll and
                        // getVisitNoteEntities pass the list on to insertList.
                        visitNoteList.add(assitNote);
                    }
                }
            }
        } else {
            // 添加协访线路
            long checkChargeCount = this.getCountAssist(SfaConstantEnum.VisitType.plan_visit.getVal(),
                    noteEntity.getVisitDate(), Integer.valueOf(lvPosId), ConstantEnum.StatusEnum.NEW.getValue(), "");
            if (checkChargeCount == 0) {
                message = "添加协访计划成功";
                Example example = new Example(VisitNoteEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("planType", SfaConstantEnum.VisitType.plan_visit.getVal());
                criteria.andEqualTo("status", ConstantEnum.StatusEnum.NEW.getValue());
                criteria.andEqualTo("visitDate", noteEntity.getVisitDate());
                criteria.andEqualTo("posId", lvPosId);
                List<VisitNoteEntity> notes = selectExample(example);
                if (CollectionUtil.listNotEmptyNotSizeZero(notes)) {
                    // Order numbers continue from the caller position's NEW assist notes already
                    // stored for the date. Rows collected in earlier days of a range call are not
                    // yet stored, so they are not counted.
                    int sfaOrder = this.getCount(SfaConstantEnum.VisitType.assit_type.getVal(),
                            noteEntity.getVisitDate(), noteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), "", "");
                    for (VisitNoteEntity visitNoteEntity : notes) {
                        if (StringUtil.isEmpty(visitNoteEntity.getClientId())) {
                            continue;
                        }
                        long chargeCount = this.getCount(SfaConstantEnum.VisitType.assit_type.getVal(),
                                noteEntity.getVisitDate(), Integer.valueOf(lvPosId), ConstantEnum.StatusEnum.NEW.getValue(), visitNoteEntity.getClientId(),
                                noteEntity.getUserId());
                        if (chargeCount == 0) {
                            noteEntity.setClientType(visitNoteEntity.getClientType());
                            noteEntity.setClientId(visitNoteEntity.getClientId());
                            noteEntity.setSfaOrder(String.valueOf(++sfaOrder));
                            noteEntity.setAssistId(Objects.toString(visitNoteEntity.getId(), null));
                            noteEntity.setType("1");
                            noteEntity.setAuditStatus(String.valueOf(auditStatus));
                            newNoteEntity = new VisitNoteEntity();
                            try {
                                MyBeanUtils.copyBeanNotNull2Bean(noteEntity, newNoteEntity);
                            } catch (Exception e) {
                                message = "添加协访计划失败";
                            }
                            newNoteEntity.setVisitUserId(newNoteEntity.getUserId());
                            newNoteEntity.setVisitPosId(newNoteEntity.getPosId());
                            // Collected for the caller's batch insert, like the assist notes of
                            // the other branch.
                            visitNoteList.add(newNoteEntity);
                        }
                    }
                } else {
                    message = "该下属无客户拜访计划";
                }
            } else {
                message = "该天已经创建协访计划";
            }
        }
        // This is reached with the no-plan or already-created message, or with the copy-failure
        // message that stays once set. Each of these throws, so range callers stop at the first
        // such day and insert none of their collected rows.
        if (!"添加协访计划成功".equals(message) && !"添加线路成功,已自动过滤重复网点".equals(message) && !"添加线路成功".equals(message)) {
            throw new BusinessException(message);
        }
        return visitNoteList;
    }


    /**
     * Plans a date range from route groups instead of client lists. Working days take the groups
     * of visitGroupArray in turn, and each day's clients are that group's client rows, passed to
     * addLIneAllList. For groups A and B with "6,7" as rest days, Monday to Friday get A, B, A, B,
     * A, and the next Monday gets B, because the index only moves on working days.
     */
    @Override
    public String addGvLIneAll(VisitNoteEntity noteEntity, String[] visitGroupArray, String lvPosId, int auditStatus, String startDate, String endDate, String notWeeks) throws Exception {
        String message = "添加线路成功";
        Date start = DateUtils.date_sdf.parse(startDate);
        Date end = DateUtils.date_sdf.parse(endDate);
        HashMap<String, List<VisitclientRelEntity>> visitclientMap = new HashMap<>();
        String weekDays[] = {"7", "1", "2", "3", "4", "5", "6"};
        // 选择的放假的周
        Set<String> notWeekSet = new HashSet<>();
        if (StringUtil.isNotEmpty(notWeeks)) {
            for (String notWeek : notWeeks.split(",")) {
                notWeekSet.add(notWeek);
            }
        }
        List<VisitNoteEntity> visitNoteList = new ArrayList<>();
        // 按天循环，线路组轮流使用
        int con = 0;
        while (start.getTime() <= end.getTime()) {
            Calendar c = Calendar.getInstance();
            c.setTime(start);
            // 0 周日 1 周一
            int w = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            // 判断星期X是否休息
            String week = weekDays[w];
            if (notWeekSet.contains(week)) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                start = c.getTime();
                continue;
            }
            // visitGroupArray must hold at least one id whenever the range contains a working day.
            String visitGroup = visitGroupArray[con];
            List<VisitclientRelEntity> visitclientRelList = new ArrayList<>();
            // Each group's client rows are loaded once per call and reused when the group comes
            // round again.
            if (visitclientMap.containsKey(visitGroup)) {
                visitclientRelList = visitclientMap.get(visitGroup);
            } else {
                visitclientRelList = visitGroupService.findVisitclientRelListByGroupId(visitGroup);
                if (!CollectionUtil.listNotEmptyNotSizeZero(visitclientRelList)) {
                    // A group without client rows aborts the whole range. The number in the
                    // message is the zero-based index into visitGroupArray.
                    throw new BusinessException("未查询到线路组" + con + ",对应的网点。");
                }
                // 缓存
                visitclientMap.put(visitGroup,visitclientRelList);
            }
            // Builds the parallel id and type arrays that addLIneAllList expects, in the group's
            // row order.
            String[] clienIdArray = new String[visitclientRelList.size()];
            String[] custTypeArray = new String[visitclientRelList.size()];
            int i = 0;
            for (VisitclientRelEntity visitclientRel : visitclientRelList) {
                clienIdArray[i] = visitclientRel.getClientId();
                custTypeArray[i] = visitclientRel.getClientType();
                i++;
            }
            // 添加拜访计划
            noteEntity.setVisitDate(DateUtils.date_sdf.format(start));
            List<VisitNoteEntity> visitNotes = addLIneAllList(noteEntity, clienIdArray, custTypeArray, lvPosId, auditStatus);
            if (CollectionUtil.listNotEmptyNotSizeZero(visitNotes)) {
                visitNoteList.addAll(visitNotes);
            }
            // 指向下一天
            c.add(Calendar.DAY_OF_MONTH, 1);
            start = c.getTime();
            con++;
            // Wraps back to the first group after the last one has been used.
            if (con >= visitGroupArray.length) {
                con = 0;
            }
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(visitNoteList)) {
            visitNoteDao.insertList(visitNoteList);
        }
        return message;
    }



    /**
     * Lists the visit dates of the NEW main plan notes of one position and user between startDate
     * and endDate. andBetween includes both ends, and each note adds its date, so three notes on
     * one day give that date three times. The list is empty when there are none.
     */
    @Override
    public List<String> getAlreadyPlan(Map<String,Object> param) {
        Example example = new Example(VisitNoteEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("status",ConstantEnum.StatusEnum.NEW.getValue());
        criteria.andEqualTo("posId",param.get("posId"));
        criteria.andEqualTo("userId",param.get("userId"));
        criteria.andEqualTo("planType", SfaConstantEnum.VisitType.plan_visit.getVal());
        criteria.andBetween("visitDate",param.get("startDate"),param.get("endDate"));
        List<VisitNoteEntity> visits = selectExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(visits)){
            return visits.stream().map(VisitNoteEntity::getVisitDate).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * Generates main plan notes for each date from startDate to endDate from the user's route
     * groups, cycling through them in groupOrder. A non-empty flag first deletes the position's
     * NEW main plan notes in the range, so the range is rebuilt. That deletion happens even when
     * no group exists and nothing is inserted.
     */
    @Override
    public void autoVisit(VisitNoteEntity visitNoteEntity,String startDate,String endDate,String flag) throws ParseException,Exception {
        if(StringUtil.isNotEmpty(flag)){
            Example example = new Example(VisitNoteEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("status",ConstantEnum.StatusEnum.NEW.getValue());
            criteria.andEqualTo("posId",visitNoteEntity.getPosId());
            criteria.andEqualTo("planType",SfaConstantEnum.VisitType.plan_visit.getVal());
            criteria.andBetween("visitDate",startDate,endDate);
            deleteByExample(example);
        }
        List<String> detailDates = new ArrayList<>();
        VisitNoteEntity newVistiNote = null;
        String sql = "";
        // otherDay is the whole number of days between the two dates. With startDate the 1st and
        // endDate the 3rd it is 2, and the loop below adds the 2nd and 3rd after the 1st.
        long otherDay = (DateUtils.getMillis(DateUtils.getDateYYYYMD(endDate)) - DateUtils.getMillis(DateUtils.getDateYYYYMD(startDate))) / (24 * 60 * 60 * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDateYYYYMD(startDate));
        String newDate = DateUtils.getYYYYMMDD(calendar.getTime());
        detailDates.add(newDate);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(DateUtils.getDateYYYYMD(endDate));
        for(int i = 0 ; i < otherDay ;i++){
            calendar.add(Calendar.DATE, 1);
            // The check keeps any generated date from passing endDate.
            if(calendar.getTime().before(endTime.getTime())||calendar.getTime().equals(endTime.getTime())){
                detailDates.add(DateUtils.getYYYYMMDD(calendar.getTime()));
            }
        }
        Example example = new Example(VisitGroupEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("userId",visitNoteEntity.getUserId());
        criteria.andEqualTo("posId",visitNoteEntity.getPosId());
        example.orderBy("groupOrder").asc();
        // Only groups of both this user and this position are used, in ascending groupOrder, which
        // fixes the rotation.
        List<VisitGroupEntity> groupEntitys = visitGroupDao.selectByExample(example);
        Integer groupCount = groupEntitys.size();
        Integer oneOfGroup = 0;
        Integer order = 1;
        if(CollectionUtil.listNotEmptyNotSizeZero(detailDates)){
            // Each date uses the next group. order keeps running across the dates of one pass
            // through the groups and restarts at 1 when the pass wraps. With groups of 2 and 3
            // clients, day one gets orders 1 to 2, day two 3 to 5, and day three 1 to 2 again.
            for (int i = 0 ; i< detailDates.size();i++) {
                if(CollectionUtil.listNotEmptyNotSizeZero(groupEntitys)){
                    List<VisitclientRelEntity> rels = groupEntitys.get(oneOfGroup).getVisitclients();
                    if(CollectionUtil.listNotEmptyNotSizeZero(rels)){
                        for(VisitclientRelEntity visitclientRelEntity : rels){
                            if(StringUtil.isEmpty(visitclientRelEntity.getClientId())){
                                continue;
                            }
                            // A client that already has a NEW plan note on the date is not
                            // inserted again, but order still advances, so its number is left
                            // unused.
                            long count = this.getCount(SfaConstantEnum.VisitType.plan_visit.getVal(),
                                detailDates.get(i), visitNoteEntity.getPosId(), ConstantEnum.StatusEnum.NEW.getValue(), visitclientRelEntity.getClientId(), "");
                             if(count == 0){
                                 newVistiNote = new VisitNoteEntity();
                                 MyBeanUtils.copyBeanNotNull2Bean(visitNoteEntity,newVistiNote);
                                 newVistiNote.setVisitDate(detailDates.get(i));
                                 newVistiNote.setClientId(visitclientRelEntity.getClientId());
                                 newVistiNote.setSfaOrder(order.toString());
                                 // Generated notes always get audit status "1" and visit status
                                 // V1, whatever the template holds.
                                 newVistiNote.setAuditStatus("1");
                                 newVistiNote.setType("1");
                                 newVistiNote.setVisitUserId(newVistiNote.getUserId());
                                 newVistiNote.setVisitPosId(newVistiNote.getPosId());
                                 newVistiNote.setVisitStatus(SfaConstantEnum.VisitStatus.V1.getVal());
                                 insertSelective(newVistiNote);
                            }
                            order++;
                        }
                    }
                    oneOfGroup ++;
                    if(oneOfGroup.intValue() == groupCount.intValue()){
                        oneOfGroup = 0;
                        order = 1;
                    }
                }
            }
        }
    }
    /**
     * Copies visitRemind from visitNoteEntity onto each note whose primary key appears in the
     * comma-separated ids. Each id must name an existing note, and each note is loaded and updated
     * on its own.
     */
    @Override
    public void addVisitRemind(VisitNoteEntity visitNoteEntity, String ids) {
        if(StringUtil.isNotEmpty(ids)){
            for(int i = 0 ; i<ids.split(",").length;i++){
                VisitNoteEntity entity = selectByPrimaryKey(ids.split(",")[i]);
                entity.setVisitRemind(visitNoteEntity.getVisitRemind());
                updateByPrimaryKeySelective(entity);
            }
        }
    }


    /**
     * The route map of the position's day: its notes in visit order, with the client's name, code
     * and address as the route list gives them, as JSON; null without a position.
     */
    @Override
    public String getVisitInfoMap(String userId,String posId,String visitDate) {
        if (StringUtils.isBlank(posId)) {
            return null;
        }
        // A page size of Integer.MAX_VALUE puts all of the day's notes on one page. Passing null
        // as vo means no distances are computed, and "" drops the client name filter.
        Page all = new Page("1", String.valueOf(Integer.MAX_VALUE));
        return JSON.toJSONString(getVisitInfo(null, Collections.singletonList(posId), visitDate, "", all).getList());
    }

    @Override
    public List<VisitNoteVo> getCalenderDate(String month, String posId) {
        // Passes month and posId straight to the DAO query.
        return visitNoteDao.getCalenderDate(month, posId);
    }

    /**
     * Returns today's NEW temporary visit note of the logged-in user's position for clientId, and
     * creates it on the first call. Repeated calls on the same day return the same row.
     */
    @Override
    public VisitNoteEntity addLIneTemp(String clientId, String custType) throws Exception {
        UserRedis user = UserUtils.getUser();
        // A user without a position is rejected before posId is parsed; a non-numeric posId still
        // makes parseInt throw.
        if(user == null || StringUtils.isBlank(user.getPosId())){
           throw new BusinessException("未配置职位信息");
        }
        String posid_ = StringUtils.isNotBlank(user.getPosId())?user.getPosId():"0";
        int posId = Integer.parseInt(posid_);
        String visitDate = DateUtils.getDate("yyyy-MM-dd");
        Example example = new Example(VisitNoteEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("status",ConstantEnum.StatusEnum.NEW.getValue());
        criteria.andEqualTo("posId",user.getPosId());
        criteria.andEqualTo("planType",SfaConstantEnum.VisitType.temp_visit.getVal());
        criteria.andEqualTo("visitDate",visitDate);
        criteria.andEqualTo("clientId",clientId);
        List<VisitNoteEntity> visits = selectExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(visits)){
            return visits.get(0);
        }
        VisitNoteEntity noteEntity = new VisitNoteEntity();
        noteEntity.setClientType(custType);
        noteEntity.setClientId(clientId);
        noteEntity.setAuditStatus("1");
        // The order follows the position's NEW main plan notes for today, so 4 of them give "5".
        // Temporary notes are not counted, so two temporary notes made on the same day with no new
        // plan notes in between get the same order.
        noteEntity.setSfaOrder(this.getCount(SfaConstantEnum.VisitType.plan_visit.getVal(),
                visitDate, posId, ConstantEnum.StatusEnum.NEW.getValue(), "", "") + 1+"");
        noteEntity.setType("1");
        noteEntity.setVisitPosId(posId);
        noteEntity.setVisitUserId(user.getId());
        noteEntity.setVisitStatus(SfaConstantEnum.VisitStatus.V1.getVal());
        noteEntity.setRouteType(SfaConstantEnum.VisitType.temp_visit.getVal());

        noteEntity.setPlanType(SfaConstantEnum.VisitType.temp_visit.getVal());
        noteEntity.setVisitDate(visitDate);
        noteEntity.setUserId(user.getId());
        noteEntity.setUserName(user.getRealname());
        noteEntity.setPosId(posId);
        noteEntity.setPosName(user.getPosName());
        noteEntity.setStatus(ConstantEnum.StatusEnum.NEW.getValue());
        visitNoteDao.insertSelective(noteEntity);
        return noteEntity;
    }

    /**
     * Turns customer results into visit rows with contact details, plus the distance when both the
     * caller's and the customer's coordinates are present. It then copies today's temporary visit
     * note of each customer, if one exists, onto that customer's row.
     */
    @Override
    public List<VisitNoteVo> getCheckCustomerVisit(List<TmCustomerResultVo> resultVos ,TsVisitClientApiVo apiVo) {
        List<VisitNoteVo> outVisit = new ArrayList<>();
        resultVos.forEach(item -> {
            VisitNoteVo vo = new VisitNoteVo();
            try {
                // A customer whose copy or mapping throws has its stack trace printed and is left
                // out of the result.
                MyBeanUtils.copyBeanNotNull2Bean(item,vo);
                vo.setClientId(item.getId());
                vo.setClientType(item.getCustomerType());
                vo.setCustName(item.getCustomerName());
                vo.setCustCode(item.getCustomerCode());
                vo.setCustPh(item.getLinkmanPhone());
                vo.setCustAddr(item.getAddress());
                vo.setCustPer(item.getLinkman());
                if(apiVo.getLat() != null && apiVo.getLng() != null && item.getLat() != null && item.getLng() != null){
                    vo.setDisNum(GpsUtil.GetDistance(apiVo.getLat(),apiVo.getLng(),item.getLat(),item.getLng()));
                    vo.setDisNumStr(vo.getDisNum() + "m");
                }else{
                    vo.setDisNumStr("暂无数据");
                }
                outVisit.add(vo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Output is ordered by distance ascending; customers without a distance come last.
        Collections.sort(outVisit, Comparator.comparing(VisitNoteVo::getDisNum, Comparator.nullsLast(Comparator.naturalOrder())));
        List<String> ids = resultVos.stream().map(TmCustomerResultVo::getId).collect(Collectors.toList());
        // Without ids there is nothing to look up, and andIn would otherwise receive an empty
        // list.
        if (ids.isEmpty()) {
            return outVisit;
        }
        Example example = new Example(VisitNoteEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("clientId",ids);
        // Only today's temporary notes are matched; they are not filtered by position or status.
        criteria.andEqualTo("visitDate",DateUtils.getDate("yyyy-MM-dd"));
        criteria.andEqualTo("planType",SfaConstantEnum.VisitType.temp_visit.getVal());
        List<VisitNoteEntity> notes = selectExample(example);
        Map<String,List<VisitNoteEntity>> noteMap = new HashMap<>();
        if(CollectionUtil.listNotEmptyNotSizeZero(notes)){
            // groupingBy keeps the notes in query order, and only the first note of each client is
            // applied.
            noteMap = notes.stream().collect(Collectors.groupingBy(VisitNoteEntity::getClientId));
        }
        Map<String, List<VisitNoteEntity>> finalNoteMap = noteMap;
        // Copying notes onto rows after the distance sort leaves the row order as sorted.
        outVisit.stream().filter(ft -> finalNoteMap.containsKey(ft.getClientId())).forEach(item -> {
            VisitNoteEntity entity = finalNoteMap.get(item.getClientId()).get(0);
            try {
                MyBeanUtils.copyBeanNotNull2Bean(entity,item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return outVisit;
    }

    /**
     * Pages notes dated from today on with status "009", then adds client code and address from
     * mdmApiFeign in one call for the whole page. Both filters are written into the caller's
     * visitNoteVo.
     */
    @Override
    public PageInfo<VisitNoteVo> findAppByVisitNotePage(VisitNoteVo visitNoteVo, Page page) {
        visitNoteVo.setStatus("009");
        visitNoteVo.setVisitDateBegin(DateUtils.date_sdf.format(new Date()));
        PageInfo<VisitNoteVo> pageInfo = PageAutoHelperUtil.generatePage(()-> visitNoteDao.findVisitNoteList(visitNoteVo),page);
        if(CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())){
            StringBuffer inIdBuffer = new StringBuffer();
            // Builds a comma-separated id list of the page's clients, with duplicates included.
            pageInfo.getList().forEach(item -> {
                if (inIdBuffer.length() > 0) inIdBuffer.append(",");
                inIdBuffer.append(item.getClientId());
            });
            Map<String,Object> param = new HashMap<>();
            param.put("page","1");
            // Requests page 1 with the same row count as this page, which leaves room for every id
            // on it.
            param.put("rows",page.getRows());
            if(inIdBuffer.length() > 0){
                param.put("inIds",inIdBuffer.toString());
                List<TmCustomerResultVo> customerResultList = ApiResultUtil.pageInfoResult(mdmApiFeign.getCustomerByPosIdPage(param)).getList();
                if(CollectionUtil.listNotEmptyNotSizeZero(customerResultList)){
                    Map<String,TmCustomerResultVo> customerMap = new HashMap<>();
                    customerResultList.forEach(item -> customerMap.put(item.getId(),item));
                    pageInfo.getList().forEach(item -> {
                        // Rows whose client is not in the response keep their code and address
                        // unchanged.
                        if(customerMap.containsKey(item.getClientId())){
                            TmCustomerResultVo customer = customerMap.get(item.getClientId());
                            item.setClientCode(customer.getCustomerCode());
                            item.setClientAddress(customer.getAddress());
                        }
                    });
                }
            }
        }
        return pageInfo;
    }

    /**
     * Plans each client on its own schedule: from its first day in firstDayArray, one visit every
     * frquencyArray days up to endDate, skipping rest weekdays. Each client's rows are inserted
     * right after its schedule is built. The three arrays are read by the same index and must be
     * at least as long as custArray.
     */
    @Override
    public String addVPLIneAll(VisitNoteEntity visitNote , String[] custArray , String[] custTypeArray , String lvPosId , Integer auditStatus, String startDate, String endDate, String notWeeks , String[] frquencyArray, String[] firstDayArray) throws Exception {
        String message = "添加线路成功";
        Set<String> notWeekSet = this.getNotWeek(notWeeks);
        // startDate is only parsed, so a malformed value throws; the schedules themselves start
        // from each client's first day.
        DateUtils.date_sdf.parse(startDate);
        Date end = DateUtils.date_sdf.parse(endDate);
        List<VisitNoteEntity> visitNoteList = new ArrayList<>();
        Date startCustDate = null;
        int frquency = 0;
        for(int i = 0 ; i< custArray.length ; i++){
            startCustDate = DateUtils.date_sdf.parse(firstDayArray[i]);
            frquency = Integer.parseInt(frquencyArray[i]);
            // A zero or negative step would never move the date past endDate, so such a frequency
            // is refused before the walk starts.
            if (frquency <= 0) {
                throw new BusinessException("拜访频率必须大于0");
            }
            // One-element arrays let addLIneAllList plan a single client per call.
            String[] clienIdArray = new String[]{custArray[i]};
            String[] custTypesArray = new String[]{custTypeArray[i]};
            List<VisitNoteEntity> visitNotes = this.getVisitNoteEntities(startCustDate, end, frquency, visitNote, notWeekSet, lvPosId, auditStatus, clienIdArray, custTypesArray);
            if(CollectionUtil.listNotEmptyNotSizeZero(visitNotes)){
                visitNoteDao.insertList(visitNotes);
            }
        }
        if (CollectionUtil.listNotEmptyNotSizeZero(visitNoteList)) {
            visitNoteDao.insertList(visitNoteList);
        }
        return message;
    }

    /**
     * Walks from startCustDate to end, planning the client on each visit date through
     * addLIneAllList and collecting the rows it returns. A rest day moves the date by one day and
     * the frequency counts on from there. With a Saturday first day, frequency 7 and rest days
     * "6,7", the first visit moves to Monday and later visits fall on Mondays.
     */
    private List<VisitNoteEntity> getVisitNoteEntities(Date startCustDate, Date end, int frquency, VisitNoteEntity visitNote, Set<String> notWeekSet, String lvPosId, int auditStatus, String[] clienIdArray, String[] custTypeArray) throws Exception {
        String weekDays[] = {"7", "1", "2", "3", "4", "5", "6"};
        List<VisitNoteEntity> result = new ArrayList<>();
        while(startCustDate.getTime() <= end.getTime()){
            Calendar c = Calendar.getInstance();
            c.setTime(startCustDate);
            // 0 周日 1 周一
            int w = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            // 判断星期X是否休息
            String week = weekDays[w];
            if (notWeekSet.contains(week)) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                startCustDate = c.getTime();
                continue;
            }
            // 添加拜访计划
            visitNote.setVisitDate(DateUtils.date_sdf.format(startCustDate));
            List<VisitNoteEntity> visitNotes = addLIneAllList(visitNote, clienIdArray, custTypeArray, lvPosId, auditStatus);
            if (CollectionUtil.listNotEmptyNotSizeZero(visitNotes)) {
                result.addAll(visitNotes);
            }
            // After a planned day the date jumps by the full frequency; it does not return to the
            // original weekday grid.
            c.add(Calendar.DAY_OF_MONTH, frquency);
            startCustDate = c.getTime();
        }
        return result;
    }

    /**
     * Same rest-day parsing as in addLIneAll: comma-separated codes, untrimmed, with "7" for
     * Sunday and "1" to "6" for Monday to Saturday; empty input gives an empty set.
     */
    private Set<String> getNotWeek(String notWeeks) {
        // 选择的放假的周
        Set<String> notWeekSet = new HashSet<>();
        if (StringUtil.isNotEmpty(notWeeks)) {
            for (String notWeek : notWeeks.split(",")) {
                notWeekSet.add(notWeek);
            }
        }
        return notWeekSet;
    }
}
