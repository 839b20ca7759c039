/*
 * Serves SQL configuration and SQL log pages: two list views, a form for adding or editing a
 * config, and a detail handler that reuses the same form template to show one log entry. Both data
 * handlers fetch by id through the Feign client and put the result under "vo".
 */
package com.biz.eisp.base.sql.controller;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.kernel.SqlFeign;
import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.sql.entity.KnlSqlLogEntity;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/sqlController")
public class SqlController {
	
	@Autowired
	private SqlFeign sqlFeign;
	
    @RequestMapping("goSqlMain")
    public ModelAndView goSqlMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/sql/sqlMain");
    }
    
    @RequestMapping("goUpdateOrAdd")
	public ModelAndView goUpdateOrAdd(HttpServletRequest request,String id) {
		// With an empty id no lookup is made and the form opens for a new config.
		if(StringUtil.isNotEmpty(id)){
			KnlSqlConfigEntity knlSqlConfigEntity=sqlFeign.getKnlSqlConfigEntityById(id).getObj();
			
			// Only a found config is exposed, so an id with no stored record also opens an empty
			// form.
			if(knlSqlConfigEntity!=null){
				request.setAttribute("vo", knlSqlConfigEntity);
			}
		}
		return new ModelAndView("com/biz/eisp/kernel/sql/sqlForm");
	}
    
    @RequestMapping("goSqlLogMain")
    public ModelAndView goSqlLogMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/sql/sqlLogMain");
    }
    
    @RequestMapping("getSqlDetail")
   	public ModelAndView getSqlDetail(HttpServletRequest request,String id) {
   		// No id check is made here; the log entity is placed under "vo" for sqlForm, so that view
   		// receives a KnlSqlLogEntity rather than a config.
   		KnlSqlLogEntity vo=sqlFeign.getSqlDetail(id).getObj();
   		request.setAttribute("vo", vo);
   		return new ModelAndView("com/biz/eisp/kernel/sql/sqlForm");
   	}

}
