// Stand-in for the download server's upgrade description file (DianZikouanUpgrade.txt).
package portal;

/** The upgrade description file (model Upgrade: apkurl, fileLen, feature, version). Seed section "upgrade". */
public final class UpgradeApi {
    static void register(PortalServer s, Seed data) {
        s.on("/download/DianZikouanUpgrade.txt", p -> data.section("upgrade"));
    }
}
