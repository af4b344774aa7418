package unnamed;

/**
 * Protocol command types, each with a numeric code that getCode returns and fromCode maps back to
 * the constant.
 */
public enum CommandType {

    BTP_NULL(0),

    ShakeHands_One(11),

    ShakeHands_Two(12),

    Ready_Access(13),

    Report(14),

    Extra_Address_Tracker(15),

    UpLoad(16),

    Download(17),

    GetBusiData(18);

    public static final CommandType fromCode(int code) {
        CommandType type = CommandType.BTP_NULL;
        // Codes without a case, including 0, fall back to BTP_NULL: fromCode(18) gives
        // GetBusiData, and fromCode(99) gives BTP_NULL. A new constant needs a case here as well
        // as its code, or fromCode will never return it.
        switch (code) {
        case 11:
            type = CommandType.ShakeHands_One;
            break;
        case 12:
            type = CommandType.ShakeHands_Two;
            break;
        case 13:
            type = CommandType.Ready_Access;
            break;
        case 14:
            type = CommandType.Report;
            break;
        case 15:
            type = CommandType.Extra_Address_Tracker;
            break;
        case 16:
            type = CommandType.UpLoad;
            break;
        case 17:
            type = CommandType.Download;
            break;
        case 18:
            type = CommandType.GetBusiData;
            break;
        }
        return type;
    }

    private int code;

    private CommandType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

}
