package stub.server;

// Stands in for the app's own API server: every path of ApiService.kt and of the app.http callers,
// doing the work in memory (captchas, users and tokens, likes, comments, favourites, footprints,
// sign-ups, orders, minor records, consults) over the landing pages and videos of data.json.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public final class ApiRoutes {
    static final String OFFLINE = "账号在其他设备登录";
    static final int PAGE_SIZE = 10;

    static final class User {
        int id;
        String phone, name, typeHy = "普通用户";
        final Set<String> likedVideos = new HashSet<>(), likedComments = new HashSet<>(), favourites = new HashSet<>();
        /** Video ids, most recent first. */
        final List<String> footprints = new ArrayList<>(), applications = new ArrayList<>();
    }

    static final class Comment {
        int id, videoId, userId, parentId;
        String content, image;
        final Set<Integer> likedBy = new HashSet<>();
    }

    private final StubServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<Map<String, String>> activations = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Map<String, String>> orders = new ArrayList<>();
    private final List<Map<String, String>> minorRecords = new ArrayList<>();
    private final List<Map<String, String>> consults = new ArrayList<>();

    ApiRoutes(StubServer server) {
        this.server = server;
        try (Reader reader = new InputStreamReader(
                ApiRoutes.class.getResourceAsStream("/stub/server/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub/server/data.json", e);
        }
    }

    /** The captcha last issued to this phone and not yet used, or null. */
    public synchronized String captchaFor(String phone) {
        return captchas.get(phone);
    }

    /** The activation calls received, each as its form fields. */
    public synchronized List<Map<String, String>> activations() {
        return new ArrayList<>(activations);
    }

    void register() {
        // captchas and login
        on("/api/login/captcha", this::captcha);
        on("/api/user/captchaUser", this::captcha);
        on("/api/yzx/login/login", this::login);
        on("/api/yzx/login/quickLogin", this::quickLogin);
        on("/api/yzx/login/activation", r -> {
            activations.add(new LinkedHashMap<>(r.form));
            return post(1, "激活成功", "");
        });
        // landing pages and orders
        on("/api/yzx/landing_page/getLandingPageList", this::landingPages);
        on("/api/yzx/new_landing_page/getLandingPageList", r -> user(r) == null ? post(-1, OFFLINE, null)
                : post(1, "请求成功", withUrls(data.getAsJsonArray("new_landing_pages"))));
        on("/api/yzx/apply_order/createOrder", r -> order(r, "video", r.form.get("video_id")));
        on("/api/yzx/apply_order/createNewLangingPageOrder", r -> order(r, "new_landing_page", r.form.get("new_landing_page_id")));
        on("/api/yzx/count/createNonageApplyRecord", this::minorRecord);
        // videos
        on("/api/index/vedioDetail", this::videoDetail);
        on("/api/index/dianZan", this::likeVideo);
        on("/api/index/pinLun", r -> comment(r, r.form.get("vedio_id"), null));
        on("/api/index/huiFu", r -> comment(r, null, r.form.get("pinlun_id")));
        on("/api/index/pinLunDetail", this::commentDetail);
        on("/api/index/pinLunZan", this::likeComment);
        on("/api/index/shouCang", r -> favourite(r, true));
        on("/api/user/shouCangEdit", r -> favourite(r, false));
        on("/api/index/zuJi", this::footprint);
        on("/api/index/apply", this::apply);
        on("/api/index/tuiJian", this::recommend);
        // user
        on("/api/user/userIndex", this::userIndex);
        on("/api/user/userNameUpdate", this::updateName);
        on("/api/user/userPhoneUpdate", this::updatePhone);
        on("/api/user/zuJiList", r -> videoList(r, u -> u.footprints));
        on("/api/user/applyList", r -> videoList(r, u -> u.applications));
        on("/api/user/ziXun", this::consult);
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("agreements").entrySet()) {
            server.route(page.getKey(), "text/html; charset=utf-8", r -> agreement(page.getValue().getAsJsonObject()));
        }
        for (JsonElement video : data.getAsJsonArray("videos")) {
            JsonObject page = video.getAsJsonObject();
            server.route(page.get("web_url").getAsString(), "text/html; charset=utf-8", r -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + page.get("name").getAsString() + "</title></head><body><h1>" + page.get("name").getAsString()
                    + "</h1><p>" + page.get("content").getAsString() + "</p></body></html>");
        }
        for (String image : imagePaths()) {
            server.bytes(image, "image/png", png(image));
        }
    }

    /** Every route runs under this object's lock: the state is plain collections. */
    private void on(String path, StubServer.Route route) {
        server.route(path, request -> {
            synchronized (this) {
                return route.answer(request);
            }
        });
    }

    // ---- replies: PostResponse {code,msg,time,data} (api/yzx) and OldPostResponse {code,msg,list}

    private String post(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        reply.put("data", data);
        return gson.toJson(reply);
    }

    private String old(int code, String msg, Object list) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("list", list);
        return gson.toJson(reply);
    }

    private User user(StubServer.Request r) {
        return usersByToken.get(r.form.getOrDefault("token", ""));
    }

    // ---- captchas, login, users

    private String captcha(StubServer.Request r) {
        String phone = r.form.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return old(0, "手机号格式不正确", "");
        }
        captchas.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return old(200, "验证码已发送", "");
    }

    private String login(StubServer.Request r) {
        String phone = r.form.getOrDefault("phone", "");
        String captcha = captchas.get(phone);
        if (captcha == null || !captcha.equals(r.form.get("captcha"))) {
            return post(0, "验证码错误", null);
        }
        captchas.remove(phone);
        return post(1, "登录成功", Map.of("token", signIn(phone)));
    }

    /** accessCode is the carrier token "op" + operatorType + "." + base64url(phone). */
    private String quickLogin(StubServer.Request r) {
        String accessCode = r.form.getOrDefault("accessCode", "");
        String prefix = "op" + r.form.getOrDefault("operator", "") + ".";
        String phone = null;
        if (accessCode.startsWith(prefix)) {
            try {
                phone = new String(Base64.getUrlDecoder().decode(accessCode.substring(prefix.length())), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                phone = null;
            }
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return post(0, "一键登录失败，请使用验证码登录", null);
        }
        return post(1, "登录成功", Map.of("token", signIn(phone)));
    }

    /** Finds or creates the user of this phone and gives it a new token; its old token ends. */
    private String signIn(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.id = usersByPhone.size() + 1;
            user.phone = phone;
            user.name = "用户" + phone.substring(phone.length() - 4);
            if (data.getAsJsonArray("members").contains(new JsonPrimitive(phone))) {
                user.typeHy = "会员";
            }
            usersByPhone.put(phone, user);
        }
        final User signedIn = user;
        usersByToken.values().removeIf(u -> u == signedIn);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        usersByToken.put(token, user);
        return token;
    }

    private String userIndex(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("name", user.name);
        info.put("phone", user.phone);
        info.put("image", server.baseUrl() + "/images/avatar.png");
        info.put("type_hy", user.typeHy);
        return old(200, "请求成功", info);
    }

    private String updateName(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        String name = r.form.getOrDefault("name", "");
        if (name.isEmpty()) {
            return old(0, "昵称不能为空", null);
        }
        user.name = name;
        return old(200, "修改成功", null);
    }

    private String updatePhone(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        String phone = r.form.getOrDefault("phone", "");
        String captcha = captchas.get(phone);
        if (captcha == null || !captcha.equals(r.form.get("captcha"))) {
            return old(0, "验证码错误", null);
        }
        User owner = usersByPhone.get(phone);
        if (owner != null && owner != user) {
            return old(0, "该手机号已被绑定", null);
        }
        captchas.remove(phone);
        usersByPhone.remove(user.phone);
        user.phone = phone;
        usersByPhone.put(phone, user);
        return old(200, "修改成功", null);
    }

    private String consult(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        String content = r.form.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return old(0, "请输入咨询内容", null);
        }
        consults.add(Map.of("user_id", String.valueOf(user.id), "content", content));
        return old(200, "提交成功", null);
    }

    // ---- landing pages, sign-ups, orders

    private String landingPages(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return post(-1, OFFLINE, null);
        }
        JsonArray pages = withUrls(data.getAsJsonArray("landing_pages"));
        for (JsonElement page : pages) {
            String videoId = page.getAsJsonObject().get("video_id").getAsString();
            page.getAsJsonObject().addProperty("is_apply", user.applications.contains(videoId) ? 1 : 0);
        }
        return post(1, "请求成功", pages);
    }

    private String apply(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        JsonObject video = find("videos", r.form.get("id"));
        if (video == null) {
            return old(0, "视频不存在", null);
        }
        Map<String, String> joined = Map.of("wx", video.get("wx").getAsString());
        String videoId = video.get("id").getAsString();
        if (user.applications.contains(videoId)) {
            return old(505, "您已报名该课程", joined);
        }
        user.applications.add(0, videoId);
        return old(200, "报名成功", joined);
    }

    private String minorRecord(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return post(-1, OFFLINE, null);
        }
        if (find("videos", r.form.get("id")) == null) {
            return post(0, "视频不存在", null);
        }
        Map<String, String> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(minorRecords.size() + 1));
        record.put("user_id", String.valueOf(user.id));
        record.put("video_id", r.form.get("id"));
        record.put("age_range", r.form.getOrDefault("age_range", ""));
        minorRecords.add(record);
        return post(1, "提交成功", record.get("id"));
    }

    /** Stores an unpaid order and answers the Alipay order string (pay_type 1) or WeChat's PayReq fields (2). */
    private String order(StubServer.Request r, String kind, String id) throws Exception {
        User user = user(r);
        if (user == null) {
            return post(-1, OFFLINE, null);
        }
        JsonObject item = find(kind.equals("video") ? "videos" : "new_landing_pages", id);
        if (item == null) {
            return post(0, kind.equals("video") ? "视频不存在" : "落地页不存在", null);
        }
        String payType = r.form.getOrDefault("pay_type", "");
        if (!payType.equals("1") && !payType.equals("2")) {
            return post(0, "不支持的支付方式", null);
        }
        Map<String, String> order = new LinkedHashMap<>(r.form);
        order.remove("token");
        order.put("order_no", String.format("SO%d%04d", System.currentTimeMillis(), orders.size() + 1));
        order.put("user_id", String.valueOf(user.id));
        order.put("kind", kind);
        order.put("amount", String.format(Locale.ROOT, "%.2f", item.get("price").getAsDouble()));
        order.put("status", "unpaid");
        orders.add(order);
        JsonObject merchant = data.getAsJsonObject("merchant");
        String key = merchant.get("sign_key").getAsString();
        if (payType.equals("1")) {
            Map<String, String> content = new LinkedHashMap<>();
            content.put("out_trade_no", order.get("order_no"));
            content.put("total_amount", order.get("amount"));
            content.put("subject", item.get("name").getAsString());
            content.put("product_code", "QUICK_MSECURITY_PAY");
            TreeMap<String, String> params = new TreeMap<>();
            params.put("app_id", merchant.get("alipay_app_id").getAsString());
            params.put("biz_content", gson.toJson(content));
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            // The timestamp here is Unix seconds, unlike Alipay, whose timestamp request parameter
            // is date-time text in the yyyy-MM-dd HH:mm:ss form.
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("version", "1.0");
            StringBuilder orderInfo = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                orderInfo.append(param.getKey()).append('=')
                        .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            // The sign here is a lowercase hex SHA-256 of the sorted parameters joined with '&',
            // with the merchant sign key appended. Alipay works differently: sign_type RSA2 means
            // an RSA signature over SHA-256, made with the merchant's private key and sent
            // Base64-encoded.
            orderInfo.append("sign=").append(digest("SHA-256", joined(params) + key));
            return post(1, "下单成功", Map.of("orderInfo", orderInfo.toString()));
        }
        byte[] nonce = new byte[8];
        random.nextBytes(nonce);
        TreeMap<String, Object> req = new TreeMap<>();
        req.put("appid", merchant.get("wx_app_id").getAsString());
        req.put("partnerid", merchant.get("wx_mch_id").getAsString());
        // The prepayid here is built from the local order number, unlike WeChat Pay, where the app
        // gets the prepay id returned by WeChat's unified-order call for that order.
        req.put("prepayid", "wx" + order.get("order_no"));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", hex(nonce));
        req.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        req.put("sign", digest("MD5", joined(req) + "&key=" + key).toUpperCase());
        return post(1, "下单成功", req);
    }

    // ---- videos: detail, likes, comments, favourites, footprints, lists

    private String videoDetail(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        JsonObject video = find("videos", r.form.get("id"));
        if (video == null) {
            return old(0, "视频不存在", null);
        }
        String videoId = video.get("id").getAsString();
        JsonObject detail = withUrls(video);
        detail.remove("wx");
        detail.addProperty("is_apply", user.applications.contains(videoId) ? 1 : 0);
        detail.addProperty("zan_num", usersByPhone.values().stream().filter(u -> u.likedVideos.contains(videoId)).count());
        detail.addProperty("is_zan", user.likedVideos.contains(videoId) ? 1 : 0);
        detail.addProperty("is_collect", user.favourites.contains(videoId) ? 1 : 0);
        return old(200, "请求成功", detail);
    }

    private String likeVideo(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        JsonObject video = find("videos", r.form.get("id"));
        if (video == null) {
            return old(0, "视频不存在", null);
        }
        String videoId = video.get("id").getAsString();
        if (user.likedVideos.remove(videoId)) {
            return old(200, "取消点赞", "");
        }
        user.likedVideos.add(videoId);
        return old(200, "点赞成功", "");
    }

    /** A comment on a video (videoId) or a reply to a comment (commentId); replies hang on the top comment. */
    private String comment(StubServer.Request r, String videoId, String commentId) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        Comment comment = new Comment();
        if (commentId != null) {
            Comment target = findComment(commentId);
            if (target == null) {
                return old(0, "评论不存在", null);
            }
            comment.videoId = target.videoId;
            comment.parentId = target.parentId == 0 ? target.id : target.parentId;
        } else {
            JsonObject video = find("videos", videoId);
            if (video == null) {
                return old(0, "视频不存在", null);
            }
            comment.videoId = video.get("id").getAsInt();
        }
        comment.content = r.form.getOrDefault("content", "").trim();
        if (comment.content.isEmpty()) {
            return old(0, "评论内容不能为空", null);
        }
        comment.image = r.form.getOrDefault("image", "");
        comment.userId = user.id;
        comment.id = comments.size() + 1;
        comments.add(comment);
        return old(200, commentId != null ? "回复成功" : "评论成功", String.valueOf(comment.id));
    }

    /** One page (page 1 first, 10 a page) of a video's comments, newest first, each with its replies. */
    private String commentDetail(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        JsonObject video = find("videos", r.form.get("id"));
        if (video == null) {
            return old(0, "视频不存在", null);
        }
        int videoId = video.get("id").getAsInt();
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.form.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Comment> top = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.videoId == videoId && comment.parentId == 0) {
                top.add(0, comment);
            }
        }
        for (Comment comment : top.subList(Math.min(top.size(), (page - 1) * PAGE_SIZE), Math.min(top.size(), page * PAGE_SIZE))) {
            Map<String, Object> item = commentJson(comment, user);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment reply : comments) {
                if (reply.parentId == comment.id) {
                    replies.add(commentJson(reply, user));
                }
            }
            item.put("huifu", replies);
            list.add(item);
        }
        return old(200, "请求成功", list);
    }

    private Map<String, Object> commentJson(Comment comment, User reader) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", comment.id);
        item.put("name", usersByPhone.values().stream().filter(u -> u.id == comment.userId)
                .map(u -> u.name).findFirst().orElse(""));
        item.put("content", comment.content);
        item.put("image", comment.image);
        item.put("zan", comment.likedBy.size());
        item.put("is_zan", comment.likedBy.contains(reader.id) ? 1 : 0);
        return item;
    }

    private String likeComment(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        Comment comment = findComment(r.form.get("id"));
        if (comment == null) {
            return old(0, "评论不存在", null);
        }
        if (comment.likedBy.remove(user.id)) {
            return old(200, "取消点赞", "");
        }
        comment.likedBy.add(user.id);
        return old(200, "点赞成功", "");
    }

    private String favourite(StubServer.Request r, boolean add) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        JsonObject video = find("videos", r.form.get("id"));
        if (video == null) {
            return old(0, "视频不存在", null);
        }
        String videoId = video.get("id").getAsString();
        if (add) {
            return old(200, user.favourites.add(videoId) ? "收藏成功" : "已收藏", "");
        }
        return user.favourites.remove(videoId) ? old(200, "取消收藏成功", "") : old(0, "未收藏该视频", "");
    }

    private String footprint(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        JsonObject video = find("videos", r.form.get("id"));
        if (video == null) {
            return old(0, "视频不存在", null);
        }
        String videoId = video.get("id").getAsString();
        user.footprints.remove(videoId);
        user.footprints.add(0, videoId);
        return old(200, "记录成功", "");
    }

    private interface VideoIds {
        List<String> of(User user);
    }

    /** list: {"data":[{"id":"3","name":…,"image":…}]} for footprints or sign-ups, most recent first. */
    private String videoList(StubServer.Request r, VideoIds ids) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids.of(user)) {
            JsonObject video = find("videos", id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("name", video.get("name").getAsString());
            item.put("image", server.baseUrl() + video.get("image").getAsString());
            list.add(item);
        }
        return old(200, "请求成功", Map.of("data", list));
    }

    /** list: [{"id":3,"name":…,"image":…}]: the videos the user has not signed up for. */
    private String recommend(StubServer.Request r) {
        User user = user(r);
        if (user == null) {
            return old(-1, OFFLINE, null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (!user.applications.contains(video.get("id").getAsString())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", video.get("id").getAsInt());
                item.put("name", video.get("name").getAsString());
                item.put("image", server.baseUrl() + video.get("image").getAsString());
                list.add(item);
            }
        }
        return old(200, "请求成功", list);
    }

    // ---- data helpers

    private JsonObject find(String table, String id) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private Comment findComment(String id) {
        for (Comment comment : comments) {
            if (String.valueOf(comment.id).equals(id)) {
                return comment;
            }
        }
        return null;
    }

    /** A copy whose "image" and "video" paths are full URLs on this server. */
    private JsonArray withUrls(JsonArray array) {
        JsonArray copy = array.deepCopy();
        for (JsonElement item : copy) {
            urls(item.getAsJsonObject());
        }
        return copy;
    }

    private JsonObject withUrls(JsonObject object) {
        JsonObject copy = object.deepCopy();
        urls(copy);
        return copy;
    }

    private void urls(JsonObject object) {
        for (String field : new String[]{"image", "video", "web_url"}) {
            if (object.has(field)) {
                object.addProperty(field, server.baseUrl() + object.get(field).getAsString());
            }
        }
    }

    private Set<String> imagePaths() {
        Set<String> paths = new HashSet<>();
        paths.add("/images/avatar.png");
        for (String table : new String[]{"new_landing_pages", "videos"}) {
            for (JsonElement element : data.getAsJsonArray(table)) {
                paths.add(element.getAsJsonObject().get("image").getAsString());
            }
        }
        return paths;
    }

    private String agreement(JsonObject page) {
        String title = page.get("title").getAsString();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (JsonElement paragraph : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(paragraph.getAsString()).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** A small PNG: a two-colour gradient whose colour comes from the path. */
    private static byte[] png(String path) {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, y < image.getHeight() / 2 ? color.getRGB() : color.darker().getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String joined(Map<String, ?> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        return text.toString();
    }

    private static String digest(String algorithm, String text) throws Exception {
        return hex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
