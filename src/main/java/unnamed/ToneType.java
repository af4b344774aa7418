/*
 * Type-safe enum of the three tone styles for pinyin output, kept as shared instances that
 * PinyinFormat stores. No equals is defined, so values compare by identity. The protected
 * constructor and setName limit creating values to subclasses and this package.
 */
package unnamed;

/**
 * A type-safe string enum to describe desired coding of tones in pinyin that contain tones.
 */
public class ToneType
{
    /**
     * The tone of the final pinyin will be outputted as a number that represents its tone, such as guo2.
     */
    public static final ToneType WITH_TONE_NUMBER = new ToneType("WITH_TONE_NUMBER");

    /**
     * No tone information will be present, which is equivalent to the output of plain text.
     */
    public static final ToneType WITHOUT_TONE = new ToneType("WITHOUT_TONE");

    /**
     * The tone of the pinyin will be shown with a tone marker.
     */
    public static final ToneType WITH_TONE_MARK = new ToneType("WITH_TONE_MARK");

    protected String name;

    protected ToneType(String strEnum)
    {
        this.setName(strEnum);
    }

    protected void setName(String strEnum)
    {
        this.name = strEnum;
    }
}
