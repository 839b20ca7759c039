package com.biz.eisp.interceptor;

import java.util.HashMap;
import java.util.Map;

import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.jaxb.JAXBDataBinding;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

public class WebserviceInterceptor extends AbstractPhaseInterceptor<Message> {

    public WebserviceInterceptor() {
        // Runs at the PRE_STREAM phase, so the maps are set before the message is written.
        super(Phase.PRE_STREAM);
    }

    @Override
    public void handleMessage(Message message) throws Fault {

        // The JAXB map goes from namespace URI to prefix. It lives on the service's shared data
        // binding, so each message sets it again. The cast needs the service to use JAXB binding.
        Map<String, String> nsMap = new HashMap<String, String>();
        nsMap.put("http://www.srrc.org.cn/", "srrc");
        JAXBDataBinding dataBinding = (JAXBDataBinding) message.getExchange().getEndpoint().getService().getDataBinding();
        dataBinding.setNamespaceMap(nsMap);

        // The envelope map goes the other way, from prefix to URI.
        Map<String, String> outEnvNs = new HashMap<String, String>();
        outEnvNs.put("srrc", "http://www.srrc.org.cn/");
        message.put("soap.env.ns.map", outEnvNs);
    }
}
