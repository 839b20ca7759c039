/*
 * Converts a product–position entity into its VO as a Guava Function. apply looks the record up
 * again by id through the injected service and copies the loaded entity's properties onto a new
 * VO.
 */
package com.biz.eisp.mdm.relation.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.relation.entity.TmProductPositionEntity;
import com.biz.eisp.mdm.relation.service.TmProductPositionService;
import com.biz.eisp.mdm.relation.vo.TmProductPositionVo;
import com.google.common.base.Function;

public class TmProductPositionEntityToTmProductPositionVo implements Function<TmProductPositionEntity,TmProductPositionVo>{
	
	private TmProductPositionService tmProductPositionService ;
	
	public TmProductPositionEntityToTmProductPositionVo(
			TmProductPositionService tmProductPositionService){
		this.tmProductPositionService = tmProductPositionService;
		
	}
	

	@Override
	public TmProductPositionVo apply(TmProductPositionEntity input) {
		TmProductPositionVo tmProductPositionVo = new TmProductPositionVo();

        // Reassigning input means that fields set on the caller's object but not yet stored are
        // not seen. Only its id matters.
        input = this.tmProductPositionService.get(TmProductPositionEntity.class,
                input.getId());
        try {
            MyBeanUtils.copyBeanNotNull2Bean(input, tmProductPositionVo);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException("po转vo出现异常");
         
        }

        return tmProductPositionVo;
	}

}
