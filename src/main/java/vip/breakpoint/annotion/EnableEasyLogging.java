package vip.breakpoint.annotion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

import vip.breakpoint.config.LoggingBeanDefinitionRegistrar;

/**
 * @description: 开启日志功能的注解
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({LoggingBeanDefinitionRegistrar.class})
public @interface EnableEasyLogging {
    //是否开启应用内日志
    boolean enableLogInApp() default true;
}
