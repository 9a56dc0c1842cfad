package com.vellevik.rf.proxy;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.AccessRecordService;

/**
 * Hands out one shared proxy per service, so that every web service built with its no-argument
 * constructor works on the same records.
 */
public class ServiceProxyFactory
{
    private final AccessCommentService accessCommentServiceProxy = new AccessCommentServiceProxy();
    /**
     * Made once with the single factory, so all callers share these proxies and their records.
     */
    private final AccessRecordService accessRecordServiceProxy = new AccessRecordServiceProxy();

    private ServiceProxyFactory()
    {
    }

    // Initialization-on-demand holder.
    private static class ServiceProxyFactoryHolder
    {
        /**
         * The holder class loads on the first getInstance call, and class initialization runs it
         * once without locking.
         */
        private static final ServiceProxyFactory INSTANCE = new ServiceProxyFactory();
    }
    // Singleton method
    public static ServiceProxyFactory getInstance()
    {
        return ServiceProxyFactoryHolder.INSTANCE;
    }

    public AccessCommentService getAccessCommentServiceProxy()
    {
        return accessCommentServiceProxy;
    }

    public AccessRecordService getAccessRecordServiceProxy()
    {
        return accessRecordServiceProxy;
    }
}
