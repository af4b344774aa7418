// Stand-in for the tax payment server that the app calls.
package portal;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tax payment back end under the pay base URL (ZhifuFragment.getBaseUrl(), "/jf/app/..."): the payment user check,
 * tax bills per declaration and per tax number, the user's cards, and paying (checks the card's pay password and
 * marks the bills paid, status "4"). No money moves. Replies {msg, infos:[...]}. Seed section "payment".
 * Other areas read a bill's payment state with {@code s.get(PaymentApi.class).paid(taxNo)}.
 */
public final class PaymentApi {

    /** A payment user: the portal login it belongs to, its uid and its cards. */
    static final class PayUser {
        String userName, uid;
        List<Card> cards;
    }

    static final class Card {
        String cardIds, cardNo, cardName, bankName, payPass;
    }

    /** A tax bill, fields named as in ChinaPayTaxSelectInfo; status 1/5 unpaid, 2/3 in review, 4 paid. */
    static final class Bill {
        String uid, entryId, taxNo, amount, genDate, ownerName, ownerCode, contractNo, liftyingNo, status;
    }

    private final List<PayUser> users;
    private final List<Bill> bills;

    private PaymentApi(Seed data) {
        users = data.get("payment", "users", new TypeToken<List<PayUser>>() { }.getType());
        bills = data.get("payment", "bills", new TypeToken<List<Bill>>() { }.getType());
    }

    static void register(PortalServer s, Seed data) {
        PaymentApi api = new PaymentApi(data);
        s.put(PaymentApi.class, api);
        s.on("/jf/app/userCheck", api::userCheck);
        s.on("/jf/app/entrySelect", p -> api.select(p.get("uid"), p.get("entryId"), null));
        s.on("/jf/app/taxSelect", p -> api.select(p.get("uid"), null, p.get("taxNo")));
        s.on("/jf/app/cardList", api::cardList);
        s.on("/jf/app/pay", api::pay);
    }

    /** True when the bill with this tax number is paid (status "4"). */
    public boolean paid(String taxNo) {
        for (Bill b : bills) if (b.taxNo.equals(taxNo)) return "4".equals(b.status);
        return false;
    }

    private static Map<String, Object> reply(String msg, Object... infos) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", msg);
        m.put("infos", infos.length == 1 && infos[0] instanceof List ? infos[0] : Arrays.asList(infos));
        return m;
    }

    private PayUser user(String uid) {
        for (PayUser u : users) if (u.uid.equals(uid)) return u;
        return null;
    }

    private Object userCheck(Map<String, String> p) {
        for (PayUser u : users) if (u.userName.equals(p.get("userName"))) return reply("true", Map.of("uid", u.uid));
        return reply("false");
    }

    /** The user's bills of a declaration or with a tax number; msg "false" when the uid is unknown. */
    private Object select(String uid, String entryId, String taxNo) {
        if (user(uid) == null) return reply("false");
        List<Bill> found = new ArrayList<>();
        for (Bill b : bills) {
            if (b.uid.equals(uid) && (b.entryId.equals(entryId) || b.taxNo.equals(taxNo))) found.add(b);
        }
        return reply("true", found);
    }

    /** The user's cards, without their pay passwords. */
    private Object cardList(Map<String, String> p) {
        PayUser u = user(p.get("uid"));
        if (u == null) return reply("false");
        List<Object> infos = new ArrayList<>();
        for (Card c : u.cards) {
            infos.add(Map.of("cardIds", c.cardIds, "cardNo", c.cardNo, "cardName", c.cardName, "bankName", c.bankName));
        }
        return reply("true", infos);
    }

    private Object pay(Map<String, String> p) {
        PayUser u = user(p.get("uid"));
        if (u == null) return reply("支付用户认证有误");
        Card card = null;
        for (Card c : u.cards) if (c.cardIds.equals(p.get("cardIds"))) card = c;
        if (card == null) return reply("银行卡不存在");
        if (!card.payPass.equals(p.get("payPass"))) return reply("支付密码错误");
        List<Bill> chosen = new ArrayList<>();
        for (String taxNo : p.getOrDefault("taxNo", "").split("@")) {
            for (Bill b : bills) if (b.uid.equals(u.uid) && b.taxNo.equals(taxNo)) chosen.add(b);
        }
        if (chosen.isEmpty()) return reply("税单不存在");
        for (Bill b : chosen) if (!"1".equals(b.status) && !"5".equals(b.status)) return reply("税单" + b.taxNo + "不可支付");
        List<Object> infos = new ArrayList<>();
        for (Bill b : chosen) {
            b.status = "4";
            infos.add(Map.of("taxNo", b.taxNo, "status", b.status));
        }
        return reply("true", infos);
    }
}
