/*
 * Submits a theme by formatting its detail text, looking up the Spring bean whose class is named
 * by fullPathName, and running it through a command and an executor.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.common.TaProcessThemeCommand;
import com.biz.eisp.activiti.common.TaProcessThemeReceiver;
import com.biz.eisp.activiti.common.impl.TaProcessThemeCommandImpl;
import com.biz.eisp.activiti.common.impl.TaProcessThemeExecutorImpl;
import com.biz.eisp.activiti.runtime.service.TaProcessThemeService;
import com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo;
import com.biz.eisp.config.SpringApplicationContextUtil;

import org.springframework.stereotype.Service;

@Service("taProcessThemeService")
public class TaProcessThemeServiceImpl implements TaProcessThemeService {

    @Override
    public void doSubmit(TaProcessThemeVo themeVo, String fullPathName) throws Exception {
        // 转义换行符
        themeVo.setDetail(themeVo.getDetail().replace("\n", "</br>"));

        Class<?> businessClass = Class.forName(fullPathName);
        // The bean is looked up by type, so the class must resolve and be a registered bean
        // implementing TaProcessThemeReceiver, else an exception escapes doSubmit.
        TaProcessThemeReceiver receiver = (TaProcessThemeReceiver)SpringApplicationContextUtil.
                getApplicationContext().getBean(businessClass);

        TaProcessThemeCommand command = new TaProcessThemeCommandImpl(receiver, themeVo);

        TaProcessThemeExecutorImpl excutor = new TaProcessThemeExecutorImpl();
        excutor.setCommand(command);
        excutor.execute();
    }
}
