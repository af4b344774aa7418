// Stand-in for the port statistics server that the app calls.
package portal;

import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Port statistics (口岸报检统计 / 口岸报关统计): the statistics login /account/dologin and the daily counts.
 * Every request is signed as ApiUtils signs it (HMAC-SHA1 of "POST&path&sorted query" with the app
 * secret); the counts also need the validateStr of the user's latest login. Seed section "statistics":
 * users, and daily records per area and declarer ("inspection": OrgCode/DeclRegCode, "customs":
 * CustomsCode/AgentCode) whose count fields carry the names of the reply rows.
 */
public final class StatisticsApi {

    static final class User {
        String userId, password;
        transient String validateStr;
    }

    /** One statistic: its records, area and declarer keys, the three counts (rate = 2nd / 3rd) and their total names. */
    private record Kind(List<Map<String, Object>> records, String[] area, String[] party, String[] counts, String[] totals) { }

    private final List<User> users;
    private final String secret;
    private final SecureRandom random = new SecureRandom();

    private StatisticsApi(Seed data) {
        users = data.get("statistics", "users", new TypeToken<List<User>>() { }.getType());
        secret = data.section("statistics").get("appSecret").getAsString();
    }

    static void register(PortalServer s, Seed data) {
        StatisticsApi api = new StatisticsApi(data);
        java.lang.reflect.Type rows = new TypeToken<List<Map<String, Object>>>() { }.getType();
        Kind decl = new Kind(data.get("statistics", "inspection", rows), new String[] {"OrgCode", "OrgName"},
                new String[] {"DeclRegCode", "EntCnName"}, new String[] {"AplDeclCount", "SwDeclCount", "DeclCount"},
                new String[] {"TotalAplCount", "TotalSwCount", "TotalDeclCount"});
        Kind entry = new Kind(data.get("statistics", "customs", rows), new String[] {"CustomsCode", "CustomsName"},
                new String[] {"AgentCode", "AgentName"}, new String[] {"EportEntryCount", "AcceptEntryCount", "EntryCount"},
                new String[] {"TotalEportEntryCount", "TotalAcceptEntryCount", "TotalEntryCount"});
        s.on("/account/dologin", api::login);
        api.on(s, "/eciq/DoDailyStatistic", decl, "DeclDate", null, true);
        api.on(s, "/eciq/DoDailyStatisticByReg", decl, "DeclDate", null, false);
        api.on(s, "/eciq/DoUnitDailyStatistic", decl, "DeclDate", "OrgCode", false);
        api.on(s, "/eciq/DoUnitDailyStatisticByReg", decl, "DeclDate", "DeclRegCode", true);
        api.on(s, "/tcs/DoDailyStatistic", entry, "inputDate", null, true);
        api.on(s, "/tcs/DoDailyStatisticByAgent", entry, "inputDate", null, false);
        api.on(s, "/tcs/DoUnitDailyStatistic", entry, "InputDate", "CusCode", false);
        api.on(s, "/tcs/DoUnitDailyStatisticByAgent", entry, "InputDate", "AgentCode", true);
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", "1");
        m.put("Message", message);
        return m;
    }

    /** The base64 HMAC-SHA1 of "POST&" + path + "&" + the query sorted by key (case-insensitively), as ApiUtils makes it. */
    String sign(String path, Map<String, String> p) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        sorted.putAll(p);
        sorted.remove("sig");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) q.append(q.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        String base = "POST&" + URLEncoder.encode(path, StandardCharsets.UTF_8) + "&"
                + URLEncoder.encode(q.toString(), StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((secret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
    }

    private Object login(Map<String, String> p) throws Exception {
        if (!sign("/account/dologin", p).equals(p.get("sig"))) return fail("签名错误");
        for (User u : users) {
            if (u.userId.equals(p.get("userId")) && u.password.equals(p.get("password"))) {
                u.validateStr = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Code", "0");
                m.put("Message", "success");
                m.put("userId", u.userId);
                m.put("validateStr", u.validateStr);
                m.put("LoginTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return m;
            }
        }
        return fail("用户名或密码错误");
    }

    /**
     * Rows of the records of the asked date (the latest date when none is given), optionally of one area or
     * declarer (filter param: the code of the other side), grouped by area (byArea) or by declarer.
     */
    private void on(PortalServer s, String path, Kind k, String dateParam, String filterParam, boolean byArea) {
        s.on(path, p -> {
            if (!sign(path, p).equals(p.get("sig"))) return fail("签名错误");
            User user = null;
            for (User u : users) if (u.userId.equals(p.get("userId"))) user = u;
            if (user == null || user.validateStr == null || !user.validateStr.equals(p.get("validateStr"))) return fail("验证失败，请重新登录");
            String date = p.getOrDefault(dateParam, "");
            if (date.isEmpty()) for (Map<String, Object> r : k.records) if (date.compareTo((String) r.get("date")) < 0) date = (String) r.get("date");
            String[] group = byArea ? k.area : k.party;
            String filterKey = filterParam == null ? null : (byArea ? k.party : k.area)[0];
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            double[] totals = new double[3];
            for (Map<String, Object> r : k.records) {
                if (!date.equals(r.get("date")) || (filterKey != null && !r.get(filterKey).equals(p.get(filterParam)))) continue;
                Map<String, Object> row = rows.computeIfAbsent((String) r.get(group[0]), c -> new LinkedHashMap<>(Map.of(group[0], c, group[1], r.get(group[1]))));
                for (int i = 0; i < 3; i++) {
                    double n = ((Number) r.get(k.counts[i])).doubleValue();
                    row.merge(k.counts[i], (int) n, (x, y) -> (Integer) x + (Integer) y);
                    totals[i] += n;
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(rows.values());
            for (Map<String, Object> row : list) row.put("Rate", rate((Integer) row.get(k.counts[1]), (Integer) row.get(k.counts[2])));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Code", "0");
            m.put("Message", "success");
            m.put(dateParam.equals("DeclDate") ? "DeclDate" : "InputDate", date);
            for (int i = 0; i < 3; i++) m.put(k.totals[i], (int) totals[i]);
            m.put("TotalRate", rate(totals[1], totals[2]));
            m.put("DailyStatisticList", list);
            return m;
        });
    }

    /** part / whole in percent, two decimals; 0 when whole is 0. */
    static double rate(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 10000 / whole) / 100.0;
    }
}
