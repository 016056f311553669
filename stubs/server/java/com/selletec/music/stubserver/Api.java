/*
 * Answers each request from the in-memory Store: handle takes the Store's lock, keeps the
 * request's fields and files in P and F, and route dispatches on "c/a" to one handler, turning any
 * RuntimeException into a failure record. Handlers read P through p (trimmed, empty when absent),
 * check the caller with me (a userid plus a matching non-empty token), change the Store's lists in
 * place, and shape rows with pick by the field specs above. Lists go through page for paging.
 */
package com.selletec.music.stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static com.selletec.music.stubserver.Store.*;

/** The API of the stand-in backend: one answer per c/a, each computed from the Store. */
class Api {
    static final String MEMBER = "birthday city djcheck:i downnum:i email endtime favnum:i fsnum:i groupid:i gznum:i instr"
            + " ischeck:i issmcheck:i jifen:f magicid:i messagenum:i mobile password petname qq questionnum:i sex:i starttime"
            + " tj:i token truename upic usercount:f userid:i userloginip userlogintime username qqopenid wxopenid";
    static final String SONG = "djcheck:i istoppic:i petname songaddtime songbbsnum songcheck:i songgetk songid songkbps songname"
            + " songserver songsize songtime songtype songurl songuserid sortid zh:i tj:i upic username isplaying:b";
    static final String DJ = "birthday city djcheck:i email fsnum:i groupid:i instr ischeck:i jifen:f petname qq sex:i tj:i"
            + " songnum:i upic usercount:f userid:i username";
    static final String GZ = "fsnum:i petname id:i upic userid:i username instr songnum:i groupid:i djcheck:i";
    static final String BBS = "id:i content good:i bad:i username userid:i petname songid groupid:i sex:i djcheck:i hnum:i hid:i"
            + " addtime upic repleytouser";
    static final String TAG = "appshow:i appshowname id ischeck:i tagaddtime taghits tagkey tagnum tagshowkey tagsoshow:i";
    static final String HOT = "addtime id ip isshow:i keyword thits yhits";
    static final String GROUP = "groupaddtime groupbak groupdownnum groupdownzk groupid groupimg grouplevel grouplimit"
            + " grouplimitday groupname groupneedjb";
    static final String NEWS = "addtime ischeck:i iscommon:i istoppic:i newsid newstitle newscontent sortid sortname";
    static final String SUGG = "addtime answer answertime appid id ischeck:i isread:i jieshao qttype re readtime userid";
    static final String MSG = "getuserid:i senduserid:i msgtitle msgcontent ischeck:i isread:i issys:i addtime msgid:i"
            + " issending:i iserror:i";
    static final String MTYPE = "id:i lastmsgtitle lastmsgtime senduserid:i userid:i noreadnum:i upic petname username issys:i";
    static final String PAYLOG = "id:i userid:i detail count:i addtime";
    static final String JIFEN = "detail jifen:f id:i userid addtime otherid ischeck:b";
    static final String[] SORTS = {"", "劲爆串烧", "中文舞曲", "外文舞曲"};

    private final Store st;
    private final String host;
    private final Random rnd = new Random();
    private Map<String, String> P = Map.of();
    private Map<String, Map<String, Object>> F = Map.of();

    Api(Store st) {
        this.st = st;
        this.host = st.host;
    }

    Object handle(Map<String, String> params, Map<String, Map<String, Object>> files) {
        synchronized (st) {
            P = params;
            F = files;
            try {
                return route(p("c") + "/" + p("a"));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return fail("服务器错误");
            }
        }
    }

