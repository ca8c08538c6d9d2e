/*
 * Lays out a status card from a Compose content lambda. invoke reads the composer and change
 * flags, then either skips or builds a column. The column holds a header row (gradient icon box,
 * title, badge and status text, optional close icon), a progress or indicator section, a footer
 * with status and detail, and, in dark mode, an action button. Every input is fixed at
 * construction, and the booleans only choose which branches run. Each layout opens with the same
 * b0, k-or-k0 and g32 setter sequence and is closed by p(true), so opens, closes and the
 * X/p(false) groups must stay matched in order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the queue status card.
 */
public final class QueueStatusContent implements Function2 {
    /**
     * When true, the progress row replaces the indicator box, and the footer row also gets the
     * count badge; this check is made before isDark.
     */
    public final boolean showProgress;
    /**
     * Selects the literal-color gradient and the cg.B header icon, the close icon, the dark
     * indicator box (only when showProgress is false) and the bottom button; it outranks isWarning
     * when the header icon is chosen.
     */
    public final boolean isDark;
    /**
     * Read only when showProgress and isDark are both false: if this and isFailed are both false,
     * the t00.u indicator box is drawn, otherwise th1.i.
     */
    public final boolean isActive;
    /**
     * Used only together with isActive in that same indicator choice.
     */
    public final boolean isFailed;
    /**
     * If this or isRetrying is true, the footer becomes a plain column of status and detail with
     * no count badge.
     */
    public final boolean isLoading;
    public final boolean isRetrying;
    /**
     * Wired only to the bottom button, which exists only when isDark is true.
     */
    public final Function0 onSecondaryAction;
    /**
     * Picks the t00.u header icon when the card is not dark, and together with isDark decides the
     * boolean passed to th1.g.
     */
    public final boolean isWarning;
    /**
     * Wired only to the close icon, which is shown only when isDark is true.
     */
    public final Function0 onPrimaryAction;
    public final String title;
    /**
     * Drawn twice: beside the badge under the title, and again in the footer.
     */
    public final String status;
    /**
     * Read only when showProgress is true; its value is cast to Number and treated as a
     * percentage. A ParcelableFloatState, whose getValue returns a Float, fits this.
     */
    public final df4 progressState;
    public final String detail;
    /**
     * Reaches th1.k only in the footer row, when showProgress is true and neither isLoading nor
     * isRetrying is set.
     */
    public final int count;
    /**
     * Label of the bottom button, so it appears only when isDark is true.
     */
    public final String name;

