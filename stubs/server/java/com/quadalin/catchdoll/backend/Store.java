// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// The in-memory data behind it: users (phone, password, nickname, avatar, uid, sessions, balances),
// SMS codes it generates, and uploaded files. All methods are synchronized on the store.
package com.quadalin.catchdoll.backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** One account. Balances are kept here so later endpoints can move them. */
    public static final class User {
        public final String uid, phone;
        public String nickname, avatar, inviteCode, rcloudToken;
        private String salt, passwordHash;
        /** Devices (device_tag) this account has logged in from; a new one needs an SMS code. */
        public final Set<String> devices = new HashSet<>();
        public long gold, jifen, ticket;
        public BigDecimal commission = new BigDecimal("0.00");
        public BigDecimal balance = new BigDecimal("0.00");
        /** The six-digit pay password, null until set. */
        public String payPassword;
        /** Real-name status ("0" none, "1"/"2" verified), VIP flag, level, VIP end time. */
        public String status = "0", isVip = "0", level = "0", overTime = "";

        User(String uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }
    }

    private static final class Sms {
        final String code;
        final long expiresAt;
        int wrongTries;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final long SMS_TTL_MS = 10 * 60 * 1000L;
    static final int SMS_MAX_WRONG = 5;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byUid = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // token -> uid
    private final Map<String, Sms> pendingSms = new HashMap<>();   // phone -> unused code
    private final Map<String, String> lastSms = new HashMap<>();   // phone -> last code generated
    private final Map<String, BackendServer.RawReply> files = new HashMap<>();
    private long nextUid = 10001;
    private long nextFile = 1;

    // ---------------------------------------------------------------- users

    public synchronized User userByPhone(String phone) {
        return byPhone.get(phone);
    }

    public synchronized User userByUid(String uid) {
        return byUid.get(uid);
    }

    /** The user the IM token was issued to, or null. */
    public synchronized User userByRcloudToken(String token) {
        for (User u : byUid.values()) if (token.equals(u.rcloudToken)) return u;
        return null;
    }

    /** The user with this invite code (what the QR card encodes), or null. */
    public synchronized User userByInviteCode(String code) {
        for (User u : byUid.values()) if (code.equals(u.inviteCode)) return u;
        return null;
    }

    /** Creates an account; null if the phone is already registered. */
    public synchronized User createUser(String phone, String password, String nickname, String avatar) {
        if (byPhone.containsKey(phone)) return null;
        User u = new User(String.valueOf(nextUid++), phone);
        u.nickname = nickname;
        u.avatar = avatar;
        u.inviteCode = newInviteCode();
        u.rcloudToken = randomHex(16);
        setPassword(u, password);
        byPhone.put(phone, u);
        byUid.put(u.uid, u);
        return u;
    }

    public synchronized boolean checkPassword(User u, String password) {
        return hash(u.salt, password).equals(u.passwordHash);
    }

    /** Sets a new password and ends every session of the account. */
    public synchronized void resetPassword(User u, String password) {
        setPassword(u, password);
        sessions.values().removeIf(u.uid::equals);
    }

    private void setPassword(User u, String password) {
        u.salt = randomHex(8);
        u.passwordHash = hash(u.salt, password);
    }

    /** Opens a session and returns its token (sent back by the app in the `token` header). */
    public synchronized String newSession(User u) {
        String token = randomHex(20);
        sessions.put(token, u.uid);
        return token;
    }

    public synchronized User userByToken(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : byUid.get(uid);
    }

    // ---------------------------------------------------------------- SMS codes

    /** Generates a 6-digit code for the phone (replacing any unused one) and "sends" it to stdout. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingSms.put(phone, new Sms(code, System.currentTimeMillis() + SMS_TTL_MS));
        lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        System.out.flush();
        return code;
    }

    /**
     * Uses up the phone's code if it matches and has not expired. A wrong code is refused and leaves
     * the code usable, until SMS_MAX_WRONG wrong tries drop it.
     */
    public synchronized boolean useSms(String phone, String code) {
        Sms s = pendingSms.get(phone);
        if (s == null || System.currentTimeMillis() > s.expiresAt) {
            pendingSms.remove(phone);
            return false;
        }
        if (!s.code.equals(code)) {
            if (++s.wrongTries >= SMS_MAX_WRONG) pendingSms.remove(phone);
            return false;
        }
        pendingSms.remove(phone);
        return true;
    }

    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    // ---------------------------------------------------------------- files

    /** Keeps an uploaded file and returns its name under files/. */
    public synchronized String putFile(String contentType, byte[] bytes, String extension) {
        String name = (nextFile++) + "-" + randomHex(4) + extension;
        files.put(name, new BackendServer.RawReply(contentType, bytes));
        return name;
    }

    public synchronized BackendServer.RawReply file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- helpers

    private String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            String code = sb.toString();
            if (byPhone.values().stream().noneMatch(u -> code.equals(u.inviteCode))) return code;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
