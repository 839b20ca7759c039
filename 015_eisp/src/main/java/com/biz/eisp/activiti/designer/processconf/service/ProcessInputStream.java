/*
 * Strategy for opening the resource behind an Activiti ProcessDefinition as a stream.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import java.io.InputStream;

import org.activiti.engine.repository.ProcessDefinition;

public interface ProcessInputStream {
    /**
     * Implementations decide where the bytes for the given process definition come from.
     */
    public InputStream getInputStream(ProcessDefinition processDefinition);
}
