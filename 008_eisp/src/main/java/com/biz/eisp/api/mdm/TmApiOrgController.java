/*
 * Returns the organisation tree for a tree grid by passing the bound TmOrgVo filter straight to
 * the remote MDM client and unwrapping the reply with ApiResultUtil.listResult. The controller
 * holds no state beyond the injected client and does no conversion of its own.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.tree.TreeGrid;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * @ClassName: TmApiOrgController.java
 * @Description: 机构树形 控制层
 * 
 */
@RequestMapping("/tmApiOrgController")
@Controller
public class TmApiOrgController {

	@Autowired
	private MdmApiFeign mdmApiFeign;

	/**
	 * 树形机构列表
	 * @param tmOrgVo
	 * @return
	 */
	@RequestMapping("getTmOrgEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmOrgEntityTree(TmOrgVo tmOrgVo) {
		List<TreeGrid> treeGrids = null;
		treeGrids = ApiResultUtil.listResult(this.mdmApiFeign.getTmOrgEntityTree(tmOrgVo));
		return treeGrids;
	}

}
