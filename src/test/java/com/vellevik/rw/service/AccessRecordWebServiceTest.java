/*
 * Drives the access-record web service through create, construct, get, find, count, update,
 * refresh and delete, following the nested referrer structure carried inside each record. Two
 * helpers build a referrer bean and a record with fixed values, varying only appId, incognito and
 * first access time. The helper reuses appId as the referrer note, so assertions can tell which
 * record a referrer came from. Every record is deleted after each test.
 */
package com.vellevik.rw.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessRecordJsBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AccessRecordWebServiceTest
{
    private final AccessRecordWebService service = new AccessRecordWebService();

    @After
    public void emptyStore() throws WebException
    {
        service.deleteAccessRecords(null, null, null);
    }

    /**
     * Builds the nested referrer bean; only the note varies between calls.
     */
    private static ReferrerInfoStructJsBean referrer(String note)
    {
        ReferrerInfoStructJsBean referrerInfo = new ReferrerInfoStructJsBean();
        referrerInfo.setReferer("https://example.org/");
        referrerInfo.setNote(note);
        return referrerInfo;
    }

    /**
     * Positional create with twenty-five arguments; the attributes, five custom fields, extras and
     * last access time are left null.
     */
    private String create(String appId, Boolean incognito, Long firstAccessTime) throws WebException
    {
        return service.createAccessRecord(appId, "page", "view", "target", null, "host", "/url", "q=1", null, null, null, null, null, "public", incognito, false, "visitor", "agent", "127.0.0.1", "referer", "no", referrer(appId), null, firstAccessTime, null);
    }

    @Test
    public void createConstructAndGet() throws WebException
    {
        // Every positional slot gets a distinct value so the round trip below can check each one
        // in order; the referrer struct is compared separately.
        String first = service.createAccessRecord("app", "page", "view", "target", Arrays.asList("x"), "host", "/url", "q=1", "c1", "c2", "c3", "c4", "c5", "public", true, false, "visitor", "agent", "127.0.0.1", "referer", "no", referrer("note"), Arrays.asList("e"), 1L, 2L);
        AccessRecordJsBean jsBean = new AccessRecordJsBean();
        jsBean.setAppId("other");
        jsBean.setReferrerInfo(referrer("bean"));
        String second = service.createAccessRecord(jsBean);
        // construct adds a guid and creation time and keeps the nested referrer the caller
        // supplied.
        AccessRecordJsBean constructed = service.constructAccessRecord(jsBean);

        assertNotNull(constructed.getGuid());
        assertNotNull(constructed.getCreatedTime());
        assertEquals("bean", constructed.getReferrerInfo().getNote());
        AccessRecordJsBean got = service.getAccessRecord(first);
        assertEquals(Arrays.asList("app", "page", "view", "target", Arrays.asList("x"), "host", "/url", "q=1", "c1", "c2", "c3", "c4", "c5", "public", true, false, "visitor", "agent", "127.0.0.1", "referer", "no", Arrays.asList("e"), 1L, 2L),
                Arrays.asList(got.getAppId(), got.getTargetType(), got.getTargetAction(), got.getTargetGuid(), got.getAttributes(), got.getHostname(), got.getRequestUrl(), got.getQueryString(), got.getCustomField1(), got.getCustomField2(), got.getCustomField3(), got.getCustomField4(), got.getCustomField5(), got.getPrivacyType(), got.isIncognito(), got.isMarkedUnread(), got.getVisitor(), got.getUserAgent(), got.getIpAddress(), got.getReferer(), got.getCountry(), got.getExtras(), got.getFirstAccessTime(), got.getLastAccessTime()));
        assertEquals("https://example.org/", got.getReferrerInfo().getReferer());
        assertEquals("note", got.getReferrerInfo().getNote());
        // Reading a single field returns its value, here the Boolean true.
        assertEquals(true, service.getAccessRecord(first, "incognito"));
        // A missing key yields null at its position in the batch result.
        List<AccessRecordJsBean> list = service.getAccessRecords(Arrays.asList(second, "missing"));
        assertEquals("bean", list.get(0).getReferrerInfo().getNote());
        assertNull(list.get(1));
    }

    @Test
    public void findListAndCount() throws WebException
    {
        // first (a, incognito, time 30), second (b, 20) and third (a, 10): ordering by
        // firstAccessTime reverses creation order.
        String first = create("a", true, 30L);
        String second = create("b", false, 20L);
        String third = create("a", false, 10L);

        // With app bound to a, only first and third match; ascending time puts third (10) before
        // first (30), and the note a shows the nested referrer comes back through find.
        List<AccessRecordJsBean> found = service.findAccessRecords("appId == app", "firstAccessTime", "String app", Arrays.asList("a"));
        assertEquals(Arrays.asList(third, first), Arrays.asList(found.get(0).getGuid(), found.get(1).getGuid()));
        assertEquals("a", found.get(0).getReferrerInfo().getNote());
        // With no ordering given, the two non-incognito records come back in creation order.
        assertEquals(Arrays.asList(second, third), service.findAccessRecordKeys("incognito == false", null, null, null, null, null, null, null));
        assertEquals(3, service.getAllAccessRecords().size());
        assertEquals(Arrays.asList(third, second, first), service.getAllAccessRecordKeys("firstAccessTime asc", null, null));
        // since becomes the long 15, so times 30 and 20 match, and a null aggregate still yields a
        // count.
        assertEquals(Long.valueOf(2), service.getCount("firstAccessTime > since", "Long since", Arrays.asList("15"), null));
    }

    @Test
    public void updateRefreshAndDelete() throws WebException
    {
        String guid = create("a", false, 1L);
        Long createdTime = service.getAccessRecord(guid).getCreatedTime();

        // The field-wise update takes the guid first and then the same twenty-five slots as
        // create; the new URL, incognito flag and referrer note are read back below.
        assertTrue(service.updateAccessRecord(guid, "b", null, null, null, null, null, "/new", null, null, null, null, null, null, null, true, null, null, null, null, null, null, referrer("updated"), null, 5L, 6L));
        AccessRecordJsBean updated = service.getAccessRecord(guid);
        assertEquals("/new", updated.getRequestUrl());
        assertEquals(true, updated.isIncognito());
        assertEquals("updated", updated.getReferrerInfo().getNote());
        updated.setCountry("se");
        // A bean update after a get adds the country and keeps the referrer from the earlier
        // update.
        assertTrue(service.updateAccessRecord(updated));
        AccessRecordJsBean refreshed = service.refreshAccessRecord(updated);
        assertEquals("se", refreshed.getCountry());
        assertEquals("updated", refreshed.getReferrerInfo().getNote());
        // The creation time survives both updates, and a modified time has been stamped.
        assertEquals(createdTime, refreshed.getCreatedTime());
        assertNotNull(refreshed.getModifiedTime());

        // Two records share appId c. One is deleted through its bean, and the filtered delete
        // removes exactly the other, leaving the store empty.
        String other = create("c", false, 1L);
        create("c", false, 1L);
        assertTrue(service.deleteAccessRecord(guid));
        assertFalse(service.deleteAccessRecord(guid));
        assertTrue(service.deleteAccessRecord(service.getAccessRecord(other)));
        assertEquals(Long.valueOf(1), service.deleteAccessRecords("appId == 'c'", null, null));
        assertEquals(Long.valueOf(0), service.getCount(null, null, null, null));
    }
}
