package com.biz.eisp.activiti.rpc;

import com.biz.eisp.activiti.vo.ReturnValue;

/**
 * Both checks return a wrapped result rather than a bare boolean, so callers must read the result
 * object to know whether the role or position is still used.
 */
public interface ActRoleReverseCheckRpcService {
	
	/**
	 * 检查角色是否存在于已审批的流程里面了
	 * @param roleId 角色id
	 * @return ReturnValue 封装返回值
	 */
    public ReturnValue checkRoleExistInProcess(String roleId);
   
	/**
	 * 检查职务是否存在于已审批的流程里面了
	 * @param positionCode 职务id
	 * @return ReturnValue 封装返回值
	 */
    public ReturnValue checkPositionExistInProcess(String positionCode);
}
