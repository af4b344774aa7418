// Stand-in for the portal's query services: declaration history, gate release, clearance certificates, manifest searches.
package portal;

import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Query screens: declaration step history (by EntryId), gate-release rows (by BillId or DeclNo, paged),
 * clearance certificates (by QcPassId), and the signed manifest / arrival / tally searches (by transport and
 * voyage, optionally bill or container number). Seed section "queries".
 */
public final class QueryApi {
    /** The app's signing secret (ApiUtils.signingKey). */
    static final String SIGNING_KEY = "YOUR_APP_SECRET&";

    /** A declaration and its steps, oldest first. */
    static final class Declaration {
        String EntryId, BillNo, IEFlag;
        List<Map<String, String>> steps;
    }

    static void register(PortalServer s, Seed data) {
        List<Declaration> decls = data.get("queries", "declarations", new TypeToken<List<Declaration>>() { }.getType());
        List<Map<String, String>> gate = rows(data, "gateRelease"), passes = rows(data, "passes");
        s.on("/api/Entry/QuerySingleHistory", p -> {
            String id = p.getOrDefault("EntryId", "");
            if (!id.matches("\\d+")) return PortalServer.fail("单号格式错误");
            List<Map<String, String>> list = new ArrayList<>();
            for (Declaration d : decls) {
                if (!d.EntryId.equals(id)) continue;
                for (Map<String, String> step : d.steps) {
                    Map<String, String> item = new LinkedHashMap<>(step);
                    item.put("EntryId", d.EntryId);
                    item.put("BillNo", d.BillNo);
                    item.put("IEFlag", d.IEFlag);
                    list.add(0, item); // newest first: the app draws row 0 as the current step
                }
            }
            return PortalServer.ok("List", list, "ReturnValue", new ArrayList<>());
        });
        s.on("/Controllers/ManifestQueryAction.ashx", p -> {
            List<Map<String, String>> found = filter(gate, p, "BillId", "DeclNo");
            Map<String, Object> pager = new LinkedHashMap<>();
            return PortalServer.ok("total", found.size(), "rows", DeclarationApi.page(found, p, pager), "Pager", pager);
        });
        s.on("/Controllers/EPassqAction.ashx", p -> {
            Map<String, String> q = new LinkedHashMap<>();
            q.put("EPassNo", p.getOrDefault("QcPassId", ""));
            return PortalServer.ok("rows", filter(passes, q, "EPassNo"));
        });
        AccountApi accounts = s.get(AccountApi.class);
        signed(s, accounts, "/cusmftstats/DoManifestSearch", "ManifestData", rows(data, "manifests"), "billNo");
        signed(s, accounts, "/cusmftstats/DoArrivalSearch", "ArrivalData", rows(data, "arrivals"), null);
        signed(s, accounts, "/cusmftstats/DoTallySearch", "TallyData", rows(data, "tallies"), null);
    }

    private static List<Map<String, String>> rows(Seed data, String key) {
        return data.get("queries", key, new TypeToken<List<Map<String, String>>>() { }.getType());
    }

    /** The rows whose fields equal every given non-empty parameter of these names. */
    private static List<Map<String, String>> filter(List<Map<String, String>> all, Map<String, String> p, String... keys) {
        List<Map<String, String>> found = new ArrayList<>();
        outer:
        for (Map<String, String> row : all) {
            for (String k : keys) {
                String v = p.getOrDefault(k, "");
                if (!v.isEmpty() && !v.equalsIgnoreCase(row.get(k))) continue outer;
            }
            found.add(row);
        }
        return found;
    }

    /**
     * A signed search: the user's login token (validateStr, or validatestr as two of the app's requests spell
     * it) and the signature must hold, else "用户验证失败". Transport (id or name) and voyage must match; a
     * bill number (billParam, or type "b" + no) or container number (type "c" + no) narrows the rows.
     */
    private static void signed(PortalServer s, AccountApi accounts, String path, String listKey,
            List<Map<String, String>> all, String billParam) {
        s.on(path, p -> {
            String token = p.containsKey("validateStr") ? p.get("validateStr") : p.get("validatestr");
            Map<String, Object> reply = new LinkedHashMap<>();
            if (!accounts.checkToken(p.get("userId"), token) || !signature(p, path).equals(p.get("sig"))) {
                reply.put("Code", "401");
                reply.put("Message", "用户验证失败");
                return reply;
            }
            String transport = p.containsKey("transportName") ? p.get("transportName") : p.getOrDefault("transportId", "");
            String no = billParam != null ? p.getOrDefault(billParam, "") : p.getOrDefault("no", "");
            String noKey = "c".equals(p.get("type")) ? "ContainerNo" : "BillNo";
            List<Map<String, String>> found = new ArrayList<>();
            for (Map<String, String> row : all) {
                if ((transport.equalsIgnoreCase(row.get("TransportId")) || transport.equals(row.get("TransportName")))
                        && p.getOrDefault("voyageNo", "").equalsIgnoreCase(row.get("VoyageNo"))
                        && (no.isEmpty() || no.equalsIgnoreCase(row.get(noKey)))) found.add(row);
            }
            reply.put("Code", "200");
            reply.put("Message", "success");
            reply.put(listKey, found);
            return reply;
        });
    }

    /** The app's rule (ApiUtils.signRequest): Base64(HmacSHA1("POST&" + enc(path) + "&" + enc(sorted k=v&...))). */
    static String signature(Map<String, String> params, String path) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sig")) continue;
            query.append(query.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        String base = "POST&" + URLEncoder.encode(path, StandardCharsets.UTF_8) + "&"
                + URLEncoder.encode(query.toString(), StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
    }
}
