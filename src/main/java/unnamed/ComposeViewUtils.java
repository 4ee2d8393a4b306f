/*
 * Supplies an animator duration scale state for each Context and finds the composition parent
 * stored on a View. On the first request for a Context, getAnimationScaleState builds a channel, a
 * main-looper handler and an observer of the global animator_duration_scale setting. It wraps
 * these in an Item and produces a state in a new coroutine scope. Later calls for the same Context
 * get the cached object back.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.callnow.me.R;

import java.util.LinkedHashMap;

public abstract class ComposeViewUtils {
    // Animator duration scale state, one per context.
    public static final LinkedHashMap compositionCache = new LinkedHashMap();

    public static final AnimationScale getAnimationScaleState(Context context) {
        Object obj;
        LinkedHashMap linkedHashMap = compositionCache;
        AnimationScale scale;
        // Lookup and insertion share one lock, so two threads asking for the same Context end up
        // with a single state.
        synchronized (linkedHashMap) {
            Object obj2 = linkedHashMap.get(context);
            if (obj2 == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                BackAnimationController channel = UiHelpers.createChannel(-1, 6, null);
                Handler handler = HandlerUtils.createHandler(Looper.getMainLooper());
                ScaleObserver scaleObserver = new ScaleObserver(channel, handler);
                SettingsObserver settingsObserver = new SettingsObserver(contentResolver, uriFor, scaleObserver, channel, context, null);
                int i = 3;
                Item item = new Item(settingsObserver, i);

                CoroutineContextFactory contextFactory = CoroutineBuilders.createDefault();
                Dispatcher dispatcher = DispatcherHolder.DEFAULT;
                ScopeContext scopeContext = UiHelpers.plusContext(contextFactory, ContextKeys.KEY);
                // The seed value is read from the global setting right away, 1.0 when unset, so
                // the state has a value before any change is observed.
                obj = UiHelpers.produceStateAsync(item, new CoroutineScopeImpl(scopeContext), new SubscriptionPolicy(0L, Long.MAX_VALUE),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, obj);
            } else {
                obj = obj2;
            }
            scale = (AnimationScale) obj;
        }
        return scale;
    }

    public static final CompositionParent findCompositionContext(View view) {
        // Returns null both when the tag is absent and when it holds some other type.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
