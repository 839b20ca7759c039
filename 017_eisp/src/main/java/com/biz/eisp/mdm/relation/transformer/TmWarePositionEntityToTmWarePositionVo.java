/*
 * Turns a ware–position entity into a VO for use as a Guava Function. It reloads the record by id
 * through the service given to the constructor and copies that record's properties onto a new VO.
 */
package com.biz.eisp.mdm.relation.transformer;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.relation.entity.TmWarePositionEntity;
import com.biz.eisp.mdm.relation.service.TmWarePositionService;
import com.biz.eisp.mdm.relation.vo.TmWarePositionVo;
import com.google.common.base.Function;

public class TmWarePositionEntityToTmWarePositionVo implements Function<TmWarePositionEntity,TmWarePositionVo>{
	
	private TmWarePositionService tmWarePositionService;
	
	public TmWarePositionEntityToTmWarePositionVo(
			TmWarePositionService tmWarePositionService){
		this.tmWarePositionService = tmWarePositionService;
	}

	@Override
	public TmWarePositionVo apply(TmWarePositionEntity input) {
		TmWarePositionVo tmWarePositionVo = new TmWarePositionVo();

        // The caller's object contributes only its id, so the VO reflects the stored state. A null
        // argument throws here.
        input = this.tmWarePositionService.get(TmWarePositionEntity.class,
                input.getId());
        try {
            MyBeanUtils.copyBeanNotNull2Bean(input, tmWarePositionVo);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException("po转vo出现异常");
         
        }

        return tmWarePositionVo;
	}

}
