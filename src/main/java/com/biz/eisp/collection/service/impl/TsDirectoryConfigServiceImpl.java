/*
 * Serves the app's visit data collection: which steps and inputs apply, and storage of what was
 * entered. Both read methods go through findRelations and then findInputs, and walk the links in
 * sort order, looking each input up in the map. Output order therefore follows the link sort, not
 * the input ids. saveTsDirectoryInput inserts one TS_DIRECTORY_INPUT row per entered item and
 * passes each row to savePictures. Class-level @Transactional makes every public call one
 * transaction. A runtime exception in any insert, picture rows included, rolls back the whole
 * submission.
 */
package com.biz.eisp.collection.service.impl;

import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.collection.dao.TsDirectoryInputDao;
import com.biz.eisp.collection.dao.TsInputConfigDao;
import com.biz.eisp.collection.dao.TsRDirectoryInputDao;
import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.collection.entity.TsDirectoryInputEntity;
import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.collection.entity.TsRDirectoryInputEntity;
import com.biz.eisp.collection.service.TsDirectoryConfigService;
import com.biz.eisp.collection.vo.TsDirectoryApiVo;
import com.biz.eisp.collection.vo.TsDirectoryInputVo;
import com.biz.eisp.common.FilePathUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.visitnote.vo.TsDictApiResultVo;
import com.biz.eisp.visitnote.vo.TsDirectoryApiQueryVo;
import com.biz.eisp.visitnote.vo.TsDirectoryApiResultVo;
import com.biz.eisp.visitnote.vo.TsInputApiResultVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 证照目录 (visit step) service: steps come from TS_DIRECTORY_CONFIG, their inputs from
 * TS_R_DIRECTORY_INPUT joined with TS_INPUT_CONFIG, and entered values go to TS_DIRECTORY_INPUT.
 */
@Service("tsDirectoryConfigService")
@Transactional
public class TsDirectoryConfigServiceImpl extends BaseServiceImpl<TsDirectoryConfigEntity> implements TsDirectoryConfigService {

    /** Input type of picture inputs; their values are image file names, kept in ts_picture. */
    private static final String PICTURE_INPUT_TYPE = "T11";

    @Autowired
    private TsRDirectoryInputDao tsRDirectoryInputDao;

    @Autowired
    private TsInputConfigDao tsInputConfigDao;

    @Autowired
    private TsDirectoryInputDao tsDirectoryInputDao;

    /**
     * Receives the picture rows that savePictures derives from picture input values.
     */
    @Autowired
    private TsPictureDao tsPictureDao;

    /**
     * Called on each picture just before its insert, so any path change it makes is what gets
     * stored.
     */
    @Autowired
    private FilePathUtil filePathUtil;

    @Override
    public List<TsInputConfigEntity> getConfigList(Integer id) {
        List<TsInputConfigEntity> configs = new ArrayList<>();
        // A null id returns an empty list without touching the database.
        if (id == null) {
            return configs;
        }
        // Unlike findTsDirectoryByCon, disabled links and disabled inputs are both included here.
        List<TsRDirectoryInputEntity> relations = findRelations(id, false);
        Map<Integer, TsInputConfigEntity> inputs = findInputs(relations);
        for (TsRDirectoryInputEntity rel : relations) {
            // A link whose input row no longer exists is skipped. Two links to the same input add
            // that input twice, because the lookup runs once per link.
            TsInputConfigEntity input = inputs.get(rel.getLableId());
            if (input != null) {
                configs.add(input);
            }
        }
        return configs;
    }

