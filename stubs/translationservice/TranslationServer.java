/*
 * Stand-in for the translation web service that Util.Translation calls (its address is the string
 * resource translation_service_url). A small HTTP server on this machine that translates word by
 * word with the glossary stubs/translationservice/glossary.tsv, read from the class path: its
 * first line names each column's language code, each further line holds one word per column,
 * separated by tabs.
 *
 * Request: GET /translate?q=<text>&sl=<source code>&tl=<target code>, values URL-encoded UTF-8.
 * Answer:  200, text/plain; charset=utf-8: q with each word found (ignoring case) in the sl column
 *          replaced by the same row's tl word; other words, spaces and punctuation stay as they
 *          are, and so does every word when sl or tl is not a glossary column.
 *          400 when q, sl or tl is missing.
 * The README's start command and the tests run it in-process with start(port) and stop().
 */
package translationservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class TranslationServer {
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+");
    private static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        List<String> glossary;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                TranslationServer.class.getResourceAsStream("glossary.tsv"), StandardCharsets.UTF_8))) {
            glossary = reader.lines().collect(Collectors.toList());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate", exchange -> answer(exchange, glossary));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, List<String> glossary) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String q = query.get("q"), sl = query.get("sl"), tl = query.get("tl");
        boolean ok = q != null && sl != null && tl != null;
        byte[] body = (ok ? translate(q, sl, tl, glossary) : "q, sl and tl are required").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(ok ? 200 : 400, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String translate(String text, String sl, String tl, List<String> glossary) {
        List<String> codes = Arrays.asList(glossary.get(0).split("\t"));
        int from = codes.indexOf(sl), to = codes.indexOf(tl);
        Map<String, String> words = new HashMap<>();
        if (from >= 0 && to >= 0) {
            for (String line : glossary.subList(1, glossary.size())) {
                String[] row = line.split("\t");
                if (row.length > Math.max(from, to)) {
                    words.put(row[from].toLowerCase(Locale.ROOT), row[to]);
                }
            }
        }
        StringBuilder out = new StringBuilder();
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            String word = matcher.group();
            matcher.appendReplacement(out, Matcher.quoteReplacement(
                    words.getOrDefault(word.toLowerCase(Locale.ROOT), word)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
