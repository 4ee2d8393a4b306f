/*
 * Supplies Compose screen content through a single two-argument function, where the screen field,
 * fixed at construction, picks the branch that every call runs. Each branch takes the same steps:
 * it casts the first argument to wn0, derives a flag and a test from the Integer second argument,
 * and passes both to composer.O. When that returns true, the branch hands a string or an icon to
 * b35.b or j62.a; when it returns false, it calls composer.R instead. Three branches build vector
 * icons lazily and keep them in static fields that are shared by all instances. Every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * The only instance state is screen. The icon caches filled here are static fields on tb5, xe5 and
 * ec2, so they outlive any one instance and are shared by all of them.
 */
public final class ScreenContent implements xw1 {

    /**
     * Chooses the branch on every call. Values 0 through 28 have their own case, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int screen;

    public ScreenContent(final int screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final int i = this.screen;
        // m is used only by cases 3, 21 and 25, where it is the starting value handed to the
        // foundation layout helpers.
        final y63 m = y63.a;
        // Every branch returns this same Unit instance, whether or not composer.O lets it run.
        final Unit unit = Unit.INSTANCE;

        // No case falls through, because every block ends in its own return.
        switch (i) {
            case 0: {
                final pn0 scope = (pn0) o;
                // Only the wn0 view is used afterwards, so o must pass both casts.
                final wn0 composer = (wn0) scope;
                // Only the two low bits of o1 count here. For example, o1 = 2 or 6 gives 2 and
                // therefore false, while 0, 1 or 3 give true. Every case repeats this same test.
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                // Keeps only bit 0, so o1 = 3 passes 1 and o1 = 6 passes 0.
                final int flags = (Integer) o1 & 1;
                // The boolean from composer.O alone decides whether this call draws or takes the
                // composer.R path, and exactly one of the two runs.
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Passes the k14.R() icon with 0L in the slot where case 2 passes
                    // AppColors.destructive, so no fixed color is given here.
                    j62.a(k14.R(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Besides the string, the only non-default argument is AppColors.destructive
                    // in the third slot, the same color that case 2 gives its icon.
                    b35.b("Delete conversation", null, AppColors.destructive, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,  null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                // Named surface here but cast exactly like the first argument of every other case.
                final pn0 surface = (pn0) o;
                final wn0 composer = (wn0) surface;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // The va5.B() icon also appears in case 12, where its tint comes from the
                    // theme lookup instead of AppColors.destructive.
                    j62.a(va5.B(), null, null, AppColors.destructive, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Color, size and style are fixed values rather than theme lookups: si0.f, the
                    // result of lx1.M(10), and bt1.s.
                    final long color = si0.f;
                    final long l = lx1.M(10);
                    final bt1 style = bt1.s;
                    // This is the only b35.b call whose second argument is not null. It receives
                    // the layout helper built from m with 6.0f and 2.0f.
                    b35.b("CallNow", androidx.compose.foundation.layout.a.m(m, 6.0f, 2.0f), color, l, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Same call shape as case 0, except that it uses an icon from fz1.O() and puts
                    // the string "Add contact" in the second slot, where case 0 passes null.
                    j62.a(fz1.O(), "Add contact", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // The icon is built once and cached for later calls.
                    v62 cached = tb5.E;
                    
                    // Only a null field triggers the build. Once the field is set, every later
                    // call goes straight to j62.a with the stored icon.
                    if (cached == null) {
                        // The name and the 24.0f sizes apply only when an icon is built, so
                        // editing them does not affect an icon already stored in tb5.E.
                        final u62 builder = new u62("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        
                        final int clipPathData = nh5.a;
                        final long color = si0.b;
                        // The brush wraps the fixed color si0.b, not AppColors.destructive. The
                        // destructive color is passed separately at the j62.a call.
                        final er4 brush = new er4(color);
                        // The calls below are the icon's geometry, and their values and order are
                        // used exactly as they stand.
                        final nq3 path = new nq3(0, false);
                        path.k(15.0f, 16.0f);
                        path.h(4.0f);
                        path.o(2.0f);
                        path.h(-4.0f);
                        path.d();
                        path.k(15.0f, 8.0f);
                        path.h(7.0f);
                        path.o(2.0f);
                        path.h(-7.0f);
                        path.d();
                        path.k(15.0f, 12.0f);
                        path.h(6.0f);
                        path.o(2.0f);
                        path.h(-6.0f);
                        path.d();
                        path.k(3.0f, 18.0f);
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.h(6.0f);
                        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.i(13.0f, 8.0f);
                        path.i(3.0f, 8.0f);
                        path.o(10.0f);
                        path.d();
                        path.k(14.0f, 5.0f);
                        path.h(-3.0f);
                        path.j(-1.0f, -1.0f);
                        path.i(6.0f, 4.0f);
                        path.i(5.0f, 5.0f);
                        path.i(2.0f, 5.0f);
                        path.o(2.0f);
                        path.h(12.0f);
                        path.d();
                        // u62.a adds path.a and the brush to the builder before builder.b() runs,
                        // and what b() returns is the value that gets cached.
                        u62.a(builder, path.a, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336);
                        cached = builder.b();
                        // Stored before use, so the next call finds the field non-null and skips
                        // the build.
                        tb5.E = cached;
                    }
                    // The same string, "Clear all contacts", is also the text of case 6.
                    j62.a(cached, "Clear all contacts", null, AppColors.destructive, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Plain text cases like this one pass only the string and the composer,
                    // leaving every other slot null, 0L, 0 or false, and they end with the same
                    // three ints.
                    b35.b("Clear all contacts", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Same shape as case 6; only the string differs.
                    b35.b("Are you sure you want to clear all contacts? This action cannot be undone.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Cases 8, 9 and 10 keep the plain text shape and differ only in their
                    // strings.
                    b35.b("Error", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    b35.b("Permission required", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // The string names READ_CONTACTS only as text; nothing in this branch checks
                    // or requests the permission.
                    b35.b("Contact access permission is required to import from your device. Please grant READ_CONTACTS in App Settings.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                // unit2 is set to unit on both paths, so this case returns the same value as every
                // other case.
                Unit unit2;
                if (shouldExecute) {
                    // xe5.a caches this icon the same way tb5.E caches the icon for case 5,
                    // building it only while the field is null.
                    v62 cached2 = xe5.a;
                    if (cached2 == null) {
                        // Uses the same sizes and builder arguments as case 5; only the name and
                        // the path differ.
                        final u62 builder2 = new u62("Filled.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int clipPathData2 = nh5.a;
                        final long color2 = si0.b;
                        final er4 brush2 = new er4(color2);
                        final nq3 path2 = new nq3(0, false);
                        path2.k(5.0f, 20.0f);
                        path2.h(14.0f);
                        path2.o(-2.0f);
                        path2.g(5.0f);
                        path2.n(20.0f);
                        path2.d();
                        path2.k(5.0f, 10.0f);
                        path2.h(4.0f);
                        path2.o(6.0f);
                        path2.h(6.0f);
                        path2.o(-6.0f);
                        path2.h(4.0f);
                        path2.j(-7.0f, -7.0f);
                        path2.i(5.0f, 10.0f);
                        path2.d();
                        // Passes the same u62.a arguments as case 5, so both icons are filled with
                        // the brush made from si0.b.
                        u62.a(builder2, path2.a, 0, brush2, null, 1.0f, 0, 2, 1.0f, 14336);
                        cached2 = builder2.b();
                        xe5.a = cached2;
                    }
                    // Passes 0L where case 5 passes AppColors.destructive, so this icon gets no
                    // fixed color.
                    j62.a(cached2, "Import from device", null, 0L, composer, 48, 12);
                    unit2 = unit;
                } else {
                    composer.R();
                    unit2 = unit;
                }
                return unit2;
            }
            case 12: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // The tint is looked up through composer.j(zi0.a) on each run, so it follows
                    // whatever yi0 that call returns rather than a fixed color. This case reads
                    // field w.
                    final yi0 colors = (yi0) composer.j(zi0.a);
                    final long value = colors.w;
                    // "Delete Contact" is also the text shown by case 13.
                    j62.a(va5.B(), "Delete Contact", null, value, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    b35.b("Delete Contact", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Cases 14, 15 and 16 are the plain text shape with the strings "Name", "Email
                    // (Optional)" and "Notes (Optional)".
                    b35.b("Name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    b35.b("Email (Optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    b35.b("Notes (Optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    final yi0 colors = (yi0) composer.j(zi0.a);
                    // Field s is also the tint for cases 19 and 20 and the default branch, while
                    // case 12 reads w and case 22 reads q.
                    final long value = colors.s;
                    // This is the only case that uses the tb5.t() icon.
                    j62.a(tb5.t(), "Remove", null, value, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Same plain text shape as case 6, with its own string.
                    b35.b("Search contacts", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    final yi0 colors = (yi0) composer.j(zi0.a);
                    final long value = colors.s;
                    // Matches the default branch exactly: the nt1.I() icon with field s as its
                    // tint and no string.
                    j62.a(nt1.I(), null, null, value, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 20: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    final yi0 colors = (yi0) composer.j(zi0.a);
                    final long value = colors.s;
                    // Uses va5.C(), not the va5.B() of cases 2 and 12, with field s as the tint.
                    j62.a(va5.C(), "Edit Contact", null, value, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // ec2.o is this case's static cache and follows the same null check as cases 5
                    // and 11.
                    v62 cached2 = ec2.o;
                    
                    if (cached2 == null) {
                        final u62 builder2 = new u62("Rounded.AddComment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        
                        final int clipPathData2 = nh5.a;
                        final long color2 = si0.b;
                        final er4 brush2 = new er4(color2);
                        // Unlike cases 5 and 11, the path object comes from rw0.d(22.0f, 4.0f)
                        // rather than from new nq3(0, false).
                        final nq3 path2 = rw0.d(22.0f, 4.0f);
                        path2.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path2.i(4.0f, 2.0f);
                        path2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path2.o(12.0f);
                        path2.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path2.h(14.0f);
                        path2.j(4.0f, 4.0f);
                        path2.i(22.0f, 4.0f);
                        path2.d();
                        path2.k(16.0f, 11.0f);
                        path2.h(-3.0f);
                        path2.o(3.0f);
                        path2.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path2.m(-1.0f, -0.45f, -1.0f, -1.0f);
                        path2.o(-3.0f);
                        path2.i(8.0f, 11.0f);
                        path2.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path2.m(0.45f, -1.0f, 1.0f, -1.0f);
                        path2.h(3.0f);
                        path2.i(11.0f, 6.0f);
                        path2.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path2.m(1.0f, 0.45f, 1.0f, 1.0f);
                        path2.o(3.0f);
                        path2.h(3.0f);
                        path2.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path2.m(-0.45f, 1.0f, -1.0f, 1.0f);
                        path2.d();
                        u62.a(builder2, path2.a, 0, brush2, null, 1.0f, 0, 2, 1.0f, 14336);
                        cached2 = builder2.b();
                        // After this store, later calls with screen 21 reuse the icon and never
                        // rebuild the path.
                        ec2.o = cached2;
                    }
                    // Unlike the other cached icons, this one gets a modifier built from m and
                    // 28.0f in the third slot and no fixed color.
                    j62.a(cached2, "New message", androidx.compose.foundation.layout.d.o(m, 28.0f), 0L, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // The style comes from field g of the ub5 that composer.j returns for xb5.a.
                    // Case 22 is the only b35.b call that fills the slot just before composer.
                    final v35 style = ((ub5) composer.j(xb5.a)).g;
                    final yi0 colors = (yi0) composer.j(zi0.a);
                    // Field q is read only in this case.
                    final long value = colors.q;
                    // Uses the same "New message" string that case 21 pairs with its icon.
                    b35.b("New message", null, value, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Same plain text shape as case 6, with its own string.
                    b35.b("From", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Same plain text shape as case 6, with its own string.
                    b35.b("Phone number or contact", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Uses the same nt1.I() icon as cases 19 and 27 and the default branch, but
                    // with a modifier built from m and 18.0f and no tint.
                    j62.a(nt1.I(), null, androidx.compose.foundation.layout.d.o(m, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 26: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Same plain text shape as case 6, with its own string.
                    b35.b("Search country or code", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // Draws nt1.I() with neither a tint nor a modifier, whereas case 19 and the
                    // default branch add the field s tint.
                    j62.a(nt1.I(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    // This is the last numbered case; screen values from 29 up, and any value
                    // below 0, fall to the default below.
                    b35.b("Search history", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Catches every screen value that has no case of its own and renders the same as case
            // 19.
            default: {
                final pn0 scope = (pn0) o;
                final wn0 composer = (wn0) scope;
                final boolean shouldRestartGroup = ((Integer) o1 & 3) != 2;
                final int flags = (Integer) o1 & 1;
                final boolean shouldExecute = composer.O(flags, shouldRestartGroup);
                if (shouldExecute) {
                    final yi0 colors = (yi0) composer.j(zi0.a);
                    final long value = colors.s;
                    // The tint is read from the theme lookup on each run, as in cases 17, 19 and
                    // 20.
                    j62.a(nt1.I(), null, null, value, composer, 48, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
