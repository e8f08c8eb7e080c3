// Stand-in for the app's backend (the real server can't be had here): one REST call as the
// handlers see it, with its form fields or multipart parts, and the pushes it leaves to send.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {
    /**
     * An answer with a non-zero code (the app knows 1 toast, 2/4/12 snackbar, 10 wrong password);
     * status goes in the envelope, and over HTTP only for code 12 (401).
     */
    static final class ApiError extends RuntimeException {
        final int code, status;
        final String name;

        ApiError(int code, int status, String name, String message) {
            super(message);
            this.code = code;
            this.status = status;
            this.name = name;
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    final Map<String, String> form = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    /** Pushes to send once the store is unlocked, before the reply goes out. */
    final List<Runnable> out = new ArrayList<>();
    Store.User user;
    String token;

    static ApiError invalid(String message) {
        return new ApiError(1, 422, "Data Validation Failed", message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(2, 403, "Forbidden", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(4, 404, "Not Found", message);
    }

    String str(String key) {
        String value = form.get(key);
        return value == null ? null : value.trim();
    }

    String need(String key) {
        String value = str(key);
        if (value == null || value.isEmpty()) {
            throw invalid("Missing field: " + key);
        }
        return value;
    }

    double dbl(String key, double def) {
        try {
            return Double.parseDouble(str(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    long lng(String key, long def) {
        try {
            return (long) Double.parseDouble(str(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    int num(String key, int def) {
        return (int) lng(key, def);
    }

    /** Bracket fields such as messages[0][text]: one map per index, in index order. */
    List<Map<String, String>> group(String name) {
        Pattern p = Pattern.compile(Pattern.quote(name) + "\\[([^\\]]*)\\]\\[([^\\]]+)\\]");
        Map<String, Map<String, String>> rows = new TreeMap<>((a, b) -> a.length() != b.length()
                ? a.length() - b.length() : a.compareTo(b));
        for (Map.Entry<String, String> e : form.entrySet()) {
            Matcher m = p.matcher(e.getKey());
            if (m.matches()) {
                rows.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>()).put(m.group(2), e.getValue().trim());
            }
        }
        return new ArrayList<>(rows.values());
    }

    void parseForm(String body) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** multipart/form-data: named text parts become form fields, parts with a file name become files. */
    void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd > 0 && headersEnd < next) {
                Part part = new Part();
                for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    }
                }
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, headersEnd + 4, Math.max(0, next - 2 - (headersEnd + 4)));
                part.data = data.toByteArray();
                if (part.filename != null) {
                    files.add(part);
                } else if (part.name != null) {
                    form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