    /*
     * Routes: c/a (params from the query, the urlencoded form and multipart fields). AUTH = userid + token (password unchecked).
     * Lists: page (1-based), pagesize or limit (default 20) -> {code:"0", infotype, msg, allpage, count, data:[rows]}.
     * Records: fields at top level beside infotype/msg/code/err. Failure: infotype false, code "1", msg (and err).
     * app:          config(version, install_channel) | checkupdate -> {infotype, ret:{version, version_no, url, forced}} | count
     * member:       logincheck(username or mobile, password md5) | getyzm(checkvalue) | regbymobile(mobile, smscode, password)
     *               | resetpwd(checkvalue, codevalue, newpwd) | info AUTH | memberedit AUTH + one of petname/username/instr/newpassword
     *               | mobilebdcheck, mobilecancelbdcheck AUTH(mobile) | mobilebd, mobilecancelbd AUTH(mobile, codevalue)
     *               | wxlogin, qqlogin(openid, nickname, headimgurl, sex) | wxbind, qqbind AUTH(openid, ...) | grouplist
     *               | djlist(searchkey?) rows dj, most fans first | exitlogin AUTH | zhuxiao AUTH
     * friend:       add AUTH(adduserid) | del AUTH(djid) | mygz AUTH (whom I follow) | myfans AUTH -> rows mygzdj (id = follow id)
     * songtag:      list(appshow) | search: list (hot words)
     * songlist:     list(songsort, orderby, searchkey, songuserid) | info(songid) | down_bycoin, down_byvip, downcache_byvip AUTH(songid)
     *               | appaddsong AUTH multipart(songname, sortid, songfg, songgetk, djcheck, file) | mylist AUTH (my uploads, any state)
     *               | songdel AUTH(songid) | playtime(songid, playtime)
     *   songsort: all remix download songfav newsong kushiyaki chinese foreign recommend free taglist<tagid> "";
     *   orderby: sttimeday sttimeweek songdownkwl keep songid (default songid, newest first)
     * songdownlist: list AUTH | songfav: add, del AUTH(songid; negative ids accepted) | list AUTH
     * songbbs:      list(songid) | add AUTH(songid, hid, content, repleytouser) | bbshflist(hid, page) | good, bad(id)
     * memberbbs:    list(bbsuserid) | add AUTH(bbsuserid, hid, bbscontent, repleytouser) | bbshflist(hid, page) | good, bad(id)
     * membermsg:    typelist AUTH | chatlist AUTH(senduserid; page 1 = newest, rows oldest first) | readall AUTH(senduserid)
     *               | send AUTH(getuserid, msgcontent, msgtitle?) | del AUTH(senduserid) | clear AUTH
     * site_suggest: add(userid, appid, qttype, jieshao, re) | list AUTH | info AUTH(id)
     * newslist:     list(sortid: 4 FAQ, 6 announcements) | info(newsid)
     * pay:          getorder(userid, paynum, pagetype, trade_type) -> wxpayinfo fields; orders stay unpaid
     * paylog:       list AUTH (coins: detail, count, addtime) | jifenlog: list AUTH (points)
     * upload:       uploads AUTH multipart(action = upic | givecommont, file) -> data{src, ...}
     */
    private Object route(String ca) {
        return switch (ca) {
            case "app/config" -> with(new LinkedHashMap<>(st.config), "infotype", true, "msg", "", "code", "0", "err", "");
            case "app/checkupdate" -> checkupdate();
            case "app/count" -> ok("");
            case "member/logincheck" -> login();
            case "member/getyzm" -> sendCode(p("checkvalue"));
            case "member/regbymobile" -> register();
            case "member/resetpwd" -> resetpwd();
            case "member/info" -> me() == null ? fail("请先登录") : member(me(), "");
            case "member/memberedit" -> memberedit();
            case "member/mobilebdcheck", "member/mobilecancelbdcheck" -> mobileCheck(ca.contains("cancel"));
            case "member/mobilebd", "member/mobilecancelbd" -> mobileBind(ca.contains("cancel"));
            case "member/wxlogin", "member/qqlogin" -> thirdLogin(ca.substring(7, 9) + "openid");
            case "member/wxbind", "member/qqbind" -> thirdBind(ca.substring(7, 9) + "openid");
            case "member/grouplist" -> page(map(st.groups, g -> pick(g, GROUP)));
            case "member/djlist" -> djlist();
            case "member/exitlogin" -> logout();
            case "member/zhuxiao" -> zhuxiao();
            case "friend/add", "friend/del" -> follow(ca.endsWith("add"));
            case "friend/mygz", "friend/myfans" -> follows(ca.endsWith("mygz"));
            case "songtag/list" -> tags();
            case "search/list" -> {
                List<Map<String, Object>> rows = where(st.hotwords, h -> i(h.get("isshow")) == 1);
                rows.sort(byDesc("thits"));
                yield page(map(rows, h -> pick(h, HOT)));
            }
            case "songlist/list" -> songlist();
            case "songlist/info" -> songinfo();
            case "songlist/down_bycoin", "songlist/down_byvip", "songlist/downcache_byvip" -> download(p("a"));
            case "songlist/appaddsong" -> addsong();
            case "songlist/mylist" -> mylist();
            case "songlist/songdel" -> songdel();
            case "songlist/playtime" -> playtime();
            case "songdownlist/list" -> mySongs(st.downloads, d -> !"cache".equals(d.get("kind")));
            case "songfav/add", "songfav/del" -> fav(ca.endsWith("add"));
            case "songfav/list" -> mySongs(st.favs, f -> true);
            case "songbbs/list", "memberbbs/list" -> bbsList(ca.startsWith("song"));
            case "songbbs/add", "memberbbs/add" -> bbsAdd(ca.startsWith("song"));
            case "songbbs/bbshflist", "memberbbs/bbshflist" -> replies();
            case "songbbs/good", "songbbs/bad", "memberbbs/good", "memberbbs/bad" -> vote(ca.endsWith("good") ? "good" : "bad");
            case "membermsg/typelist" -> msgTypes();
            case "membermsg/chatlist" -> chat();
            case "membermsg/readall" -> readall();
            case "membermsg/send" -> sendMsg();
            case "membermsg/del", "membermsg/clear" -> delMsgs(ca.endsWith("clear"));
            case "site_suggest/add" -> suggestAdd();
            case "site_suggest/list" -> mine(st.suggests, "id", SUGG);
            case "site_suggest/info" -> suggestInfo();
            case "newslist/list" -> {
                List<Map<String, Object>> rows = where(st.news, n -> p("sortid").isEmpty() || s(n.get("sortid")).equals(p("sortid")));
                rows.sort(Comparator.comparing((Map<String, Object> n) -> s(n.get("addtime"))).reversed());
                yield page(map(rows, n -> pick(n, NEWS)));
            }
            case "newslist/info" -> {
                Map<String, Object> n = find(st.news, "newsid", p("newsid"));
                yield n == null ? fail("文章不存在") : with(pick(n, NEWS), "infotype", true, "msg", "", "code", "0", "err", "");
            }
            case "pay/getorder" -> order();
            case "paylog/list" -> mine(st.paylogs, "id", PAYLOG);
            case "jifenlog/list" -> mine(st.jifenlogs, "id", JIFEN);
            case "upload/uploads" -> upload();
            default -> fail("未知接口 " + ca);
        };
    }

