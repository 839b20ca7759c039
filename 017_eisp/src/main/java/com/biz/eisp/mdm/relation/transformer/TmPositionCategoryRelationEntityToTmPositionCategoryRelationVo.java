/*
 * Converts a stored position–category relation into its VO, for use as a Guava Function. The
 * constructor takes the relation service, and apply uses it to reload the record by id before
 * copying that record's properties onto a new VO.
 */
package com.biz.eisp.mdm.relation.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.relation.entity.TmPositionCategoryRelationEntity;
import com.biz.eisp.mdm.relation.service.TmPositionCategoryRelationService;
import com.biz.eisp.mdm.relation.vo.TmPositionCategoryRelationVo;
import com.google.common.base.Function;

public class TmPositionCategoryRelationEntityToTmPositionCategoryRelationVo implements Function<TmPositionCategoryRelationEntity, TmPositionCategoryRelationVo>{

	private TmPositionCategoryRelationService tmPositionCategoryRelationService;
	
	public TmPositionCategoryRelationEntityToTmPositionCategoryRelationVo(TmPositionCategoryRelationService tmPositionCategoryRelationService){
		this.tmPositionCategoryRelationService = tmPositionCategoryRelationService; 
	}
	
	@Override
	public TmPositionCategoryRelationVo apply(
			TmPositionCategoryRelationEntity input) {
		TmPositionCategoryRelationVo tmPositionCategoryRelationVo = new TmPositionCategoryRelationVo();

        // Only the argument's id is used from here on, so the VO shows the stored record rather
        // than any unsaved changes on the passed object. A null argument fails at this call.
        input = this.tmPositionCategoryRelationService.get(TmPositionCategoryRelationEntity.class,
                input.getId());
        try {
            MyBeanUtils.copyBeanNotNull2Bean(input, tmPositionCategoryRelationVo);
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed, and the failure is then rethrown as a BusinessException
            // built from a message only.
            throw new BusinessException("po转vo出现异常");
         
        }

        return tmPositionCategoryRelationVo;
	}

}
