/*
 * Records of one bean type are stored and queried by reflection, with no code written per type.
 * The constructor collects getters once, then copy, read and write move values by field name, and
 * guidOf reads the key. Queries run select first, which parses the filter into predicates whose
 * operands are bound from params and values and converted to each field's type. find then orders,
 * groups and pages the matches. The entry points are synchronized on the store, and nested calls
 * such as construct calling create reenter the same lock.
 */
package com.vellevik.rf.proxy;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The records of one type, kept in memory by guid in the order created, and the query rules that
 * both service proxies follow. A field is read through the type's getter (getX or isX) and
 * written through the bean's setter of the same type; stored records are copies, never the
 * caller's object.
 */
class RecordStore<T>
{
    // One filter term, "field op operand", followed by && and another term, or by the end.
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*(==|!=|<=|>=|<|>)\\s*('[^']*'|\"[^\"]*\"|[^\\s&]+)\\s*(?:&&(?!\\s*$)|$)");

    /**
     * Makes empty beans for copy; it must yield a type with a setter for each getter's field,
     * whose parameter type matches that getter's return type.
     */
    private final Supplier<? extends T> factory;
    /**
     * Maps field name to getter, so getAppId becomes appId and isIncognito becomes incognito; it
     * is filled once in the constructor and only read afterwards.
     */
    private final Map<String, Method> getters = new HashMap<String, Method>();
    /**
     * Maps guid to stored copy; insertion order is the default order of every query, and replacing
     * an existing guid keeps its original position.
     */
    private final Map<String, T> records = new LinkedHashMap<String, T>();