    // ---- helpers

    private String p(String k) {
        String v = P.get(k);
        return v == null ? "" : v.trim();
    }

    private int pi(String k) {
        return i(p(k));
    }

    static Map<String, Object> ok(String msg) {
        return rec("infotype", true, "msg", msg, "code", "0", "err", "", "status", 1);
    }

    static Map<String, Object> fail(String msg) {
        return rec("infotype", false, "msg", msg, "code", "1", "err", msg, "status", 0);
    }

    private Map<String, Object> denied() {
        return with(fail("请先登录"), "allpage", 0, "count", 0, "data", new ArrayList<>());
    }

    private Map<String, Object> me() {
        Map<String, Object> u = st.user(pi("userid"));
        return u != null && !p("token").isEmpty() && p("token").equals(s(u.get("token"))) ? u : null;
    }

    private int uid(Map<String, Object> u) {
        return i(u.get("userid"));
    }

    /** Copies the fields named in spec ("name" = string, "name:i" int, ":f" float, ":b" boolean); local paths become URLs. */
    private Map<String, Object> pick(Map<String, Object> src, String spec) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String f : spec.split(" ")) {
            String[] nt = f.split(":");
            Object v = src.get(nt[0]);
            if (nt.length == 1) o.put(nt[0], url(s(v)));
            else if (nt[1].equals("i")) o.put(nt[0], (long) d(v));
            else if (nt[1].equals("f")) o.put(nt[0], d(v));
            else o.put(nt[0], b(v));
        }
        return o;
    }

    private String url(String v) {
        return v.matches("/(img|uploads|djmusic|app)/.*") ? host + v : v;
    }

    private Map<String, Object> page(List<Map<String, Object>> rows) {
        int size = pi("pagesize") > 0 ? pi("pagesize") : pi("limit") > 0 ? pi("limit") : 20, pg = Math.max(1, pi("page"));
        int n = rows.size(), from = (int) Math.min(n, (long) (pg - 1) * size);
        return with(ok(""), "allpage", (n + size - 1) / size, "count", n,
                "data", new ArrayList<>(rows.subList(from, Math.min(n, from + size))));
    }

    private Map<String, Object> mine(List<Map<String, Object>> l, String idKey, String spec) {
        Map<String, Object> u = me();
        if (u == null) return denied();
        List<Map<String, Object>> rows = where(l, r -> i(r.get("userid")) == uid(u));
        rows.sort(byDesc(idKey));
        return page(map(rows, r -> pick(r, spec)));
    }

    /** A user record plus its counted fields (fans, follows, favourites, downloads, unread messages, public songs). */
    private Map<String, Object> counts(Map<String, Object> u) {
        int id = uid(u);
        return with(new HashMap<>(u), "fsnum", count(st.follows, "djid", id), "gznum", count(st.follows, "userid", id),
                "favnum", count(st.favs, "userid", id), "downnum", count(st.downloads, "userid", id),
                "messagenum", unread(id, -1),
                "songnum", where(st.songs, x -> i(x.get("songuserid")) == id && i(x.get("songcheck")) == 1).size());
    }

    private Map<String, Object> member(Map<String, Object> u, String msg) {
        Map<String, Object> r = pick(counts(u), MEMBER);
        r.putAll(ok(msg));
        return r;
    }

    private Map<String, Object> songRow(Map<String, Object> x) {
        int id = i(x.get("songid"));
        Map<String, Object> r = new HashMap<>(x), u = st.user(i(x.get("songuserid")));
        boolean file = !s(x.get("file")).isEmpty();
        with(r, "petname", u == null ? "" : u.get("petname"), "username", u == null ? "" : u.get("username"),
                "songurl", "/djmusic/" + id + ".mp3", "songserver", host + "/djmusic/", "songkbps", file ? "128" : "352",
                "songsize", StubServer.audioLen(st, x, true), "songbbsnum", where(st.bbs, b -> "song".equals(b.get("kind"))
                        && i(b.get("target")) == id).size());
        r.putIfAbsent("upic", "/img/s" + id + ".png");
        return pick(r, SONG);
    }

    private static String md5(String v) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- app / member

    private Object checkupdate() {
        String v = s(st.config.get("version"));
        return with(ok(""), "ret", rec("version", v, "version_no", v.replaceAll("\\D", "").replaceFirst("^0+(?=.)", ""),
                "url", host + "/app/djmusic-" + v + ".apk", "forced", s(st.config.get("forced"))));
    }

    private Object login() {
        String name = p("username");
        Map<String, Object> u = name.isEmpty() ? null : find(st.users, "username", name);
        if (u == null && !name.isEmpty()) u = find(st.users, "mobile", name);
        if (u == null || !p("password").equalsIgnoreCase(s(u.get("password")))) return fail("用户名或密码错误");
        return signin(u, "登录成功");
    }

    private Object signin(Map<String, Object> u, String msg) {
        with(u, "token", md5(rnd.nextLong() + "" + System.nanoTime()), "userlogintime", now(), "userloginip", "127.0.0.1");
        return member(u, msg);
    }

    private Object sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) return fail("手机号错误");
        st.sms.put(mobile, String.format("%06d", rnd.nextInt(1000000)));
        return ok("验证码下发成功");
    }

    private boolean codeOk(String mobile, String code) {
        return !code.isEmpty() && code.equals(st.sms.get(mobile));
    }

    private Map<String, Object> newUser(String username, String password, String petname, String mobile) {
        int id = nextId(st.users, "userid");
        Map<String, Object> u = rec("userid", id, "username", username, "password", password, "petname", petname,
                "mobile", mobile, "groupid", 1, "usercount", 0, "jifen", 0, "djcheck", 0, "upic", "/img/u" + id + ".png",
                "regtime", now(), "token", "");
        st.users.add(u);
        return u;
    }

    private Object register() {
        String m = p("mobile");
        if (!codeOk(m, p("smscode"))) return fail("验证码错误");
        if (find(st.users, "mobile", m) != null || find(st.users, "username", m) != null) return fail("该手机号已注册");
        if (p("password").isEmpty()) return fail("请输入密码");
        st.sms.remove(m);
        return signin(newUser(m, p("password"), "", m), "注册成功");
    }

    private Object resetpwd() {
        String m = p("checkvalue");
        if (!codeOk(m, p("codevalue"))) return fail("验证码错误");
        Map<String, Object> u = find(st.users, "mobile", m);
        if (u == null) return fail("该手机号未注册");
        if (p("newpwd").isEmpty()) return fail("请输入新密码");
        st.sms.remove(m);
        u.put("password", p("newpwd"));
        return ok("重置密码成功");
    }

    private Object memberedit() {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        for (String k : List.of("petname", "username", "instr", "newpassword")) {
            if (!P.containsKey(k)) continue;
            String v = p(k);
            if (v.isEmpty() && !k.equals("instr")) return fail("请输入内容");
            Map<String, Object> o = k.equals("username") ? find(st.users, "username", v) : null;
            if (o != null && o != u) return fail("用户名已存在");
            u.put(k.equals("newpassword") ? "password" : k, v);
            return ok("修改成功");
        }
        return fail("参数错误");
    }

    private Object mobileCheck(boolean cancel) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        String m = p("mobile");
        Map<String, Object> o = find(st.users, "mobile", m);
        if (!cancel && o != null && o != u) return fail("该手机号已绑定其他账号");
        if (cancel && !m.equals(s(u.get("mobile")))) return fail("手机号与已绑定的不一致");
        return sendCode(m);
    }

    private Object mobileBind(boolean cancel) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        String m = p("mobile");
        if (!codeOk(m, p("codevalue"))) return fail("验证码错误");
        if (cancel && !m.equals(s(u.get("mobile")))) return fail("手机号与已绑定的不一致");
        Map<String, Object> o = find(st.users, "mobile", m);
        if (!cancel && o != null && o != u) return fail("该手机号已绑定其他账号");
        st.sms.remove(m);
        u.put("mobile", cancel ? "" : m);
        return ok(cancel ? "解绑成功" : "绑定成功");
    }

    private Object thirdLogin(String key) {
        String oid = p("openid");
        if (oid.isEmpty()) return fail("授权失败");
        Map<String, Object> u = find(st.users, key, oid);
        if (u == null) {
            u = newUser(key.substring(0, 2) + "_" + oid, "", p("nickname"), "");
            with(u, key, oid, "sex", pi("sex"));
            if (!p("headimgurl").isEmpty()) u.put("upic", p("headimgurl"));
        }
        return signin(u, "登录成功");
    }

    private Object thirdBind(String key) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        Map<String, Object> o = find(st.users, key, p("openid"));
        if (p("openid").isEmpty()) return fail("授权失败");
        if (o != null && o != u) return fail("该账号已绑定其他用户");
        u.put(key, p("openid"));
        return ok("绑定成功");
    }

    private Object djlist() {
        String key = p("searchkey").toLowerCase();
        List<Map<String, Object>> rows = map(where(st.users, u -> i(u.get("djcheck")) == 1
                && (s(u.get("petname")) + s(u.get("username"))).toLowerCase().contains(key)), u -> pick(counts(u), DJ));
        rows.sort(byDesc("fsnum").thenComparingDouble(u -> d(u.get("userid"))));
        return page(rows);
    }

    private Object logout() {
        Map<String, Object> u = me();
        if (u != null) u.put("token", "");
        return ok("退出成功");
    }

    private Object zhuxiao() {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        u.put("zhuxiao", now());
        return ok("注销申请提交成功");
    }

    private Object follow(boolean add) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        int dj = pi(add ? "adduserid" : "djid");
        if (st.user(dj) == null) return fail("用户不存在");
        if (dj == uid(u)) return fail("不能关注自己");
        List<Map<String, Object>> f = where(st.follows, x -> i(x.get("userid")) == uid(u) && i(x.get("djid")) == dj);
        if (!add) {
            st.follows.removeAll(f);
            return ok("取关成功");
        }
        if (f.isEmpty()) st.follows.add(rec("id", nextId(st.follows, "id"), "userid", uid(u), "djid", dj, "addtime", now()));
        return ok("关注成功");
    }

    private Object follows(boolean mine) {
        Map<String, Object> u = me();
        if (u == null) return denied();
        List<Map<String, Object>> rows = where(st.follows, x -> i(x.get(mine ? "userid" : "djid")) == uid(u));
        rows.sort(byDesc("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : rows) {
            Map<String, Object> o = st.user(i(f.get(mine ? "djid" : "userid")));
            if (o != null) out.add(pick(with(counts(o), "id", f.get("id")), GZ));
        }
        return page(out);
    }

    // ---- songs

    private Object tags() {
        boolean shown = p("appshow").equals("1");
        List<Map<String, Object>> rows = where(st.tags, t -> !shown || i(t.get("appshow")) == 1);
        return page(map(rows, t -> pick(with(new HashMap<>(t), "tagnum", String.valueOf(where(st.songs, x ->
                i(x.get("songcheck")) == 1 && inSort(x, "taglist" + s(t.get("id")))).size())), TAG)));
    }

    private static boolean inSort(Map<String, Object> x, String sort) {
        return switch (sort) {
            case "", "all", "download", "songfav", "newsong" -> true;
            case "remix" -> i(x.get("djcheck")) == 1;
            case "kushiyaki" -> i(x.get("sortid")) == 1;
            case "chinese" -> i(x.get("sortid")) == 2;
            case "foreign" -> i(x.get("sortid")) == 3;
            case "recommend" -> i(x.get("tj")) == 1;
            case "free" -> i(x.get("songgetk")) == 0;
            default -> sort.startsWith("taglist") && Arrays.asList(s(x.get("tags")).split(",")).contains(sort.substring(7));
        };
    }

    private Object songlist() {
        String sort = p("songsort"), key = p("searchkey").equals("RankData") ? "" : p("searchkey").toLowerCase(), su = p("songuserid");
        List<Map<String, Object>> rows = where(st.songs, x -> i(x.get("songcheck")) == 1 && inSort(x, sort)
                && s(x.get("songname")).toLowerCase().contains(key) && (su.isEmpty() || s(x.get("songuserid")).equals(su)));
        Map<String, Object> hot = key.isEmpty() || pi("page") > 1 ? null : find(st.hotwords, "keyword", p("searchkey"));
        if (hot != null) hot.put("thits", String.valueOf(i(hot.get("thits")) + 1));
        String f = switch (p("orderby")) {
            case "sttimeday" -> "dayhits";
            case "sttimeweek" -> "weekhits";
            case "songdownkwl" -> "downhits";
            case "keep" -> "favhits";
            default -> "songid";
        };
        rows.sort(byDesc(f).thenComparing(byDesc("songid")));
        return page(map(rows, this::songRow));
    }

    private Object songinfo() {
        Map<String, Object> x = st.song(Math.abs(pi("songid")));
        if (x == null) return with(fail("舞曲不存在"), "songid", "");
        Map<String, Object> r = songRow(x);
        r.putAll(ok(""));
        return r;
    }

    private Object download(String a) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        Map<String, Object> x = st.song(Math.abs(pi("songid")));
        if (x == null || i(x.get("songcheck")) != 1) return fail("舞曲不存在");
        int id = uid(u), sid = i(x.get("songid"));
        String kind = a.equals("down_bycoin") ? "coin" : a.equals("down_byvip") ? "vip" : "cache", msg;
        if (kind.equals("coin")) {
            int cost = i(x.get("songgetk"));
            boolean bought = !where(st.downloads, d -> i(d.get("userid")) == id && i(d.get("songid")) == sid
                    && "coin".equals(d.get("kind"))).isEmpty();
            if (bought || cost <= 0) msg = bought ? "已购买,免费下载" : "免费舞曲,开始下载";
            else if (d(u.get("usercount")) < cost)
                return with(fail("您的K币余额不足"), "err", "下载需" + cost + "K币,您的余额为" + s(u.get("usercount")) + "K币");
            else {
                u.put("usercount", d(u.get("usercount")) - cost);
                st.paylogs.add(rec("id", nextId(st.paylogs, "id"), "userid", id, "detail", "下载舞曲《" + s(x.get("songname")) + "》",
                        "count", -cost, "addtime", now()));
                msg = "扣除" + cost + "K币,开始下载";
            }
        } else {
            int gid = i(u.get("groupid"));
            if (gid <= 1 || (gid < 6 && s(u.get("endtime")).compareTo(now()) < 0))
                return with(fail("您的VIP会员已过期或未开通"), "err", "VIP会员才能免费下载");
            Map<String, Object> g = find(st.groups, "groupid", gid);
            int limit = g == null ? 0 : i(g.get("groupdownnum"));
            String today = now().substring(0, 10);
            int used = where(st.downloads, d -> i(d.get("userid")) == id && kind.equals(d.get("kind"))
                    && s(d.get("addtime")).startsWith(today)).size();
            if (used >= limit) return with(fail("今日VIP下载次数不足"), "err", "您今日的" + limit + "次VIP下载已用完");
            msg = "VIP下载,今日还剩" + (limit - used - 1) + "次";
        }
        st.downloads.add(rec("id", nextId(st.downloads, "id"), "userid", id, "songid", sid, "kind", kind, "addtime", now()));
        if (!kind.equals("cache")) x.put("downhits", i(x.get("downhits")) + 1);
        Map<String, Object> owner = st.user(i(x.get("songuserid")));
        return with(ok(msg), "code", 0, "jifen", i(u.get("jifen")), "songid", String.valueOf(sid),
                "petname", owner == null ? "" : s(owner.get("petname")), "songname", s(x.get("songname")),
                "songrmurl", host + (kind.equals("cache") ? "/djmusic/" : "/djmusic/down/") + sid + ".mp3",
                "songtype", s(x.get("songtype")), "songuserid", s(x.get("songuserid")),
                "upic", url(s(x.getOrDefault("upic", "/img/s" + sid + ".png"))), "usercount", s(u.get("usercount")));
    }

    private Object addsong() {
        Map<String, Object> u = me(), f = F.get("file");
        if (u == null) return fail("请先登录");
        if (f == null) return fail("请选择待上传舞曲文件");
        if (p("songname").isEmpty()) return fail("请输入舞曲名");
        int sort = pi("sortid");
        if (sort < 1 || sort > 3) return fail("请选择舞曲分类");
        int id = nextId(st.songs, "songid");
        st.songs.add(rec("songid", id, "songname", p("songname"), "songuserid", uid(u), "sortid", sort, "songfg", pi("songfg"),
                "songtype", SORTS[sort], "tags", "", "songgetk", pi("songgetk"), "songtime", Math.max(1, i(f.get("size")) / 16000),
                "songcheck", 0, "zh", 0, "tj", 0, "djcheck", pi("djcheck"), "songaddtime", now(), "dayhits", 0, "weekhits", 0,
                "downhits", 0, "favhits", 0, "file", f.get("name")));
        return with(ok("上传成功,请等待审核"), "newid", id);
    }

    private Object mylist() {
        Map<String, Object> u = me();
        if (u == null) return denied();
        List<Map<String, Object>> rows = where(st.songs, x -> i(x.get("songuserid")) == uid(u));
        rows.sort(byDesc("songid"));
        return page(map(rows, this::songRow));
    }

    /** Songs named by the user's rows of l (favourites or downloads), newest first, each song once. */
    private Object mySongs(List<Map<String, Object>> l, Predicate<Map<String, Object>> f) {
        Map<String, Object> u = me();
        if (u == null) return denied();
        List<Map<String, Object>> rows = where(l, r -> i(r.get("userid")) == uid(u) && f.test(r));
        rows.sort(byDesc("id"));
        Map<Integer, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> x = st.song(i(r.get("songid")));
            if (x != null) out.putIfAbsent(i(r.get("songid")), songRow(x));
        }
        return page(new ArrayList<>(out.values()));
    }

    private Object songdel() {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        Map<String, Object> x = st.song(Math.abs(pi("songid")));
        if (x == null || i(x.get("songuserid")) != uid(u)) return fail("无权删除该舞曲");
        st.songs.remove(x);
        st.favs.removeIf(f -> i(f.get("songid")) == i(x.get("songid")));
        return ok("删除成功");
    }

    private Object playtime() {
        Map<String, Object> x = st.song(Math.abs(pi("songid")));
        if (x == null) return fail("舞曲不存在");
        with(x, "dayhits", i(x.get("dayhits")) + 1, "weekhits", i(x.get("weekhits")) + 1,
                "playtime", i(x.get("playtime")) + Math.max(0, pi("playtime")));
        return ok("");
    }

    private Object fav(boolean add) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        Map<String, Object> x = st.song(Math.abs(pi("songid")));
        if (x == null) return fail("舞曲不存在");
        List<Map<String, Object>> f = where(st.favs, r -> i(r.get("userid")) == uid(u) && i(r.get("songid")) == i(x.get("songid")));
        if (add && f.isEmpty()) {
            st.favs.add(rec("id", nextId(st.favs, "id"), "userid", uid(u), "songid", x.get("songid"), "addtime", now()));
            x.put("favhits", i(x.get("favhits")) + 1);
        } else if (!add && !f.isEmpty()) {
            st.favs.removeAll(f);
            x.put("favhits", Math.max(0, i(x.get("favhits")) - 1));
        }
        return ok(add ? "收藏成功" : "已取消收藏");
    }

    // ---- comments (songbbs: on a song; memberbbs: on a user's board)

    private Map<String, Object> bbsRow(Map<String, Object> x) {
        Map<String, Object> r = new HashMap<>(x), u = st.user(i(x.get("userid")));
        if (u != null) for (String k : List.of("username", "petname", "upic", "groupid", "sex", "djcheck")) r.put(k, u.get(k));
        return pick(with(r, "songid", s(x.get("target")), "hnum", count(st.bbs, "hid", x.get("id"))), BBS);
    }

    private Object bbsList(boolean song) {
        int t = Math.abs(pi(song ? "songid" : "bbsuserid"));
        String kind = song ? "song" : "member";
        List<Map<String, Object>> rows = where(st.bbs, x -> kind.equals(x.get("kind")) && i(x.get("target")) == t && i(x.get("hid")) == 0);
        rows.sort(byDesc("id"));
        return page(map(rows, this::bbsRow));
    }

    private Object bbsAdd(boolean song) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        int t = Math.abs(pi(song ? "songid" : "bbsuserid")), hid = pi("hid");
        String kind = song ? "song" : "member", text = p(song ? "content" : "bbscontent");
        if (text.isEmpty()) return fail("请输入内容");
        if ((song ? st.song(t) : st.user(t)) == null) return fail(song ? "舞曲不存在" : "用户不存在");
        Map<String, Object> parent = find(st.bbs, "id", hid);
        if (hid != 0 && (parent == null || !kind.equals(parent.get("kind")) || i(parent.get("target")) != t))
            return fail("回复的评论不存在");
        if (parent != null && i(parent.get("hid")) != 0) hid = i(parent.get("hid"));
        int id = nextId(st.bbs, "id");
        st.bbs.add(rec("id", id, "kind", kind, "target", t, "hid", hid, "userid", uid(u), "content", text, "good", 0, "bad", 0,
                "addtime", now(), "repleytouser", p("repleytouser")));
        return with(ok(song ? "评论成功" : "留言成功"), "isSuccess", true, "success", true, "newid", id);
    }

    private Object replies() {
        List<Map<String, Object>> rows = where(st.bbs, x -> pi("hid") != 0 && i(x.get("hid")) == pi("hid"));
        rows.sort(byDesc("id").reversed());
        return page(map(rows, this::bbsRow));
    }

    private Object vote(String k) {
        Map<String, Object> x = find(st.bbs, "id", pi("id"));
        if (x == null) return fail("评论不存在");
        x.put(k, i(x.get(k)) + 1);
        return with(ok("操作成功"), "isSuccess", true, "good", i(x.get("good")), "bad", i(x.get("bad")));
    }

    // ---- private messages (senduserid 0 = system)

    private int unread(int me, int other) {
        return where(st.msgs, m -> i(m.get("getuserid")) == me && i(m.get("isread")) == 0
                && (other < 0 || i(m.get("senduserid")) == other)).size();
    }

    private static boolean between(Map<String, Object> m, int a, int b) {
        int s = i(m.get("senduserid")), g = i(m.get("getuserid"));
        return (s == a && g == b) || (s == b && g == a);
    }

    private Object msgTypes() {
        Map<String, Object> u = me();
        if (u == null) return denied();
        int me = uid(u);
        Map<Integer, Map<String, Object>> last = new LinkedHashMap<>();
        for (Map<String, Object> m : st.msgs) {
            int s = i(m.get("senduserid")), g = i(m.get("getuserid"));
            if (s != me && g != me) continue;
            int other = s == me ? g : s;
            Map<String, Object> prev = last.get(other);
            if (prev == null || i(m.get("msgid")) > i(prev.get("msgid"))) last.put(other, m);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        last.forEach((other, m) -> {
            Map<String, Object> o = st.user(other);
            String title = s(m.get("msgtitle")).isEmpty() ? s(m.get("msgcontent")) : s(m.get("msgtitle"));
            rows.add(pick(rec("id", m.get("msgid"), "lastmsgtitle", title, "lastmsgtime", m.get("addtime"), "senduserid", other,
                    "userid", me, "noreadnum", unread(me, other), "upic", o == null ? "/img/sys.png" : o.get("upic"),
                    "petname", o == null ? "系统消息" : o.get("petname"), "username", o == null ? "system" : o.get("username"),
                    "issys", other == 0 ? 1 : 0), MTYPE));
        });
        rows.sort(Comparator.comparing((Map<String, Object> r) -> s(r.get("lastmsgtime"))).thenComparingDouble(r -> d(r.get("id"))).reversed());
        return page(rows);
    }

    private Object chat() {
        Map<String, Object> u = me();
        if (u == null) return denied();
        List<Map<String, Object>> rows = where(st.msgs, m -> between(m, uid(u), pi("senduserid")));
        rows.sort(byDesc("msgid"));
        Map<String, Object> r = page(map(rows, m -> pick(m, MSG)));
        Collections.reverse((List<?>) r.get("data"));
        return r;
    }

    private Object readall() {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        for (Map<String, Object> m : st.msgs)
            if (i(m.get("getuserid")) == uid(u) && i(m.get("senduserid")) == pi("senduserid")) m.put("isread", 1);
        return ok("");
    }

    private Object sendMsg() {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        int to = pi(P.containsKey("getuserid") ? "getuserid" : "senduserid");
        if (p("msgcontent").isEmpty()) return fail("请输入消息内容");
        if (to == uid(u) || to == 0 || st.user(to) == null) return fail("接收用户不存在");
        int id = nextId(st.msgs, "msgid");
        st.msgs.add(rec("msgid", id, "senduserid", uid(u), "getuserid", to, "msgtitle", p("msgtitle"), "msgcontent", p("msgcontent"),
                "isread", 0, "issys", 0, "ischeck", 1, "addtime", now()));
        return with(ok("发送成功"), "newid", id, "msgid", id);
    }

    private Object delMsgs(boolean all) {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        int me = uid(u);
        st.msgs.removeIf(m -> all ? i(m.get("senduserid")) == me || i(m.get("getuserid")) == me : between(m, me, pi("senduserid")));
        return ok(all ? "已清空" : "删除成功");
    }

    // ---- feedback, payment, uploads

    private Object suggestAdd() {
        if (p("jieshao").isEmpty()) return fail("请输入反馈内容");
        if (!p("qttype").matches("[12]")) return fail("请选择留言类型");
        int id = nextId(st.suggests, "id");
        st.suggests.add(rec("id", id, "userid", pi("userid"), "appid", p("appid"), "qttype", p("qttype"), "jieshao", p("jieshao"),
                "re", p("re"), "answer", "", "answertime", "", "addtime", now(), "isread", 0, "ischeck", 0, "readtime", ""));
        return with(ok("提交成功"), "newid", id);
    }

    private Object suggestInfo() {
        Map<String, Object> u = me();
        if (u == null) return fail("请先登录");
        Map<String, Object> x = find(st.suggests, "id", pi("id"));
        if (x == null || i(x.get("userid")) != uid(u)) return fail("反馈不存在");
        if (!s(x.get("answer")).isEmpty() && i(x.get("isread")) == 0) with(x, "isread", 1, "readtime", now());
        return with(pick(x, SUGG), "infotype", true, "msg", "", "code", "0", "err", "");
    }

    private Object order() {
        Map<String, Object> u = st.user(pi("userid"));
        if (u == null) return fail("请先登录");
        double amount = d(p("paynum"));
        if (amount <= 0) return fail("支付金额错误");
        String oid = "SO" + System.currentTimeMillis() + (st.orders.size() + 1), prepay = "wx" + md5(oid).substring(0, 24);
        String nonce = md5(oid + rnd.nextLong()).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
        st.orders.add(rec("orderid", oid, "userid", uid(u), "paynum", amount, "pagetype", p("pagetype"), "trade_type", p("trade_type"),
                "prepayid", prepay, "status", "unpaid", "addtime", now()));
        String sign = md5("appid=wxstubappid&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay
                + "&timestamp=" + ts).toUpperCase();
        return with(ok("下单成功"), "code", 0, "appid", "wxstubappid", "partnerid", "1900000109", "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign, "orderid", oid);
    }

    private Object upload() {
        Map<String, Object> u = me(), f = F.get("file");
        if (u == null) return fail("请先登录");
        if (f == null) return fail("请选择上传的文件");
        String src = "/uploads/" + f.get("name"), action = p("action");
        int id = nextId(st.reviews, "id");
        if (action.equals("upic")) u.put("upic", src);
        else st.reviews.add(rec("id", id, "userid", uid(u), "action", action, "src", src, "ischeck", 0, "addtime", now()));
        return with(ok("上传成功"), "newid", id, "data", rec("status", 1, "src", host + src, "filepath", src, "title", f.get("title"),
                "filesize", s(f.get("size")), "uploadtype", action, "fileext", f.get("ext"), "newsongpath", ""));
    }
}
