/*
 * Collects four corner treatments, four edge treatments and four corner sizes, then copies all
 * twelve into a new ShapeAppearanceModel in build. The no-argument constructor gives each corner
 * its own RoundedTreatment, each edge its own FixedEdgeTreatment of 0, and each size its own
 * ThemeDefaults(0). The int constructor leaves all twelve null, and build passes the nulls on
 * unchanged.
 */
package unnamed;

public final class ShapeAppearanceBuilder
{

    public CloseIcons topLeftCorner;
    public CloseIcons topRightCorner;
    public CloseIcons bottomRightCorner;
    public CloseIcons bottomLeftCorner;
    public EdgeTreatment topLeftEdge;
    public EdgeTreatment topRightEdge;
    public EdgeTreatment bottomRightEdge;
    public EdgeTreatment bottomLeftEdge;
    public ThemeDefaults topLeftCornerSize;
    public ThemeDefaults topRightCornerSize;
    public ThemeDefaults bottomRightCornerSize;
    public ThemeDefaults bottomLeftCornerSize;

    public ShapeAppearanceBuilder()
    {
        // Each corner and edge gets a separate instance, so the four sides never share one
        // treatment object.
        topLeftCorner = new RoundedTreatment();
        topRightCorner = new RoundedTreatment();
        bottomRightCorner = new RoundedTreatment();
        bottomLeftCorner = new RoundedTreatment();
        topLeftEdge = new FixedEdgeTreatment(0.0F);
        topRightEdge = new FixedEdgeTreatment(0.0F);
        bottomRightEdge = new FixedEdgeTreatment(0.0F);
        bottomLeftEdge = new FixedEdgeTreatment(0.0F);
        topLeftCornerSize = new ThemeDefaults(0);
        topRightCornerSize = new ThemeDefaults(0);
        bottomRightCornerSize = new ThemeDefaults(0);
        bottomLeftCornerSize = new ThemeDefaults(0);
    }

    /**
     * Can be called any number of times; each call returns a new model that holds the same
     * treatment objects as this builder.
     */
    public final ShapeAppearanceModel build()
    {
        ShapeAppearanceModel shapeappearancemodel = new ShapeAppearanceModel(0);
        // References are assigned, not copied, so model and builder point at the same objects
        // until a builder field is reassigned.
        shapeappearancemodel.topLeftCorner = topLeftCorner;
        shapeappearancemodel.topRightCorner = topRightCorner;
        shapeappearancemodel.bottomRightCorner = bottomRightCorner;
        shapeappearancemodel.bottomLeftCorner = bottomLeftCorner;
        shapeappearancemodel.topLeftEdge = topLeftEdge;
        shapeappearancemodel.topRightEdge = topRightEdge;
        shapeappearancemodel.bottomRightEdge = bottomRightEdge;
        shapeappearancemodel.bottomLeftEdge = bottomLeftEdge;
        shapeappearancemodel.topLeftCornerSize = topLeftCornerSize;
        shapeappearancemodel.topRightCornerSize = topRightCornerSize;
        shapeappearancemodel.bottomRightCornerSize = bottomRightCornerSize;
        shapeappearancemodel.bottomLeftCornerSize = bottomLeftCornerSize;
        return shapeappearancemodel;
    }

    // leaves every part unset
    public ShapeAppearanceBuilder(int i)
    {
    }
}
