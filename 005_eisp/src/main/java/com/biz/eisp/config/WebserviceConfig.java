/*
 * Exposes SOAP web services through Apache CXF under Spring. One bean maps the CXF servlet into
 * the web container, and the other publishes CommonWebserviceService as a JAX-WS endpoint on the
 * shared CXF Bus.
 */
package com.biz.eisp.config;

import com.biz.eisp.commom.service.CommonWebserviceService;

import javax.xml.ws.Endpoint;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.transport.servlet.CXFServlet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WebserviceConfig {
    @Autowired
    private Bus bus;

    @Autowired
    private CommonWebserviceService commonWebserviceService;

    @Bean
    public ServletRegistrationBean<CXFServlet> cxfServlet() {
        // Every request whose path starts with /bizcrm/ goes to CXF, which routes it to the
        // endpoints on the bus.
        return new ServletRegistrationBean<CXFServlet>(new CXFServlet(), "/bizcrm/*");
    }

    @Bean
    public Endpoint endpoint() {
        EndpointImpl endpoint = new EndpointImpl(bus, commonWebserviceService);
        // The address is relative, so CXF resolves it under the servlet mapping, giving
        // /bizcrm/webservice.
        endpoint.publish("webservice");
        return endpoint;
    }
}
