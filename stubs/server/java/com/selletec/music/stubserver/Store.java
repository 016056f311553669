package com.selletec.music.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * State of the stand-in backend, seeded from stubs/server/seed.json. Records are plain maps (numbers as Long/Double);
 * the API changes them and tests may read or change them too (synchronize on this object while the server runs).
 */
public class Store {
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final List<Map<String, Object>> users = new ArrayList<>(), tags = new ArrayList<>(), songs = new ArrayList<>(),
            bbs = new ArrayList<>(), msgs = new ArrayList<>(), suggests = new ArrayList<>(), news = new ArrayList<>(),
            groups = new ArrayList<>(), paylogs = new ArrayList<>(), jifenlogs = new ArrayList<>(), hotwords = new ArrayList<>(),
            follows = new ArrayList<>(), favs = new ArrayList<>(), downloads = new ArrayList<>(), orders = new ArrayList<>(),
            reviews = new ArrayList<>();
    /** The last SMS code "sent" to each mobile number. */
    public final Map<String, String> sms = new HashMap<>();
    final String host;
    final Path uploadDir;

    Store(String host, Path uploadDir) {
        this.host = host;
        this.uploadDir = uploadDir;
        reset();
    }

    /** Drops every change and loads seed.json again (path relative to the project root). */
    public synchronized void reset() {
        String json;
        try {
            json = Files.readString(Path.of("stubs/server/seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Gson g = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        Type map = new TypeToken<Map<String, Object>>() {}.getType(), list = new TypeToken<List<Map<String, Object>>>() {}.getType();
        config.clear();
        config.putAll(g.fromJson(seed.get("config"), map));
        config.put("hqserver_url", host + "/djmusic/hq/");
        Map<String, List<Map<String, Object>>> tables = Map.ofEntries(Map.entry("users", users), Map.entry("tags", tags),
                Map.entry("songs", songs), Map.entry("bbs", bbs), Map.entry("msgs", msgs), Map.entry("suggests", suggests),
                Map.entry("news", news), Map.entry("groups", groups), Map.entry("paylogs", paylogs),
                Map.entry("jifenlogs", jifenlogs), Map.entry("hotwords", hotwords), Map.entry("follows", follows),
                Map.entry("favs", favs), Map.entry("downloads", downloads), Map.entry("orders", orders),
                Map.entry("reviews", reviews));
        tables.forEach((k, l) -> {
            l.clear();
            if (seed.has(k)) l.addAll(g.<List<Map<String, Object>>>fromJson(seed.get(k), list));
        });
        sms.clear();
    }

    public Map<String, Object> user(int userid) {
        return find(users, "userid", userid);
    }

    public Map<String, Object> song(int songid) {
        return find(songs, "songid", songid);
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String k, Object v) {
        for (Map<String, Object> r : l) if (s(r.get(k)).equals(s(v))) return r;
        return null;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> l, Predicate<Map<String, Object>> f) {
        return l.stream().filter(f).collect(Collectors.toList());
    }

    static List<Map<String, Object>> map(List<Map<String, Object>> l, Function<Map<String, Object>, Map<String, Object>> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    static int count(List<Map<String, Object>> l, String k, Object v) {
        return where(l, r -> s(r.get(k)).equals(s(v))).size();
    }

    static int nextId(List<Map<String, Object>> l, String k) {
        int m = 0;
        for (Map<String, Object> r : l) m = Math.max(m, i(r.get(k)));
        return m + 1;
    }

    static Comparator<Map<String, Object>> byDesc(String k) {
        return Comparator.comparingDouble(r -> -d(r.get(k)));
    }

    static Map<String, Object> with(Map<String, Object> m, Object... kv) {
        for (int j = 0; j < kv.length; j += 2) m.put((String) kv[j], kv[j + 1]);
        return m;
    }

    static Map<String, Object> rec(Object... kv) {
        return with(new LinkedHashMap<>(), kv);
    }

    static String s(Object v) {
        if (v == null) return "";
        if (v instanceof Double x && x == Math.rint(x) && !x.isInfinite()) return String.valueOf(x.longValue());
        return v.toString();
    }

    static double d(Object v) {
        if (v instanceof Number n) return n.doubleValue();
        try {
            return Double.parseDouble(s(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(Object v) {
        return (int) d(v);
    }

    static boolean b(Object v) {
        return v instanceof Boolean x ? x : "true".equalsIgnoreCase(s(v)) || i(v) != 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
