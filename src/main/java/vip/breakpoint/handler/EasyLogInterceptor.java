/*
 * Logging proxies implement this to expose the bean they wrap.
 */
package vip.breakpoint.handler;

import org.springframework.aop.RawTargetAccess;

/**
 * @description: 日志动态代理的bean
 */
public interface EasyLogInterceptor extends RawTargetAccess {

   /**
    * Through RawTargetAccess, Spring AOP returns the raw target here rather than swapping in the
    * proxy.
    */
   Object getRealBean();
}