    /**
     * Arguments are positional and seven of them are booleans, so callers must keep this exact
     * order; a swap still compiles and silently changes which branches run.
     */
    public QueueStatusContent(boolean showProgress, boolean isDark, boolean isActive, boolean isFailed,
            boolean isLoading, boolean isRetrying, Function0 onSecondaryAction, boolean isWarning, Function0 onPrimaryAction,
            String title, String status, df4 progressState, String detail, int count, String name) {
        this.showProgress = showProgress;
        this.isDark = isDark;
        this.isActive = isActive;
        this.isFailed = isFailed;
        this.isLoading = isLoading;
        this.isRetrying = isRetrying;
        this.onSecondaryAction = onSecondaryAction;
        this.isWarning = isWarning;
        this.onPrimaryAction = onPrimaryAction;
        this.title = title;
        this.status = status;
        this.progressState = progressState;
        this.detail = detail;
        this.count = count;
        this.name = name;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        sf0 composerBase = (sf0) composerObject;
        int flags = (Integer) flagsObject;
        // The low two bits of flags decide whether work is done: a value of 2 gives false, while
        // 0, 1 and 3 give true. For example, flags 6 has low bits 2 and yields false. The low bit
        // alone is passed separately to composer.O.
        boolean shouldCompose = (flags & 3) != 2;
        int changedBit = flags & 1;
        ag0 composer = (ag0) composerBase;
        // When composer.O returns false, none of the card is built and the else branch calls
        // composer.R instead.
        if (composer.O(changedBit, shouldCompose)) {
            pq2 modifier = pq2.a;
            sq2 cardBackground = n00.i(q02.S(i94.c(modifier, 1.0F), fu3.b(24.0F)), dh5.e(4062255930L),
                    fu3.b(24.0F));
            // baseColor is shared across the card: it goes through jb0.b with factors 0.12, 0.2,
            // 0.86 and 0.18 at different spots, and is passed directly to pt1.a for the status and
            // button icons.
            long baseColor = jb0.f;
            sq2 cardModifier = zm0.I(n72.q(cardBackground, 1.0F, jb0.b(0.12F, baseColor), fu3.b(24.0F)), 18.0F);
            Arrangement.Vertical columnArrangement = ks5.c;
            Alignment.Horizontal columnAlignment = a30.o;
            bc0 cardPolicy = zb0.a(columnArrangement, columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR of its high and low
            // halves; each nested layout takes a fresh copy just before it opens.
            int cardKeyHash = Long.hashCode(composer.T);
            eb3 cardLocals = composer.l();
            sq2 cardMaterialized = r02.y0(composer, cardModifier);
            // getClass throws NullPointerException if mf0.zo is null; the class it returns is
            // discarded.
            mf0.zo.getClass();
            // This one node factory is reused by every layout in the card.
            qg0 nodeFactory = lf0.b;
            // The opening sequence repeats for each layout: b0, then k with the factory when
            // composer.S is true or k0 otherwise, then the four setters.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            // The four lf0 values fetched here are reused by every nested layout, always applied
            // in the order measure policy, locals, key hash, modifier.
            tl setMeasurePolicy = lf0.f;
            g32.N(composer, setMeasurePolicy, cardPolicy);
            tl setLocals = lf0.e;
            g32.N(composer, setLocals, cardLocals);
            // Boxed because g32.B takes the hash as an object; the nested layouts instead hand the
            // raw int and the same two lf0 values to qi5.p.
            Integer cardKeyHashBoxed = cardKeyHash;
            tl setKeyHash = lf0.g;
            g32.B(composer, cardKeyHashBoxed, setKeyHash);
            ff applyKeyHash = lf0.h;
            g32.J(composer, applyKeyHash);
            tl setModifier = lf0.d;
            g32.N(composer, setModifier, cardMaterialized);
            hy rowAlignment = a30.m;
            sq2 headerModifier = i94.c(modifier, 1.0F);
            Arrangement.Horizontal rowArrangement = ks5.a;
            // 48 is the flags argument for every row here except the button row, which passes 54.
            lu3 headerPolicy = ku3.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            eb3 headerLocals = composer.l();
            sq2 headerMaterialized = r02.y0(composer, headerModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, headerPolicy);
            g32.N(composer, setLocals, headerLocals);
            qi5.p(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, headerMaterialized);
            // Dark mode builds its gradient from two literal colors; otherwise the colors come
            // from k84.b and k84.c, the same pair the bottom button uses.
            boolean dark = this.isDark;
            f20 iconBackground;
            if (dark) {
                e20 brushFactory = f20.Companion;
                jb0[] gradientColors = new jb0[2];
                long startColor = dh5.e(4293870660L);
                gradientColors[0] = new jb0(startColor);
                long endColor = dh5.e(4294538006L);
                gradientColors[1] = new jb0(endColor);
                iconBackground = e20.b(brushFactory, yb5.E(gradientColors), 0L, 0L, 14);
            } else {
                e20 brushFactory = f20.Companion;
                jb0[] gradientColors = new jb0[2];
                long startColor = k84.b;
                gradientColors[0] = new jb0(startColor);
                long endColor = k84.c;
                gradientColors[1] = new jb0(endColor);
                iconBackground = e20.b(brushFactory, yb5.E(gradientColors), 0L, 0L, 14);
            }
            boolean warning = this.isWarning;
            // Precedence is dark, then warning: isDark true with isWarning true still shows cg.B,
            // and n12.R is used only when both are false.
            hu1 statusIcon = dark ? cg.B() : warning ? t00.u() : n12.R();
            iy boxAlignment = a30.g;
            sq2 iconBoxModifier = n72.q(n00.h(q02.S(i94.k(modifier, 54.0F), fu3.b(16.0F)), iconBackground,
                    fu3.b(16.0F), 4), 1.0F, jb0.b(0.2F, baseColor), fu3.b(16.0F));
            ao2 iconBoxPolicy = a10.d(boxAlignment, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            eb3 iconBoxLocals = composer.l();
            sq2 iconBoxMaterialized = r02.y0(composer, iconBoxModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, iconBoxPolicy);
            g32.N(composer, setLocals, iconBoxLocals);
            qi5.p(iconBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, iconBoxMaterialized);
            pt1.a(statusIcon, null, i94.k(modifier, 30.0F), baseColor, composer, 3504, 0);
            // Closes the icon box; the icon is its only child.
            composer.p(true);
            m52.g(composer, i94.o(modifier, 12.0F));
            // With the fixed weight 1.0, this check always passes and the Float.MAX_VALUE cap
            // leaves 1.0, so eb2 receives 1.0; the footer column repeats the same steps.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            eb2 titleWeight = new eb2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            bc0 titlePolicy = zb0.a(columnArrangement, columnAlignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.T);
            eb3 titleLocals = composer.l();
            // Passes titleWeight where the other layouts pass a modifier chain.
            sq2 titleMaterialized = r02.y0(composer, titleWeight);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, titlePolicy);
            g32.N(composer, setLocals, titleLocals);
            qi5.p(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, titleMaterialized);
            lf1 strongWeight = lf1.n;
            hp4 titleStyle = k84.f(22, strongWeight, 0L, 0.0F, 12);
            // Every no4.d call passes 131070 except the "queue progress" label, which also
            // supplies a modifier and passes 54 and 131068 instead.
            no4.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131070);
            m52.g(composer, i94.d(modifier, 4.0F));
            lu3 badgeRowPolicy = ku3.a(rowArrangement, rowAlignment, composer, 48);
            int badgeRowKeyHash = Long.hashCode(composer.T);
            eb3 badgeRowLocals = composer.l();
            sq2 badgeRowMaterialized = r02.y0(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            g32.N(composer, setMeasurePolicy, badgeRowPolicy);
            g32.N(composer, setLocals, badgeRowLocals);
            qi5.p(badgeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g32.N(composer, setModifier, badgeRowMaterialized);
            // th1.g gets true only when the card is neither warning nor dark; isWarning false with
            // isDark false gives true, and any other mix gives false.
            th1.g(!warning && !dark, composer, 0);
            m52.g(composer, i94.o(modifier, 6.0F));
            lf1 subtitleWeight = lf1.m;
            long secondaryColor = k84.g;
            hp4 subtitleStyle = k84.f(14, subtitleWeight, secondaryColor, 0.0F, 8);
            String status = this.status;
            no4.d(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    131070);
            // These two closes end the badge row and then the title column.
            composer.p(true);
            composer.p(true);
            // qf0.a is compared against the slot value to tell that no handler has been stored
            // yet.
            f90 emptySlot = qf0.a;
            // The close icon exists only in dark mode. The light arm opens a group under a
            // different key and draws nothing, and both arms share the p(false) that follows.
            if (dark) {
                composer.X(1827444269);
                hu1 closeIcon = n72.x();
                long closeTint = jb0.b(0.86F, baseColor);
                sq2 closeModifier = i94.k(modifier, 22.0F);
                Function0 primaryAction = this.onPrimaryAction;
                boolean actionChanged = composer.f(primaryAction);
                Object clickHandler = composer.L();
                // The handler is rebuilt and stored with h0 only if f flags a new onPrimaryAction
                // or L returns the qf0.a marker; otherwise the stored object is reused, so the
                // same lambda carries across repeated passes.
                if (actionChanged || clickHandler == emptySlot) {
                    // s03 gets 17 as its first argument here; the button passes 18 with the
                    // secondary action.
                    clickHandler = new s03(17, primaryAction);
                    composer.h0(clickHandler);
                }
                pt1.a(closeIcon, null, yb5.p(15, (Function0) clickHandler, closeModifier, null, false), closeTint, composer,
                        3120, 0);
            } else {
                composer.X(1821737138);
            }
            composer.p(false);
            // Closes the header row.
            composer.p(true);
            m52.g(composer, i94.d(modifier, 14.0F));
            boolean progressVisible = this.showProgress;
            // The section is chosen in this order: showProgress, then isDark, then whether
            // isActive and isFailed are both false, else th1.i. For example, showProgress false,
            // isDark false and isActive true lands in the th1.i arm.
            if (progressVisible) {
                composer.X(-339212363);
                lu3 progressRowPolicy = ku3.a(rowArrangement, a30.n, composer, 48);
                int progressRowKeyHash = Long.hashCode(composer.T);
                eb3 progressRowLocals = composer.l();
                sq2 progressRowMaterialized = r02.y0(composer, modifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, progressRowPolicy);
                g32.N(composer, setLocals, progressRowLocals);
                qi5.p(progressRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, progressRowMaterialized);
                df4 progress = this.progressState;
                // The label truncates toward zero: 42.7 becomes "42%", 99.99 becomes "99%" and
                // -0.5 becomes "0%". The value is cast through Number, so a non-numeric state
                // value throws ClassCastException.
                no4.d((int) ((Number) progress.getValue()).floatValue() + "%", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, k84.f(54, strongWeight, 0L, 0.0F, 12), composer, 0, 0, 131070);
                m52.g(composer, i94.o(modifier, 8.0F));
                hp4 progressLabelStyle = k84.f(12, lf1.l, k84.h, 0.0F, 8);
                no4.d("queue progress", zm0.M(modifier, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, progressLabelStyle, composer, 54, 0, 131068);
                // Closes the progress row; the bar below sits outside it, directly in the card
                // column.
                composer.p(true);
                m52.g(composer, i94.d(modifier, 10.0F));
                // The state is read again here and divided by 100 (42.7 gives 0.427, 150 gives
                // 1.5), then passed to i12.t with bounds 0 and 1 before it reaches th1.l.
                th1.l(i12.t(((Number) progress.getValue()).floatValue() / 100.0F, 0.0F, 1.0F), composer, 0);
                composer.p(false);
            } else if (dark) {
                composer.X(-338064743);
                sq2 indicatorModifier = i94.c(modifier, 1.0F);
                ao2 indicatorPolicy = a10.d(boxAlignment, false);
                int indicatorKeyHash = Long.hashCode(composer.T);
                eb3 indicatorLocals = composer.l();
                sq2 indicatorMaterialized = r02.y0(composer, indicatorModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, indicatorPolicy);
                g32.N(composer, setLocals, indicatorLocals);
                qi5.p(indicatorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, indicatorMaterialized);
                // The dark indicator reuses cg.B, the dark header icon, with two jb0.b-adjusted
                // literal colors and one plain literal color.
                th1.j(cg.B(), jb0.b(0.14F, dh5.e(4294901760L)), jb0.b(0.4F, dh5.e(4294929259L)),
                        dh5.e(4294929259L), composer, 3504);
                composer.p(true);
                composer.p(false);
            } else if (!this.isActive && !this.isFailed) {
                composer.X(-337153064);
                sq2 indicatorModifier = i94.c(modifier, 1.0F);
                ao2 indicatorPolicy = a10.d(boxAlignment, false);
                int indicatorKeyHash = Long.hashCode(composer.T);
                eb3 indicatorLocals = composer.l();
                sq2 indicatorMaterialized = r02.y0(composer, indicatorModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, indicatorPolicy);
                g32.N(composer, setLocals, indicatorLocals);
                qi5.p(indicatorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, indicatorMaterialized);
                th1.j(t00.u(), jb0.b(0.14F, dh5.e(4288341614L)), jb0.b(0.42F, dh5.e(4288341614L)),
                        dh5.e(4290314122L), composer, 3504);
                composer.p(true);
                composer.p(false);
            } else {
                // Active or failed cards land here and draw th1.i with no extra arguments.
                composer.X(-337457794);
                sq2 indicatorModifier = i94.c(modifier, 1.0F);
                ao2 indicatorPolicy = a10.d(boxAlignment, false);
                int indicatorKeyHash = Long.hashCode(composer.T);
                eb3 indicatorLocals = composer.l();
                sq2 indicatorMaterialized = r02.y0(composer, indicatorModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, indicatorPolicy);
                g32.N(composer, setLocals, indicatorLocals);
                qi5.p(indicatorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, indicatorMaterialized);
                th1.i(composer, 0);
                composer.p(true);
                composer.p(false);
            }
            m52.g(composer, i94.d(modifier, 12.0F));
            boolean loading = this.isLoading;
            String detail = this.detail;
            // Footer layout: a row with an optional count badge when neither loading nor retrying,
            // or a plain column otherwise. Both show status and then detail with the same styles.
            if (!loading && !this.isRetrying) {
                composer.X(-335621912);
                hy footerAlignment = a30.l;
                sq2 footerModifier = i94.c(modifier, 1.0F);
                lu3 footerPolicy = ku3.a(rowArrangement, footerAlignment, composer, 48);
                int footerKeyHash = Long.hashCode(composer.T);
                eb3 footerLocals = composer.l();
                sq2 footerMaterialized = r02.y0(composer, footerModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, footerPolicy);
                g32.N(composer, setLocals, footerLocals);
                qi5.p(footerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, footerMaterialized);
                // The badge also needs showProgress, so a loading card never shows it, even with
                // showProgress true.
                if (progressVisible) {
                    composer.X(-898580118);
                    th1.k(this.count, composer, 0);
                    m52.g(composer, i94.o(modifier, 10.0F));
                } else {
                    composer.X(-908546122);
                }
                // Ends the badge group in both arms before the weighted text column starts.
                composer.p(false);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                eb2 footerWeight = new eb2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                bc0 footerTextPolicy = zb0.a(columnArrangement, columnAlignment, composer, 0);
                int footerTextKeyHash = Long.hashCode(composer.T);
                eb3 footerTextLocals = composer.l();
                sq2 footerTextMaterialized = r02.y0(composer, footerWeight);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, footerTextPolicy);
                g32.N(composer, setLocals, footerTextLocals);
                qi5.p(footerTextKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, footerTextMaterialized);
                no4.d(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        k84.f(14, strongWeight, 0L, 0.0F, 12), composer, 0, 0, 131070);
                m52.g(composer, i94.d(modifier, 3.0F));
                no4.d(detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        k84.f(13, lf1.l, secondaryColor, 0.0F, 8), composer, 0, 0, 131070);
                // Closes the text column, then the footer row, then the group opened where this
                // arm began.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-336480674);
                sq2 footerModifier = i94.c(modifier, 1.0F);
                bc0 footerPolicy = zb0.a(columnArrangement, columnAlignment, composer, 0);
                int footerKeyHash = Long.hashCode(composer.T);
                eb3 footerLocals = composer.l();
                sq2 footerMaterialized = r02.y0(composer, footerModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, footerPolicy);
                g32.N(composer, setLocals, footerLocals);
                qi5.p(footerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, footerMaterialized);
                no4.d(status, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        k84.f(14, strongWeight, 0L, 0.0F, 12), composer, 0, 0, 131070);
                m52.g(composer, i94.d(modifier, 3.0F));
                no4.d(detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        k84.f(13, lf1.l, secondaryColor, 0.0F, 8), composer, 0, 0, 131070);
                // Closes the column, then the group opened where this arm began.
                composer.p(true);
                composer.p(false);
            }
            // The button block exists only in dark mode and starts with two spacers of 8 each, 16
            // in total.
            if (dark) {
                composer.X(-334369760);
                m52.g(composer, i94.d(modifier, 8.0F));
                m52.g(composer, i94.d(modifier, 8.0F));
                Arrangement.HorizontalOrVertical buttonArrangement = ks5.e;
                sq2 buttonShape = q02.S(i94.d(i94.c(modifier, 1.0F), 52.0F), fu3.b(20.0F));
                e20 brushFactory = f20.Companion;
                jb0[] buttonColors = new jb0[2];
                long startColor = k84.b;
                buttonColors[0] = new jb0(startColor);
                long endColor = k84.c;
                buttonColors[1] = new jb0(endColor);
                sq2 buttonBackground = n72.q(n00.h(buttonShape, e20.a(brushFactory, yb5.E(buttonColors)),
                        fu3.b(20.0F), 4), 1.0F, jb0.b(0.18F, baseColor), fu3.b(20.0F));
                Function0 secondaryAction = this.onSecondaryAction;
                boolean actionChanged = composer.f(secondaryAction);
                Object clickHandler = composer.L();
                // Same stored-handler pattern as the close icon, keyed on onSecondaryAction and
                // built with s03 first argument 18.
                if (actionChanged || clickHandler == emptySlot) {
                    clickHandler = new s03(18, secondaryAction);
                    composer.h0(clickHandler);
                }
                sq2 buttonModifier = zm0.K(yb5.p(15, (Function0) clickHandler, buttonBackground, null, false), 14.0F, 0.0F,
                        2);
                // Passes 54 where every other row passes 48, and ks5.e instead of ks5.a.
                lu3 buttonPolicy = ku3.a(buttonArrangement, rowAlignment, composer, 54);
                int buttonKeyHash = Long.hashCode(composer.T);
                eb3 buttonLocals = composer.l();
                sq2 buttonMaterialized = r02.y0(composer, buttonModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                g32.N(composer, setMeasurePolicy, buttonPolicy);
                g32.N(composer, setLocals, buttonLocals);
                qi5.p(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                g32.N(composer, setModifier, buttonMaterialized);
                pt1.a(th1.y(), null, i94.k(modifier, 20.0F), baseColor, composer, 3504, 0);
                m52.g(composer, i94.o(modifier, 8.0F));
                hp4 buttonLabelStyle = k84.f(14, strongWeight, 0L, 0.0F, 12);
                no4.d(this.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonLabelStyle, composer,
                        0, 0, 131070);
                // Closes the button row.
                composer.p(true);
            } else {
                composer.X(-345434962);
            }
            // Ends the group opened by either arm of the dark check; the p(true) after it closes
            // the card column.
            composer.p(false);
            composer.p(true);
        } else {
            // Skip path: nothing above runs and only composer.R is called.
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
