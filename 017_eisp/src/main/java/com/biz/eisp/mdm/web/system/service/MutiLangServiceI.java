package com.biz.eisp.mdm.web.system.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.web.system.entity.MutiLangEntity;

import java.util.List;

/**
 * Multi-language text service: each text is keyed by language code plus lang key, cached in Redis,
 * with the multi-language table as the source.
 */
public interface MutiLangServiceI extends BaseService {
	
	/**
	 * 初始化所有多语刷新到redis
	 */
	public void initAllMutiLang();
	
	/**
     * 获取多语
     * @param langKey
     * @return
     */
    public String getLang(String langKey);
    
    /**
     * 依据key和语言编码获取多语
     * @param langKey
     * @param langCode
     * @return
     */
    public String getLang(String langKey, String langCode);
    
    /**
     * 设置多语
     * @param langKey
     * @param langCode
     * @param langContext
     */
    public void setLang(String langKey, String langCode, String langContext);
    
    /**
     * 设置语言代码 
     * @param langCode
     */
    public void setLangCode(String langCode);
    
    /**
     * 强制更新多语缓存
     */
    public void refleshMutiLangCach();
	
    /**
     * 自定义表格
     * @param mutiLang
     * @param page
     * @return
     */
    public List<MutiLangEntity> findDatagridPage(MutiLangEntity mutiLang, Page page);
    
    /**
     * 根据条件查询多语
     * @param mutiLang
     * @return
     */
    public List<MutiLangEntity> findMutiLangList(MutiLangEntity mutiLang);
	
}
