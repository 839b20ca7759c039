/*
 * Spring MVC controller for the process definition pages. Each handler copies its request
 * parameters into request attributes and returns a fixed view path. A static helper copies an
 * input stream to an output stream, then closes the input stream and then the output stream.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.base.common.exception.BusinessException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 *<p>Title:TaProcessDefinitionController</p>
 */
@Controller
@RequestMapping("taProcessDefinitionController")
public class TaProcessDefinitionController {

	/**
	 * 进入流程定义主界面
	 * @return ModelAndView
	 */
	@RequestMapping("goProcessDefinitionMain")
	public ModelAndView deploymentListByProcesskey(String processKey,
			HttpServletRequest request) {
		// Commons Lang isEmpty treats both null and "" as empty, so either value throws before any
		// attribute is set. A value of only spaces passes the check.
		if (StringUtils.isEmpty(processKey)) {
			throw new BusinessException("未找到流程定义Key");
		}
		// The key goes in as a request attribute, not a model object, so the view reads it from
		// the request scope.
		request.setAttribute("processKey", processKey);
		return new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/processdefinition/processDefinitionMain");
	}
	
	/**
	 * 打开查看图片信息Form
	 */
	@RequestMapping("goProcessDefinitionPicInfoForm")
	public ModelAndView goProcessDefinitionPicInfoForm(String diagramResourceName,String deploymentId, HttpServletRequest request) {
		request.setAttribute("diagramResourceName", diagramResourceName);
		request.setAttribute("deploymentId", deploymentId);
		return new ModelAndView("com/biz/eisp/activiti/designer/processconf/processdefinition/processDefinitionPicInfoForm");
	}
	
	/**
	 * 将输入流的数据写入到输出流
	 * 
	 * @param inputStream
	 *            输入流
	 * @param outputStream
	 *            输出流
	 */
	public static void copyImageStream(final InputStream inputStream,
			final OutputStream outputStream) {
		try {
			// IOUtils.copy reads until the input ends. An IOException is printed rather than
			// rethrown, so the caller gets a normal return whether or not the copy finished.
			IOUtils.copy(inputStream, outputStream);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block runs after both a successful and a failed copy.
			try {
				inputStream.close();
				outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
