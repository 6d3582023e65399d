// Part of the stand-in for the app's servers (see AppServer): the state they keep, in memory.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class Store {
    /** An account, keyed by its mobile number. */
    public static final class User {
        public final int id;
        public final String mobile;
        public String password;
        public String nickname;
        public String avatar = "";
        public String sex = "";
        public String age = "";
        public String address = "";

        User(int id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
            this.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** Access token to the mobile number it was issued for; expired ones answer 401. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final List<String> expiredTokens = new ArrayList<>();
    public final Map<String, String> refreshTokens = new LinkedHashMap<>();
    /** The last code each phone number was sent, and the SMS requests in order. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** When each phone number's last code was sent; the code holds for three minutes after. */
    public final Map<String, Long> smsSentAt = new LinkedHashMap<>();
    /** While true, send-sms answers api_response code 13 (the SMS service is being upgraded). */
    public boolean smsDown;
    private int nextUserId = 1;
    // The records of each area of the app follow, one field each.
    public final Home.Records home = new Home.Records();
    public final Profile.Records profile = new Profile.Records();
    public final Works.Records works = new Works.Records();
    public final Wallet.Records wallet = new Wallet.Records();
    public final Assistant.Records assistant = new Assistant.Records();

    public synchronized User register(String mobile, String password) {
        User user = new User(nextUserId++, mobile, password);
        users.put(mobile, user);
        return user;
    }

    public synchronized String issueToken(User user) {
        String token = newToken();
        tokens.put(token, user.mobile);
        return token;
    }

    public synchronized String issueRefreshToken(User user) {
        String refresh = newToken();
        refreshTokens.put(refresh, user.mobile);
        return refresh;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Lets every access token issued so far expire, as time would. */
    public synchronized void expireTokens() {
        expiredTokens.addAll(tokens.keySet());
    }

    public synchronized String sendCode(String phone) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        smsCodes.put(phone, code);
        smsSentAt.put(phone, System.currentTimeMillis());
        return code;
    }

    /** Whether code is the one last sent to phone, within its three minutes. */
    public synchronized boolean codeHolds(String phone, String code) {
        Long sent = smsSentAt.get(phone);
        return code.equals(smsCodes.get(phone)) && System.currentTimeMillis() - sent <= 180_000;
    }

    public synchronized void reset() {
        users.clear();
        tokens.clear();
        expiredTokens.clear();
        refreshTokens.clear();
        smsCodes.clear();
        smsSentAt.clear();
        smsDown = false;
        nextUserId = 1;
        // Each area's records are emptied here too, one line each.
        home.clear();
        profile.objects.clear();
        works.clear();
        wallet.clear();
        assistant.clear();
    }
}
