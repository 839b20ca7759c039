/*
 * Records AI display checks for the logged-in user and assembles their recognition results.
 * saveCheckData inserts a check dated today in IDENTIFY status. It links each uploaded picture to
 * that check through businessId and an imgType made of the aicheck prefix plus the dictCode, then
 * hands the pictures to TsAiRestService. getAICheckData, checkStatus and the two paging methods
 * read checks back. getAICheckDetail takes up to three AI type names from the check's dictionary
 * entry and, for each one, fills a TsAiDetailVo from the result tables whose businessId is the
 * check id; the product branch also grades distribution, surface and layer rates against the
 * display configuration.
 */
package com.biz.eisp.ai.display.service.impl;

import com.biz.eisp.ai.display.dao.TsAiCheckDao;
import com.biz.eisp.ai.display.dao.TsDisProductDao;
import com.biz.eisp.ai.display.dao.TsPictureDao;
import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.ai.display.service.TsAiCheckService;
import com.biz.eisp.ai.display.service.TsAiDisplayConfService;
import com.biz.eisp.ai.display.service.TsAiRestService;
import com.biz.eisp.ai.display.vo.TsAiCheckApiVo;
import com.biz.eisp.ai.display.vo.TsAiCheckVo;
import com.biz.eisp.ai.display.vo.TsAiDetailVo;
import com.biz.eisp.ai.display.vo.TsAiDisplayConfVo;
import com.biz.eisp.ai.display.vo.TsAiDisplayRulesVo;
import com.biz.eisp.ai.display.vo.TsAiDisplayStandardVo;
import com.biz.eisp.ai.display.vo.TsAiProductDetailVo;
import com.biz.eisp.ai.display.vo.TsCheckStatusVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.disproduct.entity.TsDisProductEntity;
import com.biz.eisp.grpc.parse.mapper.AiPersonnelRedrawPictureMapper;
import com.biz.eisp.grpc.parse.mapper.AiPersonnelResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiPriceTagResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiProduceDateResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiProductRedrawPictureMapper;
import com.biz.eisp.grpc.parse.mapper.AiProductResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiSceneResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiTerminalResultMapper;
import com.biz.eisp.grpc.parse.mapper.AiTerminalSimilarMapper;
import com.biz.eisp.grpc.parse.model.AiPersonnelRedrawPictureEntity;
import com.biz.eisp.grpc.parse.model.AiPersonnelResultEntity;
import com.biz.eisp.grpc.parse.model.AiPriceTagResultEntity;
import com.biz.eisp.grpc.parse.model.AiProductRedrawPictureEntity;
import com.biz.eisp.grpc.parse.model.AiProductResultEntity;
import com.biz.eisp.grpc.parse.model.AiSceneResultEntity;
import com.biz.eisp.grpc.parse.model.AiTerminalResultEntity;
import com.biz.eisp.grpc.utils.ResultConstant;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class TsAiCheckServiceImpl extends BaseServiceImpl<TsAiCheckEntity> implements TsAiCheckService {

	@Autowired
	private TsAiCheckDao tsAiCheckDao;
	@Autowired
	private TsAiDisplayConfService tsAiDisplayConfService;

	@Autowired
	private TsPictureDao tsPictureDao;
	@Autowired
	private AiPersonnelResultMapper aiPersonnelResultMapper;
	@Autowired
	private AiPersonnelRedrawPictureMapper aiPersonnelRedrawPictureMapper;
	@Autowired
	private AiPriceTagResultMapper aiPriceTagResultMapper;
	@Autowired
	private AiProduceDateResultMapper aiProduceDateResultMapper;
	@Autowired
	private AiProductRedrawPictureMapper aiProductRedrawPictureMapper;
	@Autowired
	private AiProductResultMapper aiProductResultMapper;
	@Autowired
	private AiTerminalResultMapper aiTerminalResultMapper;
	@Autowired
	private AiTerminalSimilarMapper aiTerminalSimilarMapper;
	@Autowired
	private AiSceneResultMapper aiSceneResultMapper;
	@Autowired
	private TsDisProductDao tsDisProductDao;
	@Autowired
	private TsAiRestService tsAiRestService;

	/**
	 * With an id, the check is loaded by primary key. Without one, it searches today's checks
	 * created by the current user that match dictCode and isTerminalType, adding terminalCode only
	 * when it is non-blank. When nothing is found, an empty VO is returned rather than null.
	 */
	@Override
	public TsAiCheckVo getAICheckData(TsAiCheckApiVo vo) throws Exception {

		TsAiCheckVo result = new TsAiCheckVo();
		TsAiCheckEntity entity = null;
		if (vo.getId() != null) {
			TsAiCheckEntity checkEntity = this.selectByPrimaryKey(vo.getId());
			entity = checkEntity;
		}else {
			UserRedis user = UserUtils.getUser();
			String date = DateUtils.getDate("yyyy-MM-dd");

			Example example = new Example(TsAiCheckEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andEqualTo("createBy", user.getId());
			criteria.andEqualTo("dictCode",vo.getDictCode());
			criteria.andEqualTo("checkDate",date);
			criteria.andEqualTo("isTerminalType",vo.getIsTerminalType());
			if(StringUtils.isNotBlank(vo.getTerminalCode())) {
				criteria.andEqualTo("terminalCode",vo.getTerminalCode());
			}
			List<TsAiCheckEntity> checks = this.selectExample(example);
			if (CollectionUtil.listNotEmptyNotSizeZero(checks)) {
				// The example sets no order, so when several rows match, whichever the database
				// returns first is used.
				entity = checks.get(0);
			}
		}

		if (entity != null) {
			// Only non-null fields are copied, and pictures are attached only when a check was
			// found.
			MyBeanUtils.copyBeanNotNull2Bean(entity, result);
			dealPic(result);
		}

		return result;
	}

	/**
	 * Pictures are looked up with the same imgType prefix-plus-dictCode key and check id that
	 * saveCheckData writes, so the two methods must build that key the same way.
	 */
	private void dealPic(TsAiCheckVo result) {
		Example example = new Example(TsPictureEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("imgType",Constant.imgType.aicheck+result.getDictCode());
		criteria.andEqualTo("businessId",result.getId());
		List<TsPictureEntity> pics = tsPictureDao.selectByExample(example);
		result.setPicList(pics);
	}

	/**
	 * The check date is always today's date and the status always starts as IDENTIFY, whatever the
	 * incoming VO holds.
	 */
	@Override
	public TsAiCheckEntity saveCheckData(TsAiCheckVo vo) throws Exception {

		TsAiCheckEntity entity = new TsAiCheckEntity();
		MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
		entity.setCheckDate(DateUtils.getDate("yyyy-MM-dd"));
		entity.setStatus(Constant.IDENTIFY_STATUS.IDENTIFY.getStatus());
		// The check is inserted before the pictures because each picture needs the generated check
		// id as its businessId.
		insertSelective(entity);
		List<TsPictureEntity> picList = vo.getPicList();
		if(CollectionUtil.listNotEmptyNotSizeZero(picList)) {
			picList.forEach( item ->{
				item.setBusinessId(entity.getId());
				item.setImgType(Constant.imgType.aicheck+vo.getDictCode());
				// one by one, so each picture gets its id for the identification results
				tsPictureDao.insertSelective(item);
			});
		}

		//根据项目类型获取对应的ai项目
		KnlDictDataEntity data = DictUtil.getDicData(Constant.aiProject.ai_project_group.getVal(),vo.getDictCode());
		// The check id is passed as a string. picList is passed through even when it is null or
		// empty, because no pictures were sent.
		tsAiRestService.dealAIRest(data,picList,entity.getId()+"");

		return entity;
	}

	/**
	 * Builds a flag map of what the current user has checked today. Every matched terminal code
	 * and dict code maps to 1, and "checkId" holds a check id. Example: rows (terminal T, dict A)
	 * and (terminal T, dict B) give {T=1, A=1, B=1, checkId=id of the second row}.
	 */
	@Override
	public Map<String,Object> checkStatus(TsCheckStatusVo vo) {
		Map<String,Object> map = new HashMap<>();
		UserRedis user = UserUtils.getUser();
		if (user == null) {
			throw new BusinessException("登录失效！");
		}
		String date = DateUtils.getDate("yyyy-MM-dd");
		Example example = new Example(TsAiCheckEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("checkDate",date);
		criteria.andEqualTo("createBy",user.getId());
		//终端识别
		if (vo.isTerm()) {
			// In terminal mode, codes filter dictCode when a terminal code is given. Otherwise the
			// same codes list is treated as terminal codes.
			if(StringUtils.isNotBlank(vo.getTerminalCode())) {
				criteria.andEqualTo("terminalCode",vo.getTerminalCode());
				if(CollectionUtil.listNotEmptyNotSizeZero(vo.getCodes())) {
					criteria.andIn("dictCode",vo.getCodes());
				}
			}else {
				if(CollectionUtil.listNotEmptyNotSizeZero(vo.getCodes())) {
					criteria.andIn("terminalCode",vo.getCodes());
				}
			}
			// Terminal checks are stored with isTerminalType "1" and project checks with "0", so
			// the two modes never see each other's rows.
			criteria.andEqualTo("isTerminalType","1");
		}else {
			if(CollectionUtil.listNotEmptyNotSizeZero(vo.getCodes())) {
				criteria.andIn("dictCode",vo.getCodes());
			}
			criteria.andEqualTo("isTerminalType","0");
		}
		List<TsAiCheckEntity> list = selectExample(example);
		if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
			list.forEach(item -> {
				if (StringUtils.isNotBlank(item.getTerminalCode())) {
					map.put(item.getTerminalCode(), 1);
				}
				// This key is rewritten for each row, so only the id of the last row iterated
				// remains.
				map.put("checkId",item.getId());
				//项目识别
				map.put(item.getDictCode(), 1);
			});
		}
		return map;
	}

	/**
	 * 分页功能
	 */
	@Override
	public PageInfo<TsAiCheckVo> findAICheckPage(TsAiCheckApiVo vo) {
		// Lists only the current user's checks, newest createDate first. The query is handed over
		// as a supplier, so PageAutoHelperUtil runs it with the page and rows taken from vo.
		Page page = new EuPage();
		page.setRows(vo.getRows());
		page.setPage(vo.getPage());
		Map<String, Object> params = new HashMap<String, Object>();
		UserRedis user = UserUtils.getUser();

		Example example = new Example(TsAiCheckEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("createBy", user.getId());
		example.orderBy("createDate").desc();

		return PageAutoHelperUtil.generatePage(() -> this.selectExample(example), page);
	}

	@Override
	public PageInfo<TsAiCheckVo> findAICheckPageForWeb(TsAiCheckApiVo vo) {
		// Unlike findAICheckPage, this adds no current-user condition here; the filtering is
		// whatever the DAO query applies to vo.
		Page page = new EuPage();
		page.setRows(vo.getRows());
		page.setPage(vo.getPage());
		return PageAutoHelperUtil.generatePage(() -> this.tsAiCheckDao.findAICheckPageForWeb(vo), page);
	}

	@Override
	public TsAiDetailVo getAICheckDetail(String id) throws Exception {
		// Throws for a check still in CREATED status. The display configuration is found by
		// customer code when the check has no terminal but has a customer, and by terminal code
		// otherwise.
		TsAiDetailVo result = new TsAiDetailVo();
		TsAiCheckEntity checkEntity = this.selectByPrimaryKey(id);
		if(checkEntity !=null && checkEntity.getStatus()!=null && checkEntity.getStatus() == Constant.IDENTIFY_STATUS.CREATED.getStatus()) {
			throw new BusinessException("未识别开始！");
		}
		//1 查出陈列标准和规则
		String terminalCode = checkEntity.getTerminalCode(); //终端
		TsAiDisplayConfVo confVo = null;
		if(StringUtils.isBlank(terminalCode) && StringUtils.isNotBlank(checkEntity.getCustCode())) {
			confVo = tsAiDisplayConfService.findOneDisPlayConfObjByCust(checkEntity.getCustCode());
		}else {
			confVo = tsAiDisplayConfService.findOneDisPlayConfObj(terminalCode);
		}
		// The dictionary entry under the AI project group, keyed by the check's dictCode, carries
		// up to three AI type names in its extend map under the project_a, project_b and project_c
		// keys. If the entry or its map is missing, the result comes back with no sections filled.
		KnlDictDataEntity data = DictUtil.getDicData(Constant.aiProject.ai_project_group.getVal(),checkEntity.getDictCode());

		if(data!=null) {
			Map<String, Object> map = data.getExtendMap();
			if(map !=null && map.size()>0) {
				String a = OConvertUtils.getString(map.get(Constant.aiProject.project_a.getVal()));
				String b = OConvertUtils.getString(map.get(Constant.aiProject.project_b.getVal()));
				String c= OConvertUtils.getString(map.get(Constant.aiProject.project_c.getVal()));
				// The three names are handled in a, b, c order, each through switchAi with the
				// same result object, so their sections accumulate in one VO.
				if(StringUtils.isNotBlank(a)){
					switchAi(confVo,a,result,id,terminalCode);
				}
				if(StringUtils.isNotBlank(b)){
					switchAi(confVo,b,result,id,terminalCode);
				}
				if(StringUtils.isNotBlank(c)){
					switchAi(confVo,c,result,id,terminalCode);
				}
			}
		}

		return result;
	}

	private void switchAi(TsAiDisplayConfVo confVo, String aiType, TsAiDetailVo result,String id,String terminalCode) {
		// Display is flagged for every call, whatever the type. product and product_no_repeat
		// share one handler, and a name that is not listed adds nothing further.
		result.setDisplay(true);
		switch (aiType){
			case "product":
				dealDisPlayAI(confVo,result,id,terminalCode);
				break;
			case "produce_date":
				break;
			case "scene":
				dealsceneAI(result,id);
				break;
			case "price_tag":
				dealPriceAI(result,id);
				break;
			case "yanghe_person":
				dealPersonAI(result,id);
				break;
			case "terminal":
				dealTermianlAI(result,id);
				break;
			case "product_no_repeat":
				dealDisPlayAI(confVo,result,id,terminalCode);
				break;
		}
	}

	// 陈列 --多
	private void dealDisPlayAI(TsAiDisplayConfVo confVo,TsAiDetailVo result,String id,String ternimalCode) {
		// Does nothing when the check has no product results. The first pass counts sp rows into
		// productTypeNum and sums their productCount into productNum, while jp counts go into
		// productCompeting. displayRate is recomputed after each row, so its final value covers
		// all rows.
		Example example = new Example(AiProductResultEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessId",id);
		List<AiProductResultEntity> products = aiProductResultMapper.selectByExample(example);
		if (CollectionUtil.listNotEmptyNotSizeZero(products)) {
			List<TsAiProductDetailVo> productDetailVos = new ArrayList<>();

			products.forEach(item -> {
				// productType is stored as text and parsed for each comparison; a non-numeric
				// value throws NumberFormatException.
				if (Constant.productType.sp.getValue() == Integer.parseInt(item.getProductType())) {
					if (result.getProductTypeNum() == null) {
						result.setProductTypeNum(BigDecimal.ZERO);
					}
					// productTypeNum counts sp rows, not pieces; pieces are summed separately in
					// productNum.
					result.setProductTypeNum(result.getProductTypeNum().add(BigDecimal.ONE));
					if (result.getProductNum() == null) {
						result.setProductNum(BigDecimal.ZERO);
					}
					if(item.getProductCount()!=null) {
						result.setProductNum(result.getProductNum().add(new BigDecimal(item.getProductCount())));
					}
				}
				if (Constant.productType.jp.getValue() == Integer.parseInt(item.getProductType())) {
					if (result.getProductCompeting() == null) {
						result.setProductCompeting(BigDecimal.ZERO);
					}
					if(item.getProductCount()!=null) {
						result.setProductCompeting(result.getProductCompeting().add(new BigDecimal(item.getProductCount())));
					}
				}

				if(result.getProductCompeting() == null) {
					result.setProductCompeting(BigDecimal.ZERO);
				}
				//图中SKU+竞品 占比
				if(result.getProductTypeNum() ==null) {
					result.setDisplayRate(BigDecimal.ZERO);
				}else {
					// displayRate equals sp rows × 100 ÷ (sp rows + competitor count), rounded
					// half-up to a whole number. Example: 3 sp rows and a competitor count of 5
					// give 300 ÷ 8 = 37.5, which rounds to 38.
					result.setDisplayRate(result.getProductTypeNum().multiply(new BigDecimal(100)).divide((result.getProductTypeNum().add(result.getProductCompeting())), 0, RoundingMode.HALF_UP).setScale(0));
				}
			});

			result.setProdetails(productDetailVos);
			// 分销率：识别SKU数÷分销产品数 x100%
			Example fx = new Example(TsDisProductEntity.class);
			Example.Criteria fxcri = fx.createCriteria();
			// The number of distribution products registered for the terminal is the divisor for
			// the distribution rate.
			fxcri.andEqualTo("ternimalCode",ternimalCode);
			int num = tsDisProductDao.selectCountByExample(fx);
			// With no distribution products, the rate is set to 100. Otherwise it is sp rows × 100
			// ÷ num, half-up; for example, 4 rows against 5 products gives 80.
			if(num==0) {
				result.setDistributionRate(new BigDecimal(100));
			}else if(result.getProductTypeNum() == null) {
				result.setDistributionRate(BigDecimal.ZERO);
			}else {
				result.setDistributionRate(result.getProductTypeNum().multiply(new BigDecimal(100)).divide(new BigDecimal(num), 0, RoundingMode.HALF_UP).setScale(0));
			}

			// The second pass builds one detail per product result, turning null counts into 0. It
			// runs after distributionRate is set because calculateCheckResult reads that rate.
			products.forEach(item -> {
				TsAiProductDetailVo pvo = new TsAiProductDetailVo();
				pvo.setProductType(item.getProductType());
				pvo.setProductName(item.getProductName());
				pvo.setDisplayNum(item.getProductCount()==null ? 0 : item.getProductCount());
				pvo.setLayerNum(item.getLayerCount()==null ? 0 : item.getLayerCount());
				//判断
				if(confVo!=null) {
					List<TsAiDisplayStandardVo> standardvos = confVo.getStandardVos();
					List<TsAiDisplayRulesVo> rulues = confVo.getRulues();
					if(CollectionUtil.listNotEmptyNotSizeZero(standardvos) && CollectionUtil.listNotEmptyNotSizeZero(rulues)) {
						// Standards with a blank code are skipped, and a standard applies to a
						// product only when its code equals the product's productCode.
						standardvos.stream().filter(dd -> StringUtils.isNotBlank(dd.getCode())).forEach(ss -> {
							if(ss.getCode().equals(item.getProductCode())) {
								int surfaceNum = ss.getSurfaceNum();
								int layerNum = ss.getLayerNum();
								pvo.setDisplayStandNum(surfaceNum);
								pvo.setLayerStandNum(layerNum);
								//(识别陈列面÷陈列标准面)*100% -陈列达成率
								if(surfaceNum == 0) {
									return;
								}
								// Surface achievement equals displayed faces × 100 ÷ standard
								// faces, half-up; for example, 7 faces against a standard of 10
								// gives 70.
								BigDecimal dcsurface = BigDecimal.valueOf(pvo.getDisplayNum()*100L).divide(BigDecimal.valueOf(surfaceNum), 0, RoundingMode.HALF_UP);
								// 排面达成率固定按100计
								BigDecimal dclayer = new BigDecimal(100);
								// Rules are keyed by judgeResult. Two rules with the same
								// judgeResult make toMap throw IllegalStateException.
								Map<String, TsAiDisplayRulesVo> rulesVoMap = rulues.stream()
										.collect(Collectors.toMap(TsAiDisplayRulesVo::getJudgeResult,TsAiDisplayRulesVo->TsAiDisplayRulesVo));
								TsAiDisplayRulesVo bhg = rulesVoMap.get(ResultConstant.judgeResult.bhg.getVal());
								// The four grades are applied from the weakest (4) to the best (1),
								// and each one that passes overwrites the earlier result. The best
								// passing grade therefore decides the outcome, so changing the
								// order changes the result.
								calculateCheckResult(dcsurface, dclayer, result, bhg,pvo,4);

								TsAiDisplayRulesVo hg = rulesVoMap.get(ResultConstant.judgeResult.hg.getVal());
								calculateCheckResult(dcsurface, dclayer, result, hg,pvo,3);

								TsAiDisplayRulesVo yx = rulesVoMap.get(ResultConstant.judgeResult.yx.getVal());
								calculateCheckResult(dcsurface, dclayer, result, yx,pvo,2);

								TsAiDisplayRulesVo wm = rulesVoMap.get(ResultConstant.judgeResult.wm.getVal());
								calculateCheckResult(dcsurface, dclayer, result, wm,pvo,1);
							}
						});
					}
				}

				productDetailVos.add(pvo);
			});
			//重绘图
			Example example_ = new Example(AiProductRedrawPictureEntity.class);
			Example.Criteria criteria_ = example_.createCriteria();
			criteria_.andEqualTo("businessId",id);
			List<AiProductRedrawPictureEntity> pics = aiProductRedrawPictureMapper.selectByExample(example_);
			if(CollectionUtil.listNotEmptyNotSizeZero(pics)) {
				result.setDisPicList(pics.stream().map(AiProductRedrawPictureEntity::getImgPath).collect(Collectors.toList()));
			}

		}
	}

	/**
	 * Compares the three rates with the rule's thresholds, treating null as 0. For grades 1 to 3,
	 * each comparison at or above its threshold overwrites the matching result with that grade.
	 * Example with surface thresholds bhg 0, hg 60, yx 80, wm 100 and dcsurface 70: bhg is set,
	 * then hg overwrites it, while yx and wm fail, leaving hg.
	 */
	private void calculateCheckResult(BigDecimal dcsurface, BigDecimal dclayer, TsAiDetailVo result, TsAiDisplayRulesVo rulesVo,TsAiProductDetailVo pvo,int type) {
		// The distribution result is set on the whole check, whereas the display and layer results
		// are set on the single product detail.
		BigDecimal fx = result.getDistributionRate()!=null ? result.getDistributionRate() : BigDecimal.ZERO;
		BigDecimal distributionRate = rulesVo.getDistributionRate() != null ? rulesVo.getDistributionRate() : BigDecimal.ZERO;
		BigDecimal surfaceRate = rulesVo.getSurfaceRate() != null ? rulesVo.getSurfaceRate() : BigDecimal.ZERO;
		BigDecimal layerRate = rulesVo.getLayerRate() != null ? rulesVo.getLayerRate() : BigDecimal.ZERO;
		switch (type){
			case 1:
				if(fx.compareTo(distributionRate) >=0) {
					result.setDistributionResult(ResultConstant.judgeResult.wm.getVal());
				}
				if (dcsurface.compareTo(surfaceRate) >= 0) {
					pvo.setDisplayResult(ResultConstant.judgeResult.wm.getVal());
				}
				if (dclayer.compareTo(layerRate) >= 0) {
					pvo.setLayerResult(ResultConstant.judgeResult.wm.getVal());;
				}
				break;
			case 2:
				if(fx.compareTo(distributionRate) >=0) {
					result.setDistributionResult(ResultConstant.judgeResult.yx.getVal());
				}
				if (dcsurface.compareTo(surfaceRate) >= 0) {
					pvo.setDisplayResult(ResultConstant.judgeResult.yx.getVal());
				}
				if (dclayer.compareTo(layerRate) >= 0) {
					pvo.setLayerResult(ResultConstant.judgeResult.yx.getVal());;
				}
				break;
			case 3:
				if(fx.compareTo(distributionRate) >=0) {
					result.setDistributionResult(ResultConstant.judgeResult.hg.getVal());
				}
				if (dcsurface.compareTo(surfaceRate) >= 0) {
					pvo.setDisplayResult(ResultConstant.judgeResult.hg.getVal());
				}
				if (dclayer.compareTo(layerRate) >= 0) {
					pvo.setLayerResult(ResultConstant.judgeResult.hg.getVal());;
				}
				break;
			case 4:
				// For grade 4 only, the distribution result is set when the rate falls below the
				// threshold. The display and layer results still use the at-or-above test.
				if(fx.compareTo(distributionRate) <0) {
					result.setDistributionResult(ResultConstant.judgeResult.bhg.getVal());
				}
				if (dcsurface.compareTo(surfaceRate) >= 0) {
					pvo.setDisplayResult(ResultConstant.judgeResult.bhg.getVal());
				}
				if (dclayer.compareTo(layerRate) >= 0) {
					pvo.setLayerResult(ResultConstant.judgeResult.bhg.getVal());;
				}
				break;
		}
	}

	// 在场人员
	private void dealPersonAI(TsAiDetailVo result,String id) {
		// When the check has redrawn person pictures, each picture's results, matched by imgId,
		// are summed over non-null personnelNum. personNum is replaced for each picture that has
		// results, so it holds the last such picture's sum; for example, sums 2 then 3 leave 3.
		Example example = new Example(AiPersonnelRedrawPictureEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessId",id);
		List<AiPersonnelRedrawPictureEntity> entities = aiPersonnelRedrawPictureMapper.selectByExample(example);
		if(CollectionUtil.listNotEmptyNotSizeZero(entities)) {
			result.setPerson(true);
			entities.forEach(item ->{
				Example example_ = new Example(AiPersonnelResultEntity.class);
				Example.Criteria criteria_ = example_.createCriteria();
				criteria_.andEqualTo("imgId",item.getId());
				List<AiPersonnelResultEntity> list = aiPersonnelResultMapper.selectByExample(example_);
				if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
					int sum = list.stream().filter(dd -> dd.getPersonnelNum() != null)
						.mapToInt(AiPersonnelResultEntity::getPersonnelNum).sum();
					result.setPersonNum(new BigDecimal(sum));
				}
			});
			// All redrawn picture paths are listed, including pictures that had no person results.
			result.setPersonPicList(entities.stream().map(AiPersonnelRedrawPictureEntity::getImgPath).collect(Collectors.toList()));
		}
	}

	/**
	 * 门头终端影射
	 * @param result
	 * @param id
	 */
	private void dealTermianlAI(TsAiDetailVo result, String id) {
		// Only the terminal name of the first result row is used when several rows exist.
		Example example = new Example(AiTerminalResultEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessId",id);
		List<AiTerminalResultEntity> resultEntities = aiTerminalResultMapper.selectByExample(example);
		if(CollectionUtil.listNotEmptyNotSizeZero(resultEntities)) {
			result.setTerminal(true);
			result.setTerminalName(resultEntities.get(0).getTerminalName());
		}
	}


	/**
	 * Only the presence of price tag results is recorded; their contents are not read here.
	 */
	private void dealPriceAI(TsAiDetailVo result,String id) {
		Example example = new Example(AiPriceTagResultEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessId",id);
		List<AiPriceTagResultEntity> list = aiPriceTagResultMapper.selectByExample(example);
		if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
			result.setPrice(true);
		}

	}

	private void dealBigHighSpeedAI(TsAiDetailVo result,String id) {

	}

	/**
	 * Scene class names are joined with commas in the order returned; for example, two rows with
	 * names x and y give "x,y".
	 */
	private void dealsceneAI(TsAiDetailVo result,String id) {
		Example example = new Example(AiSceneResultEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("businessId",id);
		List<AiSceneResultEntity> entities = aiSceneResultMapper.selectByExample(example);
		if(CollectionUtil.listNotEmptyNotSizeZero(entities)) {
			List<String> list = entities.stream().map(AiSceneResultEntity::getClassesName).collect(Collectors.toList());
			result.setDisplayType(StringUtils.join(list,","));
		}
	}

	@Override
	public void delete(String ids) {
		if (StringUtils.isNotBlank(ids)) {
			selectByPrimaryKey(ids);
		}
	}

}