    RecordStore(Class<T> type, Supplier<? extends T> factory)
    {
        this.factory = factory;
        for(Method method : type.getMethods()) {
            String name = method.getName();
            // getX drops 3 characters and isX drops 2, then the next letter is lowercased, so
            // getIpAddress becomes ipAddress.
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if(prefix > 0 && method.getParameterCount() == 0) {
                getters.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), method);
            }
        }
    }

    /**
     * Stores a copy; a missing guid becomes a random UUID and a missing createdTime becomes now.
     */
    synchronized String create(T record) throws BaseException
    {
        // A null record throws before copying, and the copy keeps later changes to the caller's
        // bean from reaching the store.
        T bean = copy(required(record));
        String guid = guidOf(bean);
        // A guid already stored is kept, so that record is replaced in place.
        if(guid == null) {
            guid = UUID.randomUUID().toString();
            write(bean, "guid", guid);
        }
        // A createdTime the caller already set is kept; only a null one becomes now.
        if(read(bean, getters.get("createdTime")) == null) {
            write(bean, "createdTime", System.currentTimeMillis());
        }
        records.put(guid, bean);
        return guid;
    }

    synchronized Integer createAll(List<? extends T> list) throws BaseException
    {
        for(T record : list) {
            create(record);
        }
        // Counts the input list, not distinct guids, so two records sharing a guid leave one
        // stored record but count as two.
        return list.size();
    }

    synchronized T construct(T record) throws BaseException
    {
        // Returns the stored copy, not the argument.
        return records.get(create(record));
    }

    synchronized T get(String guid)
    {
        return records.get(guid);
    }

    synchronized Object get(String guid, String field) throws BaseException
    {
        Method getter = getter(field);
        T record = records.get(guid);
        // The getter is looked up first, so an unknown field throws even when the guid is absent.
        return record == null ? null : read(record, getter);
    }

    synchronized List<T> get(List<String> guids)
    {
        List<T> list = new ArrayList<T>();
        for(String guid : guids) {
            // Missing guids add null, keeping positions aligned with the input.
            list.add(records.get(guid));
        }
        return list;
    }

    /**
     * Replaces the stored record of the same guid, keeping its createdTime and setting
     * modifiedTime to now. False when no record has the guid.
     */
    synchronized Boolean update(T record) throws BaseException
    {
        // The guid comes from the caller's bean, and a null or unknown guid finds nothing.
        T old = records.get(guidOf(required(record)));
        if(old == null) {
            return false;
        }
        T bean = copy(record);
        // createdTime is taken from the old copy, overriding whatever the caller's bean holds;
        // modifiedTime is set only here and never by create.
        write(bean, "createdTime", read(old, getters.get("createdTime")));
        write(bean, "modifiedTime", System.currentTimeMillis());
        records.put(guidOf(bean), bean);
        return true;
    }

    synchronized T refresh(T record) throws BaseException
    {
        // update stores a copy, so the record is looked up again in order to return that copy
        // rather than the argument.
        return update(record) ? records.get(guidOf(record)) : null;
    }

    synchronized Boolean delete(String guid)
    {
        return records.remove(guid) != null;
    }

    synchronized Boolean delete(T record) throws BaseException
    {
        return delete(guidOf(required(record)));
    }

    synchronized Long delete(String filter, String params, List<String> values) throws BaseException
    {
        List<T> matches = select(filter, params, values);
        for(T record : matches) {
            // matches is a separate list built by select, so removing entries from records does
            // not disturb this loop.
            records.remove(guidOf(record));
        }
        return (long) matches.size();
    }

    synchronized Long count(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // null and "count" in any case are treated alike; any other aggregate throws before
        // filtering.
        if(aggregate != null && !aggregate.equalsIgnoreCase("count")) {
            throw new BaseException("Unknown aggregate: " + aggregate);
        }
        return (long) select(filter, params, values).size();
    }

    /**
     * Filters, orders, keeps the first of each group, then pages. A cursor that holds a position
     * overrides offset, and afterwards holds the position after the last record returned.
     */
    synchronized List<T> find(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // select returns a new list, so the sort and removeIf below leave the stored map
        // untouched.
        List<T> result = select(filter, params, values);
        if(ordering != null && !ordering.isBlank()) {
            // List.sort is stable, so records equal on every key keep their creation order.
            result.sort(ordering(ordering));
        }
        if(grouping != null && !grouping.isBlank()) {
            List<Method> keys = new ArrayList<Method>();
            for(String field : grouping.split(",")) {
                keys.add(getter(field.trim()));
            }
            Set<List<Object>> seen = new HashSet<List<Object>>();
            // seen holds each record's list of grouping values, and add returns false on a repeat,
            // so only the first record of each group in the current order survives; with grouping
            // "appId", records with appId a, b, a keep the first a and the b.
            result.removeIf(record -> !seen.add(keys.stream().map(key -> read(record, key)).toList()));
        }
        // A cursor whose string is null falls back to offset.
        String position = forwardCursor == null ? null : forwardCursor.getWebSafeString();
        int start;
        try {
            start = position != null ? Integer.parseInt(position) : offset == null ? 0 : offset.intValue();
        } catch(NumberFormatException ex) {
            throw new BaseException("Bad cursor: " + position);
        }
        // Clamps start to the range 0 to size, so offset 10 on 4 matches gives start 4 and an
        // empty page, and a negative offset starts at 0.
        start = Math.max(0, Math.min(start, result.size()));
        // unique true returns at most one record, and a null count means no limit.
        int limit = Boolean.TRUE.equals(unique) ? 1 : count == null ? Integer.MAX_VALUE : count;
        // Adding min(remaining, limit) rather than limit itself keeps start plus Integer.MAX_VALUE
        // from overflowing; for example, 7 matches, start 5 and count 5 give end 7.
        int end = start + Math.min(result.size() - start, limit);
        if(forwardCursor != null) {
            // The next position is end, so passing the cursor back continues after the last record
            // returned; once it equals size, the next call returns an empty page.
            forwardCursor.setWebSafeString(String.valueOf(end));
        }
        // The page is copied out of the working list before it is returned.
        return new ArrayList<T>(result.subList(start, end));
    }

    List<String> keys(List<T> list)
    {
        List<String> guids = new ArrayList<String>();
        for(T record : list) {
            guids.add(guidOf(record));
        }
        return guids;
    }

    private List<T> select(String filter, String params, List<String> values) throws BaseException
    {
        List<Predicate<T>> terms = new ArrayList<Predicate<T>>();
        // A null or blank filter leaves terms empty, and allMatch over no terms is true, so every
        // record is selected.
        if(filter != null && !filter.isBlank()) {
            Map<String, String> parameters = bind(params, values);
            Matcher matcher = TERM.matcher(filter);
            // lookingAt anchors each term at position at, so no text between terms is skipped; the
            // regex consumes the trailing && or the end, so matcher.end() is where the next term
            // starts, as in "a == 1 && b > 2".
            for(int at = 0; at < filter.length(); at = matcher.end()) {
                if(!matcher.region(at, filter.length()).lookingAt()) {
                    throw new BaseException("Cannot parse filter: " + filter);
                }
                Method getter = getter(matcher.group(1));
                // The operand is converted to the getter's return type during parsing, so a bad
                // literal throws before any record is read.
                terms.add(term(getter, matcher.group(2), operand(matcher.group(3), getter.getReturnType(), parameters)));
            }
        }
        List<T> result = new ArrayList<T>();
        for(T record : records.values()) {
            if(terms.stream().allMatch(term -> term.test(record))) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * Names each declaration, such as "String app", by its last word and binds it to the value
     * at the same place.
     */
    private static Map<String, String> bind(String params, List<String> values)
    {
        Map<String, String> parameters = new HashMap<String, String>();
        if(params != null && !params.isBlank()) {
            String[] declarations = params.split(",");
            for(int i = 0; i < declarations.length; i++) {
                String[] words = declarations[i].trim().split("\\s+");
                // For example, params "String app, Long t" with values ["x", "5"] binds app to "x"
                // and t to "5"; a declaration with no value at its position binds null.
                parameters.put(words[words.length - 1], values != null && i < values.size() ? values.get(i) : null);
            }
        }
        return parameters;
    }

    private static Object operand(String text, Class<?> type, Map<String, String> parameters) throws BaseException
    {
        // Quoted text loses its quotes and is then converted like any other text, so '5' compared
        // against a Long field becomes 5.
        if(text.startsWith("'") || text.startsWith("\"")) {
            return convert(text.substring(1, text.length() - 1), type);
        }
        // Bare null is the null literal, and with == it matches only null fields.
        if(text.equals("null")) {
            return null;
        }
        // Bare numbers and booleans are literals; any other bare word must be a declared
        // parameter.
        if(text.matches("-?\\d+|true|false")) {
            return convert(text, type);
        }
        if(!parameters.containsKey(text)) {
            throw new BaseException("Undeclared parameter: " + text);
        }
        return convert(parameters.get(text), type);
    }

    /**
     * Turns an operand into the field's type, so that values compare as that type.
     */
    private static Object convert(String value, Class<?> type) throws BaseException
    {
        // A null parameter value stays null and so behaves like the null literal.
        if(value == null || type == String.class) {
            return value;
        }
        try {
            if(type == Integer.class) {
                return Integer.valueOf(value);
            }
            if(type == Long.class) {
                return Long.valueOf(value);
            }
        } catch(NumberFormatException ex) {
            throw new BaseException("Not a number: " + value);
        }
        // Only Boolean fields accept true or false; any other field type, such as a List, throws.
        if(type == Boolean.class && value.matches("true|false")) {
            return Boolean.valueOf(value);
        }
        throw new BaseException("Cannot compare " + type.getSimpleName() + " with " + value);
    }

    /**
     * A null field equals only null and is never less or greater than anything.
     */
    @SuppressWarnings("unchecked")
    private Predicate<T> term(Method getter, String op, Object operand)
    {
        return record -> {
            Object value = read(record, getter);
            if(op.equals("==") || op.equals("!=")) {
                // Uses equals after conversion, so a Long field compared with "5" matches 5L.
                return Objects.equals(value, operand) == op.equals("==");
            }
            if(value == null || operand == null) {
                return false;
            }
            /**
             * Reached only when both sides are non-null, with the operand already of the field's
             * type.
             */
            int order = ((Comparable<Object>) value).compareTo(operand);
            return switch(op) {
                case "<" -> order < 0;
                case "<=" -> order <= 0;
                case ">" -> order > 0;
                // The default case stands for >=, the only operator left.
                default -> order >= 0;
            };
        };
    }

    /**
     * "field [asc|desc]", several separated by commas; nulls come first either way.
     */
    @SuppressWarnings("unchecked")
    private Comparator<T> ordering(String ordering) throws BaseException
    {
        Comparator<T> result = null;
        for(String key : ordering.split(",")) {
            String[] words = key.trim().split("\\s+");
            // Each key has one or two words, and a second word other than asc or desc, in any
            // case, throws.
            if(words.length > 2 || words.length == 2 && !words[1].matches("(?i)asc|desc")) {
                throw new BaseException("Cannot parse ordering: " + ordering);
            }
            Method getter = getter(words[0]);
            // Fields whose type is not Comparable, such as List fields, are rejected before any
            // sorting.
            if(!Comparable.class.isAssignableFrom(getter.getReturnType())) {
                throw new BaseException("Cannot order by " + words[0]);
            }
            Comparator<Comparable<Object>> direction = words.length == 2 && words[1].equalsIgnoreCase("desc") ? Comparator.reverseOrder() : Comparator.naturalOrder();
            // nullsFirst wraps the direction, so nulls stay first even for desc.
            Comparator<T> next = Comparator.comparing(record -> (Comparable<Object>) read(record, getter), Comparator.nullsFirst(direction));
            // Later keys only break ties left by earlier ones.
            result = result == null ? next : result.thenComparing(next);
        }
        return result;
    }

    private Method getter(String field) throws BaseException
    {
        Method getter = getters.get(field);
        if(getter == null) {
            throw new BaseException("Unknown field: " + field);
        }
        return getter;
    }

    private static <R> R required(R record) throws BaseException
    {
        if(record == null) {
            throw new BaseException("Null record");
        }
        return record;
    }

    private String guidOf(T record)
    {
        // The getter's value is cast to String and used as the store key.
        return (String) read(record, getters.get("guid"));
    }

    private T copy(T source)
    {
        // Every field with a getter is copied from source into the fresh bean, including guid and
        // both timestamps.
        T bean = factory.get();
        for(Map.Entry<String, Method> field : getters.entrySet()) {
            write(bean, field.getKey(), read(source, field.getValue()));
        }
        return bean;
    }

    private Object read(T record, Method getter)
    {
        try {
            return getter.invoke(record);
        } catch(ReflectiveOperationException ex) {
            // Reflective failures become unchecked exceptions, so they pass through callers that
            // do not declare them.
            throw new IllegalStateException(ex);
        }
    }

    private void write(T bean, String field, Object value)
    {
        try {
            String setter = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
            // The setter's parameter type is the getter's return type, so isIncognito leads to
            // setIncognito(Boolean); a bean without that exact setter throws
            // IllegalStateException.
            bean.getClass().getMethod(setter, getters.get(field).getReturnType()).invoke(bean, value);
        } catch(ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
