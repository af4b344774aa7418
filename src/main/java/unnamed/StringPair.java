package unnamed;

import java.io.Serializable;

public class StringPair implements Serializable
{
    private String first;
    private String second;

    public StringPair(String first, String second)
    {
        this.first = first;
        this.second = second;
    }

}
