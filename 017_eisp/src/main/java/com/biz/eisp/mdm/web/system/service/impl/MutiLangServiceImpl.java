/*
 * Serves translated text by key and language code, reading Redis first and falling back to the
 * database. Translations are cached under MUTI_LANG_<langCode>_<langKey> for 365 days. They are
 * loaded in bulk by initAllMutiLang (also run by refleshMutiLangCach), or one at a time by setLang
 * when getLang misses the cache but finds a row through MutiLangDao. A session's chosen language
 * is kept under LANG_CODE_<sessionId>. setLangCode writes that key, and getLang reads it, or seeds
 * it from the defaultMutiLang system property, whenever no language is passed.
 */
package com.biz.eisp.mdm.web.system.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.redis.util.RedisUtils;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.web.system.dao.MutiLangDao;
import com.biz.eisp.mdm.web.system.entity.MutiLangEntity;
import com.biz.eisp.mdm.web.system.service.MutiLangServiceI;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("mutiLangService")
@Transactional
public class MutiLangServiceImpl extends BaseServiceImpl implements MutiLangServiceI {

    @Autowired(required = false)
    private HttpServletRequest request;

    @Autowired
    private MutiLangDao MutiLangDao;

    /*
     * 加载所有多语
     */
    @Override
    public void initAllMutiLang() {
        // Loads every stored translation row; when the helper reports the list empty, nothing in
        // Redis is touched.
        List<MutiLangEntity> MutiLangList = loadAll(MutiLangEntity.class);
        if (CollectionUtil.listNotEmptyNotSizeZero(MutiLangList)) {
            RedisService redisService = RedisUtils.getRedisService();
            for (MutiLangEntity mutiLang : MutiLangList) {
                // For example, langCode zh_CN and langKey user.name give
                // MUTI_LANG_zh_CN_user.name, the same key format getLang and setLang build.
                String key = "MUTI_LANG_" + mutiLang.getLangCode() + "_" + mutiLang.getLangKey();
                String value = mutiLang.getLangContext();

                if (redisService.hasKey(key)) {
                    // 删除原有key 做更新
                    redisService.del(key);
                }
                // A failed write is printed and skipped, so one bad entry does not stop the
                // remaining rows from loading.
                try {
                    redisService.setDays(key, value, 365L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     * 根据langKey获取langContext
     */
    @Override
    public String getLang(String langKey) {
        // An empty key yields an empty string here, unlike the two-argument form, which returns
        // the key unchanged.
        if (StringUtil.isEmpty(langKey)) {
            return "";
        }

        // Passing a null language makes the two-argument form resolve the language from the
        // session or the configured default.
        String langContext = getLang(langKey, null);
        if (StringUtil.isEmpty(langContext)) {
            langContext = langKey;
        }
        return langContext;
    }

    /*
     * 根据langKey从Redis中获取
     */
    @Override
    public String getLang(String lanKey, String language) {

        // An empty key is returned unchanged before any Redis or session access.
        if (StringUtil.isEmpty(lanKey)) {
            return lanKey;
        }
        if (StringUtil.isEmpty(language)) {
            HttpSession session = ContextHolderUtils.getSession();
            if (null != session) {
                String sessionId = session.getId();
                RedisService redisService = RedisUtils.getRedisService();
                String key = "LANG_CODE_" + sessionId;
                if (redisService.hasKey(key)) {
                    // The stored session language is converted with toString; the key was written
                    // as a String by setLangCode or the branch below.
                    language = redisService.get(key).toString();
                } else {
                    // 取配置的默认语言并写入redis中的key

                    language = ResourceUtil.getSysConfigProperty("defaultMutiLang");

                    // The default is seeded for 30 days, while setLangCode stores an explicit
                    // choice for 365 days.
                    redisService.setDays(key, language, 30L);
                }

            } else {
                // 从配置文件中获取
                language = ResourceUtil.getSysConfigProperty("defaultMutiLang");

            }
        }

        RedisService redisService = RedisUtils.getRedisService();
        String key = "MUTI_LANG_" + language + "_" + lanKey;
        Object object = redisService.get(key);
        // A missing Redis value becomes an empty string, so the database lookup below runs.
        String langContext =
                object == null ? "" : object.toString();
        if (StringUtil.isEmpty(langContext)) {

            MutiLangEntity mutiLang = new MutiLangEntity();
            mutiLang.setLangCode(language);
            mutiLang.setLangKey(lanKey);

            List<MutiLangEntity> mutiLangEntities = findMutiLangList(mutiLang);
            if (CollectionUtil.listNotEmptyNotSizeZero(mutiLangEntities)) {
                // If several rows match, only the first is used and re-cached; setLang skips it
                // when its text is empty.
                langContext = mutiLangEntities.get(0).getLangContext();
                // 重置多语redis中key

                setLang(lanKey, language, langContext);
            }
        }
        // For a key with neither a cached nor a stored translation, such as order.title, the key
        // text order.title itself is returned.
        if (StringUtil.isEmpty(langContext)) {
            // 缓存中没有取到langKey,langKey自己直接返回
            langContext = lanKey;
        }
        return langContext;
    }

    @Override
    public void setLang(String langKey, String langCode, String langContext) {
        // Writes only when key, code and text are all non-empty; otherwise the call does nothing.
        if (StringUtil.isNotEmpty(langKey) && StringUtil.isNotEmpty(langCode) && StringUtil.isNotEmpty(langContext)) {
            RedisService redisService = RedisUtils.getRedisService();

            String key = "MUTI_LANG_" + langCode + "_" + langKey;
            String value = langContext;
            try {
                redisService.setDays(key, value, 365L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 更新REDIS
     */
    @Override
    public void setLangCode(String langCode) {
        // Without a session there is no session ID to key on, so nothing is stored.
        HttpSession session = ContextHolderUtils.getSession();
        if (null != session) {
            String sessionId = session.getId();
            RedisService redisService = RedisUtils.getRedisService();
            String key = "LANG_CODE_" + sessionId;
            if (redisService.hasKey(key)) {
                // 删除原有key 做更新
                redisService.del(key);
            }

            // 如果更新没有传入langCode更新系统默认
            if (StringUtil.isEmpty(langCode)) {
                langCode = ResourceUtil.getSysConfigProperty("defaultMutiLang");
            }

            // This is the key getLang reads whenever it is called without a language.
            redisService.setDays(key, langCode, 365L);
        }
    }

    @Override
    public void refleshMutiLangCach() {
        // Re-running the bulk load overwrites each cached translation, but cache keys whose rows
        // no longer exist are not removed here.
        initAllMutiLang();
    }


    @Override
    public List<MutiLangEntity> findDatagridPage(MutiLangEntity mutiLang, Page page) {
        // Delegates straight to the DAO, with no Redis caching.
        return MutiLangDao.findDatagridPage(mutiLang, page);
    }


    @Override
    public List<MutiLangEntity> findMutiLangList(MutiLangEntity mutiLang) {
        // Used by getLang on a cache miss, with langCode and langKey set on the probe entity.
        return MutiLangDao.findMutiLangList(mutiLang);
    }

}
