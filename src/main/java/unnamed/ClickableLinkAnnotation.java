/*
 * Link annotation holding a tag, optional text styles and an optional listener; equality and
 * hashing cover all three fields, while toString shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final String tag;
    public final TextStyleList styles;
    public final LinkListener linkListener;

    public ClickableLinkAnnotation(String tag, TextStyleList styles, LinkListener linkListener) {
        super();
        this.tag = tag;
        this.styles = styles;
        this.linkListener = linkListener;
    }

    @Override
    public final TextStyleList getStyles() {
        return this.styles;
    }

    @Override
    public final LinkListener getLinkListener() {
        return this.linkListener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }

        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) other;
        String otherTag = clickableLinkAnnotation.tag;
        // The tag is compared with equals directly, so it must be non-null; styles and listener go
        // through a null-tolerant comparison because either may be absent.
        if (!tag.equals(otherTag)) return false;
        if (!UntypedValueDecoder.objectsEqual(this.styles, clickableLinkAnnotation.styles)) return false;
        return UntypedValueDecoder.objectsEqual(this.linkListener, clickableLinkAnnotation.linkListener);
    }

    @Override
    public final int hashCode() {
        int hash = this.tag.hashCode();
        TextStyleList styles = this.styles;
        // Folds the three hashes with multiplier 31, and a null field adds 0. Example: tag hash 1,
        // null styles and listener hash 2 give (1 * 31 + 0) * 31 + 2 = 963.
        return (((hash * 31) + (styles != null ? styles.hashCode() : 0)) * 31) + (this.linkListener != null ? this.linkListener.hashCode(): 0);
    }

    @Override
    public final String toString() {
        // Prints as LinkAnnotation.Clickable(tag=...), ignoring styles and listener, so two
        // unequal annotations can print the same.
        return ConcatStringFinisher.finish(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
