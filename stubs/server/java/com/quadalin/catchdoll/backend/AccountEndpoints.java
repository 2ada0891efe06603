// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// Account endpoints: SMS codes, avatar upload (and serving it back), register, password reset,
// phone + password login (with an SMS check on a new device) and the signed-in user's summary.
// Request fields follow ApiService's annotations; replies follow the models the callers parse.
package com.quadalin.catchdoll.backend;

import com.quadalin.catchdoll.backend.BackendServer.Part;
import com.quadalin.catchdoll.backend.BackendServer.RawReply;
import com.quadalin.catchdoll.backend.BackendServer.Refusal;
import com.quadalin.catchdoll.backend.BackendServer.Request;

import java.util.Locale;
import java.util.Map;

import static com.quadalin.catchdoll.backend.BackendServer.REFUSED;
import static com.quadalin.catchdoll.backend.BackendServer.obj;
import static com.quadalin.catchdoll.backend.BackendServer.ok;

final class AccountEndpoints {

    private static final String PHONE = "[1][3456789]\\d{9}";

    static void install(BackendServer s) {
        s.route("POST", "wap/user/sendMessage", AccountEndpoints::sendMessages);
        s.route("POST", "wap/user/image", AccountEndpoints::upLoadImage);
        s.route("GET", "files/*", AccountEndpoints::file);
        s.route("POST", "wap/wap/register", AccountEndpoints::register);
        s.route("POST", "wap/wap/psw_forget", AccountEndpoints::pswForget);
        s.route("POST", "wap/wap/login_mbp", AccountEndpoints::loginMb);
        s.route("POST", "wap/Mine/personal", AccountEndpoints::personal);
        s.route("GET", "wap/balance/list_policy", AccountEndpoints::listPolicy);
    }

    /** The agreements by type: "1" recharge, "2" withdrawal, "3" user agreement. */
    private static final Map<String, String[]> POLICIES = Map.of(
            "1", new String[]{"充值协议", "<p>充值金额用于平台内消费，充值成功后不予退还。</p>"},
            "2", new String[]{"提现说明", "<p>提现申请在审核通过后到账，单笔金额以页面提示为准。</p>"},
            "3", new String[]{"用户协议", "<p>注册或登录即表示您同意遵守本平台的各项规则。</p>"});

    /** list_policy: query type → ListPolicy {code, data:{title, content}}. */
    static Object listPolicy(Request r) {
        String[] policy = POLICIES.get(r.query.getOrDefault("type", ""));
        if (policy == null) throw new Refusal(REFUSED, "没有该协议");
        return ok("", "data", obj("title", policy[0], "content", policy[1]));
    }

    private static Store store(Request r) {
        return r.server().store;
    }

    private static String required(String value, String msgIfEmpty) {
        if (value.isEmpty()) throw new Refusal(REFUSED, msgIfEmpty);
        return value;
    }

    /** sendMessages: plain field phone → ChangePswp {code, msg, errmsg}. */
    static Object sendMessages(Request r) {
        String phone = required(r.field("phone").trim(), "请输入手机号码");
        if (!phone.matches(PHONE)) throw new Refusal(REFUSED, "请输入正确的手机号码");
        store(r).sendSms(phone);
        return ok("验证码发送成功");
    }

    /** upLoadImage: multipart part "file" → UpLoadImage {code, msg, data:{url}}; the url serves the bytes back. */
    static Object upLoadImage(Request r) {
        Part p = r.part("file");
        if (p == null) {
            for (Part q : r.parts) if (q.filename != null) { p = q; break; }
        }
        if (p == null || p.bytes.length == 0) throw new Refusal(REFUSED, "请选择图片");
        String type = p.contentType == null ? "application/octet-stream" : p.contentType;
        String name = store(r).putFile(type, p.bytes, extension(p.filename, type));
        return ok("上传成功", "data", obj("url", r.server().baseUrl() + "files/" + name));
    }

