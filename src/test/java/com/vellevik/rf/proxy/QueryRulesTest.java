/*
 * Checks the filter, ordering, grouping, uniqueness, paging and refusal rules of comment queries
 * against four fixed comments, plus one boolean filter on access records. Each test starts from
 * the comments made in createComments and ends by deleting them all. When no ordering is given,
 * results come back in creation order, so the expected key lists follow that order.
 */
package com.vellevik.rf.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessCommentJsBean;
import com.vellevik.fe.bean.AccessRecordJsBean;
import com.vellevik.rw.service.AccessCommentWebService;
import com.vellevik.rw.service.AccessRecordWebService;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The query rules of the service proxies, seen through the web services.
 */
public class QueryRulesTest
{
    private final AccessCommentWebService service = new AccessCommentWebService();
    private String c1;
    private String c2;
    private String c3;
    private String c4;

    /**
     * Fixture: c1 (record a, marker 1, no reason, exit 10), c2 (b, 2, x, 20), c3 (a, 3, y, no exit
     * time) and c4 (b, no marker, x, 40); the nulls are the edge cases.
     */
    @Before
    public void createComments() throws WebException
    {
        c1 = service.createAccessComment("a", null, 1, null, null, null, null, null, null, null, 10L);
        c2 = service.createAccessComment("b", null, 2, "x", null, null, null, null, null, null, 20L);
        c3 = service.createAccessComment("a", null, 3, "y", null, null, null, null, null, null, null);
        c4 = service.createAccessComment("b", null, null, "x", null, null, null, null, null, null, 40L);
    }

    @After
    public void emptyStore() throws WebException
    {
        service.deleteAccessComments(null, null, null);
    }

    private List<String> find(String filter) throws WebException
    {
        return service.findAccessCommentKeys(filter, null, null, null, null, null, null, null);
    }

    @Test
    public void filterOperatorsAndOperands() throws WebException
    {
        assertEquals(Arrays.asList(c2), find("marker == 2"));
        // A null marker counts as not equal, so c4 joins c1 and c3, yet none of the ordered
        // comparisons below match it.
        assertEquals(Arrays.asList(c1, c3, c4), find("marker != 2"));
        assertEquals(Arrays.asList(c1), find("marker < 2"));
        assertEquals(Arrays.asList(c1, c2), find("marker <= 2"));
        assertEquals(Arrays.asList(c3), find("marker > 2"));
        assertEquals(Arrays.asList(c2, c3), find("marker >= 2"));
        assertEquals(Arrays.asList(c1, c3), find("accessRecord == 'a'"));
        assertEquals(Arrays.asList(c2, c4), find("accessRecord == \"b\" && reason == 'x'"));
        // c2 (20) and c4 (40) pass; c3 has no exit time and is left out.
        assertEquals(Arrays.asList(c2, c4), find("exitTime > 15"));
        assertEquals(Arrays.asList(c1), find("reason == null"));
        assertEquals(Arrays.asList(c1, c2, c3), find("marker != null"));
        // The params string declares typed names and the values arrive as text, so top becomes the
        // integer 3 and c3 (marker 3) fails marker < top.
        assertEquals(Arrays.asList(c1), service.findAccessCommentKeys("accessRecord == rec && marker < top", null, "String rec, Integer top", Arrays.asList("a", "3"), null, null, null, null));

        AccessRecordWebService records = new AccessRecordWebService();
        AccessRecordJsBean record = new AccessRecordJsBean();
        record.setIncognito(true);
        records.createAccessRecord(record);
        // A boolean literal matches the incognito field: the single record set true counts once
        // for true and zero for false.
        assertEquals(Long.valueOf(1), records.getCount("incognito == true", null, null, null));
        assertEquals(Long.valueOf(0), records.getCount("incognito == false", null, null, null));
        records.deleteAccessRecords(null, null, null);
    }

    @Test
    public void orderingPutsNullsFirst() throws WebException
    {
        // Nulls sort first in both directions, so c4 leads even under desc.
        assertEquals(Arrays.asList(c4, c1, c2, c3), service.getAllAccessCommentKeys("marker asc", null, null));
        assertEquals(Arrays.asList(c4, c3, c2, c1), service.getAllAccessCommentKeys("marker desc", null, null));
        // reason desc puts c1 (null) first, then c3 (y); the two x comments tie and marker breaks
        // the tie, putting c4's null before c2.
        assertEquals(Arrays.asList(c1, c3, c4, c2), service.getAllAccessCommentKeys("reason desc, marker", null, null));
    }

    @Test
    public void groupingAndUnique() throws WebException
    {
        // Grouping keeps the first comment of each group: a gives c1 and b gives c2, while two
        // fields make three groups, with (b, x) holding c2 and c4.
        assertEquals(Arrays.asList(c1, c2), service.findAccessCommentKeys(null, null, null, null, "accessRecord", null, null, null));
        assertEquals(Arrays.asList(c1, c2, c3), service.findAccessCommentKeys(null, null, null, null, "accessRecord, reason", null, null, null));
        // unique yields a single result, here c4, which leads under marker desc.
        assertEquals(Arrays.asList(c4), service.findAccessCommentKeys(null, "marker desc", null, null, null, true, null, null));
    }

    @Test
    public void offsetCountAndCursorPaging() throws WebException
    {
        // Offset 1 skips c1 and count 2 stops after c3; an offset past the end gives an empty
        // list.
        assertEquals(Arrays.asList(c2, c3), service.getAllAccessCommentKeys(null, 1L, 2));
        assertEquals(Arrays.asList(), service.getAllAccessCommentKeys(null, 10L, null));

        StringCursor cursor = new StringCursor();
        // The cursor carries the position between calls even though offset stays 0, so pages of
        // three give c1 to c3, then c4, then nothing.
        assertEquals(Arrays.asList(c1, c2, c3), service.getAllAccessCommentKeys(null, 0L, 3, cursor));
        assertEquals(Arrays.asList(c4), service.getAllAccessCommentKeys(null, 0L, 3, cursor));
        assertEquals(Arrays.asList(), service.getAllAccessCommentKeys(null, 0L, 3, cursor));
    }

    @Test
    public void refusalsReachTheCallerAsWebException()
    {
        // Each refusal surfaces as WebException, here with a BaseException cause: unknown field,
        // undeclared name, single equals, dangling operator, text against a number, unknown
        // aggregate and null beans.
        WebException ex = assertThrows(WebException.class, () -> find("nosuch == 1"));
        assertTrue(ex.getCause() instanceof BaseException);
        assertThrows(WebException.class, () -> service.getAllAccessComments("nosuch", null, null));
        assertThrows(WebException.class, () -> service.findAccessComments(null, null, null, null, "nosuch", null, null, null));
        assertThrows(WebException.class, () -> service.getAccessComment(c1, "nosuch"));
        assertThrows(WebException.class, () -> find("marker == top"));
        assertThrows(WebException.class, () -> find("marker = 1"));
        assertThrows(WebException.class, () -> find("marker == 1 &&"));
        assertThrows(WebException.class, () -> find("marker == 'one'"));
        assertThrows(WebException.class, () -> service.getCount(null, null, null, "sum"));
        assertThrows(WebException.class, () -> service.createAccessComment((AccessCommentJsBean) null));
        assertThrows(WebException.class, () -> service.updateAccessComment((AccessCommentJsBean) null));
    }
}
