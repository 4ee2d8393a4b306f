/*
 * Loads typefaces synchronously for a list of font requests and caches each success under a string
 * key built from font ids and style. loadFontSync checks the cache first, then fetches font info
 * through FontFamilyResolver and turns the fetch outcome into a status with
 * resolveFontResultStatus. Only when that status is 0 does it build a Typeface with TypefaceCompat
 * and store it. Every other outcome comes back as a FontLoadResult carrying a status code instead
 * of a typeface. The cache is static, so all callers share it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    /**
     * Shared by every loadFontSync call, keyed by strings in the form that buildCacheKey produces.
     */
    public static final LruMap typefaceCache = new LruMap(16);

    public static final ThreadPoolExecutor fontExecutor;

    public static final Object lock;

    public static final ExecutionGate executionGate;

    static {
        RejectedTaskHandler handler = new RejectedTaskHandler();
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        // Zero core threads and a maximum of one, feeding from an unbounded deque, so queued tasks
        // run one at a time on a single worker. allowCoreThreadTimeOut lets that worker exit after
        // 10 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0, 1,
                10000L,
                TimeUnit.MILLISECONDS, deque,
                handler
        );
        executor.allowCoreThreadTimeOut(true);
        fontExecutor = executor;
        lock = new Object();
        executionGate = new ExecutionGate(0);
    }

    public static FontLoadResult loadFontSync(String cacheKey, Context context, List requests, int style) {
        LruMap cache = typefaceCache;
        // The outer finally closes this trace section, so every return path, the early cache hit
        // included, ends it.
        Tracing.beginSection("getFontSync");
        try {
            Typeface cachedTypeface = (Typeface) cache.get(cacheKey);
            if (cachedTypeface != null) {
                return new FontLoadResult(cachedTypeface);
            }
            FontFamilyResult familyResult;
            try {
                familyResult = FontFamilyResolver.fetchFonts(context, requests);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package is reported as status -1 rather than thrown to the
                // caller.
                return new FontLoadResult(-1);
            }
            List fonts = familyResult.fonts;
            int resultStatus = resolveFontResultStatus(familyResult);
            if (resultStatus != 0) {
                return new FontLoadResult(resultStatus);
            }

            Typeface typeface;
            // On API 29 and later, when more than one font array was returned, all of them are
            // combined with fallback; otherwise only the first array is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatImpl compat = TypefaceCompat.impl;
                Tracing.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfoWithFallback(context, fonts, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] fonts2 = (FontInfo[]) fonts.get(0);
                TypefaceCompatImpl compat2 = TypefaceCompat.impl;
                Tracing.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts2, style);
                } finally {
                    Trace.endSection();
                }
            }
            // A null typeface is reported as -3 and is not cached, so the next call with the same
            // key fetches again.
            if (typeface != null) {
                cache.put(cacheKey, typeface);
                return new FontLoadResult(typeface);
            }
            return new FontLoadResult(-3);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Maps the fetch outcome to a code: 0 when usable, 1 when the first array is null or empty, a
     * font's own positive result code, or -2 for fetch status 1; everything else gives -3.
     * Examples: a font with resultCode -5 gives -3, and one with resultCode 2 gives 2.
     */
    private static int resolveFontResultStatus(FontFamilyResult fontFamilyResult) {
        switch (fontFamilyResult.statusCode) {
            case 0:
                FontInfo[] fonts = (FontInfo[]) fontFamilyResult.fonts.get(0);
                if (fonts == null || fonts.length == 0) {
                    return 1;
                }
                // Only the first non-zero result code counts; the fonts after it are not checked.
                for (FontInfo font : fonts) {
                    int fontResultStatus = font.resultCode;
                    if (fontResultStatus != 0) {
                        if (fontResultStatus < 0) {
                            return -3;
                        }
                        return fontResultStatus;
                    }
                }
                return 0;
            case 1:
                return -2;
            case 2:
                return -3;
            default:
                return -3;
        }
    }

    /**
     * Example: font ids a and b with style 1 give "a-1;b-1". The style repeats for each entry, no
     * separator trails the last one, and an empty list gives "".
     */
    public static String buildCacheKey(int style, List requests) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < requests.size(); i++) {
            sb.append(((FontItem) requests.get(i)).fontId);
            sb.append("-");
            sb.append(style);
            if (i < requests.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }
}
