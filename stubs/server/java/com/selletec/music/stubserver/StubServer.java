// Stand-in for the app's backend server, which can't be had: a small working replacement on 127.0.0.1 that serves the
// API (/api?c=..&a=..) as the app calls it, from real state seeded by stubs/server/seed.json, plus the files the app
// fetches: song audio (/djmusic/..., generated WAV tones or uploaded files, with Range), images (/img/, solid PNGs),
// uploads (/uploads/), the HTML pages (/page/) and the update APK (/app/).
package com.selletec.music.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.LongToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.selletec.music.stubserver.Store.i;
import static com.selletec.music.stubserver.Store.rec;
import static com.selletec.music.stubserver.Store.s;

public class StubServer {
    private static StubServer instance;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern AUDIO = Pattern.compile("/djmusic/(hq/|down/)?(\\d+)\\.mp3");
    private static final int[] COLORS = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B, 0x6D4C41, 0x3949AB};
    private static final Map<String, String[]> PAGES = Map.of(
            "xieyi", new String[]{"用户使用协议", "欢迎使用DJ舞曲App。注册或使用本应用即表示您同意本协议。",
                    "您应妥善保管账号和密码,不得将账号转借他人使用。", "上传的舞曲须拥有合法版权,不得上传违法或侵权内容。",
                    "付费下载的K币和VIP权益仅限本账号使用,一经使用不予退还。"},
            "yszc", new String[]{"隐私政策", "我们重视您的隐私。本政策说明我们收集哪些信息以及如何使用。",
                    "我们仅收集提供服务所必需的信息:手机号、设备型号和播放记录。", "我们不会向第三方出售您的个人信息。",
                    "如有疑问,请通过「意见反馈」联系我们。"},
            "aboutus", new String[]{"关于我们", "DJ舞曲是一款专注于DJ舞曲试听与下载的音乐应用。",
                    "我们每天为您更新劲爆串烧、中文舞曲和外文舞曲。", "客服邮箱:service@privacy.example"});

    private final HttpServer http;
    private final String host;
    private final Path uploadDir;
    private final Store store;
    private final Api api;
    private final AtomicInteger uploads = new AtomicInteger();

    /** Starts the server once per JVM on System property music.server.port (default 8765, 0 = any free port). */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer(Integer.parseInt(System.getProperty("music.server.port", "8765")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("music.server", instance.host);
        return instance;
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        uploadDir = Files.createTempDirectory("stubserver-uploads");
        store = new Store(host, uploadDir);
        api = new Api(store);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** "http://127.0.0.1:port" (the API is baseUrl() + "/api?"). */
    public String baseUrl() {
        return host;
    }

    /** The last code the server "sent" by SMS to this mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.sms.get(mobile);
        }
    }

    public Map<String, Object> user(int userid) {
        return store.user(userid);
    }

    public Map<String, Object> song(int songid) {
        return store.song(songid);
    }

    /** All state (users, songs, orders, config, ...). */
    public Store state() {
        return store;
    }

    public void reset() {
        store.reset();
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/api") || path.startsWith("/api/")) api(ex);
            else if (path.startsWith("/djmusic/")) audio(ex, path);
            else if (path.matches("/img/[\\w.-]+\\.png")) send(ex, 200, "image/png", png(path));
            else if (path.matches("/page/\\w+\\.html") && PAGES.containsKey(path.substring(6, path.length() - 5)))
                send(ex, 200, "text/html; charset=utf-8", page(PAGES.get(path.substring(6, path.length() - 5))));
            else if (path.matches("/uploads/[\\w.-]+") && Files.isRegularFile(uploadDir.resolve(path.substring(9)))) {
                byte[] data = Files.readAllBytes(uploadDir.resolve(path.substring(9)));
                ranged(ex, data.length, p -> data[(int) p], type(path));
            } else if (path.matches("/app/[\\w.-]+\\.apk")) ranged(ex, APK.length, p -> APK[(int) p], "application/vnd.android.package-archive");
            else send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            if (!(e instanceof IOException)) e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    // ---- API: merge query + urlencoded form + multipart fields, answer 200 with one JSON object

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Map<String, Object>> files = new HashMap<>();
        decode(params, ex.getRequestURI().getRawQuery(), false);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = s(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart/") && b.find()) multipart(body, b.group(1), params, files);
        else if (body.length > 0) decode(params, new String(body, StandardCharsets.UTF_8), true);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api.handle(params, files)).getBytes(StandardCharsets.UTF_8));
    }

    private static void decode(Map<String, String> into, String raw, boolean form) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            into.put(unescape(eq < 0 ? kv : kv.substring(0, eq), form), eq < 0 ? "" : unescape(kv.substring(eq + 1), form));
        }
    }

    /** Query strings keep a raw '+' (the app puts user text in URLs unencoded); forms decode it as a space. */
    private static String unescape(String v, boolean form) {
        try {
            return URLDecoder.decode(form ? v : v.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, Map<String, Object>> files)
            throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start), hdrEnd = indexOf(body, sep, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            int from = hdrEnd + 4, to = Math.max(from, next - 2);
            if (name != null && filename == null) params.put(name, new String(body, from, to - from, StandardCharsets.UTF_8));
            else if (name != null) {
                String ext = filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.') + 1).toLowerCase() : "bin";
                String stored = "u" + System.currentTimeMillis() + "_" + uploads.incrementAndGet() + "." + ext;
                Files.write(uploadDir.resolve(stored), java.util.Arrays.copyOfRange(body, from, to));
                files.put(name, rec("name", stored, "title", filename, "size", (long) (to - from), "ext", ext));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- files

    private static String type(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.matches(".*\\.jpe?g") ? "image/jpeg" : p.endsWith(".mp3") ? "audio/mpeg"
                : p.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
    }

    /** Sends len bytes (byte p = at(p)), honouring a "Range: bytes=a-b" header with 206 / 416. */
    private static void ranged(HttpExchange ex, long len, LongToIntFunction at, String type) throws IOException {
        long a = 0, b = len - 1;
        int code = 200;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(s(ex.getRequestHeaders().getFirst("Range")).trim());
        if (m.matches() && !(m.group(1) + m.group(2)).isEmpty()) {
            if (m.group(1).isEmpty()) a = Math.max(0, len - Long.parseLong(m.group(2)));
            else {
                a = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) b = Math.min(b, Long.parseLong(m.group(2)));
            }
            if (a > b) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + a + "-" + b + "/" + len);
        }
        long n = b - a + 1;
        if (ex.getRequestMethod().equals("HEAD") || n <= 0) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(Math.max(0, n)));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, n);
        OutputStream out = ex.getResponseBody();
        byte[] buf = new byte[65536];
        for (long p = a; p <= b; ) {
            int k = (int) Math.min(buf.length, b - p + 1);
            for (int j = 0; j < k; j++) buf[j] = (byte) at.applyAsInt(p + j);
            out.write(buf, 0, k);
            p += k;
        }
    }

    /** Byte length of a song's file: the uploaded file, or the generated WAV (HQ 22.05 kHz 16-bit, else 11.025 kHz 8-bit). */
    static long audioLen(Store st, Map<String, Object> song, boolean hq) {
        String f = s(song.get("file"));
        if (!f.isEmpty()) return st.uploadDir.resolve(f).toFile().length();
        return 44 + (long) Math.max(1, i(song.get("songtime"))) * (hq ? 44100 : 11025);
    }

    private void audio(HttpExchange ex, String path) throws IOException {
        Matcher m = AUDIO.matcher(path);
        Map<String, Object> song;
        synchronized (store) {
            song = m.matches() ? store.song(Integer.parseInt(m.group(2))) : null;
        }
        if (song == null) {
            send(ex, 404, "text/plain", "no such song".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (m.group(1) != null && m.group(1).equals("down/"))
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + m.group(2) + ".mp3\"");
        String file = s(song.get("file"));
        if (!file.isEmpty()) {
            byte[] data = Files.readAllBytes(uploadDir.resolve(file));
            ranged(ex, data.length, p -> data[(int) p], "audio/mpeg");
            return;
        }
        // a sine tone (about 220..440 Hz by song id) as mono PCM WAV, songtime seconds long
        boolean hq = m.group(1) != null;
        int id = Integer.parseInt(m.group(2)), rate = hq ? 22050 : 11025, period = (hq ? 2 : 1) * (25 + id % 26);
        long len = audioLen(store, song, hq), dataLen = len - 44;
        int[] wave = new int[period];
        for (int k = 0; k < period; k++) wave[k] = (int) Math.round((hq ? 12000 : 90) * Math.sin(2 * Math.PI * k / period));
        byte[] head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt((int) (len - 8))
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate)
                .putInt(rate * (hq ? 2 : 1)).putShort((short) (hq ? 2 : 1)).putShort((short) (hq ? 16 : 8))
                .put("data".getBytes()).putInt((int) dataLen).array();
        ranged(ex, len, p -> {
            if (p < 44) return head[(int) p];
            long q = p - 44;
            if (!hq) return 128 + wave[(int) (q % period)];
            int v = wave[(int) ((q / 2) % period)];
            return q % 2 == 0 ? v & 0xff : (v >> 8) & 0xff;
        }, "audio/wav");
    }

    /** A 64x64 PNG of one colour chosen by the file name. */
    private static byte[] png(String path) throws IOException {
        int rgb = COLORS[Math.floorMod(path.hashCode(), COLORS.length)], w = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < w; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(o, "IDAT", raw.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(o);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.write(type.getBytes(StandardCharsets.US_ASCII));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private static byte[] page(String[] lines) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(lines[0])
                .append("</title></head><body><h2>").append(lines[0]).append("</h2>");
        for (int k = 1; k < lines.length; k++) h.append("<p>").append(lines[k]).append("</p>");
        return h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The update package: an empty but valid zip whose comment pads it to 8 KB. */
    private static final byte[] APK = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN).putInt(0x06054b50)
            .putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(0)
            .putShort((short) (8192 - 22)).array();
}
