/*
 * Exercises the record and comment web services end to end: two records are created, a comment is
 * attached to the first, records are found and counted by appId, one is changed, keys are read one
 * per page, and one is deleted. Later steps use identifiers returned by earlier ones, so the order
 * of steps matters.
 */
import com.vellevik.fe.bean.AccessCommentJsBean;
import com.vellevik.fe.bean.AccessRecordJsBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;
import com.vellevik.rw.service.AccessCommentWebService;
import com.vellevik.rw.service.AccessRecordWebService;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * Creates, finds, counts, updates, pages and deletes access records through the web services.
 * Run after the build: java -cp target/classes examples/Example.java
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        AccessRecordWebService records = new AccessRecordWebService();
        AccessCommentWebService comments = new AccessCommentWebService();

        AccessRecordJsBean home = new AccessRecordJsBean();
        home.setAppId("shop");
        home.setRequestUrl("/home");
        ReferrerInfoStructJsBean referrer = new ReferrerInfoStructJsBean();
        referrer.setReferer("https://example.org/");
        referrer.setNote("newsletter");
        home.setReferrerInfo(referrer);
        // The returned string is kept as homeGuid and later set as the comment's accessRecord.
        String homeGuid = records.createAccessRecord(home);
        AccessRecordJsBean cart = new AccessRecordJsBean();
        cart.setAppId("shop");
        cart.setRequestUrl("/cart");
        String cartGuid = records.createAccessRecord(cart);
        System.out.println("created records " + homeGuid + " and " + cartGuid);

        AccessCommentJsBean comment = new AccessCommentJsBean();
        comment.setAccessRecord(homeGuid);
        comment.setPostComment("Found it quickly");
        comment.setPostUserRating(5);
        System.out.println("created comment " + comments.createAccessComment(comment));

        List<String> app = List.of("shop");
        // Passes a filter, an ordering, a parameter declaration and a one-element value list;
        // getCount below reuses the same filter, declaration and values.
        List<AccessRecordJsBean> found = records.findAccessRecords("appId == app", "requestUrl asc", "String app", app);
        for(AccessRecordJsBean record : found) {
            // The cart record was created without referrer info, so if it comes back null the
            // conditional prints none instead of calling getNote on null.
            System.out.println("found " + record.getRequestUrl() + ", referrer " + (record.getReferrerInfo() == null ? "none" : record.getReferrerInfo().getNote()));
        }
        System.out.println("count: " + records.getCount("appId == app", "String app", app, null));

        AccessRecordJsBean changed = records.getAccessRecord(cartGuid);
        changed.setRequestUrl("/checkout");
        // Java evaluates the concatenation left to right, so the update runs before the
        // single-field read of requestUrl.
        System.out.println("updated: " + records.updateAccessRecord(changed) + ", now " + records.getAccessRecord(cartGuid, "requestUrl"));

        // One cursor object is shared by both page calls, each asking for one key; creating it
        // inside the loop would give each call a fresh cursor.
        StringCursor cursor = new StringCursor();
        for(int page = 1; page <= 2; page++) {
            System.out.println("page " + page + ": " + records.getAllAccessRecordKeys(null, null, 1, cursor));
        }

        // Left-to-right evaluation deletes the cart record before the unfiltered count is taken.
        System.out.println("deleted: " + records.deleteAccessRecord(cartGuid) + ", left " + records.getCount(null, null, null, null));
    }
}