    @Override
    public List<TsDirectoryApiResultVo> findTsDirectoryByCon(TsDirectoryApiQueryVo vo) {
        Example example = new Example(TsDirectoryConfigEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Only enabled steps are read. Each other filter given is ANDed on, and a null query
        // returns every enabled step.
        criteria.andEqualTo("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());
        if (vo != null) {
            if (vo.getId() != null) {
                criteria.andEqualTo("id", vo.getId());
            }
            if (StringUtil.isNotEmpty(vo.getVisitType())) {
                criteria.andEqualTo("visitType", vo.getVisitType());
            }
            if (StringUtil.isNotEmpty(vo.getSfacusType())) {
                criteria.andEqualTo("sfacusType", vo.getSfacusType());
            }
            if (StringUtil.isNotEmpty(vo.getClassification())) {
                criteria.andEqualTo("classification", vo.getClassification());
            }
        }
        // Ascending id gives the app a stable step order.
        example.orderBy("id").asc();
        // Only steps whose begin/end window (yyyy-MM-dd, either end open) holds today are shown
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<TsDirectoryApiResultVo> results = new ArrayList<>();
        for (TsDirectoryConfigEntity config : getMapper().selectByExample(example)) {
            // Plain string comparison works because yyyy-MM-dd text sorts like the date it names.
            // A begin date of today keeps the step, and a later one hides it.
            if (StringUtil.isNotEmpty(config.getBeginDate()) && config.getBeginDate().compareTo(today) > 0) {
                continue;
            }
            // Only the first ten characters of the end date are compared, so any time part is
            // ignored and the step stays visible all through its end day.
            if (StringUtil.isNotEmpty(config.getEndDate()) && config.getEndDate().substring(0, Math.min(10, config.getEndDate().length())).compareTo(today) < 0) {
                continue;
            }
            TsDirectoryApiResultVo result = new TsDirectoryApiResultVo();
            result.setId(config.getId());
            result.setDirectoryCode(config.getDirectoryCode());
            result.setDirectoryName(config.getDirectoryName());
            // Here only enabled links count.
            List<TsRDirectoryInputEntity> relations = findRelations(config.getId(), true);
            Map<Integer, TsInputConfigEntity> inputs = findInputs(relations);
            List<TsInputApiResultVo> inputResults = new ArrayList<>();
            for (TsRDirectoryInputEntity rel : relations) {
                TsInputConfigEntity input = inputs.get(rel.getLableId());
                // A missing or disabled input is dropped. A step whose inputs are all dropped is
                // still returned, with an empty input list.
                if (input == null || !ConstantEnum.StatusEnum.NEW.getValue().equals(input.getEnableStatus())) {
                    continue;
                }
                TsInputApiResultVo inputResult = new TsInputApiResultVo();
                BeanUtils.copyProperties(input, inputResult);
                // isNeed and sort are per link, so they are set after copyProperties and override
                // anything copied from the input config.
                inputResult.setIsNeed(rel.getIsNeed());
                inputResult.setSort(rel.getSort());
                // One dictionary lookup runs per input, even when several inputs share a
                // dictionary code.
                inputResult.setDicts(findDicts(input.getDictionaryCode()));
                inputResults.add(inputResult);
            }
            result.setInputResults(inputResults);
            results.add(result);
        }
        return results;
    }

    @Override
    public void saveTsDirectoryInput(TsDirectoryApiVo vo) {
        // A null request or an empty item list stores nothing and runs no query.
        if (vo == null || !CollectionUtil.listNotEmptyNotSizeZero(vo.getVos())) {
            return;
        }
        // infoUuid is made once per submission by the app: a repeated submission is not saved again
        if (StringUtil.isNotEmpty(vo.getInfoUuid())) {
            Example example = new Example(TsDirectoryInputEntity.class);
            example.createCriteria().andEqualTo("infoUuid", vo.getInfoUuid());
            // The duplicate check runs only when infoUuid is given; without one, every call
            // inserts its rows.
            if (tsDirectoryInputDao.selectCountByExample(example) > 0) {
                return;
            }
        }
        // With no current user, the create and position fields are left unset.
        UserRedis user = UserUtils.getUser();
        // One timestamp is shared by all rows and pictures of the submission. The default
        // collection date is its first ten characters, the date part.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (TsDirectoryInputVo item : vo.getVos()) {
            TsDirectoryInputEntity entity = new TsDirectoryInputEntity();
            entity.setVisitId(vo.getVisitId());
            entity.setInfoUuid(vo.getInfoUuid());
            // The submission's visitType wins over the item's. It is parsed with Integer.valueOf,
            // so non-numeric text throws and rolls the transaction back.
            entity.setVisitType(StringUtil.isNotEmpty(vo.getVisitType()) ? Integer.valueOf(vo.getVisitType()) : item.getVisitType());
            entity.setClientType(vo.getClientType());
            entity.setClientId(vo.getClientId());
            entity.setClientCode(vo.getClientCode());
            entity.setClientName(vo.getClientName());
            entity.setDirectoryId(vo.getDirectoryId());
            entity.setDirectoryCode(vo.getDirectoryCode());
            entity.setDirectoryName(vo.getDirectoryName());
            // Without a status, the row gets the same NEW value used as the enabled status
            // elsewhere.
            entity.setStatus(StringUtil.isNotEmpty(vo.getStatus()) ? vo.getStatus() : ConstantEnum.StatusEnum.NEW.getValue());
            entity.setCollectionDate(StringUtil.isNotEmpty(vo.getCollectionDate()) ? vo.getCollectionDate() : now.substring(0, 10));
            entity.setLableId(item.getLableId());
            entity.setLableCode(item.getLableCode());
            entity.setLableValue(item.getLableValue());
            entity.setCreateDate(now);
            if (user != null) {
                entity.setCreateBy(user.getId());
                entity.setCreateName(user.getRealname());
                entity.setPositionCode(user.getPosCode());
                entity.setPositionName(user.getPosName());
            }
            // insertSelective leaves null fields out of the insert. It runs before savePictures,
            // which takes this row's id as each picture's businessId.
            tsDirectoryInputDao.insertSelective(entity);
            savePictures(entity);
        }
    }

    /** Pictures of a picture input: one ts_picture row per image name in the value. */
    private void savePictures(TsDirectoryInputEntity entity) {
        // No input id or no value means no config lookup.
        if (entity.getLableId() == null || StringUtil.isEmpty(entity.getLableValue())) {
            return;
        }
        // The input config is looked up once per saved row, to tell picture inputs from the rest.
        TsInputConfigEntity input = tsInputConfigDao.selectByPrimaryKey(entity.getLableId());
        if (input == null || !PICTURE_INPUT_TYPE.equals(input.getInputType())) {
            return;
        }
        // The value is split on commas, and each piece is trimmed and blank pieces are skipped.
        // For example, "a.jpg, ,b.jpg" gives two pictures, "a.jpg" and "b.jpg".
        for (String path : entity.getLableValue().split(",")) {
            if (StringUtil.isEmpty(path.trim())) {
                continue;
            }
            TsPictureEntity picture = new TsPictureEntity();
            picture.setBusinessId(entity.getId());
            // The image type is the exec prefix followed by the input's code, so pictures of
            // different inputs on the same row stay apart.
            picture.setImgType(Constant.imgType.exec.getValue() + entity.getLableCode());
            picture.setImgPath(path.trim());
            picture.setCreateBy(entity.getCreateBy());
            picture.setCreateName(entity.getCreateName());
            picture.setCreateDate(entity.getCreateDate());
            filePathUtil.getChangePicturePath(picture);
            tsPictureDao.insertSelective(picture);
        }
    }

    /** Links of the directory to its inputs, by sort; only enabled ones when asked. */
    private List<TsRDirectoryInputEntity> findRelations(Integer directoryId, boolean enabledOnly) {
        Example example = new Example(TsRDirectoryInputEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("directoryId", directoryId);
        if (enabledOnly) {
            criteria.andEqualTo("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());
        }
        // Ascending sort here is the order in which both read methods emit inputs.
        example.orderBy("sort").asc();
        return tsRDirectoryInputDao.selectByExample(example);
    }

    /** Input configs of the links, by id. */
    private Map<Integer, TsInputConfigEntity> findInputs(List<TsRDirectoryInputEntity> relations) {
        // Null ids are dropped and repeats collapsed, so the IN list holds each input id once.
        List<Integer> ids = relations.stream().map(TsRDirectoryInputEntity::getLableId)
                .filter(java.util.Objects::nonNull).distinct().collect(Collectors.toList());
        // When no link names an input, an empty map is returned and no query runs.
        if (ids.isEmpty()) {
            return new java.util.HashMap<>();
        }
        Example example = new Example(TsInputConfigEntity.class);
        example.createCriteria().andIn("id", ids);
        // The merge function keeps the first row if an id repeats, so toMap does not throw on a
        // duplicate key.
        return tsInputConfigDao.selectByExample(example).stream()
                .collect(Collectors.toMap(TsInputConfigEntity::getId, Function.identity(), (a, b) -> a));
    }

    /** Dictionary options of the input's dictionary type; empty without one. */
    private List<TsDictApiResultVo> findDicts(String dictionaryCode) {
        List<TsDictApiResultVo> dicts = new ArrayList<>();
        if (StringUtil.isEmpty(dictionaryCode)) {
            return dicts;
        }
        List<KnlDictDataEntity> list = DictUtil.getDictList(dictionaryCode);
        // A null dictionary list is treated as having no options.
        if (list != null) {
            for (KnlDictDataEntity data : list) {
                TsDictApiResultVo dict = new TsDictApiResultVo();
                dict.setDictCode(data.getDictCode());
                dict.setDictValue(data.getDictValue());
                dict.setDictTypeCode(data.getDictTypeCode());
                dicts.add(dict);
            }
        }
        return dicts;
    }
}
