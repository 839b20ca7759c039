/*
 * Boots the full application context through TpmApplicationStarter and injects the work-track
 * service and the user Feign client. testAdd does not touch the service: it fetches the Redis
 * service bean from a static context holder and prints its client information. buildPrams turns
 * one page of users into terminal request objects.
 */
package com.biz.eisp.worktrack;

import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.worktrack.service.TsWorkTrackService;
import com.biz.eisp.worktrack.vo.AddTerminalVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@SpringBootTest(classes = TpmApplicationStarter.class)
public class TsWorkTrackServiceTests {
	
	@Autowired
	private TsWorkTrackService tsWorkTrackService;
	
	@Autowired
	private TmUserFeign tmUserFeign;
	
	@Test
	public void testAdd() {
		
		
		// Looked up by bean name and cast, so a missing bean or one of another type fails the test
		// with an exception.
		Object object = SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
		RedisService redisService = (RedisService) object;
		
		Properties properties = redisService.getRedisClientsInfo();
		
		System.out.println(properties.toString());
	}
	
	private List<AddTerminalVo> buildPrams() {
		List<AddTerminalVo> list = new ArrayList<AddTerminalVo>();
		
		Map<String, Object> params = new HashMap<String, Object>();
		// Requests page 1 with 100 rows; the list built below gets one entry per user on that
		// page.
		params.put("page", 1);
		params.put("rows", 100);
		
		AjaxJson<TmUserVo> ajaxJson = tmUserFeign.getAllUserAndPositionList(params);
		PageInfo<TmUserVo> pageInfo = ajaxJson.getPageInfo();
		List<TmUserVo> result = pageInfo.getList();
		
		for (TmUserVo vo : result) {
			
			AddTerminalVo v = new AddTerminalVo();
			
			// The user ID becomes the entity name, as the service expects; the full name fills
			// both description and user name.
			v.setEntity_name(vo.getId());
			v.setEntity_desc(vo.getFullname());
			v.setPosition_name(vo.getPosName());
			v.setOrg_name(vo.getOrgName());
			v.setUser_name(vo.getFullname());
			
			list.add(v);
		}
		
		return list;
	}

}
