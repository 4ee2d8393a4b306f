/*
 * A serializable wrapper whose equals, hashCode and toString all come from value, so two tags
 * holding the same string are interchangeable as keys. DEFAULT holds "DEF".
 */
package unnamed;

import java.io.Serializable;

public final class StringTag
    implements Serializable
{

    public static final StringTag DEFAULT = new StringTag("DEF");
    public final String value;

    public StringTag(String s)
    {
        value = s;
    }

    public final boolean equals(Object obj)
    {
        // A tag built with a null value throws NullPointerException from equals and hashCode on
        // that tag.
        return (obj instanceof StringTag) && value.equals(((StringTag)obj).value);
    }

    public final int hashCode()
    {
        return value.hashCode();
    }

    public final String toString()
    {
        return value;
    }

}
