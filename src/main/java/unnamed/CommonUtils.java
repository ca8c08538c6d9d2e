/*
 * Static helpers that turn a loosely typed JSON job-status payload into normalized values, and
 * pull a job id out of a status URL. The status parser decodes JSON with Gson, unwraps a nested
 * "data" object when it has string keys, and fills the "status", "error" and "position" keys from
 * alternate keys, using the map and trimmed-string converters defined here. The other converters
 * map untyped values to a Boolean, Integer or string list, or to null. No state is shared between
 * calls.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class CommonUtils {

    /**
     * Malformed JSON or a JSON literal null gives an empty root, so the result is an empty map
     * rather than an exception.
     */
    public static LinkedHashMap parseStatusResponse(String raw) {
        com.google.gson.Gson parser = new com.google.gson.Gson();
        // Throws NullPointerException on a null input before any parsing starts.
        raw.getClass();

        Type type = new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType();
        Object parsed;
        try {
            parsed = (Map) parser.fromJson(raw, com.google.gson.reflect.TypeToken.get(type));
        } catch (Throwable failure) {
            // Any Throwable from Gson is held as a Result.Failure, which the next step treats
            // exactly like a null parse.
            parsed = new kotlin.Result.Failure(failure);
        }

        Map root = (Map) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (root == null) {
            root = java.util.Collections.emptyMap();
        }

        // For {"data":{"state":"done"},"id":1} the source becomes the inner map and the top-level
        // "id" is dropped; an empty or non-object "data" keeps the root.
        Map dataV = toStringMap(root.get("data"));
        Map source = !dataV.isEmpty() ? dataV : root;

        LinkedHashMap map = new LinkedHashMap<>(source);

        String originalMap = toTrimmedStringOrNull(map.get("state"));
        String originalMap2 = toTrimmedStringOrNull(map.get("status"));

        // Status is taken from "state" only when status is missing or blank, and the trimmed value
        // is stored, so {"state":" queued "} yields status "queued".
        if ((originalMap2 == null || kotlin.text.StringsKt.isBlank(originalMap2)) && originalMap != null && !kotlin.text.StringsKt.isBlank(originalMap)) {
            map.put("status", originalMap);
        }

        String originalMap4 = toTrimmedStringOrNull(map.get("error"));
        // The trimmed "failedReason" is copied only when "error" is missing or blank; a blank
        // failedReason leaves the map unchanged.
        if (originalMap4 == null || kotlin.text.StringsKt.isBlank(originalMap4)) {
            String originalMap5 = toTrimmedStringOrNull(map.get("failedReason"));
            if (originalMap5 != null) {
                map.put("error", originalMap5);
            }
        }

        // "position" counts as absent when its value is null; the waitingCount value is copied as
        // is, without number conversion.
        if (map.get("position") == null && map.get("waitingCount") != null) {
            map.put("position", map.get("waitingCount"));
        }

        return map;
    }

    /**
     * Keeps insertion order and drops entries whose key is not a String; any non-map input gives
     * an empty immutable map.
     */
    public static final Map<String, Object> toStringMap(Object obj) {
        if (obj instanceof Map) {
            Iterable collection = (Iterable) ((Map) obj).entrySet();
            ArrayList list = new ArrayList<>();
            for (Object entry : collection) {
                Map.Entry mapEntry = (Map.Entry) entry;
                if (mapEntry.getKey() instanceof String) {
                    list.add(entry);
                }
            }
            int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // The initial capacity is never below 16, whatever the entry count.
            int capacity2 = mapCapacity < 16 ? 16 : mapCapacity;
            Map outputMap = new LinkedHashMap<>(capacity2);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                Map.Entry mapEntry = (Map.Entry) item;
                Object keyObj = mapEntry.getKey();
                keyObj.getClass();
                outputMap.put((String) keyObj, mapEntry.getValue());
            }
            return outputMap;
        }
        return java.util.Collections.emptyMap();
    }

    /**
     * Only the exact words true and false are accepted, case-insensitively after trimming, so "
     * TRUE " gives true while "yes", "1" or a Number give null.
     */
    public static final Boolean toBooleanOrNull(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String comparedValue = kotlin.text.StringsKt.trim((CharSequence) obj).toString().toLowerCase(Locale.ROOT);
            comparedValue.getClass();
            if (comparedValue.equals("true")) {
                return Boolean.TRUE;
            }
            if (comparedValue.equals("false")) {
                return Boolean.FALSE;
            }
        }
        return null;
    }

    public static final Integer toIntOrNull(Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        // Long, Double and Float are narrowed by a cast: 3.9 becomes 3, NaN becomes 0, and a Long
        // of 2^32+5 keeps its low 32 bits and becomes 5.
        if (obj instanceof Long) {
            return (int) ((Number) obj).longValue();
        }
        if (obj instanceof Double) {
            return (int) ((Number) obj).doubleValue();
        }
        if (obj instanceof Float) {
            return (int) ((Number) obj).floatValue();
        }
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        // Other values go through their toString, so " 42 " gives 42 while "4.2" or "abc" gives
        // null.
        String trimmed = toTrimmedStringOrNull(obj);
        if (trimmed == null) {
            return null;
        }
        return kotlin.text.StringsKt.toIntOrNull(trimmed);
    }

    /**
     * Null, empty and whitespace-only values all map to null, so callers need only a null check to
     * detect a missing value.
     */
    public static final String toTrimmedStringOrNull(Object anyValue) {
        String source;
        String trimmed;
        if (anyValue != null && (source = anyValue.toString()) != null) {
            trimmed = kotlin.text.StringsKt.trim((CharSequence) source).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when the input is not a List or every element is null
     * or blank; kept elements are trimmed.
     */
    public static final ArrayList<String> toStringListOrNull(Object obj) {
        if (obj instanceof List) {
            Iterable collection = (Iterable) obj;
            ArrayList list = new ArrayList<>();
            for (Object item : collection) {
                String normalized = toTrimmedStringOrNull(item);
                if (normalized != null) {
                    list.add(normalized);
                }
            }
            if (!list.isEmpty()) {
                return list;
            }
        }
        return null;
    }

    public static final ApiError newStatusError(String message) {
        // The same message is used both for the error and for its IllegalStateException cause.
        return new ApiError.Unknown(message, new IllegalStateException(message));
    }

    /**
     * A non-blank jobId query parameter wins; otherwise the last non-empty path segment is used,
     * so ".../jobs/42/" gives "42" and "status?jobId=a%20b" gives "a b".
     */
    public static final String extractJobId(String statusUrl) throws UnsupportedEncodingException {
        statusUrl.getClass();

        String trimmedInput = kotlin.text.StringsKt.trim((CharSequence) statusUrl).toString();
        if (!(trimmedInput.length() > 0)) {
            throw new IllegalArgumentException("Status URL is blank");
        }

        Object parsedUriOrFailure;
        try {
            if (!kotlin.text.StringsKt.startsWith(trimmedInput, "http://", false) && !kotlin.text.StringsKt.startsWith(trimmedInput, "https://", false)) {
                // Relative paths are resolved against a placeholder base.
                parsedUriOrFailure = new URI("https://backend.local".concat(!kotlin.text.StringsKt.startsWith(trimmedInput, '/', false) ? "/".concat(trimmedInput) : trimmedInput));
            } else {
                parsedUriOrFailure = new URI(trimmedInput);
            }
        } catch (Throwable ex) {
            parsedUriOrFailure = new kotlin.Result.Failure(ex);
        }

        // Any URI syntax error is rethrown as IllegalArgumentException carrying the untrimmed
        // input and the original cause.
        Throwable throwable = parsedUriOrFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) parsedUriOrFailure).exception : null;
        if (throwable != null) {
            throw new IllegalArgumentException("Invalid status URL: ".concat(statusUrl), throwable);
        }
        URI uri = (URI) parsedUriOrFailure;

        String queryString = uri.getRawQuery();
        String safeToken = "";
        if (queryString == null) {
            queryString = "";
        }

        Map queryParams;
        if (kotlin.text.StringsKt.isBlank(queryString)) {
            queryParams = java.util.Collections.emptyMap();
        } else {
            // Blank tokens and blank keys are skipped, a token without "=" gets an empty value,
            // and both halves are decoded as UTF-8 with "+" read as a space.
            Iterable tokens = (Iterable) kotlin.text.StringsKt.split(queryString, new char[]{'&'}, false, 0);
            ArrayList pairs = new ArrayList<>();
            for (String token : (Iterable<String>) tokens) {
                kotlin.Pair pair;
                if (!kotlin.text.StringsKt.isBlank(token)) {
                    int equalsIndex = kotlin.text.StringsKt.indexOf(token, '=', 0, false);
                    String key;
                    if (equalsIndex >= 0) {
                        key = token.substring(0, equalsIndex);
                    } else {
                        key = token;
                    }
                    String value;
                    if (equalsIndex >= 0) {
                        value = token.substring(equalsIndex + 1);
                    } else {
                        value = "";
                    }
                    if (!kotlin.text.StringsKt.isBlank(key)) {
                        Charset utf8 = StandardCharsets.UTF_8;
                        String decodedKey = URLDecoder.decode(key, utf8.toString());
                        String decodedValue = URLDecoder.decode(value, utf8.toString());
                        pair = new kotlin.Pair(decodedKey, decodedValue);
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // With duplicate keys the later pair wins, so "jobId=a&jobId=b" resolves to "b".
            queryParams = kotlin.collections.MapsKt.toMap(pairs);
        }

        String jobIdParam = (String) queryParams.get("jobId");
        if (jobIdParam != null) {
            // A blank jobId is treated as absent so the path is tried next.
            if (kotlin.text.StringsKt.isBlank(jobIdParam)) {
                jobIdParam = null;
            }
            if (jobIdParam != null) {
                return jobIdParam;
            }
        }

        // getPath returns the path already percent-decoded, and the final segment is decoded again
        // further down.
        String path = uri.getPath();
        path.getClass();
        char[] pathDelimiters = {'/'};
        int endChar = path.length() - 1;
        int startChar = 0;
        int skippingChar = 0;
        // Strip leading and trailing slashes from the path.
        while (startChar <= endChar) {
            // While skippingChar is 0 the scan advances from the front; the first non-slash
            // switches it to 1, after which it shrinks from the back until another non-slash, so
            // "/jobs/42/" becomes "jobs/42" and "///" becomes empty.
            char currentChar = path.charAt(skippingChar == 0 ? startChar : endChar);
            int candidateIndex = 0;
            while (true) {
                if (candidateIndex >= 1) {
                    candidateIndex = -1;
                    break;
                }
                if (currentChar == pathDelimiters[candidateIndex]) {
                    break;
                }
                candidateIndex++;
            }

            boolean hasValidMatchIndex2 = candidateIndex >= 0;
            if (skippingChar == 0) {
                if (!hasValidMatchIndex2) {
                    skippingChar = 1;
                    continue;
                }
                startChar++;
                continue;
            }
            if (!hasValidMatchIndex2) {
                break;
            }
            endChar--;
        }

        // An empty trimmed path splits into a single empty string, which fails the length check
        // and reaches the missing-id exception.
        String lastToken = (String) kotlin.collections.CollectionsKt.lastOrNull(kotlin.text.StringsKt.split(path.subSequence(startChar, endChar + 1).toString(), new char[]{'/'}, false, 0));
        String trimmedToken = kotlin.text.StringsKt.trim((CharSequence) (lastToken != null ? lastToken : safeToken)).toString();
        if (trimmedToken.length() > 0) {
            // URLDecoder throws IllegalArgumentException on a stray "%" that is not followed by
            // two hex digits.
            String decodedToken = URLDecoder.decode(trimmedToken, StandardCharsets.UTF_8.toString());
            decodedToken.getClass();
            return decodedToken;
        }
        throw new IllegalArgumentException("Status URL missing job id");
    }
}
