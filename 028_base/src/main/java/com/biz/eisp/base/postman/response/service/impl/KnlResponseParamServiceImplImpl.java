/*
 * Stores and looks up response parameter rows, and spreads each saved parameter across three tiers
 * of slot rows grouped by a head id. saveResponse handles the tiers in the order one, two, three.
 * For each tier it finds the tier row whose headId matches the first parameter's headId, or
 * inserts a blank one, then saves or updates each parameter through save or update. It then writes
 * a freshly generated value into a free text slot of that tier row through the matching
 * getNotUsedParam helper. The tier-one row's id becomes the tier-two row's superSign, and the
 * tier-two row's id becomes tier three's, so the order of the tiers matters. The other public
 * methods are single-table reads and writes on the parameter table.
 */
package com.biz.eisp.base.postman.response.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.postman.response.dao.KnlResponseFirstDao;
import com.biz.eisp.base.postman.response.dao.KnlResponseParamDao;
import com.biz.eisp.base.postman.response.dao.KnlResponseSecondDao;
import com.biz.eisp.base.postman.response.dao.KnlResponseThirdDao;
import com.biz.eisp.base.postman.response.service.KnlResponseParamService;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.postman.response.entity.KnlResponseFirstEntity;
import com.biz.eisp.postman.response.entity.KnlResponseParamEntity;
import com.biz.eisp.postman.response.entity.KnlResponseSecondEntity;
import com.biz.eisp.postman.response.entity.KnlResponseThirdEntity;
import com.biz.eisp.postman.response.vo.KnlResponseParamVo;
import com.biz.eisp.postman.response.vo.ResponseExtendField;
import com.biz.eisp.postman.response.vo.ResponseJson;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlResponseParamService")
@Transactional
public class KnlResponseParamServiceImplImpl extends BaseServiceImpl<KnlResponseParamEntity> implements KnlResponseParamService {
    /**
     * Mapper for the parameter table. Every read and the delete in this class go through it, while
     * inserts and selective updates use insertSelective and updateByPrimaryKeySelective inherited
     * from BaseServiceImpl.
     */
    @Autowired
    private KnlResponseParamDao knlResponseParamDao;
    /**
     * Mapper for the tier-one slot rows, which saveResponse looks up by headId and fills through
     * getNotUsedParamFirst.
     */
    @Autowired
    private KnlResponseFirstDao knlResponseFirstDao;
    /**
     * Mapper for the tier-two slot rows, whose superSign saveResponse sets to the tier-one row's
     * id.
     */
    @Autowired
    private KnlResponseSecondDao knlResponseSecondDao;
    /**
     * Mapper for the tier-three slot rows, whose superSign saveResponse sets to the tier-two row's
     * id.
     */
    @Autowired
    private KnlResponseThirdDao knlResponseThirdDao;

    /**
     * Builds equality conditions from the vo. headId is compared with the entity property headId,
     * and the vo's paramLevel is compared with the entity property named level. Each condition is
     * added only when its value is non-empty, so a vo with neither set returns every row of the
     * table. Example: headId "h1" and paramLevel "2" give only rows with headId h1 and level 2.
     */
    @Override
    public List<KnlResponseParamEntity> findKnlResponseParamList(KnlResponseParamVo knlResponseParamVo) {
        // 返回结果参数database Entity集合
        Example example = new Example(KnlResponseParamEntity.class);
        Example.Criteria criteria = example.createCriteria();

        if(StringUtil.isNotEmpty(knlResponseParamVo.getHeadId())){
            criteria.andEqualTo("headId",knlResponseParamVo.getHeadId());
        }
        if(StringUtil.isNotEmpty(knlResponseParamVo.getParamLevel())){
            criteria.andEqualTo("level",knlResponseParamVo.getParamLevel());
        }

        List<KnlResponseParamEntity> KnlResponseParamEntityList = knlResponseParamDao.selectByExample(example);

        return KnlResponseParamEntityList;
    }

    /**
     * 获取返回参数列表
     */
    @Override
    public List<KnlResponseParamVo> getKnlResponseParamList(KnlResponseParamVo vo) {
        // Any filtering on vo is done by the mapper's query, and its list is returned unchanged.
        List<KnlResponseParamVo> vos = knlResponseParamDao.getKnlResponseParamList(vo);
        return vos;
    }

    /**
     * Plain primary-key lookup on the parameter table, with no extra conditions.
     */
    @Override
    public KnlResponseParamEntity getKnlResponseParamEntity(String id) {
        return knlResponseParamDao.selectByPrimaryKey(id);
    }

