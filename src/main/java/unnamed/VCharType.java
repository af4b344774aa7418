/*
 * Type-safe enum of the three ways to write the u: vowel, following the same pattern as ToneType.
 * Its shared instances compare by identity, and its protected constructor stores the name.
 */
package unnamed;

/**
 * A type-safe string enum to describe desired coding of u^ which can be only written as u: that normally cannot be directly
 * typed in by users.
 */
public class VCharType
{
    /**
     * The u^ will be written as 'u:'.
     */
    public static final VCharType WITH_U_AND_COLON = new VCharType("WITH_U_AND_COLON");

    /**
     * The u^ will be written as 'v'.
     */
    public static final VCharType WITH_V = new VCharType("WITH_V");

    /**
     * The u^ will be written as the real ucharacter 'u^'.
     */
    public static final VCharType WITH_U_UNICODE = new VCharType("WITH_U_UNICODE");

    protected String name;

    protected VCharType(String strEnum)
    {
        this.setName(strEnum);
    }

    protected void setName(String strEnum)
    {
        this.name = strEnum;
    }
}
