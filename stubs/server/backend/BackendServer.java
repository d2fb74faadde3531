// Stands in for the app's backend, which cannot be had here: an in-memory HTTP server on 127.0.0.1 for every endpoint the app calls, seeded from seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final String SECRET = "YOUR_APP_SECRET";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final int FEED_SIZE = 16;
    /** What anyone may ask for (paths starting so); every other endpoint acts for the member of the session cookie. */
    private static final List<String> PUBLIC = Arrays.asList("/member/login.json", "/exchange/buy-gc-list", "/coinMarket/index",
            "/coinMarket/find-market-", "/packageConfig/", "/packageOrder/query-task-", "/video/", "/videoComment/getPage",
            "/videoGiftInfo/", "/goods", "/appletConfig/");

    /** The whole state: seeded from /backend/seed.json and changed by the requests. */
    public final JSONObject db;
    private final HttpServer server;
    private final AtomicInteger answered = new AtomicInteger();

    /** A rule refused the request: answered as {code, msg}. */
    static class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            db = JSON.parseObject(new String(read(in), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many requests have been answered, so a host can wait until the app's calls are done. */
    public int requests() {
        return answered.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (db) {
            JSONObject me = member(db.getJSONObject("sessions").get(cookie.replaceAll(".*SESSION=([0-9a-f]+).*", "$1")));
            if (path.startsWith("/res/")) {
                type = "image/png";
                out = path.endsWith(".png") ? png(path) : new byte[0];
                status = out.length == 0 ? 404 : 200;
            } else if (path.equals("/h5/exchange-rule.html")) {
                type = "text/html; charset=utf-8";
                out = db.getString("exchangeRule").replace("{rate}", db.getString("gvPerGc"))
                        .replace("{fee}", dec((me == null ? db : me).get("sellFee")).movePointRight(2).stripTrailingZeros().toPlainString())
                        .replace("{price}", guidancePrice().toPlainString()).getBytes(StandardCharsets.UTF_8);
            } else {
                JSONObject env = new JSONObject();
                try {
                    Object data = answer(path, p, me);
                    if (path.equals("/member/login.json")) {
                        ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + data + "; Path=/");
                    }
                    env.fluentPut("code", 0).fluentPut("msg", "成功").fluentPut("data", data);
                } catch (Refuse r) {
                    env.fluentPut("code", r.code).fluentPut("msg", r.getMessage());
                }
                // Pictures and pages of the seed are paths on this server.
                out = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect)
                        .replace("\"/res/", "\"" + baseUrl() + "/res/").replace("\"/h5/", "\"" + baseUrl() + "/h5/")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
        answered.incrementAndGet();
    }

    private Object answer(String path, Map<String, String> p, JSONObject me) {
        if (me == null && PUBLIC.stream().noneMatch(path::startsWith)) {
            throw new Refuse(401, "请先登录");
        }
        int meId = me == null ? 0 : me.getIntValue("memberId");
        switch (path) {
            case "/member/login.json": {
                JSONObject m = find("members", "mobileNo", p.get("mobile"));
                if (m == null || !m.containsKey("loginPassword") || !m.getString("loginPassword").equals(p.get("password"))) {
                    throw new Refuse(1, "手机号或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                db.getJSONObject("sessions").put(token, m.get("memberId"));
                return token;
            }
            case "/memberCenter/baseInfo.json": {
                JSONObject u = pick(me, "memberId", "memberNo", "nickName", "headUrl", "mobileNo", "inviteCode", "activeCode", "isFaceAuth",
                        "pointsBalance", "coinBalance", "sellFee", "pointsSellQuota", "pushTags", "starsLevel", "zeroShopState");
                BigDecimal today = BigDecimal.ZERO;
                for (JSONObject r : records(meId, "GV")) {
                    if (r.getString("createTime").startsWith(today()) && dec(r.get("direction")).signum() > 0) {
                        today = today.add(dec(r.get("direction")));
                    }
                }
                int push = 0;
                for (JSONObject c : children(meId)) {
                    push += packageActive(c.getIntValue("memberId"));
                }
                return u.fluentPut("todayPoints", today).fluentPut("packageActive", packageActive(meId)).fluentPut("pushActive", push);
            }
            case "/memberCenter/get-team-statistics": {
                int level = me.getIntValue("starsLevel");
                JSONArray cfg = db.getJSONArray("starConfigs");
                return obj("starsLevel", level, "statistics", stats(me), "starConfig", cfg.get(Math.min(level, cfg.size() - 1)));
            }
            case "/memberCenter/get-myteam-superior-direct": {
                JSONObject m = must(find("members", "activeCode", p.get("activeCode")), "会员不存在");
                JSONObject sup = member(m.getIntValue("parentId"));
                return obj("superior", sup == null ? new JSONObject() : pick(sup, "memberId", "headUrl", "mobileNo").fluentPut("name", sup.get("nickName")),
                        "superiorStatistics", stats(sup));
            }
            case "/memberCenter/get-myteam-search":
                return team(must(find("members", "inviteCode", p.get("inviteCode")), "会员不存在").getIntValue("memberId"), p);
            case "/memberCenter/get-mytwoteam-search":
                return team(must(member(num(p.get("parents"), 0)), "会员不存在").getIntValue("memberId"), p);
            case "/exchange/gv-to-gc":
            case "/exchange/gc-to-gv": {
                boolean toGc = path.endsWith("gc");
                BigDecimal x = amount(p.get("exVolume"));
                need(me, toGc ? "GV" : "GC", x);
                BigDecimal keep = BigDecimal.ONE.subtract(dec(me.get("sellFee"))), rate = dec(db.get("gvPerGc"));
                BigDecimal got = toGc ? x.multiply(keep).divide(rate, 2, RoundingMode.HALF_UP) : x.multiply(rate).multiply(keep);
                String name = toGc ? "GV兑换GC" : "GC兑换GV";
                credit(me, toGc ? "GV" : "GC", toGc ? 1 : 6, name, x.negate());
                credit(me, toGc ? "GC" : "GV", toGc ? 5 : 0, name, got);
                return got.setScale(2, RoundingMode.HALF_UP);
            }
            case "/memberCenter/get-gv-exchange-gc-list":
                return obj("list", records(meId, "GV"));
            case "/memberCenter/get-gc-exchange-gv-list":
                return obj("list", records(meId, "GC"));
            case "/exchange/buy-gc-list": {
                List<JSONObject> bought = filter("orders", o -> o.getIntValue("status") > 0);
                bought.sort(Comparator.comparing((JSONObject o) -> o.getString("payTime")).reversed());
                JSONArray list = new JSONArray();
                for (JSONObject o : bought.subList(0, Math.min(10, bought.size()))) {
                    String mobile = member(o.getIntValue("buyMemberId")).getString("mobileNo");
                    list.add(obj("userMoble", mobile.substring(0, 3) + "****" + mobile.substring(7), "value", o.get("amount")));
                }
                return obj("list", list);
            }
            case "/memberSign/member/read.json":
                return me.getString("signTime").isEmpty() ? null : obj("signCount", me.getIntValue("signCount"), "updateTime", me.getString("signTime"));
            case "/memberSign/save.do": {
                String last = me.getString("signTime");
                if (last.startsWith(today())) {
                    throw new Refuse(1, "今日已签到，请明天再来");
                }
                me.put("signCount", last.startsWith(day(-1)) ? me.getIntValue("signCount") % 7 + 1 : 1);
                me.put("signTime", now());
                credit(me, "GV", 9, "签到奖励", dec(db.get("signReward")));
                return me.getIntValue("signCount");
            }
            case "/coinIncome/save.do": {
                BigDecimal q = amount(p.get("quantity"));
                credit(me, "GV", 10, p.containsKey("depict") ? p.get("depict") : "金币奖励", q);
                return q;
            }
            case "/coinMarket/index": {
                List<JSONObject> open = filter("orders", o -> o.getIntValue("status") == 0);
                BigDecimal min = null, max = null, output = BigDecimal.ZERO, volume = BigDecimal.ZERO;
                for (JSONObject o : open) {
                    BigDecimal u = dec(o.get("unitPrice"));
                    min = min == null || u.compareTo(min) < 0 ? u : min;
                    max = max == null || u.compareTo(max) > 0 ? u : max;
                }
                for (JSONObject o : filter("orders", o -> o.getString("payTime").startsWith(today()))) {
                    volume = volume.add(dec(o.get("amount")));
                }
                for (JSONObject po : filter("packageOrders", o -> o.getIntValue("consumeStusus") == 2)) {
                    output = output.add(dec(pkg(po.get("packageId")).get("dayProfit")));
                }
                return obj("coinMarket", obj("todayOutput", output, "todayVolume", volume, "minPrice", min == null ? 0 : min,
                        "maxPrice", max == null ? 0 : max, "guidancePrice", guidancePrice()), "mineCount", me == null ? 0 : mineCount(me));
            }
            case "/coinMarket/find-market-sell-order-list":
                return market(0, meId, p);
            case "/coinMarket/find-market-buy-order-list":
                return market(1, meId, p);
            case "/coinExchangeBuy/buy": {
                JSONObject o = openOrder(p.get("orderId"), 1, meId);
                trade(me, p);
                o.fluentPut("buyMemberId", meId).fluentPut("status", 1).put("payTime", now());
                return o.get("orderNo");
            }
            case "/coinExchangeSell/matchConfirm": {
                JSONObject o = openOrder(p.get("orderId"), 0, meId);
                trade(me, p);
                if (p.get("verifyCode") == null || p.get("verifyCode").trim().isEmpty()) {
                    throw new Refuse(1, "请输入验证码");
                }
                need(me, "GC", dec(o.get("amount")));
                o.fluentPut("sellMemberId", meId).fluentPut("status", 1).put("payTime", now());
                return o.get("orderNo");
            }
            case "/coinExchangeSell/release-coin": {
                JSONObject o = find("orders", "id", p.get("id"));
                if (o == null || o.getIntValue("sellMemberId") != meId || o.getIntValue("status") != 1) {
                    throw new Refuse(1, "订单不存在或不在待放币状态");
                }
                trade(me, p);
                BigDecimal amount = dec(o.get("amount"));
                need(me, "GC", amount);
                credit(me, "GC", 1, "卖出GC", amount.negate());
                credit(member(o.getIntValue("buyMemberId")), "GC", 16, "买入GC", amount);
                o.fluentPut("status", 2).put("finishTime", now());
                return o.get("orderNo");
            }
            case "/coinMarket/my-order-list": {
                String type = p.containsKey("type") ? p.get("type") : "";
                List<JSONObject> mine = filter("orders", o -> (o.getIntValue("buyMemberId") == meId || o.getIntValue("sellMemberId") == meId)
                        && (type.equals("0") ? o.getIntValue("buyMemberId") == meId : type.equals("1") ? o.getIntValue("sellMemberId") == meId
                        : type.equals("2") ? o.getIntValue("status") == 1 : !type.equals("3") || o.getIntValue("status") == 2));
                mine.sort(Comparator.comparing((JSONObject o) -> o.getString("payTime").isEmpty() ? o.getString("createTime") : o.getString("payTime")).reversed());
                JSONArray list = new JSONArray();
                for (JSONObject o : mine) {
                    JSONObject buyer = member(o.getIntValue("buyMemberId")), seller = member(o.getIntValue("sellMemberId"));
                    JSONObject info = pick(o, "id", "orderNo", "amount", "unitPrice", "status", "createTime", "finishTime")
                            .fluentPut("orderType", o.getIntValue("buyMemberId") == meId ? 1 : 0)
                            .fluentPut("payTime", o.getString("payTime").isEmpty() ? o.get("createTime") : o.get("payTime"));
                    list.add(obj("orderInfo", info, "buyMemberInfo", obj("nickName", buyer == null ? "" : buyer.get("nickName")),
                            "sellMemberInfo", obj("nickName", seller == null ? "" : seller.get("nickName"))));
                }
                return list;
            }
            case "/coinExchangeBuy/findBuyOrderList":
                return obj("list", filter("orders", o -> o.getIntValue("buyMemberId") == meId).stream().map(this::marketRow).collect(Collectors.toList()));
            case "/coinMarket/add-today-mine-count": {
                int count = mineCount(me) + 1;
                me.fluentPut("mineDate", today()).put("mineCount", count);
                return count;
            }
            case "/packageOrder/mine-task": {
                if (today().equals(me.getString("mineTaskDate"))) {
                    throw new Refuse(1, "今日已完成挖矿");
                }
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject po : filter("packageOrders", o -> o.getIntValue("memberId") == meId && o.getIntValue("consumeStusus") == 2)) {
                    JSONObject pk = pkg(po.get("packageId"));
                    sum = sum.add(dec(pk.get("dayProfit")));
                    po.put("minedDays", po.getIntValue("minedDays") + 1);
                    if (po.getIntValue("minedDays") >= pk.getIntValue("cycle")) {
                        po.put("consumeStusus", 3);
                    }
                }
                me.put("mineTaskDate", today());
                if (sum.signum() > 0) {
                    credit(me, "GC", 8, "挖矿收益", sum);
                }
                return sum;
            }
            case "/member/get-answer-count":
                return me.getIntValue("answerCount");
            case "/packageConfig/get-list":
            case "/packageOrder/query-task-package-list": {
                JSONArray list = new JSONArray();
                for (JSONObject pk : all("packages")) {
                    list.add(packageRow(pk).fluentPut("id", pk.get("id")).fluentPut("cycle", pk.get("cycle")).fluentPut("buyCount", buyCount(meId, pk)));
                }
                return list;
            }
            case "/packageOrder/query-my-task-package-list": {
                JSONArray list = new JSONArray();
                for (JSONObject po : filter("packageOrders", o -> o.getIntValue("memberId") == meId
                        && (!p.containsKey("consumeStusus") || o.getString("consumeStusus").equals(p.get("consumeStusus"))))) {
                    JSONObject pk = pkg(po.get("packageId"));
                    list.add(packageRow(pk).fluentPut("id", po.get("id")).fluentPut("packageId", pk.get("id")).fluentPut("packageCycle", pk.get("cycle"))
                            .fluentPut("consumeStusus", po.get("consumeStusus")).fluentPut("minedDays", po.get("minedDays")).fluentPut("createTime", po.get("createTime")));
                }
                return list;
            }
            case "/packageOrder/buy-package-order-by-gv": {
                trade(me, p);
                JSONObject pk = must(pkg(p.get("packageId")), "矿包不存在");
                if (buyCount(meId, pk) >= pk.getIntValue("upperLimit")) {
                    throw new Refuse(3, "已达兑换上限");
                }
                need(me, "GV", dec(pk.get("gcPrice")));
                credit(me, "GV", 201, "兑换" + pk.getString("name"), dec(pk.get("gcPrice")).negate());
                JSONObject po = obj("id", nextId("packageOrders"), "memberId", meId, "packageId", pk.get("id"), "consumeStusus", 2, "minedDays", 0, "createTime", now());
                db.getJSONArray("packageOrders").add(po);
                return po.get("id");
            }
            case "/video/mini-play-list": {
                List<JSONObject> videos = all("videos");
                JSONObject cursor = db.getJSONObject("feedCursor");
                String device = String.valueOf(p.get("deviceId"));
                int start = cursor.containsKey(device) ? cursor.getIntValue(device) : Math.max(0, videos.indexOf(find("videos", "videoId", p.get("videoId"))));
                JSONArray list = new JSONArray();
                for (int i = 0; i < Math.min(FEED_SIZE, videos.size()); i++) {
                    JSONObject v = videos.get((start + i) % videos.size());
                    String id = v.getString("videoId");
                    list.add(pick(v, "videoId", "videoName", "playUrl", "thumbnail", "memberId", "ups", "shares")
                            .fluentPut("comments", filter("comments", c -> c.getString("videoId").equals(id)).size()));
                }
                cursor.put(device, (start + FEED_SIZE) % videos.size());
                return list;
            }
            case "/videoComment/getPage": {
                String id = video(p).getString("videoId");
                JSONArray list = new JSONArray();
                for (JSONObject c : filter("comments", c -> c.getString("videoId").equals(id))) {
                    JSONObject m = member(c.getIntValue("memberId"));
                    list.add(0, pick(c, "text", "createTime").fluentPut("nickName", m.get("nickName")).fluentPut("headUrl", m.get("headUrl")));
                }
                return obj("list", list, "total", list.size());
            }
            case "/videoComment/add": {
                String id = video(p).getString("videoId");
                if (p.get("text") == null || p.get("text").trim().isEmpty()) {
                    throw new Refuse(1, "请先输入你的评论");
                }
                db.getJSONArray("comments").add(obj("videoId", id, "memberId", meId, "text", p.get("text").trim(), "createTime", now()));
                return filter("comments", c -> c.getString("videoId").equals(id)).size();
            }
            case "/videoLike/save":
            case "/videoLike/cancel": {
                JSONObject v = video(p);
                boolean like = path.endsWith("save");
                JSONArray likes = me.getJSONArray("likes");
                if (likes.contains(v.getString("videoId")) == like) {
                    throw new Refuse(1, like ? "已经点过赞了" : "还没有点赞");
                }
                if (like) {
                    likes.add(v.getString("videoId"));
                } else {
                    likes.remove(v.getString("videoId"));
                }
                v.put("ups", v.getIntValue("ups") + (like ? 1 : -1));
                return v.getIntValue("ups");
            }
            case "/videoShare/save": {
                JSONObject v = video(p);
                v.put("shares", v.getIntValue("shares") + 1);
                return v.getIntValue("shares");
            }
            case "/member/add-follow": {
                String id = p.get("memberId");
                if (id == null || id.isEmpty() || me.getJSONArray("follows").contains(id)) {
                    throw new Refuse(1, "已关注");
                }
                me.getJSONArray("follows").add(id);
                return me.getJSONArray("follows").size();
            }
            case "/videoGiftInfo/get-list":
                return all("gifts");
            case "/videoGift/save": {
                JSONObject g = must(find("gifts", "giftId", p.get("giftId")), "礼物不存在");
                JSONObject v = video(p);
                BigDecimal price = dec(g.get("priority"));
                if (dec(me.get("pointsBalance")).compareTo(price) < 0) {
                    throw new Refuse(2, "余额不足，请充值");
                }
                credit(me, "GV", 6, "赠送" + g.getString("name"), price.negate());
                db.getJSONArray("videoGifts").add(obj("videoId", v.get("videoId"), "giftId", g.get("giftId"), "memberId", meId, "createTime", now()));
                return me.get("pointsBalance");
            }
            case "/goods/slide/op-goods-list.json":
                return obj("list", all("slideGoods"));
            case "/appletConfig/app/get.json":
                return must(db.getJSONObject("applets").getJSONObject(p.containsKey("section") ? p.get("section") : "2"), "栏目不存在");
            case "/goods/zero/op-goods-list.json":
                return obj("list", page(all("zeroGoods"), p, "pageNum", "pageSize"), "total", all("zeroGoods").size());
            case "/kaduofen/getLoginToken.json":
                return Base64.getEncoder().encodeToString((meId + ":" + me.getString("mobileNo") + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
            case "/goodsApi/ddq-goods-list":
                checkSign(p);
                return flashSale(p.get("roundTime"));
            case "/goodsApi/ranking-list": {
                checkSign(p);
                List<JSONObject> goods = new ArrayList<>(all("zeroGoods"));
                goods.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("monthSales")).reversed());
                return page(goods, p, "pageId", "pageSize").stream().map(this::goodsRow).collect(Collectors.toList());
            }
            default:
                throw new Refuse(404, "接口不存在：" + path);
        }
    }

    private JSONObject member(Object id) {
        return find("members", "memberId", id);
    }

    private JSONObject pkg(Object id) {
        return find("packages", "id", id);
    }

    private JSONObject video(Map<String, String> p) {
        return must(find("videos", "videoId", p.get("videoId")), "视频不存在");
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> all(String key) {
        return (List<JSONObject>) (List<?>) db.getJSONArray(key);
    }

    private List<JSONObject> filter(String key, Predicate<JSONObject> test) {
        return all(key).stream().filter(test).collect(Collectors.toList());
    }

    private JSONObject find(String key, String field, Object value) {
        return all(key).stream().filter(o -> String.valueOf(o.get(field)).equals(String.valueOf(value))).findFirst().orElse(null);
    }

    private int nextId(String key) {
        return all(key).stream().mapToInt(o -> o.getIntValue("id")).max().orElse(0) + 1;
    }

    private static <T> T must(T value, String msg) {
        if (value == null) {
            throw new Refuse(1, msg);
        }
        return value;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject();
        for (String k : keys) {
            o.put(k, src.get(k));
        }
        return o;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> p, String numKey, String sizeKey) {
        int size = num(p.get(sizeKey), 20), from = Math.max(0, (num(p.get(numKey), 1) - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static BigDecimal dec(Object o) {
        return new BigDecimal(String.valueOf(o));
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal x = new BigDecimal(s.trim());
            if (x.signum() > 0) {
                return x;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new Refuse(1, "请填写正确的数量");
    }

    private static String balanceKey(String account) {
        return account.equals("GV") ? "pointsBalance" : "coinBalance";
    }

    private static void need(JSONObject m, String account, BigDecimal x) {
        if (dec(m.get(balanceKey(account))).compareTo(x) < 0) {
            throw new Refuse(2, account + "余额不足");
        }
    }

    private static void trade(JSONObject me, Map<String, String> p) {
        if (!me.getString("tradePassword").equals(p.get("tradePassword"))) {
            throw new Refuse(1, "交易密码错误");
        }
    }

    /** Moves a signed amount into one account of a member and writes the record the GV/GC screens list. */
    private void credit(JSONObject m, String account, int type, String name, BigDecimal signed) {
        m.put(balanceKey(account), dec(m.get(balanceKey(account))).add(signed).setScale(2, RoundingMode.HALF_UP));
        db.getJSONArray("records").add(obj("memberId", m.get("memberId"), "account", account, "businessType", type, "businessTypeName", name,
                "exchangeQuota", signed.abs().setScale(2, RoundingMode.HALF_UP), "direction", signed.setScale(2, RoundingMode.HALF_UP), "createTime", now()));
    }

    private List<JSONObject> records(int memberId, String account) {
        List<JSONObject> list = filter("records", r -> r.getIntValue("memberId") == memberId && r.getString("account").equals(account));
        Collections.reverse(list);
        list.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        return list;
    }

    private List<JSONObject> children(int memberId) {
        return filter("members", m -> m.getIntValue("parentId") == memberId);
    }

    private int packageActive(int memberId) {
        int sum = 0;
        for (JSONObject po : filter("packageOrders", o -> o.getIntValue("memberId") == memberId && o.getIntValue("consumeStusus") == 2)) {
            sum += pkg(po.get("packageId")).getIntValue("activity");
        }
        return sum;
    }

    private int teamActive(int memberId) {
        int sum = 0;
        for (JSONObject c : children(memberId)) {
            sum += packageActive(c.getIntValue("memberId")) + teamActive(c.getIntValue("memberId"));
        }
        return sum;
    }

    private int teamCount(int memberId) {
        int sum = 0;
        for (JSONObject c : children(memberId)) {
            sum += 1 + teamCount(c.getIntValue("memberId"));
        }
        return sum;
    }

    /** The biggest branch of the member's team against all the other branches together. */
    private JSONObject stats(JSONObject m) {
        int maxActive = -1, maxCount = 0, allActive = 0, allCount = 0;
        for (JSONObject c : m == null ? new ArrayList<JSONObject>() : children(m.getIntValue("memberId"))) {
            int id = c.getIntValue("memberId"), active = packageActive(id) + teamActive(id), count = 1 + teamCount(id);
            allActive += active;
            allCount += count;
            if (active > maxActive) {
                maxActive = active;
                maxCount = count;
            }
        }
        maxActive = Math.max(maxActive, 0);
        return obj("maxTeamActive", maxActive, "minTeamActive", allActive - maxActive, "maxTeamCount", maxCount, "minTeamCount", allCount - maxCount);
    }

    private JSONObject team(int memberId, Map<String, String> p) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : children(memberId)) {
            int id = c.getIntValue("memberId");
            rows.add(pick(c, "memberId", "headUrl", "mobileNo", "isFaceAuth", "inviteCode").fluentPut("name", c.get("nickName"))
                    .fluentPut("packageActive", packageActive(id)).fluentPut("teamActive", teamActive(id)));
        }
        return obj("list", page(rows, p, "pageNum", "pageSize"), "total", rows.size());
    }

    private int mineCount(JSONObject me) {
        return today().equals(me.getString("mineDate")) ? me.getIntValue("mineCount") : 0;
    }

    private BigDecimal guidancePrice() {
        List<JSONObject> open = filter("orders", o -> o.getIntValue("status") == 0);
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : open) {
            sum = sum.add(dec(o.get("unitPrice")));
        }
        return open.isEmpty() ? sum : sum.divide(BigDecimal.valueOf(open.size()), 2, RoundingMode.HALF_UP);
    }

    private JSONObject openOrder(String id, int kind, int meId) {
        JSONObject o = find("orders", "id", id);
        if (o == null || o.getIntValue("kind") != kind || o.getIntValue("status") != 0) {
            throw new Refuse(1, "订单不存在或已被交易");
        }
        if (o.getIntValue(kind == 0 ? "buyMemberId" : "sellMemberId") == meId) {
            throw new Refuse(1, "不能和自己交易");
        }
        return o;
    }

    /** kind 0: open buy orders of others (the member sells into them); kind 1: open sell orders of others (the member buys them). */
    private JSONObject market(int kind, int meId, Map<String, String> p) {
        List<JSONObject> rows = filter("orders", o -> o.getIntValue("kind") == kind && o.getIntValue("status") == 0
                && o.getIntValue(kind == 0 ? "buyMemberId" : "sellMemberId") != meId).stream().map(this::marketRow).collect(Collectors.toList());
        return obj("list", page(rows, p, "pageNum", "pageSize"), "total", rows.size());
    }

    private JSONObject marketRow(JSONObject o) {
        JSONObject row = pick(o, "id", "orderNo", "unitPrice", "amount", "status", "createTime");
        for (String side : new String[]{"buy", "sell"}) {
            JSONObject m = member(o.getIntValue(side + "MemberId"));
            if (m != null) {
                row.fluentPut(side + "MemberHeadUrl", m.get("headUrl")).fluentPut(side + "MemberNickName", m.get("nickName")).put(side + "MemberMobile", m.get("mobileNo"));
            }
        }
        return row;
    }

    private JSONObject packageRow(JSONObject pk) {
        return pick(pk, "name", "iconUrl", "gcPrice", "totalProfit", "dayProfit", "activity", "upperLimit");
    }

    private int buyCount(int memberId, JSONObject pk) {
        return filter("packageOrders", o -> o.getIntValue("memberId") == memberId && o.getIntValue("packageId") == pk.getIntValue("id")).size();
    }

    private JSONObject goodsRow(JSONObject g) {
        return pick(g, "id", "goodsId", "title", "mainPic", "originalPrice", "couponPrice", "monthSales")
                .fluentPut("actualPrice", dec(g.get("originalPrice")).subtract(dec(g.get("couponPrice"))));
    }

    /** Hourly rounds from three hours ago to three hours ahead; the goods are spread over the rounds. */
    private JSONObject flashSale(String roundTime) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, -3);
        JSONArray rounds = new JSONArray();
        int selected = 3;
        for (int i = 0; i < 7; i++, c.add(Calendar.HOUR_OF_DAY, 1)) {
            String time = format(c.getTime());
            rounds.add(obj("ddqTime", time, "status", i < 2 ? 0 : i <= 3 ? 1 : 2));
            if (time.equals(roundTime)) {
                selected = i;
            }
        }
        JSONArray goods = new JSONArray();
        for (int i = selected; i < all("zeroGoods").size(); i += 7) {
            goods.add(goodsRow(all("zeroGoods").get(i)));
        }
        return obj("ddqTime", rounds.getJSONObject(selected).get("ddqTime"), "roundsList", rounds, "goodsList", goods);
    }

    /** SignMD5Util's rule: upper-case hex MD5 of the sorted "k=v&...&key=SECRET" over every parameter but sign. */
    private static void checkSign(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("sign")) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            if (!APP_KEY.equals(p.get("appKey")) || !hex.toString().equals(p.get("sign"))) {
                throw new Refuse(1, "签名错误");
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    private static String now() {
        return format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return format(c.getTime()).substring(0, 10);
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String part : s.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain square whose colour follows the picture's name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.95f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
