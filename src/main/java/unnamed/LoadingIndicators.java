/*
 * Loading indicator built from two composable functions. LoadingIndicator computes change bits for
 * its arguments, fills defaults for content, decorator and modifier, and hands the shifted bits to
 * LoadingIndicatorContent, which calls sw4.a. Both start with c.Z and a fixed key and may skip
 * their body through c.R. Each ends by storing an iy4 or my4 built from all its arguments in the d
 * field of the record c.s() returns, when that record is not null.
 */
package unnamed;

public abstract class LoadingIndicators {

    public static final d95 DEFAULT_SPEC;

    static {
        rz0 easing = af1.a;
        // DEFAULT_SPEC keeps only the second pp5.Q result; the first is built with the same
        // arguments and dropped.
        pp5.Q(250, 0, easing, 2);
        DEFAULT_SPEC = pp5.Q(250, 0, easing, 2);
    }

    public static final void LoadingIndicator(
            int indicatorSize,
            b73 modifier,
            long backgroundColor,
            long progressColor,
            zw1 content,
            xw1 decorator,
            tl0 progress,
            pn0 composeScope,
            int updateFlags,
            int componentFlags) {

        wn0 c = (wn0) composeScope;

        c.Z(-1199178586);
        // Each argument owns a slot in $dirty: indicatorSize bits 1–2 (4 or 2), modifier 0x30
        // (forced), backgroundColor 0x180, progressColor 0xC00, content 0x6000, decorator 0x30000.
        // backgroundColor is checked only when updateFlags leaves its slot zero.
        int $dirty = (c.d(indicatorSize) ? 4 : 2) | updateFlags | 0x30;
        if ((updateFlags & 0x180) == 0) {
            $dirty |= c.e(backgroundColor) ? 0x100 : 0x80;
        }
        $dirty |= c.e(progressColor) ? 0x800 : 0x400;
        // componentFlags 0x10 and 0x20 mark content and decorator as absent; their slots are then
        // set in full and the defaults are filled in below.
        if ((componentFlags & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((updateFlags & 0x6000) == 0) {
            $dirty |= c.h(content) ? 0x4000 : 0x2000;
        }
        if ((componentFlags & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if ((updateFlags & 0x30000) == 0) {
            $dirty |= c.h(decorator) ? 0x20000 : 0x10000;
        }
        b73 finalModifier;
        // The body is skipped only when bit 0 is clear, the lower bit of every slot (2, 0x10,
        // 0x80, 0x400, 0x2000, 0x10000, 0x80000) is set, and c.A() returns true.
        if (($dirty & 0x92493) == 0x92492 && c.A()) {
            c.R();
            finalModifier = modifier;
        } else {
            c.T();
            if ((updateFlags & 1) != 0 && !c.y()) {
                c.R();
                finalModifier = modifier;
            } else {
                if ((componentFlags & 0x10) != 0) {
                    content = dj2.h0(-2052073983, new hy4(indicatorSize), c);
                }
                b73 contentModifier = y63.a;
                if ((componentFlags & 0x20) != 0) {
                    decorator = um0.a;
                }
                // This branch always uses y63.a as the modifier, whatever was passed in.
                finalModifier = contentModifier;
            }
            c.p();
            // Shifting right by 3 drops indicatorSize's slot and lines the remaining slots up with
            // LoadingIndicatorContent's layout; for example, backgroundColor's 0x100 becomes 0x20.
            // The 0x7FFFE mask clears bit 0.
            LoadingIndicatorContent(finalModifier, backgroundColor, progressColor, content, decorator, progress, c, $dirty >> 3 & 0x7FFFE);
        }
        g54 updateRecord = c.s();
        if (updateRecord != null) {
            updateRecord.d = new iy4(indicatorSize, finalModifier, backgroundColor, progressColor, content, decorator, progress, updateFlags, componentFlags);
        }
    }

    public static final void LoadingIndicatorContent(
            b73 modifier,
            long backgroundColor,
            long progressColor,
            zw1 content,
            xw1 decorator,
            tl0 progress,
            pn0 composeScope,
            int updateFlags) {

        wn0 c = (wn0) composeScope;

        c.Z(-160898917);
        int $dirty = updateFlags;
        if ((updateFlags & 6) == 0) {
            $dirty |= c.f(modifier) ? 4 : 2;
        }
        if ((updateFlags & 0x30) == 0) {
            $dirty |= c.e(backgroundColor) ? 0x20 : 0x10;
        }
        if ((updateFlags & 0x180) == 0) {
            $dirty |= c.e(progressColor) ? 0x100 : 0x80;
        }
        if ((updateFlags & 0xC00) == 0) {
            $dirty |= c.h(content) ? 0x800 : 0x400;
        }
        if ((updateFlags & 0x6000) == 0) {
            $dirty |= c.h(decorator) ? 0x4000 : 0x2000;
        }
        if ((updateFlags & 0x30000) == 0) {
            $dirty |= c.h(progress) ? 0x20000 : 0x10000;
        }
        if (($dirty & 0x12493) == 0x12492 && c.A()) {
            c.R();
        } else {
            b73 clickableModifier = kj4.a(modifier, false, gf4.B);
            tl0 overlay2 = dj2.h0(-1617702432,
                    new ly4(progress, decorator, content, 1), c);
            // Shifting left by 3 moves backgroundColor's bits into 0x380 and progressColor's into
            // 0x1C00. Only those two are kept, together with the constant 0xC00000.
            int $borderDirty = ($dirty << 3);
            sw4.a(clickableModifier, null, backgroundColor, progressColor, 0.0f, 0.0f, null, overlay2, c,
                    ($borderDirty & 0x380) | 0xC00000 | ($borderDirty & 0x1C00), 114);
        }
        g54 updateRecord = c.s();
        if (updateRecord != null) {
            updateRecord.d = new my4(modifier, backgroundColor, progressColor, content, decorator, progress, updateFlags);
        }
    }
}
