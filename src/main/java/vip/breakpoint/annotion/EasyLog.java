package vip.breakpoint.annotion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 日志注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EasyLog {

    //方法名称
    String name() default "";

    //时间格式
    String timePattern() default "yyyy-MM-dd HH:mm:ss";

    //是否在应用内打印日志
    boolean logInApp() default true;

}
