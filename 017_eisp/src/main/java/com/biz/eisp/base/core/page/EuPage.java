/*
 * A Page built from a servlet request. The one-argument constructor delegates with
 * DEFAULT_PAGENAME as the page name.
 */
package com.biz.eisp.base.core.page;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public class EuPage extends Page implements Serializable {
	/**
	 * This field is not final, so reassigning it changes the name used by every later
	 * EuPage(request) call.
	 */
	public  static String DEFAULT_PAGENAME="easyui";
	public EuPage(){  
	  
	}
	public EuPage(HttpServletRequest request) {  
       this(request,DEFAULT_PAGENAME); 
   }  
	public EuPage(HttpServletRequest request,String pageName) {  
		 super(request,pageName); 
	}  
}
