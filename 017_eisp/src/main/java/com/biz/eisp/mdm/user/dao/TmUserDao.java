/*
 * Declares user lookups as annotated interface methods with no bodies. Each method's @Arguments
 * lists the names its parameters are bound under, in parameter order, and @ResultType gives the
 * class each returned row is mapped to. The later methods carry their SQL in @Sql and use those
 * names as :orgCode, :posId or :positionCode. Two of them walk the organization or position tree
 * with START WITH ... CONNECT BY PRIOR to reach every descendant, and DISTINCT stops a user linked
 * to several matching positions from appearing more than once.
 */
package com.biz.eisp.mdm.user.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.base.interfacedao.annotation.Sql;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.QueryTmuserVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.biz.eisp.mdm.user.vo.UserInfoEntity;

import java.util.List;

@InterfaceDao
public interface TmUserDao {

    /**
     * The three names line up with the three parameters by position, so adding, removing or
     * reordering a parameter needs the same change here.
     */
    @Arguments({"tmUserVo", "page", "sql"})
    @ResultType(TmUserVo.class)
    List<TmUserVo> findTmUserList(TmUserVo tmUserVo, Page page, String sql);

    /**
     * Same argument shape as findTmUserList, with positionId in place of the sql string.
     */
    @Arguments({"tmUserVo", "page", "positionId"})
    @ResultType(TmUserVo.class)
    List<TmUserVo> getUserByPositionId(TmUserVo tmUserVo, Page page, String positionId);

    /**
     * Takes the same three bound names as getUserByPositionId, so its query can refer to tmUserVo,
     * page and positionId.
     */
    @Arguments({"tmUserVo", "page", "positionId"})
    @ResultType(TmUserVo.class)
    List<TmUserVo> getUnbindingPositionUsers(TmUserVo tmUserVo, Page page, String positionId);

    /**
     * Unlike its neighbours it returns one TmUserVo rather than a list and takes no Page, so the
     * lookup is not paged.
     */
    @Arguments("tmUserVo")
    @ResultType(TmUserVo.class)
    TmUserVo getTmUser(TmUserVo tmUserVo);

    /**
     * Filters come from a QueryTmuserVo bound as queryTmuserVo rather than from a TmUserVo.
     */
    @Arguments({"queryTmuserVo", "page"})
    @ResultType(TmUserVo.class)
    List<TmUserVo> findTmUserByAllPossible(QueryTmuserVo queryTmuserVo, Page page);

    /**
     * Same bound names and row type as findTmUserByAllPossible; only the method, and so its query,
     * differs.
     */
    @Arguments({"queryTmuserVo", "page"})
    @ResultType(TmUserVo.class)
    List<TmUserVo> findTmCustUserByAllPossible(QueryTmuserVo queryTmuserVo, Page page);
    

// #region 常用方法（勿删勿动)
    @Arguments("tmUserVo")
    @ResultType(TmUserVo.class)
    public List<TmUserVo> getTmUserList(TmUserVo tmUser);
// #endregion 常用方法

    @Arguments({"posId", "nowDate"})
    @ResultType(UserInfoEntity.class)
    UserInfoEntity findUserInfoEntityByPosId(String posId, String nowDate);

    //获取机构树下用户
    @Sql( " SELECT DISTINCT u.* FROM tm_user u " +
    	  "         JOIN tm_r_user_position rup ON rup.user_id = u.id " +
   		  "         JOIN tm_position p ON p.id = rup.position_id " +
    	  "         WHERE p.ORG_ID in ( SELECT  t.ID  id FROM TM_ORG t " +
    	  " START WITH t.ORG_CODE = :orgCode " +
    	  " CONNECT BY PRIOR t.ID = t.PARENT_ID ) " 
    	  )
    @Arguments({"orgCode"})
    @ResultType(TmUserEntity.class)
    List<TmUserEntity> findBelowOrgUserByOrgCode(String orgCode);
    
    //根据机构获取直连用户
    @Sql( " SELECT DISTINCT u.* FROM tm_user u " +
    	  "        JOIN tm_r_user_position rup ON rup.user_id = u.id " +
    	  "        JOIN tm_position p ON p.id = rup.position_id " +
    	  "        WHERE p.ORG_ID = :orgCode " 
    	  )
    @Arguments({"orgCode"})
    @ResultType(TmUserEntity.class)
    List<TmUserEntity> findOrgUserByOrgCode(String orgCode);

    //根据职务获取下级用户
    @Sql( " SELECT DISTINCT u.* FROM TM_USER u " +
    	  "         JOIN tm_r_user_position rup ON rup.user_id = u.id " +
    	  "         where rup.POSITION_ID in ( " +
    	  "            SELECT ID FROM TM_POSITION START WITH ID = :posId  CONNECT BY PRIOR ID = PARENT_ID " +
    	  "         ) "
    	  )
    @Arguments({"posId"})
    @ResultType(TmUserEntity.class)
    List<TmUserEntity> findBelowPosIdUserByPosId(String posId);
    
    //根据职务获取该职务下用户
    @Sql( "  SELECT DISTINCT u.* FROM TM_USER u " +
    	  "        JOIN tm_r_user_position rup ON rup.user_id = u.id " +
    	  "        where rup.POSITION_ID = :posId "
    	  )
    @Arguments({"posId"})
    @ResultType(TmUserEntity.class)
    List<TmUserEntity> findPosIdUserByPosId(String posId);
    
    
    //根据职务编码获取用户
    @Sql( "  select c.* from tm_position a " +
     	  "        left join tm_r_user_position b on b.POSITION_ID = a.id " +
    	  "        left join tm_user c on c.id = b.user_id " +
    	  "        where a.POSITION_CODE = :positionCode "
    	  )
    @Arguments({"positionCode"})
    @ResultType(TmUserEntity.class)
    List<TmUserEntity> findUserByPosCode(String positionCode);
}
