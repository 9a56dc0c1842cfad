/*
 * Tests mock record and comment proxies that wrap the factory's real proxy. Anonymous subclasses
 * replace the nine- and four-argument query forms so they return one fake bean. The fake is read
 * through the mock, stored through it and read back by a service built without the mock. Some
 * calls reach the overrides, and others reach the real store.
 */
package com.vellevik.rf.proxy.mock;

import static org.junit.Assert.assertEquals;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.fe.WebException;
import com.vellevik.rf.proxy.ServiceProxyFactory;
import com.vellevik.rw.service.AccessCommentWebService;
import com.vellevik.rw.service.AccessRecordWebService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.core.StringCursor;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Subclasses that override only the fullest getAll and find forms fake every shorter overload,
 * while the other calls reach the factory's real records.
 */
public class MockServiceProxyTest
{
    /**
     * Both stores are emptied because the fakes created here land in the real store.
     */
    @After
    public void emptyStore() throws WebException
    {
        new AccessRecordWebService().deleteAccessRecords(null, null, null);
        new AccessCommentWebService().deleteAccessComments(null, null, null);
    }

    @Test
    public void recordMockFakesQueriesAndPassesTheRestThrough() throws WebException
    {
        AccessRecordBean fake = new AccessRecordBean();
        fake.setGuid("fake");
        // Only the two fullest query forms are replaced, and both return the same fake whatever
        // filter, offset or count they get.
        AccessRecordWebService service = new AccessRecordWebService(new MockAccessRecordServiceProxy(ServiceProxyFactory.getInstance().getAccessRecordServiceProxy())
        {
            @Override
            public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor)
            {
                return Arrays.asList(fake);
            }

            @Override
            public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
            {
                return Arrays.asList(fake);
            }
        });

        // The no-argument getAll reaches the override, and create passes through, keeping the
        // fake's guid as the new key.
        String guid = service.createAccessRecord(service.getAllAccessRecords().get(0));
        assertEquals("fake", guid);
        // Offset 5 and count 5 are ignored by the override, which still returns the fake.
        assertEquals("fake", service.getAllAccessRecords(null, 5L, 5).get(0).getGuid());
        assertEquals("fake", service.findAccessRecords("appId == 'none'", null, null, null).get(0).getGuid());
        assertEquals("fake", service.findAccessRecords("appId == 'none'", null, null, null, null, null, null, null).get(0).getGuid());
        // Key finds are not overridden, so they query the real store, where no record has appId
        // none.
        assertEquals(Arrays.asList(), service.findAccessRecordKeys("appId == 'none'", null, null, null, null, null, null, null));
        // A service made without the mock reads the record back, which shows the earlier create
        // stored it.
        assertEquals("fake", new AccessRecordWebService().getAccessRecord(guid).getGuid());
        // Count passes through as well and sees the one stored fake.
        assertEquals(Long.valueOf(1), service.getCount(null, null, null, null));
    }

    @Test
    public void commentMockFakesQueriesAndPassesTheRestThrough() throws WebException
    {
        AccessCommentBean fake = new AccessCommentBean();
        fake.setGuid("fake");
        AccessCommentWebService service = new AccessCommentWebService(new MockAccessCommentServiceProxy(ServiceProxyFactory.getInstance().getAccessCommentServiceProxy())
        {
            @Override
            public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor)
            {
                return Arrays.asList(fake);
            }

            @Override
            public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
            {
                return Arrays.asList(fake);
            }
        });

        // Same flow for comments: the fake read through the mock is stored through it, and its key
        // is read back at the end.
        String guid = service.createAccessComment(service.getAllAccessComments().get(0));
        assertEquals("fake", service.getAllAccessComments(null, 5L, 5).get(0).getGuid());
        assertEquals("fake", service.findAccessComments("marker == 1", null, null, null).get(0).getGuid());
        // The real key find returns nothing because the only stored comment, the fake, does not
        // match marker == 1.
        assertEquals(Arrays.asList(), service.findAccessCommentKeys("marker == 1", null, null, null, null, null, null, null));
        assertEquals("fake", new AccessCommentWebService().getAccessComment(guid).getGuid());
    }
}
