// Stand-in for the portal's declaration services: 一单两报 declarations, company declarations, payment state, inspections.
package portal;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declarations: the 一单两报 heads with their goods (by AgentCode, paged, or by GJNo), reading one and submitting it
 * (marked sent); the company declarations (the declarations of section "queries" joined with their companies,
 * filterable by number, dates and companies, paged), their payment state (PaymentApi's bills: "初始" unpaid,
 * "成功" paid) under a payment ticket; inspection records (by declaration number, else by the user's DeclRegCode).
 * Seed section "declarations".
 */
public final class DeclarationApi {
    private static final Type ROWS = new TypeToken<List<Map<String, Object>>>() { }.getType();

    static void register(PortalServer s, Seed data) {
        List<Map<String, Object>> heads = data.get("declarations", "heads", ROWS);
        List<Map<String, Object>> taxes = data.get("declarations", "taxes", ROWS);
        List<Map<String, Object>> inspections = data.get("declarations", "inspections", ROWS);
        List<QueryApi.Declaration> decls = data.get("queries", "declarations", new TypeToken<List<QueryApi.Declaration>>() { }.getType());
        List<Map<String, Object>> companyEntries = new ArrayList<>();
        for (Map<String, Object> c : data.<List<Map<String, Object>>>get("declarations", "companyEntries", ROWS)) {
            for (QueryApi.Declaration d : decls) {
                if (!d.EntryId.equals(c.get("EntryId"))) continue;
                Map<String, String> first = d.steps.get(0), last = d.steps.get(d.steps.size() - 1);
                Map<String, Object> e = new LinkedHashMap<>(c);
                e.put("BillNo", d.BillNo);
                e.put("IEFlag", d.IEFlag);
                e.put("CreateDate", first.get("CreateDate"));
                e.put("LatestCreateDate", last.get("CreateDate"));
                e.put("ResultDesc", last.get("StepName"));
                companyEntries.add(e);
            }
        }
        companyEntries.sort(Comparator.comparing((Map<String, Object> e) -> (String) e.get("LatestCreateDate")).reversed());
        heads.sort(Comparator.comparing((Map<String, Object> h) -> (String) h.get("InputDate")).reversed());
        Set<String> tickets = new HashSet<>();
        SecureRandom random = new SecureRandom();

        s.on("/api/entry/GetTcsEntryList", p -> {
            String gjNo = p.getOrDefault("GJNo", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> h : heads) {
                if (h.get("AgentCode").equals(p.get("AgentCode")) && (gjNo.isEmpty() || gjNo.equals(h.get("GjNo")))) {
                    Map<String, Object> row = new LinkedHashMap<>(h);
                    row.remove("goods");
                    found.add(row);
                }
            }
            if (!gjNo.isEmpty() && found.isEmpty()) return PortalServer.fail("无此单号");
            return PortalServer.ok("TcsEntryHeadList", page(found, p, null));
        });
        s.on("/api/entry/ReadTcsEntry", p -> {
            for (Map<String, Object> h : heads) {
                if (h.get("GjNo").equals(p.get("GJNo")) && h.get("AgentCode").equals(p.get("AgentCode"))) {
                    Map<String, Object> head = new LinkedHashMap<>(h);
                    head.remove("goods");
                    return PortalServer.ok("TcsEntryHead", head, "TcsEntryListList", h.get("goods"),
                            "TcsEntryCtnList", new ArrayList<>(), "TcsDocAttachedList", new ArrayList<>());
                }
            }
            return PortalServer.ok("TcsEntryHead", null);
        });
        s.on("/api/entry/doSendTcsEntry", p -> {
            for (Map<String, Object> h : heads) {
                if (!h.get("HeadId").equals(p.get("HeadId"))) continue;
                if ("1".equals(h.get("TcsStatus"))) return PortalServer.fail("该单已提交");
                h.put("TcsStatus", "1");
                h.put("TcsStatusName", "已发送");
                h.put("SendDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return PortalServer.ok("Message", "提交成功");
            }
            return PortalServer.fail("无此申报单");
        });
        s.on("/api/Entry/QueryEntryList", p -> {
            String no = p.getOrDefault("EntryId", ""), from = p.getOrDefault("StartDate", ""), to = p.getOrDefault("EndDate", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> e : companyEntries) {
                String day = ((String) e.get("LatestCreateDate")).substring(0, 10);
                if (((String) e.get("EntryId")).contains(no) && (from.isEmpty() || day.compareTo(from) >= 0)
                        && (to.isEmpty() || day.compareTo(to) <= 0) && has(e, "AgentName", p) && has(e, "OwnerName", p)
                        && has(e, "TradeName", p)) found.add(e);
            }
            Map<String, Object> pager = new LinkedHashMap<>();
            return PortalServer.ok("TbentryHeadList", page(found, p, pager), "Pager", pager);
        });
        s.on("/jf/app/getTicket", p -> {
            String ticket = Long.toHexString(random.nextLong());
            tickets.add(ticket);
            return Map.of("success", true, "ticketId", ticket, "msg", "true");
        });
        s.on("/jf/app/entryPayState", p -> {
            if (!tickets.contains(p.get("ticketId"))) return Map.of("success", false, "msg", "ticket无效");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> t : taxes) {
                if (!t.get("entryId").equals(p.get("entryId"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.put("trxStatus", s.get(PaymentApi.class).paid((String) t.get("taxNo")) ? "成功" : "初始");
                found.add(row);
            }
            return Map.of("success", true, "msg", "true", "totalCount", found.size(), "dataList", found);
        });
        s.on("/Controllers/DeclStateAction.ashx", p -> {
            String no = p.getOrDefault("DeclNo", ""), reg = p.getOrDefault("DeclRegCode", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : inspections) {
                if (no.isEmpty() ? reg.equals(r.get("DeclRegCode")) : no.equals(r.get("DeclNo"))) found.add(r);
            }
            if (!no.isEmpty() && found.isEmpty()) return PortalServer.fail("无此单号");
            return PortalServer.ok("rows", found);
        });
    }

    /** True when the parameter of this name is empty or contained in the entry's field. */
    private static boolean has(Map<String, Object> e, String key, Map<String, String> p) {
        return String.valueOf(e.get(key)).contains(p.getOrDefault(key, ""));
    }

    /** The page PageIndex (from 1) of PageSize rows; fills pager when given. */
    static <T> List<T> page(List<T> all, Map<String, String> p, Map<String, Object> pager) {
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("PageSize", "5")));
        int index = Math.max(1, Integer.parseInt(p.getOrDefault("PageIndex", "1")));
        int from = Math.min(all.size(), (index - 1) * size);
        if (pager != null) {
            pager.put("ItemCount", all.size());
            pager.put("PageCount", (all.size() + size - 1) / size);
            pager.put("PageIndex", index);
            pager.put("PageSize", size);
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
