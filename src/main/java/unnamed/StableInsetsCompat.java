/*
 * Wraps a platform WindowInsets and caches its stable insets as an Insets2. The cache is built
 * from the four stable inset getters on the first getStableInsets call and kept until
 * setStableInsets replaces it. The consume methods return a new InsetsState that wraps the
 * platform's consumed insets, with null as the first wrap argument.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsCompat extends InsetsCompatBase
{

    public Insets2 stableInsets;

    public StableInsetsCompat(InsetsState insetsstate, WindowInsets windowinsets)
    {
        super(insetsstate, windowinsets);
        // Starts empty so that the first getStableInsets call builds the value from windowInsets.
        stableInsets = null;
    }

    public StableInsetsCompat(InsetsState insetsstate, StableInsetsCompat stableinsetscompat)
    {
        super(insetsstate, stableinsetscompat);
        // The copy shares the source's cached Insets2 reference, including null when the source
        // has not built one yet.
        stableInsets = stableinsetscompat.stableInsets;
    }

    @Override
    public InsetsState consumeStableInsets()
    {
        WindowInsets windowinsets = windowInsets.consumeStableInsets();
        return InsetsState.wrap(null, windowinsets);
    }

    @Override
    public InsetsState consumeSystemWindowInsets()
    {
        WindowInsets windowinsets = windowInsets.consumeSystemWindowInsets();
        return InsetsState.wrap(null, windowinsets);
    }

    @Override
    public final Insets2 getStableInsets()
    {
        // Built lazily. Setting null through setStableInsets makes the next call rebuild the value
        // from the platform insets.
        if (stableInsets == null)
        {
            stableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed()
    {
        return windowInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets2)
    {
        stableInsets = insets2;
    }
}
