package com.biz.eisp.config;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.AnnotationConfigUtils;

import java.util.Objects;

/**
 * The parts were separate services, so classes of the same simple name stand in several packages
 * (two DAOs named TsPictureDao, say). In one program their default bean names would clash: the
 * first keeps the short name, a later class of another package gets its fully qualified name.
 * Registered for every starter through META-INF/spring.factories.
 */
public class UniqueBeanNameGenerator extends AnnotationBeanNameGenerator
        implements ApplicationContextInitializer<ConfigurableApplicationContext> {

    @Override
    public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
        String name = super.generateBeanName(definition, registry);
        // Only a short name already taken by a different class, and not set explicitly in the
        // annotation, is replaced; an explicit name is returned as is even when taken.
        if (registry.containsBeanDefinition(name) && !Objects.equals(
                registry.getBeanDefinition(name).getBeanClassName(), definition.getBeanClassName())
                && !Objects.equals(name, determineBeanNameFromAnnotationOrNull(definition))) {
            // The later class of the same simple name, such as a second TsPictureDao, gets its
            // fully qualified class name.
            return definition.getBeanClassName();
        }
        return name;
    }

    private String determineBeanNameFromAnnotationOrNull(BeanDefinition definition) {
        return definition instanceof AnnotatedBeanDefinition
                ? determineBeanNameFromAnnotation((AnnotatedBeanDefinition) definition)
                : null;
    }

    @Override
    public void initialize(ConfigurableApplicationContext context) {
        // ConfigurationClassPostProcessor looks up this singleton name for its bean name
        // generator, so it must be registered before refresh, which an initializer guarantees.
        context.getBeanFactory().registerSingleton(AnnotationConfigUtils.CONFIGURATION_BEAN_NAME_GENERATOR, this);
    }
}