    private static String extension(String filename, String type) {
        if (filename != null && filename.matches(".*\\.[A-Za-z0-9]{1,5}")) {
            return filename.substring(filename.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        }
        return type.startsWith("image/") ? "." + type.substring(6) : "";
    }

    /** GET files/NAME: an uploaded file. */
    static Object file(Request r) {
        RawReply f = store(r).file(r.path.substring("files/".length()));
        if (f == null) throw new Refusal(404, "no such file");
        return f;
    }

    /**
     * register: param {mobile, code, password, nickname, avatar, channel, phone_codel} →
     * RegisterModel {code, msg, errmsg}; refusals are 403 with errmsg (the caller shows it).
     */
    static Object register(Request r) {
        String phone = required(r.p("mobile"), "请输入手机号码");
        String code = required(r.p("code"), "请输入验证码");
        String password = required(r.p("password"), "请输入登录密码");
        String nickname = required(r.p("nickname"), "请设置昵称");
        Store st = store(r);
        if (st.userByPhone(phone) != null) throw new Refusal(REFUSED, "该手机号已注册");
        if (!st.useSms(phone, code)) throw new Refusal(REFUSED, "验证码错误");
        if (st.createUser(phone, password, nickname, r.p("avatar")) == null) {
            throw new Refusal(REFUSED, "该手机号已注册");
        }
        return ok("注册成功");
    }

    /** psw_forget: param {mobile, code, password} → ChangePswp {code, msg, errmsg}; ends the account's sessions. */
    static Object pswForget(Request r) {
        String phone = required(r.p("mobile"), "请输入手机号码");
        String code = required(r.p("code"), "请输入验证码");
        String password = required(r.p("password"), "请输入登录密码");
        Store st = store(r);
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new Refusal(REFUSED, "该手机号未注册");
        if (!st.useSms(phone, code)) throw new Refusal(REFUSED, "验证码错误");
        st.resetPassword(u, password);
        return ok("密码重置成功");
    }

    /**
     * login_mb: param {mobile, password, code, device_tag, registrationId, channel, phone_model} plus
     * field debug → LoginModel {code, msg, errmsg, data:{uid, token_lg, token_rcloud, mobile, avatar,
     * wechat_name, inviteCode, waiting_code}}. The first login trusts its device; a later login from an
     * unknown device_tag gets data {waiting_code:"1"} and an SMS code, and the repeated request with
     * that code logs in. Unknown phone answers errmsg "用户不存在" (http/Api does not toast that one).
     */
    static Object loginMb(Request r) {
        String phone = required(r.p("mobile"), "请输入手机号码");
        String password = required(r.p("password"), "请输入登录密码");
        String device = r.p("device_tag");
        Store st = store(r);
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new Refusal(REFUSED, "用户不存在");
        if (!st.checkPassword(u, password)) throw new Refusal(REFUSED, "密码错误");
        synchronized (st) {
            if (!u.devices.isEmpty() && !u.devices.contains(device)) {
                String code = r.p("code");
                if (code.isEmpty()) {
                    st.sendSms(phone);
                    return ok("新设备登录,验证码已发送", "data", obj("waiting_code", "1", "mobile", phone));
                }
                if (!st.useSms(phone, code)) throw new Refusal(REFUSED, "验证码错误");
            }
            u.devices.add(device);
        }
        String token = st.newSession(u);
        Map<String, Object> data = obj(
                "uid", u.uid,
                "token_lg", token,
                "token_rcloud", u.rcloudToken,
                "mobile", u.phone,
                "avatar", u.avatar,
                "wechat_name", u.nickname,
                "inviteCode", u.inviteCode,
                "waiting_code", "0");
        return ok("登录成功", "data", data);
    }

    /**
     * indexpersonal: param {uid, ...} with the `token` header → MineModel {code, errmsg, user:{wechat_name,
     * headimgurl, jifen, gold, ticket, commission, status, over_time1, level, is_vip, phone}}; 402 if
     * not signed in.
     */
    static Object personal(Request r) {
        Store.User u = r.user();
        synchronized (store(r)) {
            return ok("ok", "user", obj(
                    "wechat_name", u.nickname,
                    "headimgurl", u.avatar,
                    "jifen", String.valueOf(u.jifen),
                    "gold", String.valueOf(u.gold),
                    "ticket", String.valueOf(u.ticket),
                    "commission", u.commission.toPlainString(),
                    "status", u.status,
                    "over_time1", u.overTime,
                    "level", u.level,
                    "is_vip", u.isVip,
                    "phone", u.phone));
        }
    }
}
