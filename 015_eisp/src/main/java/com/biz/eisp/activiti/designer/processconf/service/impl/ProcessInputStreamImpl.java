/*
 * Returns the BPMN model stream of a deployed Activiti process definition, looked up by the
 * definition's id through RepositoryService. The bean is named "inStream", and each call runs in a
 * new transaction (REQUIRES_NEW) that suspends any caller transaction.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.service.ProcessInputStream;

import java.io.InputStream;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.repository.ProcessDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("inStream")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class ProcessInputStreamImpl implements ProcessInputStream{
	@Autowired
	private RepositoryService repositoryService;
	@Override
	public InputStream getInputStream(ProcessDefinition pd) {
		// The stream is returned open and is not closed here.
		InputStream is = this.repositoryService.getProcessModel(pd.getId());
		return is;
	}
}
