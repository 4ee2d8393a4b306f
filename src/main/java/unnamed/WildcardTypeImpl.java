/*
 * A java.lang.reflect.WildcardType holding at most one upper bound and one lower bound. A null
 * upper bound is reported as Object and a null lower bound as an empty array, so UNBOUNDED prints
 * as "?". equals and hashCode are built from these bound arrays.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type
{

    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type type, Type type1)
    {
        upperBound = type;
        lowerBound = type1;
    }

    public final boolean equals(Object obj)
    {
        // Compares against any WildcardType implementation by its reported bounds. Example:
        // UNBOUNDED equals another wildcard whose upper bounds are {Object} and whose lower bounds
        // are empty.
        return (obj instanceof WildcardType) && 
                Arrays.equals(getUpperBounds(), ((WildcardType)obj).getUpperBounds()) && 
                Arrays.equals(getLowerBounds(), ((WildcardType)obj).getLowerBounds());
    }

    public final Type[] getLowerBounds()
    {
        // A new array is made on every call, so callers may change it without affecting this type.
        if (lowerBound != null)
        {
            return (new Type[] {
                lowerBound
            });
        } else
        {
            return new Type[0];
        }
    }

    public final String getTypeName()
    {
        if (lowerBound != null)
        {
            return (new StringBuilder("? super ")).append(CloseIcons.describe(lowerBound)).toString();
        }
        // A lower bound takes precedence in the name. A null upper bound and an explicit Object
        // upper bound both print as "?".
        if (upperBound == null || UntypedValueDecoder.objectsEqual(upperBound, java.lang.Object.class))
        {
            return "?";
        } else
        {
            return (new StringBuilder("? extends ")).append(CloseIcons.describe(upperBound)).toString();
        }
    }

    public final Type[] getUpperBounds()
    {
        Type type = upperBound;
        if (type == null)
        {
            type = java.lang.Object.class;
        }
        // Always returns exactly one element, falling back to Object.class when no upper bound was
        // given.
        return (new Type[] {
            type
        });
    }

    public final int hashCode()
    {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    public final String toString()
    {
        return getTypeName();
    }

}
