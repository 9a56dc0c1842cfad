/*
 * Drives the comment web service through create, construct, get, find, count, update, refresh and
 * delete, checking that every field written comes back unchanged. Each test creates its own
 * comments, and the After method deletes them all, so key lists can be compared in creation order.
 */
package com.vellevik.rw.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessCommentJsBean;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AccessCommentWebServiceTest
{
    private final AccessCommentWebService service = new AccessCommentWebService();

    @After
    public void emptyStore() throws WebException
    {
        service.deleteAccessComments(null, null, null);
    }

    @Test
    public void createConstructAndGet() throws WebException
    {
        // The eleven arguments map in order to accessRecord, extraInfo, marker, reason, four
        // ratings, pre and post comment and exitTime, as the round trip below confirms.
        String first = service.createAccessComment("record-1", "info", 1, "reason", 2, 3, 4, 5, "pre", "post", 100L);
        AccessCommentJsBean jsBean = new AccessCommentJsBean();
        jsBean.setAccessRecord("record-2");
        String second = service.createAccessComment(jsBean);
        // construct returns a bean with a generated guid and creation time and keeps the field the
        // caller set.
        AccessCommentJsBean constructed = service.constructAccessComment(jsBean);

        assertNotNull(constructed.getGuid());
        assertNotNull(constructed.getCreatedTime());
        assertEquals("record-2", constructed.getAccessRecord());
        AccessCommentJsBean got = service.getAccessComment(first);
        assertEquals(Arrays.asList("record-1", "info", 1, "reason", 2, 3, 4, 5, "pre", "post", 100L), Arrays.asList(got.getAccessRecord(), got.getExtraInfo(), got.getMarker(), got.getReason(), got.getPreUserRating(), got.getPostUserRating(), got.getPreSiteRating(), got.getPostSiteRating(), got.getPreComment(), got.getPostComment(), got.getExitTime()));
        // Naming a field returns that field's value alone rather than a bean.
        assertEquals("record-2", service.getAccessComment(second, "accessRecord"));
        // The batch get keeps the order of the keys and puts null where a key matches nothing.
        List<AccessCommentJsBean> list = service.getAccessComments(Arrays.asList(second, "missing", first));
        assertEquals(second, list.get(0).getGuid());
        assertNull(list.get(1));
        assertEquals(first, list.get(2).getGuid());
    }

    @Test
    public void findListAndCount() throws WebException
    {
        String first = service.createAccessComment("a", null, 1, null, null, null, null, null, null, null, null);
        String second = service.createAccessComment("a", null, 2, null, null, null, null, null, null, null, null);
        String third = service.createAccessComment("b", null, 3, null, null, null, null, null, null, null, null);
        List<String> values = Arrays.asList("a");

        // rec is declared a String and bound to a; marker desc then returns second (2) before
        // first (1).
        List<AccessCommentJsBean> found = service.findAccessComments("accessRecord == rec", "marker desc", "String rec", values);
        assertEquals(Arrays.asList(second, first), Arrays.asList(found.get(0).getGuid(), found.get(1).getGuid()));
        // Only third and second have markers above 1; descending order puts 3 before 2.
        assertEquals(Arrays.asList(third, second), service.findAccessCommentKeys("marker > 1", "marker desc", null, null, null, null, null, null));
        assertEquals(3, service.getAllAccessComments().size());
        assertEquals(Arrays.asList(first, second, third), service.getAllAccessCommentKeys(null, null, null));
        // min is bound to the integer 2, so the count aggregate matches markers 2 and 3.
        assertEquals(Long.valueOf(2), service.getCount("marker >= min", "Integer min", Arrays.asList("2"), "count"));
    }

    @Test
    public void updateRefreshAndDelete() throws WebException
    {
        String guid = service.createAccessComment("a", null, 1, null, null, null, null, null, null, null, null);
        Long createdTime = service.getAccessComment(guid).getCreatedTime();

        // The field-wise update takes the guid first, returns true when the comment exists and
        // stamps a modified time.
        assertTrue(service.updateAccessComment(guid, "b", "info", 7, null, null, null, null, null, null, "post", 5L));
        AccessCommentJsBean updated = service.getAccessComment(guid);
        assertEquals("b", updated.getAccessRecord());
        assertEquals("post", updated.getPostComment());
        assertNotNull(updated.getModifiedTime());
        updated.setMarker(8);
        // The bean carries a zeroed creation time, yet the refreshed copy keeps the original, so
        // update does not overwrite it.
        updated.setCreatedTime(0L);
        assertTrue(service.updateAccessComment(updated));
        AccessCommentJsBean refreshed = service.refreshAccessComment(updated);
        assertEquals(Integer.valueOf(8), refreshed.getMarker());
        assertEquals(createdTime, refreshed.getCreatedTime());
        updated.setGuid("missing");
        // An unknown guid makes update return false and refresh return null, with no exception.
        assertFalse(service.updateAccessComment(updated));
        assertNull(service.refreshAccessComment(updated));

        String other = service.createAccessComment("c", null, 9, null, null, null, null, null, null, null, null);
        String third = service.createAccessComment("d", null, 9, null, null, null, null, null, null, null, null);
        // Deleting by key reports whether a comment was removed; the second attempt finds nothing.
        assertTrue(service.deleteAccessComment(guid));
        assertFalse(service.deleteAccessComment(guid));
        assertTrue(service.deleteAccessComment(service.getAccessComment(other)));
        // The filtered delete returns how many it removed. After other is deleted through its
        // bean, only third still has marker 9.
        assertEquals(Long.valueOf(1), service.deleteAccessComments("marker == 9", null, null));
        assertNull(service.getAccessComment(third));
    }
}
