// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// Mine tab endpoints: the user's settings flags and share picture, the customer-service contact, the
// music switch, feedback, the profile (read, partial update, avatar upload), real-name verification
// and the about page. Request fields follow ApiService's callers; replies follow the models they parse
// (User_SetModel, UserMesModel, ServiceModel, AboutUsModel, IndentDetailsModel, ProfileBean, ChangePswp).
package com.quadalin.catchdoll.backend;

import com.quadalin.catchdoll.backend.BackendServer.Part;
import com.quadalin.catchdoll.backend.BackendServer.RawReply;
import com.quadalin.catchdoll.backend.BackendServer.Refusal;
import com.quadalin.catchdoll.backend.BackendServer.Request;

import java.nio.charset.StandardCharsets;

import static com.quadalin.catchdoll.backend.BackendServer.REFUSED;
import static com.quadalin.catchdoll.backend.BackendServer.obj;
import static com.quadalin.catchdoll.backend.BackendServer.ok;

public final class MineEndpoints {

    /** The service contact the mine tab and the service screen show. */
    static final String KEFU_TEL = "400-800-1234", KEFU_WXID = "kefu_zhuawawa";
    private static final String ID_CARD = "\\d{17}[0-9Xx]";

    private MineEndpoints() {
    }

    static void install(BackendServer s) {
        s.route("POST", "wap/wap/user_set", MineEndpoints::userSet);
        s.route("POST", "wap/mine/show_data", r -> {
            r.user();
            return ok("ok", "user", obj(), "picture1", obj("picurl", "static/share_bg.png"));
        });
        s.route("POST", "wap/mine/sysetNews", r -> {
            r.user();
            return ok("ok", "data", obj("kefupic", "static/kefu.png", "kefu_tel", KEFU_TEL,
                    "kefu_wxid", KEFU_WXID, "ishide", "0", "fanspic", "static/fans.png"));
        });
        s.route("POST", "wap/mine/user_switch", MineEndpoints::userSwitch);
        s.route("POST", "wap/mine/feedback", MineEndpoints::feedback);
        s.route("GET", "wap/user/profile", MineEndpoints::profile);
        s.route("POST", "wap/user/profile", MineEndpoints::updateProfile);
        s.route("POST", "wap/user/avatar", MineEndpoints::avatar);
        s.route("POST", "wap/user/idcard_comp", MineEndpoints::idcard);
        s.route("GET", "wap/mine/about.html", r -> new RawReply("text/html; charset=utf-8",
                "<html><body><h3>关于我们</h3><p>抓娃娃：在线抓娃娃、商城与好友聊天。</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
    }

    static MineData data(Request r) {
        return r.server().mine;
    }

    /** user_set: param {uid} → User_SetModel {code, camera_avc, limit_time_avc, user:{music, effects}}. */
    static Object userSet(Request r) {
        Store.User u = r.user();
        MineData.Profile p = data(r).profile(u.uid);
        synchronized (data(r)) {
            return ok("ok", "camera_avc", "0", "limit_time_avc", "0", "home_share", "0",
                    "user", obj("music", p.music, "effects", "1", "shareCode", u.inviteCode, "is_dayshare", 0, "has_perfect", "1"));
        }
    }

    /** user_switch: param {uid, source "0" (music), isOff "0" off / "1" on} → AboutUsModel {code, errmsg}. */
    static Object userSwitch(Request r) {
        Store.User u = r.user();
        String isOff = r.p("isOff");
        if (!r.p("source").equals("0") || !(isOff.equals("0") || isOff.equals("1"))) throw new Refusal(REFUSED, "参数错误");
        synchronized (data(r)) {
            data(r).profile(u.uid).music = isOff;
        }
        return ok("设置成功");
    }

    /** feedback: param {uid, suggest, qq, phone} → IndentDetailsModel {code, errmsg}; kept for the staff. */
    static Object feedback(Request r) {
        Store.User u = r.user();
        String suggest = r.p("suggest");
        if (suggest.isEmpty()) throw new Refusal(REFUSED, "请输入反馈内容");
        if (r.p("qq").isEmpty() && r.p("phone").isEmpty()) throw new Refusal(REFUSED, "请留下联系方式");
        synchronized (data(r)) {
            data(r).feedback.add(new MineData.Feedback(u.uid, suggest, r.p("qq"), r.p("phone")));
        }
        return ok("提交成功");
    }

    /** The feedback the server has received, one line each: "uid: suggest (qq, phone)". */
    public static java.util.List<String> feedback(BackendServer server) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        synchronized (server.mine) {
            for (MineData.Feedback f : server.mine.feedback) {
                lines.add(f.uid + ": " + f.suggest + " (" + f.qq + ", " + f.phone + ")");
            }
        }
        return lines;
    }

    /** The profile of the user with this phone, for tests: "name, sex S, area, address, music M, status S realname idcard". */
    public static String describe(BackendServer server, String phone) {
        synchronized (server.store) {
            synchronized (server.mine) {
                Store.User u = server.store.userByPhone(phone);
                MineData.Profile p = server.mine.profile(u.uid);
                return u.nickname + ", sex " + p.sex + ", " + p.province + p.city + p.region + ", " + p.address
                        + ", music " + p.music + ", status " + u.status + " " + p.realname + " " + p.idCard;
            }
        }
    }

    /** The invite code (what the user's QR card encodes) and the avatar url of the user with this phone, for tests. */
    public static String[] card(BackendServer server, String phone) {
        synchronized (server.store) {
            Store.User u = server.store.userByPhone(phone);
            return new String[]{u.inviteCode, u.avatar};
        }
    }

    /** profile: query uid → ProfileBean {code, data:{headimgurl, wechat_name, sex, province, city, region, address, realname, id_card, status}}. */
    static Object profile(Request r) {
        Store.User u = r.user();
        synchronized (r.server().store) {
            synchronized (data(r)) {
                MineData.Profile p = data(r).profile(u.uid);
                return ok("ok", "data", obj("headimgurl", u.avatar, "wechat_name", u.nickname, "sex", p.sex,
                        "province", p.province, "city", p.city, "region", p.region, "address", p.address,
                        "realname", p.realname, "id_card", p.idCard, "status", u.status));
            }
        }
    }

    /** profile1: form uid plus any of wechat_name, sex ("1"/"2"), province+city+region, address → ChangePswp. */
    static Object updateProfile(Request r) {
        Store.User u = r.user();
        synchronized (r.server().store) {
            synchronized (data(r)) {
                MineData.Profile p = data(r).profile(u.uid);
                if (r.form.containsKey("wechat_name")) {
                    String name = r.field("wechat_name").trim();
                    if (name.isEmpty()) throw new Refusal(REFUSED, "昵称不能为空");
                    u.nickname = name;
                }
                if (r.form.containsKey("sex")) {
                    if (!r.field("sex").matches("[12]")) throw new Refusal(REFUSED, "性别错误");
                    p.sex = r.field("sex");
                }
                if (r.form.containsKey("province")) {
                    p.province = r.field("province");
                    p.city = r.field("city");
                    p.region = r.field("region");
                }
                if (r.form.containsKey("address")) p.address = r.field("address");
            }
        }
        return ok("修改成功");
    }

    /** avatar: query uid, multipart part "file" → ChangePswp; the picture becomes the user's avatar. */
    static Object avatar(Request r) {
        Store.User u = r.user();
        Part f = r.part("file");
        if (f == null || f.bytes.length == 0) throw new Refusal(REFUSED, "请选择图片");
        String name = r.server().store.putFile(f.contentType == null ? "image/png" : f.contentType, f.bytes, ".png");
        synchronized (r.server().store) {
            u.avatar = r.server().baseUrl() + "files/" + name;
        }
        return ok("修改成功");
    }

    /** idcard_comp: form uid, idcard, truename → ChangePswp; a well-formed ID verifies the user (status "1"). */
    static Object idcard(Request r) {
        Store.User u = r.user();
        String truename = r.field("truename").trim(), idcard = r.field("idcard").replace(" ", "");
        if (truename.isEmpty()) throw new Refusal(REFUSED, "请输入真实姓名");
        if (!idcard.matches(ID_CARD)) throw new Refusal(REFUSED, "身份证号码不正确");
        synchronized (r.server().store) {
            synchronized (data(r)) {
                if (!u.status.equals("0")) throw new Refusal(REFUSED, "已认证");
                MineData.Profile p = data(r).profile(u.uid);
                p.realname = truename;
                p.idCard = idcard.toUpperCase(java.util.Locale.ROOT);
                u.status = "1";
            }
        }
        return ok("认证成功");
    }
}
