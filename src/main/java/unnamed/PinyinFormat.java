/*
 * Mutable settings object holding the VCharType, CaseType and ToneType chosen for pinyin output;
 * PinyinHelper hands it to PinyinFormatter for every syllable. Every instance starts from the
 * defaults in reset, and each setter changes one field.
 */
package unnamed;

/**
 * <p>
 * The <code>PinyinFormat</code> specifies a customized format the api will use to return string contained in final pinyin
 * output of the conversion from unicode to pinyin.
 * </p>
 */
public final class PinyinFormat
{

    /** The v type. */
    private VCharType vCharType;

    /** The case type. */
    private CaseType caseType;

    /** The tone type. */
    private ToneType toneType;

    /**
     * Instantiates a new pinyin format.
     */
    public PinyinFormat()
    {
        // Delegating to reset keeps the defaults in one place; calling reset later restores them.
        reset();
    }

    /**
     * Resets the pinyin format to its defaults: vcharType=WITH_U_AND_COLON,
     * caseType=LOWERCASE, toneType=WITH_TONE_NUMBER.
     */
    public void reset()
    {
        vCharType = VCharType.WITH_U_AND_COLON;
        caseType = CaseType.LOWERCASE;
        toneType = ToneType.WITH_TONE_NUMBER;
    }

    /**
     * Sets the case type of the pinyin to be outputted.
     * 
     * @param caseValue
     *            specified case type, should be a value in the CaseType enum
     */
    public void setCaseType(CaseType caseValue)
    {
        // Values are stored as given, with no null check. A format object shared between calls
        // sees every later setter change.
        caseType = caseValue;
    }

    /**
     * Sets the tone type of the pinyin to be outputted.
     * 
     * @param toneValue
     *            specified then type, should be a value in the ToneType enum
     */
    public void setToneType(ToneType toneValue)
    {
        toneType = toneValue;
    }

    /**
     * Sets the v' type of the pinyin to be outputted.
     * 
     * @param vCharValue
     *            specified v' type, should be a value in the VCharType enum
     */
    public void setVCharType(VCharType vCharValue)
    {
        vCharType = vCharValue;
    }

    /**
     * Returns the case type of the final pinyin. The default case type is LOWERCASE.
     * 
     * @return the case type of the final pinyin
     */
    public CaseType getCaseType()
    {
        // Getters return the stored instances, which callers compare by identity against shared
        // constants such as CaseType.LOWERCASE.
        return caseType;
    }

    /**
     * Returns the tone type of the final pinyin. The default tone type is WITH_TONE_NUMBER, for example, pin1 yin1.
     * 
     * @return the tone type of the final pinyin
     */
    public ToneType getToneType()
    {
        return toneType;
    }

    /**
     * Returns the v' type of the final pinyin. The default setting is WITH_U_AND_COLON.
     * 
     * @return the v' type of the final pinyin
     */
    public VCharType getVCharType()
    {
        return vCharType;
    }

}
