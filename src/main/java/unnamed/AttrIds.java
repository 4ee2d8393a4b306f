package unnamed;

/**
 * The final fields fix which arrays these are, but not the elements inside them.
 */
public abstract class AttrIds {

    public static final int[] ATTRS_PAIR = new int[]{2130969238, 2130969675};
    public static final int[] ATTRS_LAYOUT = new int[]{16842931, 2130969255, 2130969256, 2130969257, 2130969306, 2130969316, 2130969317};

}
