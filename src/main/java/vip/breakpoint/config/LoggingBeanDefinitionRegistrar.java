/*
 * When the importing class's EnableEasyLogging sets enableLogInApp, registers itself as a bean
 * post-processor, which then wraps every bean with a public EasyLog-annotated method in a
 * class-based proxy that prints a timestamp and name before each annotated call.
 */
package vip.breakpoint.config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.support.DelegatingIntroductionInterceptor;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.type.AnnotationMetadata;

import vip.breakpoint.annotion.EasyLog;
import vip.breakpoint.annotion.EnableEasyLogging;
import vip.breakpoint.handler.EasyLogInterceptor;

/**
 * @description: 注册日志代理的后置处理器
 */
public class LoggingBeanDefinitionRegistrar implements ImportBeanDefinitionRegistrar, BeanPostProcessor {

    @Override
    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        // Assumes the importing class carries EnableEasyLogging; when enableLogInApp is false
        // nothing is registered and no bean is proxied.
        if (metadata.getAnnotations().get(EnableEasyLogging.class).getBoolean("enableLogInApp")) {
            registry.registerBeanDefinition(getClass().getName(), new RootBeanDefinition(getClass()));
        }
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // getMethods sees public methods only, inherited ones included, so beans annotated only on
        // non-public methods stay unwrapped.
        if (Arrays.stream(bean.getClass().getMethods()).noneMatch(m -> m.isAnnotationPresent(EasyLog.class))) {
            return bean;
        }
        ProxyFactory factory = new ProxyFactory(bean);
        // Subclass proxying keeps the proxy assignable to the bean's concrete class.
        factory.setProxyTargetClass(true);
        // The proxy also implements EasyLogInterceptor, whose single method returns the unwrapped
        // bean.
        factory.addAdvice(new DelegatingIntroductionInterceptor((EasyLogInterceptor) () -> bean));
        factory.addAdvice((MethodBeforeAdvice) (method, args, target) -> {
            EasyLog easyLog = method.getAnnotation(EasyLog.class);
            // Runs on every proxied call but prints only for annotated methods with logInApp set.
            if (easyLog != null && easyLog.logInApp()) {
                String name = easyLog.name().isEmpty() ? method.getName() : easyLog.name();
                System.out.println(new SimpleDateFormat(easyLog.timePattern()).format(new Date()) + " " + name);
            }
        });
        return factory.getProxy();
    }
}
