/*
 * Type-safe enum of pinyin letter case, with two shared instances that PinyinFormat stores. No
 * equals is defined, so values compare by identity. The protected constructor and setName limit
 * creating values to subclasses and this package.
 */
package unnamed;

/**
 * A type-safe string enum to describe desired casing of pinyins that may contain letters.
 */
public class CaseType
{
    /**
     * The case of the pinyin will be capitalized.
     */
    public static final CaseType UPPERCASE = new CaseType("UPPERCASE");

    /**
     * The case of the pinyin will be lower case.
     */
    public static final CaseType LOWERCASE = new CaseType("LOWERCASE");

    protected String name;

    protected CaseType(String name)
    {
        this.setName(name);
    }

    /**
     * Sets name to the given value.
     * 
     * @param nameheader
     *            name.
     */
    protected void setName(String nameheader)
    {
        this.name = nameheader;
    }
}