    /**
     * 新增返回参数
     *
     * @param vo
     * @throws Exception
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = KnlResponseParamServiceImplImpl.class)
    public void save(KnlResponseParamVo vo) throws Exception {

        // Only a vo with a blank id is inserted. A vo that already has an id leaves the table
        // untouched, so existing rows must go through update, as saveResponse does. MyBeanUtils
        // copies the vo's properties onto a new entity, and insertSelective then writes the row.
        KnlResponseParamEntity entity = new KnlResponseParamEntity();
        if (StringUtils.isBlank(vo.getId())) {
            //数据拷贝
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            insertSelective(entity);
        }
    }

    @Override
    @EnableModifyLog(name = "编辑", serviceclass = KnlResponseParamServiceImplImpl.class)
    public void update(KnlResponseParamVo vo) throws Exception {

        // Mirror of save: only a vo with a non-blank id does anything. The stored row is loaded
        // first so that properties the copy does not touch keep their stored values. The vo is
        // then overlaid on it and written back with updateByPrimaryKeySelective. A blank id makes
        // the call a no-op.
        KnlResponseParamEntity entity = new KnlResponseParamEntity();
        if (StringUtils.isNotBlank(vo.getId())) {
            //数据拷贝
            entity = knlResponseParamDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            updateByPrimaryKeySelective(entity);
        }
    }

    @Override
    public List<KnlResponseParamEntity> getKnlResponseParamEntity(KnlResponseParamVo vo) throws Exception {
        // Returns every parameter row except the one whose id equals vo's id. With a blank id, no
        // condition is added and the whole table is returned.
        Example inexample = new Example(KnlResponseParamEntity.class);
        Example.Criteria criteria = inexample.createCriteria();

        if (StringUtils.isNotBlank(vo.getId())) {
            criteria.andNotEqualTo("id", vo.getId());
        }
        return knlResponseParamDao.selectByExample(inexample);
    }

    /**
     * 返回参数删除
     *
     * @param id
     * @return
     */
    @Override
    @EnableModifyLog(name = "删除", serviceclass = KnlResponseParamServiceImplImpl.class)
    public boolean delete(String id) {
        // deleteByPrimaryKey returns the number of rows it removed, so true means a row with this
        // id was deleted and false means no row had that id.
        int i = knlResponseParamDao.deleteByPrimaryKey(id);
        if (i > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Each level list is handled only when it is non-null and non-empty. All parameters in one
     * list share a single tier row, chosen by the headId of the list's first element, and each
     * parameter claims one text slot in that row. Level two uses the tier-one row's id and level
     * three uses the tier-two row's id, so the three blocks must run in this order. Any exception
     * from save, update or a mapper propagates to the caller.
     */
    @Override
    public AjaxJson saveResponse(ResponseJson responseJson) throws Exception {
        // Returned as created. No path in this method writes into it, so problems show up only as
        // exceptions.
        AjaxJson j = new AjaxJson();
        List<KnlResponseParamVo> knlResponseParamVoList1 = responseJson.getLevelOne();
        List<KnlResponseParamVo> knlResponseParamVoList2 = responseJson.getLevelTwo();
        List<KnlResponseParamVo> knlResponseParamVoList3 = responseJson.getLevelThree();
        // Carry the id of the previous tier's row to the next tier. They stay empty strings when
        // the previous level's list was null or empty, and that empty string is then written as
        // superSign.
        String superSignSecond = "";
        String superSignThird = "";

        //添加一级返回参数数据,每个参数存一条param表数据
        //先按headId查找已有的first表数据，没有就新建
        if (knlResponseParamVoList1 != null && knlResponseParamVoList1.size() > 0) {
            // A blank tier row is used when the headId is empty or no stored row matches it. When
            // a match exists, the stored row replaces it, so new slots are added next to those
            // already filled.
            KnlResponseFirstEntity entity = new KnlResponseFirstEntity();
            String headId = knlResponseParamVoList1.get(0).getHeadId();
            if (StringUtil.isNotEmpty(headId)) {
                Example example = new Example(KnlResponseFirstEntity.class);
                Example.Criteria criteria = example.createCriteria();
                if (StringUtil.isNotEmpty(headId)) {
                    criteria.andEqualTo("headId", headId);
                }
                List<KnlResponseFirstEntity> knlResponseFirstEntities = knlResponseFirstDao.selectByExample(example);
                // Only the first matching row is used, so if several tier-one rows share a headId,
                // the others are not filled here.
                if (knlResponseFirstEntities != null && knlResponseFirstEntities.size() > 0) {
                    entity = knlResponseFirstEntities.get(0);
                }
                else {
                    // The blank row is inserted before the loop so that the selective updates
                    // inside the loop are aimed at a stored row.
                    knlResponseFirstDao.insert(entity);
                }
            }
            for (KnlResponseParamVo vo : knlResponseParamVoList1) {
                //获取一个随机值，这个值一方面存入first表中一个未使用的扩展字段，一方面为当前的param表字段赋值(fitField)
                String field = UUIDGenerator.generate();
                // Parameters without an id are new: they get the generated fitField and level "1",
                // and save inserts them. Parameters with an id go through update and keep their
                // stored fitField and level unless the vo carries other values.
                if (StringUtil.isEmpty(vo.getId())) {
                    vo.setFitField(field);
                    vo.setParamLevel("1");
                    this.save(vo);
                }
                else {
                    this.update(vo);
                }
                // A slot is claimed for new and updated parameters alike. The helper returns the
                // same object with one more text property set. Carrying it into the next iteration
                // means each later parameter sees every slot filled so far. Example: after two
                // parameters, two slots hold values, so the third parameter gets a different,
                // still-empty slot.
                entity = getNotUsedParamFirst(field, entity);
                // headId is taken from each parameter, not only the first, so the row ends with
                // the last parameter's headId. For a newly inserted blank row, this is also where
                // headId is first set.
                entity.setHeadId(vo.getHeadId());
                // The row is written after every parameter, not once after the loop, so each slot
                // is stored as soon as it is assigned.
                knlResponseFirstDao.updateByPrimaryKeySelective(entity);
            }
            // The tier-one row's id becomes the parent link written into the tier-two row below.
            superSignSecond = entity.getId();
        }

        //添加二级返回参数数据
        if (knlResponseParamVoList2 != null && knlResponseParamVoList2.size() > 0) {
            // Same find-or-insert step as tier one, on the tier-two table and keyed by the first
            // level-two parameter's headId.
            KnlResponseSecondEntity entity = new KnlResponseSecondEntity();
            String headId = knlResponseParamVoList2.get(0).getHeadId();
            if (StringUtil.isNotEmpty(headId)) {
                Example example = new Example(KnlResponseSecondEntity.class);
                Example.Criteria criteria = example.createCriteria();
                if (StringUtil.isNotEmpty(headId)) {
                    criteria.andEqualTo("headId", headId);
                }
                List<KnlResponseSecondEntity> knlResponseSecondEntities = knlResponseSecondDao.selectByExample(example);
                if (knlResponseSecondEntities != null && knlResponseSecondEntities.size() > 0) {
                    entity = knlResponseSecondEntities.get(0);
                }
                else {
                    knlResponseSecondDao.insert(entity);
                }
            }
            for (KnlResponseParamVo vo : knlResponseParamVoList2) {
                String field = UUIDGenerator.generate();
                if (StringUtil.isEmpty(vo.getId())) {
                    vo.setFitField(field);
                    // Level "2" is set only on new parameters; updated ones keep what update
                    // copies from the vo.
                    vo.setParamLevel("2");
                    this.save(vo);
                }
                else {
                    this.update(vo);
                }
                // Same slot search as tier one, applied to the tier-two row.
                entity = getNotUsedParamSecond(field, entity);
                // Links the tier-two row to the tier-one row handled above. When level one was
                // absent, this writes the empty string.
                entity.setSuperSign(superSignSecond);
                entity.setHeadId(vo.getHeadId());
                knlResponseSecondDao.updateByPrimaryKeySelective(entity);
            }
            // Parent link for the tier-three rows.
            superSignThird = entity.getId();
        }

        //添加三级返回参数数据
        if (knlResponseParamVoList3 != null && knlResponseParamVoList3.size() > 0) {
            // Tier three repeats the pattern with the third table and level "3".
            KnlResponseThirdEntity entity = new KnlResponseThirdEntity();
            String headId = knlResponseParamVoList3.get(0).getHeadId();
            if (StringUtil.isNotEmpty(headId)) {
                Example example = new Example(KnlResponseThirdEntity.class);
                Example.Criteria criteria = example.createCriteria();
                if (StringUtil.isNotEmpty(headId)) {
                    criteria.andEqualTo("headId", headId);
                }
                List<KnlResponseThirdEntity> knlResponseThirdEntities = knlResponseThirdDao.selectByExample(example);
                if (knlResponseThirdEntities != null && knlResponseThirdEntities.size() > 0) {
                    entity = knlResponseThirdEntities.get(0);
                }
                else {
                    knlResponseThirdDao.insert(entity);
                }
            }
            for (KnlResponseParamVo vo : knlResponseParamVoList3) {
                String field = UUIDGenerator.generate();
                if (StringUtil.isEmpty(vo.getId())) {
                    vo.setFitField(field);
                    vo.setParamLevel("3");
                    this.save(vo);
                }
                else {
                    this.update(vo);
                }
                entity = getNotUsedParamThird(field, entity);
                // Links the tier-three row to the tier-two row. With no level-two list, this is
                // the empty string even when level one was saved.
                entity.setSuperSign(superSignThird);
                entity.setHeadId(vo.getHeadId());
                knlResponseThirdDao.updateByPrimaryKeySelective(entity);
            }
        }
        return j;
    }

    /**
     * 返回扩展字段集合遍历
     */
    private List<String> getResponseExtendField() {
        // Candidate slot names are the names of the fields declared directly in
        // ResponseExtendField, read by reflection on every call. getDeclaredFields leaves out
        // inherited fields and is not specified to return them in any particular order. The order
        // of this list is the order in which the getNotUsedParam helpers look for a free slot.
        List<String> strings = new ArrayList<String>();
        Field[] fields = ResponseExtendField.class.getDeclaredFields();
        for (Field field : fields) {
            strings.add(field.getName());
        }
        return strings;
    }


    /**
     * 添加first_parameter参数
     *
     * @param field
     * @return
     */
    private KnlResponseFirstEntity getNotUsedParamFirst(String field, KnlResponseFirstEntity entity) {
        //1.把扩展字段名放在第一个集合
        LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();
        // Finds a slot name this row has not filled, writes field into that text property of the
        // passed entity, and returns the same object. Candidate names come from
        // ResponseExtendField, while used slots are read from the fifty text getters. A slot is
        // therefore recognised as used only when a declared field name is exactly one of the
        // strings text1 to text50.
        List<String> strings = getResponseExtendField();
        for (String str : strings) {
            map1.put(str, str);
        }
        //2.把有值的对应字段放在第二个集合
        LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
        // A text property counts as used when StringUtil.isNotEmpty holds for it. Each used name
        // is stored as its own value, so it can be compared with map1's values in step 3.
        if (StringUtil.isNotEmpty(entity.getText1())) {
            map2.put("text1", "text1");
        }
        if (StringUtil.isNotEmpty(entity.getText2())) {
            map2.put("text2", "text2");
        }
        if (StringUtil.isNotEmpty(entity.getText3())) {
            map2.put("text3", "text3");
        }
        if (StringUtil.isNotEmpty(entity.getText4())) {
            map2.put("text4", "text4");
        }
        if (StringUtil.isNotEmpty(entity.getText5())) {
            map2.put("text5", "text5");
        }
        if (StringUtil.isNotEmpty(entity.getText6())) {
            map2.put("text6", "text6");
        }
        if (StringUtil.isNotEmpty(entity.getText7())) {
            map2.put("text7", "text7");
        }
        if (StringUtil.isNotEmpty(entity.getText8())) {
            map2.put("text8", "text8");
        }
        if (StringUtil.isNotEmpty(entity.getText9())) {
            map2.put("text9", "text9");
        }
        if (StringUtil.isNotEmpty(entity.getText10())) {
            map2.put("text10", "text10");
        }
        if (StringUtil.isNotEmpty(entity.getText11())) {
            map2.put("text11", "text11");
        }
        if (StringUtil.isNotEmpty(entity.getText12())) {
            map2.put("text12", "text12");
        }
        if (StringUtil.isNotEmpty(entity.getText13())) {
            map2.put("text13", "text13");
        }
        if (StringUtil.isNotEmpty(entity.getText14())) {
            map2.put("text14", "text14");
        }
        if (StringUtil.isNotEmpty(entity.getText15())) {
            map2.put("text15", "text15");
        }
        if (StringUtil.isNotEmpty(entity.getText16())) {
            map2.put("text16", "text16");
        }
        if (StringUtil.isNotEmpty(entity.getText17())) {
            map2.put("text17", "text17");
        }
        if (StringUtil.isNotEmpty(entity.getText18())) {
            map2.put("text18", "text18");
        }
        if (StringUtil.isNotEmpty(entity.getText19())) {
            map2.put("text19", "text19");
        }
        if (StringUtil.isNotEmpty(entity.getText20())) {
            map2.put("text20", "text20");
        }
        if (StringUtil.isNotEmpty(entity.getText21())) {
            map2.put("text21", "text21");
        }
        if (StringUtil.isNotEmpty(entity.getText22())) {
            map2.put("text22", "text22");
        }
        if (StringUtil.isNotEmpty(entity.getText23())) {
            map2.put("text23", "text23");
        }
        if (StringUtil.isNotEmpty(entity.getText24())) {
            map2.put("text24", "text24");
        }
        if (StringUtil.isNotEmpty(entity.getText25())) {
            map2.put("text25", "text25");
        }
        if (StringUtil.isNotEmpty(entity.getText26())) {
            map2.put("text26", "text26");
        }
        if (StringUtil.isNotEmpty(entity.getText27())) {
            map2.put("text27", "text27");
        }
        if (StringUtil.isNotEmpty(entity.getText28())) {
            map2.put("text28", "text28");
        }
        if (StringUtil.isNotEmpty(entity.getText29())) {
            map2.put("text29", "text29");
        }
        if (StringUtil.isNotEmpty(entity.getText30())) {
            map2.put("text30", "text30");
        }
        if (StringUtil.isNotEmpty(entity.getText31())) {
            map2.put("text31", "text31");
        }
        if (StringUtil.isNotEmpty(entity.getText32())) {
            map2.put("text32", "text32");
        }
        if (StringUtil.isNotEmpty(entity.getText33())) {
            map2.put("text33", "text33");
        }
        if (StringUtil.isNotEmpty(entity.getText34())) {
            map2.put("text34", "text34");
        }
        if (StringUtil.isNotEmpty(entity.getText35())) {
            map2.put("text35", "text35");
        }
        if (StringUtil.isNotEmpty(entity.getText36())) {
            map2.put("text36", "text36");
        }
        if (StringUtil.isNotEmpty(entity.getText37())) {
            map2.put("text37", "text37");
        }
        if (StringUtil.isNotEmpty(entity.getText38())) {
            map2.put("text38", "text38");
        }
        if (StringUtil.isNotEmpty(entity.getText39())) {
            map2.put("text39", "text39");
        }
        if (StringUtil.isNotEmpty(entity.getText40())) {
            map2.put("text40", "text40");
        }
        if (StringUtil.isNotEmpty(entity.getText41())) {
            map2.put("text41", "text41");
        }
        if (StringUtil.isNotEmpty(entity.getText42())) {
            map2.put("text42", "text42");
        }
        if (StringUtil.isNotEmpty(entity.getText43())) {
            map2.put("text43", "text43");
        }
        if (StringUtil.isNotEmpty(entity.getText44())) {
            map2.put("text44", "text44");
        }
        if (StringUtil.isNotEmpty(entity.getText45())) {
            map2.put("text45", "text45");
        }
        if (StringUtil.isNotEmpty(entity.getText46())) {
            map2.put("text46", "text46");
        }
        if (StringUtil.isNotEmpty(entity.getText47())) {
            map2.put("text47", "text47");
        }
        if (StringUtil.isNotEmpty(entity.getText48())) {
            map2.put("text48", "text48");
        }
        if (StringUtil.isNotEmpty(entity.getText49())) {
            map2.put("text49", "text49");
        }
        if (StringUtil.isNotEmpty(entity.getText50())) {
            map2.put("text50", "text50");
        }
        //3.遍历map1,把第一个map与第二个map中重复的key的value都删除掉
        for (Iterator<String> iter1 = map1.keySet().iterator(); iter1.hasNext(); ) {
            // Entries are removed through the iterator, because calling map1.remove while walking
            // its key set would throw ConcurrentModificationException.
            String map1key = iter1.next();
            String map1value = map1.get(map1key);
            String map2value = map2.get(map1key);
            // map2.get gives null for a name that is not used, and equals(null) is false, so a
            // name is dropped exactly when map2 holds it. Example: with text1 and text2 filled,
            // map2 holds those two keys, and map1 loses them and keeps every other name.
            if (map1value.equals(map2value)) {
                iter1.remove();
            }

        }
        //4.得到的第一个map中的第一个没用过的参数key
        String obj = null;
        // LinkedHashMap keeps insertion order, so the first remaining entry is the first free name
        // in reflection order. Names taken from fields are never null, so the loop always stops at
        // the first entry.
        for (Map.Entry<String, String> entry : map1.entrySet()) {
            obj = entry.getKey();
            if (obj != null) {
                break;
            }
        }
        //5.根据obj值给entity的字段赋值
        if (obj.equals("text1")) {
            // The ifs in this chain are independent, but each compares against a different
            // literal, so at most one setter runs. A name outside text1 to text50 matches none,
            // and the entity comes back unchanged.
            entity.setText1(field);
        }
        if (obj.equals("text2")) {
            entity.setText2(field);
        }
        if (obj.equals("text3")) {
            entity.setText3(field);
        }
        if (obj.equals("text4")) {
            entity.setText4(field);
        }
        if (obj.equals("text5")) {
            entity.setText5(field);
        }
        if (obj.equals("text6")) {
            entity.setText6(field);
        }
        if (obj.equals("text7")) {
            entity.setText7(field);
        }
        if (obj.equals("text8")) {
            entity.setText8(field);
        }
        if (obj.equals("text9")) {
            entity.setText9(field);
        }
        if (obj.equals("text10")) {
            entity.setText10(field);
        }
        if (obj.equals("text11")) {
            entity.setText11(field);
        }
        if (obj.equals("text12")) {
            entity.setText12(field);
        }
        if (obj.equals("text13")) {
            entity.setText13(field);
        }
        if (obj.equals("text14")) {
            entity.setText14(field);
        }
        if (obj.equals("text15")) {
            entity.setText15(field);
        }
        if (obj.equals("text16")) {
            entity.setText16(field);
        }
        if (obj.equals("text17")) {
            entity.setText17(field);
        }
        if (obj.equals("text18")) {
            entity.setText18(field);
        }
        if (obj.equals("text19")) {
            entity.setText19(field);
        }
        if (obj.equals("text20")) {
            entity.setText20(field);
        }
        if (obj.equals("text21")) {
            entity.setText21(field);
        }
        if (obj.equals("text22")) {
            entity.setText22(field);
        }
        if (obj.equals("text23")) {
            entity.setText23(field);
        }
        if (obj.equals("text24")) {
            entity.setText24(field);
        }
        if (obj.equals("text25")) {
            entity.setText25(field);
        }
        if (obj.equals("text26")) {
            entity.setText26(field);
        }
        if (obj.equals("text27")) {
            entity.setText27(field);
        }
        if (obj.equals("text28")) {
            entity.setText28(field);
        }
        if (obj.equals("text29")) {
            entity.setText29(field);
        }
        if (obj.equals("text30")) {
            entity.setText30(field);
        }
        if (obj.equals("text31")) {
            entity.setText31(field);
        }
        if (obj.equals("text32")) {
            entity.setText32(field);
        }
        if (obj.equals("text33")) {
            entity.setText33(field);
        }
        if (obj.equals("text34")) {
            entity.setText34(field);
        }
        if (obj.equals("text35")) {
            entity.setText35(field);
        }
        if (obj.equals("text36")) {
            entity.setText36(field);
        }
        if (obj.equals("text37")) {
            entity.setText37(field);
        }
        if (obj.equals("text38")) {
            entity.setText38(field);
        }
        if (obj.equals("text39")) {
            entity.setText39(field);
        }
        if (obj.equals("text40")) {
            entity.setText40(field);
        }
        if (obj.equals("text41")) {
            entity.setText41(field);
        }
        if (obj.equals("text42")) {
            entity.setText42(field);
        }
        if (obj.equals("text43")) {
            entity.setText43(field);
        }
        if (obj.equals("text44")) {
            entity.setText44(field);
        }
        if (obj.equals("text45")) {
            entity.setText45(field);
        }
        if (obj.equals("text46")) {
            entity.setText46(field);
        }
        if (obj.equals("text47")) {
            entity.setText47(field);
        }
        if (obj.equals("text48")) {
            entity.setText48(field);
        }
        if (obj.equals("text49")) {
            entity.setText49(field);
        }
        if (obj.equals("text50")) {
            entity.setText50(field);
        }

        // The caller gets back the object it passed in, now with field in one slot. Nothing is
        // stored until saveResponse calls updateByPrimaryKeySelective on it.
        return entity;
    }

    /**
     * 添加second_parameter参数
     *
     * @param field
     * @param entity
     * @return
     */
    private KnlResponseSecondEntity getNotUsedParamSecond(String field, KnlResponseSecondEntity entity) {
        //1.把扩展字段名放在第一个集合
        LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();
        // Same slot search as getNotUsedParamFirst, applied to a tier-two row. Both build their
        // candidates from ResponseExtendField, so a change to that class changes the slots used in
        // every tier.
        List<String> strings = getResponseExtendField();
        for (String str : strings) {
            map1.put(str, str);
        }
        //2.把有值的对应字段放在第二个集合
        LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
        // Used slots are detected with the same non-empty test over the tier-two entity's text1 to
        // text50 getters.
        if (StringUtil.isNotEmpty(entity.getText1())) {
            map2.put("text1", "text1");
        }
        if (StringUtil.isNotEmpty(entity.getText2())) {
            map2.put("text2", "text2");
        }
        if (StringUtil.isNotEmpty(entity.getText3())) {
            map2.put("text3", "text3");
        }
        if (StringUtil.isNotEmpty(entity.getText4())) {
            map2.put("text4", "text4");
        }
        if (StringUtil.isNotEmpty(entity.getText5())) {
            map2.put("text5", "text5");
        }
        if (StringUtil.isNotEmpty(entity.getText6())) {
            map2.put("text6", "text6");
        }
        if (StringUtil.isNotEmpty(entity.getText7())) {
            map2.put("text7", "text7");
        }
        if (StringUtil.isNotEmpty(entity.getText8())) {
            map2.put("text8", "text8");
        }
        if (StringUtil.isNotEmpty(entity.getText9())) {
            map2.put("text9", "text9");
        }
        if (StringUtil.isNotEmpty(entity.getText10())) {
            map2.put("text10", "text10");
        }
        if (StringUtil.isNotEmpty(entity.getText11())) {
            map2.put("text11", "text11");
        }
        if (StringUtil.isNotEmpty(entity.getText12())) {
            map2.put("text12", "text12");
        }
        if (StringUtil.isNotEmpty(entity.getText13())) {
            map2.put("text13", "text13");
        }
        if (StringUtil.isNotEmpty(entity.getText14())) {
            map2.put("text14", "text14");
        }
        if (StringUtil.isNotEmpty(entity.getText15())) {
            map2.put("text15", "text15");
        }
        if (StringUtil.isNotEmpty(entity.getText16())) {
            map2.put("text16", "text16");
        }
        if (StringUtil.isNotEmpty(entity.getText17())) {
            map2.put("text17", "text17");
        }
        if (StringUtil.isNotEmpty(entity.getText18())) {
            map2.put("text18", "text18");
        }
        if (StringUtil.isNotEmpty(entity.getText19())) {
            map2.put("text19", "text19");
        }
        if (StringUtil.isNotEmpty(entity.getText20())) {
            map2.put("text20", "text20");
        }
        if (StringUtil.isNotEmpty(entity.getText21())) {
            map2.put("text21", "text21");
        }
        if (StringUtil.isNotEmpty(entity.getText22())) {
            map2.put("text22", "text22");
        }
        if (StringUtil.isNotEmpty(entity.getText23())) {
            map2.put("text23", "text23");
        }
        if (StringUtil.isNotEmpty(entity.getText24())) {
            map2.put("text24", "text24");
        }
        if (StringUtil.isNotEmpty(entity.getText25())) {
            map2.put("text25", "text25");
        }
        if (StringUtil.isNotEmpty(entity.getText26())) {
            map2.put("text26", "text26");
        }
        if (StringUtil.isNotEmpty(entity.getText27())) {
            map2.put("text27", "text27");
        }
        if (StringUtil.isNotEmpty(entity.getText28())) {
            map2.put("text28", "text28");
        }
        if (StringUtil.isNotEmpty(entity.getText29())) {
            map2.put("text29", "text29");
        }
        if (StringUtil.isNotEmpty(entity.getText30())) {
            map2.put("text30", "text30");
        }
        if (StringUtil.isNotEmpty(entity.getText31())) {
            map2.put("text31", "text31");
        }
        if (StringUtil.isNotEmpty(entity.getText32())) {
            map2.put("text32", "text32");
        }
        if (StringUtil.isNotEmpty(entity.getText33())) {
            map2.put("text33", "text33");
        }
        if (StringUtil.isNotEmpty(entity.getText34())) {
            map2.put("text34", "text34");
        }
        if (StringUtil.isNotEmpty(entity.getText35())) {
            map2.put("text35", "text35");
        }
        if (StringUtil.isNotEmpty(entity.getText36())) {
            map2.put("text36", "text36");
        }
        if (StringUtil.isNotEmpty(entity.getText37())) {
            map2.put("text37", "text37");
        }
        if (StringUtil.isNotEmpty(entity.getText38())) {
            map2.put("text38", "text38");
        }
        if (StringUtil.isNotEmpty(entity.getText39())) {
            map2.put("text39", "text39");
        }
        if (StringUtil.isNotEmpty(entity.getText40())) {
            map2.put("text40", "text40");
        }
        if (StringUtil.isNotEmpty(entity.getText41())) {
            map2.put("text41", "text41");
        }
        if (StringUtil.isNotEmpty(entity.getText42())) {
            map2.put("text42", "text42");
        }
        if (StringUtil.isNotEmpty(entity.getText43())) {
            map2.put("text43", "text43");
        }
        if (StringUtil.isNotEmpty(entity.getText44())) {
            map2.put("text44", "text44");
        }
        if (StringUtil.isNotEmpty(entity.getText45())) {
            map2.put("text45", "text45");
        }
        if (StringUtil.isNotEmpty(entity.getText46())) {
            map2.put("text46", "text46");
        }
        if (StringUtil.isNotEmpty(entity.getText47())) {
            map2.put("text47", "text47");
        }
        if (StringUtil.isNotEmpty(entity.getText48())) {
            map2.put("text48", "text48");
        }
        if (StringUtil.isNotEmpty(entity.getText49())) {
            map2.put("text49", "text49");
        }
        if (StringUtil.isNotEmpty(entity.getText50())) {
            map2.put("text50", "text50");
        }
        //3.遍历map1,把第一个map与第二个map中重复的key的value都删除掉
        for (Iterator<String> iter1 = map1.keySet().iterator(); iter1.hasNext(); ) {
            String map1key = iter1.next();
            String map1value = map1.get(map1key);
            String map2value = map2.get(map1key);
            // A slot that already holds a value is removed from the candidates here, including one
            // filled by an earlier parameter in the same saveResponse loop, because the caller
            // passes back the updated object.
            if (map1value.equals(map2value)) {
                iter1.remove();
            }

        }
        //4.得到的第一个map中的第一个没用过的参数key
        String obj = null;
        // The first name left in insertion order is taken; for example, if only text1 is filled
        // and reflection lists text1 then text2 first, text2 is chosen.
        for (Map.Entry<String, String> entry : map1.entrySet()) {
            obj = entry.getKey();
            if (obj != null) {
                break;
            }
        }
        //5.根据obj值给entity的字段赋值
        if (obj.equals("text1")) {
            // At most one of these setters runs, and a name outside text1 to text50 leaves the
            // tier-two row unchanged.
            entity.setText1(field);
        }
        if (obj.equals("text2")) {
            entity.setText2(field);
        }
        if (obj.equals("text3")) {
            entity.setText3(field);
        }
        if (obj.equals("text4")) {
            entity.setText4(field);
        }
        if (obj.equals("text5")) {
            entity.setText5(field);
        }
        if (obj.equals("text6")) {
            entity.setText6(field);
        }
        if (obj.equals("text7")) {
            entity.setText7(field);
        }
        if (obj.equals("text8")) {
            entity.setText8(field);
        }
        if (obj.equals("text9")) {
            entity.setText9(field);
        }
        if (obj.equals("text10")) {
            entity.setText10(field);
        }
        if (obj.equals("text11")) {
            entity.setText11(field);
        }
        if (obj.equals("text12")) {
            entity.setText12(field);
        }
        if (obj.equals("text13")) {
            entity.setText13(field);
        }
        if (obj.equals("text14")) {
            entity.setText14(field);
        }
        if (obj.equals("text15")) {
            entity.setText15(field);
        }
        if (obj.equals("text16")) {
            entity.setText16(field);
        }
        if (obj.equals("text17")) {
            entity.setText17(field);
        }
        if (obj.equals("text18")) {
            entity.setText18(field);
        }
        if (obj.equals("text19")) {
            entity.setText19(field);
        }
        if (obj.equals("text20")) {
            entity.setText20(field);
        }
        if (obj.equals("text21")) {
            entity.setText21(field);
        }
        if (obj.equals("text22")) {
            entity.setText22(field);
        }
        if (obj.equals("text23")) {
            entity.setText23(field);
        }
        if (obj.equals("text24")) {
            entity.setText24(field);
        }
        if (obj.equals("text25")) {
            entity.setText25(field);
        }
        if (obj.equals("text26")) {
            entity.setText26(field);
        }
        if (obj.equals("text27")) {
            entity.setText27(field);
        }
        if (obj.equals("text28")) {
            entity.setText28(field);
        }
        if (obj.equals("text29")) {
            entity.setText29(field);
        }
        if (obj.equals("text30")) {
            entity.setText30(field);
        }
        if (obj.equals("text31")) {
            entity.setText31(field);
        }
        if (obj.equals("text32")) {
            entity.setText32(field);
        }
        if (obj.equals("text33")) {
            entity.setText33(field);
        }
        if (obj.equals("text34")) {
            entity.setText34(field);
        }
        if (obj.equals("text35")) {
            entity.setText35(field);
        }
        if (obj.equals("text36")) {
            entity.setText36(field);
        }
        if (obj.equals("text37")) {
            entity.setText37(field);
        }
        if (obj.equals("text38")) {
            entity.setText38(field);
        }
        if (obj.equals("text39")) {
            entity.setText39(field);
        }
        if (obj.equals("text40")) {
            entity.setText40(field);
        }
        if (obj.equals("text41")) {
            entity.setText41(field);
        }
        if (obj.equals("text42")) {
            entity.setText42(field);
        }
        if (obj.equals("text43")) {
            entity.setText43(field);
        }
        if (obj.equals("text44")) {
            entity.setText44(field);
        }
        if (obj.equals("text45")) {
            entity.setText45(field);
        }
        if (obj.equals("text46")) {
            entity.setText46(field);
        }
        if (obj.equals("text47")) {
            entity.setText47(field);
        }
        if (obj.equals("text48")) {
            entity.setText48(field);
        }
        if (obj.equals("text49")) {
            entity.setText49(field);
        }
        if (obj.equals("text50")) {
            entity.setText50(field);
        }

        // Returns the passed object; saveResponse also sets superSign and headId on it before
        // updating the row.
        return entity;
    }

    /**
     * 添加third_parameter参数
     *
     * @param field
     * @return
     */
    private KnlResponseThirdEntity getNotUsedParamThird(String field, KnlResponseThirdEntity entity) {
        //1.把扩展字段名放在第一个集合
        LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();
        // Same slot search again, for a tier-three row, with candidates from ResponseExtendField
        // in reflection order.
        List<String> strings = getResponseExtendField();
        for (String str : strings) {
            map1.put(str, str);
        }
        //2.把有值的对应字段放在第二个集合
        LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
        // A non-empty text property marks its slot as used for this tier-three row.
        if (StringUtil.isNotEmpty(entity.getText1())) {
            map2.put("text1", "text1");
        }
        if (StringUtil.isNotEmpty(entity.getText2())) {
            map2.put("text2", "text2");
        }
        if (StringUtil.isNotEmpty(entity.getText3())) {
            map2.put("text3", "text3");
        }
        if (StringUtil.isNotEmpty(entity.getText4())) {
            map2.put("text4", "text4");
        }
        if (StringUtil.isNotEmpty(entity.getText5())) {
            map2.put("text5", "text5");
        }
        if (StringUtil.isNotEmpty(entity.getText6())) {
            map2.put("text6", "text6");
        }
        if (StringUtil.isNotEmpty(entity.getText7())) {
            map2.put("text7", "text7");
        }
        if (StringUtil.isNotEmpty(entity.getText8())) {
            map2.put("text8", "text8");
        }
        if (StringUtil.isNotEmpty(entity.getText9())) {
            map2.put("text9", "text9");
        }
        if (StringUtil.isNotEmpty(entity.getText10())) {
            map2.put("text10", "text10");
        }
        if (StringUtil.isNotEmpty(entity.getText11())) {
            map2.put("text11", "text11");
        }
        if (StringUtil.isNotEmpty(entity.getText12())) {
            map2.put("text12", "text12");
        }
        if (StringUtil.isNotEmpty(entity.getText13())) {
            map2.put("text13", "text13");
        }
        if (StringUtil.isNotEmpty(entity.getText14())) {
            map2.put("text14", "text14");
        }
        if (StringUtil.isNotEmpty(entity.getText15())) {
            map2.put("text15", "text15");
        }
        if (StringUtil.isNotEmpty(entity.getText16())) {
            map2.put("text16", "text16");
        }
        if (StringUtil.isNotEmpty(entity.getText17())) {
            map2.put("text17", "text17");
        }
        if (StringUtil.isNotEmpty(entity.getText18())) {
            map2.put("text18", "text18");
        }
        if (StringUtil.isNotEmpty(entity.getText19())) {
            map2.put("text19", "text19");
        }
        if (StringUtil.isNotEmpty(entity.getText20())) {
            map2.put("text20", "text20");
        }
        if (StringUtil.isNotEmpty(entity.getText21())) {
            map2.put("text21", "text21");
        }
        if (StringUtil.isNotEmpty(entity.getText22())) {
            map2.put("text22", "text22");
        }
        if (StringUtil.isNotEmpty(entity.getText23())) {
            map2.put("text23", "text23");
        }
        if (StringUtil.isNotEmpty(entity.getText24())) {
            map2.put("text24", "text24");
        }
        if (StringUtil.isNotEmpty(entity.getText25())) {
            map2.put("text25", "text25");
        }
        if (StringUtil.isNotEmpty(entity.getText26())) {
            map2.put("text26", "text26");
        }
        if (StringUtil.isNotEmpty(entity.getText27())) {
            map2.put("text27", "text27");
        }
        if (StringUtil.isNotEmpty(entity.getText28())) {
            map2.put("text28", "text28");
        }
        if (StringUtil.isNotEmpty(entity.getText29())) {
            map2.put("text29", "text29");
        }
        if (StringUtil.isNotEmpty(entity.getText30())) {
            map2.put("text30", "text30");
        }
        if (StringUtil.isNotEmpty(entity.getText31())) {
            map2.put("text31", "text31");
        }
        if (StringUtil.isNotEmpty(entity.getText32())) {
            map2.put("text32", "text32");
        }
        if (StringUtil.isNotEmpty(entity.getText33())) {
            map2.put("text33", "text33");
        }
        if (StringUtil.isNotEmpty(entity.getText34())) {
            map2.put("text34", "text34");
        }
        if (StringUtil.isNotEmpty(entity.getText35())) {
            map2.put("text35", "text35");
        }
        if (StringUtil.isNotEmpty(entity.getText36())) {
            map2.put("text36", "text36");
        }
        if (StringUtil.isNotEmpty(entity.getText37())) {
            map2.put("text37", "text37");
        }
        if (StringUtil.isNotEmpty(entity.getText38())) {
            map2.put("text38", "text38");
        }
        if (StringUtil.isNotEmpty(entity.getText39())) {
            map2.put("text39", "text39");
        }
        if (StringUtil.isNotEmpty(entity.getText40())) {
            map2.put("text40", "text40");
        }
        if (StringUtil.isNotEmpty(entity.getText41())) {
            map2.put("text41", "text41");
        }
        if (StringUtil.isNotEmpty(entity.getText42())) {
            map2.put("text42", "text42");
        }
        if (StringUtil.isNotEmpty(entity.getText43())) {
            map2.put("text43", "text43");
        }
        if (StringUtil.isNotEmpty(entity.getText44())) {
            map2.put("text44", "text44");
        }
        if (StringUtil.isNotEmpty(entity.getText45())) {
            map2.put("text45", "text45");
        }
        if (StringUtil.isNotEmpty(entity.getText46())) {
            map2.put("text46", "text46");
        }
        if (StringUtil.isNotEmpty(entity.getText47())) {
            map2.put("text47", "text47");
        }
        if (StringUtil.isNotEmpty(entity.getText48())) {
            map2.put("text48", "text48");
        }
        if (StringUtil.isNotEmpty(entity.getText49())) {
            map2.put("text49", "text49");
        }
        if (StringUtil.isNotEmpty(entity.getText50())) {
            map2.put("text50", "text50");
        }
        //3.遍历map1,把第一个map与第二个map中重复的key的value都删除掉
        for (Iterator<String> iter1 = map1.keySet().iterator(); iter1.hasNext(); ) {
            String map1key = iter1.next();
            String map1value = map1.get(map1key);
            String map2value = map2.get(map1key);
            // A null lookup means the slot is free, so the name stays in map1; only names present
            // in map2 are removed.
            if (map1value.equals(map2value)) {
                iter1.remove();
            }

        }
        //4.得到的第一个map中的第一个没用过的参数key
        String obj = null;
        // The first key still in map1 is the slot that receives field.
        for (Map.Entry<String, String> entry : map1.entrySet()) {
            obj = entry.getKey();
            if (obj != null) {
                break;
            }
        }
        //5.根据obj值给entity的字段赋值
        if (obj.equals("text1")) {
            // Each comparison is against a distinct literal, so at most one text property of the
            // tier-three row is set.
            entity.setText1(field);
        }
        if (obj.equals("text2")) {
            entity.setText2(field);
        }
        if (obj.equals("text3")) {
            entity.setText3(field);
        }
        if (obj.equals("text4")) {
            entity.setText4(field);
        }
        if (obj.equals("text5")) {
            entity.setText5(field);
        }
        if (obj.equals("text6")) {
            entity.setText6(field);
        }
        if (obj.equals("text7")) {
            entity.setText7(field);
        }
        if (obj.equals("text8")) {
            entity.setText8(field);
        }
        if (obj.equals("text9")) {
            entity.setText9(field);
        }
        if (obj.equals("text10")) {
            entity.setText10(field);
        }
        if (obj.equals("text11")) {
            entity.setText11(field);
        }
        if (obj.equals("text12")) {
            entity.setText12(field);
        }
        if (obj.equals("text13")) {
            entity.setText13(field);
        }
        if (obj.equals("text14")) {
            entity.setText14(field);
        }
        if (obj.equals("text15")) {
            entity.setText15(field);
        }
        if (obj.equals("text16")) {
            entity.setText16(field);
        }
        if (obj.equals("text17")) {
            entity.setText17(field);
        }
        if (obj.equals("text18")) {
            entity.setText18(field);
        }
        if (obj.equals("text19")) {
            entity.setText19(field);
        }
        if (obj.equals("text20")) {
            entity.setText20(field);
        }
        if (obj.equals("text21")) {
            entity.setText21(field);
        }
        if (obj.equals("text22")) {
            entity.setText22(field);
        }
        if (obj.equals("text23")) {
            entity.setText23(field);
        }
        if (obj.equals("text24")) {
            entity.setText24(field);
        }
        if (obj.equals("text25")) {
            entity.setText25(field);
        }
        if (obj.equals("text26")) {
            entity.setText26(field);
        }
        if (obj.equals("text27")) {
            entity.setText27(field);
        }
        if (obj.equals("text28")) {
            entity.setText28(field);
        }
        if (obj.equals("text29")) {
            entity.setText29(field);
        }
        if (obj.equals("text30")) {
            entity.setText30(field);
        }
        if (obj.equals("text31")) {
            entity.setText31(field);
        }
        if (obj.equals("text32")) {
            entity.setText32(field);
        }
        if (obj.equals("text33")) {
            entity.setText33(field);
        }
        if (obj.equals("text34")) {
            entity.setText34(field);
        }
        if (obj.equals("text35")) {
            entity.setText35(field);
        }
        if (obj.equals("text36")) {
            entity.setText36(field);
        }
        if (obj.equals("text37")) {
            entity.setText37(field);
        }
        if (obj.equals("text38")) {
            entity.setText38(field);
        }
        if (obj.equals("text39")) {
            entity.setText39(field);
        }
        if (obj.equals("text40")) {
            entity.setText40(field);
        }
        if (obj.equals("text41")) {
            entity.setText41(field);
        }
        if (obj.equals("text42")) {
            entity.setText42(field);
        }
        if (obj.equals("text43")) {
            entity.setText43(field);
        }
        if (obj.equals("text44")) {
            entity.setText44(field);
        }
        if (obj.equals("text45")) {
            entity.setText45(field);
        }
        if (obj.equals("text46")) {
            entity.setText46(field);
        }
        if (obj.equals("text47")) {
            entity.setText47(field);
        }
        if (obj.equals("text48")) {
            entity.setText48(field);
        }
        if (obj.equals("text49")) {
            entity.setText49(field);
        }
        if (obj.equals("text50")) {
            entity.setText50(field);
        }

        // saveResponse keeps using this returned object for the next parameter, so slots filled in
        // earlier iterations stay marked as used.
        return entity;
    }
}
