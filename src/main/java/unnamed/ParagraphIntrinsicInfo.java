/*
 * An immutable value that ties a TextIntrinsics to a start and an end index; equals, hashCode and
 * toString each use all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo
{
    public final TextIntrinsics intrinsics;

    public final int startIndex;

    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof ParagraphIntrinsicInfo)
            {
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) o;
                // Intrinsics are compared by reference, so two distinct intrinsics objects never
                // make equal infos, even if they hold the same data.
                return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the intrinsics hash with startIndex through combineHash, then adds the hash of
        // endIndex. Equal infos share the same intrinsics object, so they always get the same
        // hash.
        return Integer.hashCode(this.endIndex) + ConcatStringFinisher.combineHash(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return Helpers.appendIntChar(sb, this.endIndex, ')');
    }
}
