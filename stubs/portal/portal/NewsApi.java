// Stand-in for the portal's message service (message types, message lists, detail pages).
package portal;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** News and messages: types, lists (filter by type and subject, newest first), detail pages. Seed section "news". */
public final class NewsApi {

    /** Fields as in the app's model MessageList. */
    static final class Message {
        String Id, Subject, Content, ShortContent, CreateDate, CreateBy, MessageType, MessageTypeText;
    }

    static void register(PortalServer s, Seed data) {
        List<String> types = data.get("news", "types", new TypeToken<List<String>>() { }.getType());
        List<Message> messages = data.get("news", "messages", new TypeToken<List<Message>>() { }.getType());
        for (Message m : messages) {
            m.MessageTypeText = types.get(Integer.parseInt(m.MessageType));
            if (m.ShortContent == null) m.ShortContent = m.Content.length() > 40 ? m.Content.substring(0, 40) + "…" : m.Content;
        }
        messages.sort(Comparator.comparing((Message m) -> m.CreateDate).reversed());

        s.on("/api/message/GetMessageType", p -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                Map<String, String> t = new LinkedHashMap<>();
                t.put("Text", types.get(i));
                t.put("Value", String.valueOf(i));
                list.add(t);
            }
            return PortalServer.ok("MessageTypeList", list);
        });
        s.on("/api/message/GetList", p -> {
            String type = p.getOrDefault("MessageType", ""), subject = p.getOrDefault("Subject", "");
            List<Message> list = new ArrayList<>();
            for (Message m : messages) {
                if ((type.isEmpty() || type.equals(m.MessageType)) && m.Subject.contains(subject)) list.add(m);
            }
            return PortalServer.ok("MessageList", list);
        });
        s.on("/MessageIndex/Detail/*", p -> {
            for (Message m : messages) {
                if (m.Id.equals(p.get("*"))) {
                    return PortalServer.Text.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(m.Subject)
                            + "</title></head><body><h3>" + esc(m.Subject) + "</h3><p>" + esc(m.MessageTypeText) + " "
                            + esc(m.CreateDate) + "</p><div>" + esc(m.Content) + "</div></body></html>");
                }
            }
            return null;
        });
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
