/*
 * Spring service for a customer's delivery addresses. Listing delegates to TmAddressDao, while a
 * single read loads the entity through the inherited get and converts it with TmAddressEntityToVo.
 * Saving converts back with TmAddressVoToEntity and persists through the inherited saveOrUpdate.
 * Deleting removes each id of a comma-separated list. An address saved with default status "1"
 * first clears that flag on the customer's other addresses, so it becomes the sole default among
 * those the query returns.
 */
package com.biz.eisp.mdm.customer.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.customer.dao.TmAddressDao;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.service.TmAddressService;
import com.biz.eisp.mdm.customer.transformer.TmAddressEntityToVo;
import com.biz.eisp.mdm.customer.transformer.TmAddressVoToEntity;
import com.biz.eisp.mdm.customer.vo.TmAddressVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户多送货地址
 */
@Service("tmAddressService")
public class TmAddressServiceImpl extends BaseServiceImpl implements TmAddressService {

   @Autowired
   private TmAddressDao tmAddressDao;


   /**
    * 查询客户多送货地址维护
    * @param tmAddressVo
    * @param page
    * @return
    */
   @Override
   public List<TmAddressVo> findTmAddressList(TmAddressVo tmAddressVo, Page page) {
      List<TmAddressVo>  tmAddressVoList = tmAddressDao.findTmAddressList(tmAddressVo, page);
      return  tmAddressVoList;
   }

   /**
    * 根据id查询客户多送货地址
    * @param id
    * @return
    */
   @Override
   public TmAddressVo getTmAddressVoById(String id) {
      TmAddressEntity entity = get(TmAddressEntity.class,id);
      TmAddressEntityToVo trans = new TmAddressEntityToVo();
      TmAddressVo vo = trans.apply(entity);
      return  vo;
   }

   /**
    * 保存客户多送货地址
    * @param tmAddressVo
    */
   @Override
   public void saveTmAddressForm(TmAddressVo tmAddressVo) {
      //如果获取到默认状态为是，则需要更新其他默认状态
      String defaultStatus = tmAddressVo.getDefaultStatus() ;
      // Any value other than "1" skips the reset and goes straight to the save below.
      if(StringUtil.equals(defaultStatus, "1")){
         TmAddressVo tmAddressVoQuery = new TmAddressVo();
         tmAddressVoQuery.setCustomerId(tmAddressVo.getCustomerId());
         // The query VO carries only the customer id, so the list can include the address being
         // edited. That address is reset to "0" too, and the final save below writes it back with
         // "1".
         List<TmAddressVo> tmAddressVos = tmAddressDao.findTmAddressList(tmAddressVoQuery);
         if(CollectionUtil.listNotEmptyNotSizeZero(tmAddressVos)){
            tmAddressVos.forEach(item -> {
               // Each listed row is converted with its own converter, given this service, and
               // written with updateEntity because it came from the existing list.
               TmAddressVoToEntity tans1 = new TmAddressVoToEntity(this);
               item.setDefaultStatus("0");
               TmAddressEntity entity1 = tans1.apply(item);
               updateEntity(entity1);
            });
         }
      }
      TmAddressVoToEntity tans = new TmAddressVoToEntity(this);
      TmAddressEntity entity = tans.apply(tmAddressVo);
      saveOrUpdate(entity);
   }


   /**
    * 客户多送货地址-删除
    * @param ids
    */
   @Override
   public void deleteTmAddress(String ids) {
      AjaxJson j = new AjaxJson();
      // Ids are loaded and deleted one at a time. The first id with no entity throws
      // BusinessException, and any earlier ids in the loop have already been passed to delete by
      // then.
      String[] routeIds = ids.split(",");
      for(String id:routeIds){
         TmAddressEntity entity = get(TmAddressEntity.class, id);
         if(StringUtil.isNotEmpty(entity)){
            delete(entity);
         }else{
            throw new BusinessException("删除对象不存在");
         }
      }
      j.setMsg("删除成功");
   }


}
