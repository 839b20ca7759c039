package com.biz.eisp.mdm.position.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.base.interfacedao.annotation.Sql;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.actrole.entity.TmActRoleEntity;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;
import com.biz.eisp.mdm.position.vo.QueryTmpositionVo;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.mdm.role.entity.TmRoleEntity;

import java.util.List;

/**
 * 岗位Dao
 */
@InterfaceDao
public interface TmPositionDao {
	/**
     * <p>Description: 岗位数据表格查询</p>
     * @param tmPositionVo
     * @param page
     * @param sql
     * @return
     */
	 @Arguments({"tmPositionVo", "page", "sql"})
	 @ResultType(TmPositionVo.class)
	 public List<TmPositionVo> findTmPositionList(TmPositionVo tmPositionVo, Page page, String sql);
	
	 /**
	  * <p>Description:岗位查询tree查询带入数据，按导航树KEY条件</p>
	  * @param tmPositionVo
	  * @param page
	  * @return
	  */
	 @Arguments({"tmPositionVo", "page"})
	 @ResultType(TmPositionVo.class)
	 public List<TmPositionVo> findTmPositionByOrgSelectList(TmPositionVo tmPositionVo, Page page);
	 
	 /**
	  * <p>Description: 岗位查询页面查询</p>
	  * @param tmPositionVo
	  * @param page
	  * @return
	  */
	 @Arguments({"tmPositionVo", "page"})
     @ResultType(TmPositionVo.class)
	 public List<TmPositionVo> findTmPositionQuerySelectList(TmPositionVo tmPositionVo, Page page);
	 
	 /**
	  * <p>Description: 根据岗位查询角色</p>
	  * @param tmPositionVo
	  * @return TmRoleEntity
	  */
	 @Arguments({"tmPositionVo"})
	 @ResultType(TmRoleEntity.class)
	 public List<TmRoleEntity> findTmRoleByPosition(TmPositionVo tmPositionVo);
	 
	 /**
	  * <p>Description: 根据岗位查询活动角色</p>
	  * @param tmPositionVo
	  * @return TmActRoleEntity
	  */
	 @Arguments({"tmPositionVo"})
	 @ResultType(TmActRoleEntity.class)
	 public List<TmActRoleEntity> findTmActRoleByPosition(TmPositionVo tmPositionVo);
	 
	 
	 
	 /**
	  * <p>Description: 根据岗位查询用户</p>
	  * @param tmPositionVo
	  * @return TmPositionVo
	  */
	 @Arguments({"tmPositionVo"})
	 @ResultType(TmPositionVo.class)
	 public List<TmPositionVo> findOtherTmUserInfo(TmPositionVo tmPositionVo);
	 
	 /**
	     * 根据单一无关条件查询数据
	     * @param queryTmpositionVo 查询条件
	     * @param page
	     * @return
	     */
	 @Arguments({"queryTmpositionVo", "page"})
	 @ResultType(TmPositionVo.class)
	 public List<TmPositionVo> findTmPositionByAllPossible(QueryTmpositionVo queryTmpositionVo, Page page);
	 
	 /**
	     * 根据条件综合查询查询
	     * @param tmPositionVo
	     * @param page
	     * @return
	     */
	 @Arguments({"vo", "page"})
	 @ResultType(TmPositionVo.class)
	 public List<TmPositionVo> findTmPositionByCondition(TmPositionVo tmPositionVo, Page page);
	 
	 /**
	     * @Title: findPositionLogList
	     * @Description:查询岗位日志操作表格
	     * @param vo
	     * @param page
	     * @return List<TmLogVo>
	     */
	 @Arguments({"tmLogVo", "page"})
	 @ResultType(TmLogVo.class)
	 public List<TmLogVo> findPositionLogList(TmLogVo vo, Page page);
	 
	 /**
     * @Title: findNoAnyRolePositionList
     * @Description:查询没有和任何角色绑定的岗位列表
     * @param vo
     * @param page
     * @return List<TmPositionVo>
     */
   @Arguments({"vo", "page"})
   @ResultType(TmPositionVo.class)
   public List<TmPositionVo> findNoAnyRolePositionList(TmPositionVo vo, Page page);
	 
	 
    /**
	 * @Title: findNoAnyActRolePositionList
	 * @Description:查询没有和任何活动角色绑定的岗位列表
	 * @param vo
	 * @param page
	 * @return List<TmPositionVo>
	 */
	@Arguments({"vo", "page"})
	@ResultType(TmPositionVo.class)
	public List<TmPositionVo> findNoAnyActRolePositionList(TmPositionVo vo, Page page);
	 
	 /**
     * @Title: findNoThisRolePositionList
     * @Description:查询和其他角色绑定了，没和指定角色绑定的岗位列表
     * @param vo
     * @param page
     * @return List<TmPositionVo>
     */
    @Arguments({"vo", "page"})
    @ResultType(TmPositionVo.class)
    public List<TmPositionVo> findNoThisRolePositionList(TmPositionVo vo, Page page); 
    
    /**
     * @Title: findNoThisActRolePositionList
     * @Description:查询和其他活动角色绑定了，没和指定活动角色绑定的岗位列表
     * @param vo
     * @param page
     * @return List<TmPositionVo>
     */
    @Arguments({"vo", "page"})
    @ResultType(TmPositionVo.class)
    public List<TmPositionVo> findNoThisActRolePositionList(TmPositionVo vo, Page page); 

    /**
     * @Title: findThisRolePositionList
     * @Description:查询和指定角色绑定的岗位列表
     * @param vo
     * @param page
     * @return List<TmPositionVo>
     */
    @Arguments({"vo", "page"})
    @ResultType(TmPositionVo.class)
    public List<TmPositionVo> findThisRolePositionList(TmPositionVo vo, Page page); 
    
    /**
     * @Title: findThisActRolePositionList
     * @Description:查询和指定活动角色绑定的岗位列表
     * @param vo
     * @param page
     * @return List<TmPositionVo>
     */
    @Arguments({"vo", "page"})
    @ResultType(TmPositionVo.class)
    public List<TmPositionVo> findThisActRolePositionList(TmPositionVo vo, Page page); 

    /**
     * @Title: 根据条件查询需回显的上级岗位
     * @param vo
     * @param page
     * @return List<TmPositionVo>
     */
    @Arguments({"vo", "page"})
    @ResultType(TmPositionVo.class)
    public List<TmPositionVo> findTmPositionParentByCondition(TmPositionVo vo, Page page);
 
    /**
     * 查询指定岗位及其所有下级岗位
     * @param posId
     * @return
     */
    @Sql(" SELECT             ID,             POSITION_CODE         FROM TM_POSITION         START WITH ID = :posId         CONNECT BY PRIOR ID = PARENT_ID ")
    @Arguments("posId")
    @ResultType(TmPositionEntity.class)
    public List<TmPositionEntity> findBelowPosIdByPosId(String posId);
    
    /**
     * 查询用户所兼任的岗位
     * @param userId
     * @return
     */
    @Arguments("userId")
    @ResultType(TmPositionVo.class)
    public List<TmPositionVo> findThisUserAllPosition(String userId);
}
