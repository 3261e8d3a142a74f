package vip.breakpoint.handler;

/**
 * @description: 日志动态代理的bean
 */
public interface EasyLogInterceptor {

   /**
    * Implementations return the bean behind this logging proxy.
    */
   Object getRealBean();
}
