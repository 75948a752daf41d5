/*
 * Supplies the composable bodies for thirty fixed labels. One static instance exists for each id
 * from 0 to 29, and invoke switches on that id to draw either a single text string or, for id 7, a
 * vector search icon. Every branch receives the Composer and changed mask, skips its work when the
 * mask and the composer both allow it, and returns Unit. Instances hold nothing but the id, so one
 * shared object per label can be wrapped by ItemKeys and reused. The icon branch builds its
 * ImageVector once and keeps it in IconCache.search for later calls.
 */
package app.ui2;

import java.util.ArrayList;

import app.compose.ui.AppIcon;
import app.compose.ui.AppText;
import functions.SuspendFunction2;
import graphics.ColorOps;
import graphics.SolidColor;
import icons.IconCache;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.PathBuilder;
import theme.AppColors;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathFillTypes;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;

/**
 * Implements SuspendFunction2 so that one object can serve as the content of a ComposableLambda.
 * The int id fixed at construction decides which branch of invoke runs.
 */
public final class LabelFunction implements SuspendFunction2 {
    /**
     * The shared instances have ids 0 to 29 in declaration order. Each constant runs the switch
     * case with its own number; for example, addressLabel is id 3 and renders case 3.
     */
    public static final LabelFunction pointNameLabel = new LabelFunction(0);
    public static final LabelFunction deleteTransferLabel = new LabelFunction(1);
    public static final LabelFunction exampleCityLabel = new LabelFunction(2);
    public static final LabelFunction addressLabel = new LabelFunction(3);
    public static final LabelFunction optionalPhoneLabel = new LabelFunction(4);
    public static final LabelFunction deliveryCostLabel = new LabelFunction(5);
    public static final LabelFunction searchProductLabel = new LabelFunction(6);
    public static final LabelFunction searchIconLabel = new LabelFunction(7);
    public static final LabelFunction deliveryCodeLabel = new LabelFunction(8);
    public static final LabelFunction countLabel = new LabelFunction(9);
    public static final LabelFunction sellerRulesLabel = new LabelFunction(10);
    public static final LabelFunction mobileNumberLabel = new LabelFunction(11);
    public static final LabelFunction phonePlaceholderLabel = new LabelFunction(12);
    public static final LabelFunction verificationCodeLabel = new LabelFunction(13);
    public static final LabelFunction shopRulesLabel = new LabelFunction(14);
    public static final LabelFunction quantityLabel = new LabelFunction(15);
    public static final LabelFunction searchPlatformLabel = new LabelFunction(16);
    public static final LabelFunction searchEmojiLabel = new LabelFunction(17);
    public static final LabelFunction shopNameLabel = new LabelFunction(18);
    public static final LabelFunction shopNameExampleLabel = new LabelFunction(19);
    public static final LabelFunction shopAddressLabel = new LabelFunction(20);
    public static final LabelFunction shopSlugLabel = new LabelFunction(21);
    public static final LabelFunction introSentenceLabel = new LabelFunction(22);
    public static final LabelFunction neighborhoodCityLabel = new LabelFunction(23);
    public static final LabelFunction aboutShopLabel = new LabelFunction(24);
    public static final LabelFunction combinationCountLabel = new LabelFunction(25);
    public static final LabelFunction totalItemCountLabel = new LabelFunction(26);
    public static final LabelFunction optionalDescriptionLabel = new LabelFunction(27);
    public static final LabelFunction colorExampleLabel = new LabelFunction(28);
    public static final LabelFunction itemCountLabel = new LabelFunction(29);
    /**
     * Selects the switch branch. Ids 0 to 28 each have their own case, and any other value,
     * including 29 and any negative number, falls to default.
     */
    public final int classId;

    /**
     * The constructor is public and does not check its argument, so an id such as 40 can be
     * created and behaves like 29.
     */
    public LabelFunction(int i) {
        this.classId = i;
    }

    /**
     * Returns Unit.INSTANCE from every branch. obj must be a Composer and obj2 a Number; otherwise
     * the casts throw ClassCastException, and a null obj2 throws NullPointerException on intValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once so that every branch returns the same Unit object.
        Unit unitValue = Unit.INSTANCE;
        switch (this.classId) {
            // Case 0 backs pointNameLabel, which ItemKeys.pointNameItem wraps. Each case casts obj
            // into its own local variable, so any new case has to repeat the cast.
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the mask equal 2 and the composer also
                // reports skipping. A mask of 6 gives 6 & 3 = 2 and may skip; a mask of 7 gives 3
                // and a mask of 0 gives 0, and both of those draw the text.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Every text branch passes this same argument list, changing only the string
                    // and the Composer. A styling change made here must therefore be repeated in
                    // each case to keep the labels uniform.
                    AppText.text("\u0646\u0627\u0645 \u0646\u0642\u0637\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Calling skipToGroupEnd rather than just returning lets the composer keep the
                    // content recorded for this group on the previous pass.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            // Case 1 backs deleteTransferLabel, the content of ItemKeys.deleteTransferItem.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    AppText.text("\u062d\u0630\u0641 \u0646\u0642\u0637\u0647\u0654 \u062a\u062d\u0648\u06cc\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            // Case 2 backs exampleCityLabel, wrapped by ItemKeys.exampleCityItem.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    AppText.text("\u0645\u062b\u0644\u0627\u064b \u062a\u0647\u0631\u0627\u0646 \u067e\u06cc\u0631\u0648\u0632\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            // Case 3 backs addressLabel, wrapped by ItemKeys.addressItem.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    AppText.text("\u0622\u062f\u0631\u0633", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            // Case 4 backs optionalPhoneLabel, which ItemKeys wraps as phoneItem under a shorter
            // name.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    AppText.text("\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            // Case 5 backs deliveryCostLabel, wrapped by ItemKeys.deliveryCostItem. This is the
            // last id with a matching item in ItemKeys.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    AppText.text("\u0647\u0632\u06cc\u0646\u0647\u0654 \u062a\u062d\u0648\u06cc\u0644 (\u062a\u0648\u0645\u0627\u0646)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            // Case 6 backs searchProductLabel and follows the same skip-or-draw pattern as the
            // cases before it.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    AppText.text("\u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u062d\u0635\u0648\u0644\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            // Case 7 backs searchIconLabel. It is the only branch that draws an icon instead of
            // text.
            case 7:
                Composer composer8 = (Composer) obj;
                // The same skip test also guards the icon build, so a skipped pass neither builds
                // nor draws the vector.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // The search icon is built on first use and cached afterwards
                    ImageVector search = IconCache.search;
                    // The value is null only until the first build finishes. After the assignment
                    // below, this check fails and the stored vector is reused.
                    if (search == null) {
                        // The builder is labelled with the string Filled.Search and receives a
                        // single path filled with a SolidColor of ColorOps.fillColor.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", false);
                        int fillType = PathFillTypes.defaultType;
                        SolidColor fill = new SolidColor(ColorOps.fillColor);
                        PathBuilder path = new PathBuilder(2);
                        // The outer subpath starts at (15.5, 14). The two relative steps then
                        // reach (14.71, 14) and then (14.43, 13.73), where the curves begin.
                        path.moveTo(15.5F, 14.0F);
                        path.horizontalLineToRelative(-0.79F);
                        path.lineToRelative(-0.28F, -0.27F);
                        // The curve segments are appended straight to path.nodes between builder
                        // calls, so their place in the path follows this call order. Reordering
                        // these lines changes the outline.
                        ArrayList nodes = path.nodes;
                        // These four curves trace the outer ring through (16, 9.5), (9.5, 3), (3,
                        // 9.5) and (9.5, 16). Each of those points is 6.5 from the centre (9.5,
                        // 9.5).
                        nodes.add(new CurveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F));
                        nodes.add(new CurveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F));
                        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                        // Relative end point: (9.5, 16) plus (4.23, -1.57) gives (13.73, 14.43).
                        // That is the curve's starting point (14.43, 13.73) with x and y swapped.
                        nodes.add(new RelativeCurveTo(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F));
                        // The handle runs to (14.0, 14.71), then (14.0, 15.5), then (19.0, 20.49),
                        // across to (20.49, 19.0), and back by (-4.99, -5) to (15.5, 14.0), the
                        // start of the subpath.
                        path.lineToRelative(0.27F, 0.28F);
                        path.verticalLineToRelative(0.79F);
                        path.lineToRelative(5.0F, 4.99F);
                        path.lineTo(20.49F, 19.0F);
                        path.lineToRelative(-4.99F, -5.0F);
                        path.close();
                        // The second subpath is a circle of radius 4.5 around (9.5, 9.5), passing
                        // through (9.5, 14), (5, 9.5), (9.5, 5) and (14, 9.5). It lies inside the
                        // outer ring.
                        path.moveTo(9.5F, 14.0F);
                        nodes.add(new CurveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F));
                        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                        path.close();
                        // Both subpaths share one node list and one solid fill, and they are added
                        // to the builder as a single path.
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                        // The vector is stored in the cache before it is drawn, so this pass and
                        // every later pass draw the same ImageVector object.
                        search = IconCache.search = builder.build();
                    }
                    // The icon is tinted with AppColors.tint rather than with the fill colour used
                    // while building the path.
                    AppIcon.Icon(search, null, null, AppColors.tint, composer8, 3120, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            // Case 8 backs deliveryCodeLabel with its own fixed string and the shared text
            // arguments.
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    AppText.text("\u06a9\u062f \u062a\u062d\u0648\u06cc\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            // Case 9 backs countLabel. Its literal is character for character the same as the one
            // in case 27, so the two labels render identical text.
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    AppText.text("\u062a\u0639\u062f\u0627\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            // Case 10 backs sellerRulesLabel and follows the standard skip-or-draw shape.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    AppText.text("\u0642\u0648\u0627\u0646\u06cc\u0646 \u063a\u0631\u0641\u0647\u0654 \u0641\u0631\u0648\u0634\u0646\u062f\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            // Case 11 backs mobileNumberLabel and draws one fixed string.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    AppText.text("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            // Case 12 backs phonePlaceholderLabel. Unlike most cases, its text is a plain ASCII
            // literal rather than escaped characters.
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    AppText.text("09xxxxxxxxx", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
            // Case 13 backs verificationCodeLabel and draws one fixed string.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    AppText.text("\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            // Case 14 backs shopRulesLabel. Its literal differs from case 10's, so the two rules
            // labels do not render the same text.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    AppText.text("\u0642\u0648\u0627\u0646\u06cc\u0646 \u063a\u0631\u0641\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unitValue;
            // Case 15 backs quantityLabel. Its string is the longest in this switch, and the text
            // call still gets no line or overflow limits beyond the shared defaults.
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    AppText.text("\u0645\u062b\u0644\u0627\u064b: \u0645\u0647\u0644\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u06f6\u06f0 \u062f\u0642\u06cc\u0642\u0647\u200c\u0633\u062a\u061b \u0628\u0639\u062f \u0627\u0632 \u0642\u0637\u0639\u06cc\u200c\u0634\u062f\u0646 \u062c\u06cc\u0646\u060c \u0644\u063a\u0648 \u0646\u062f\u0627\u0631\u06cc\u0645\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            // Case 16 backs searchPlatformLabel and draws one fixed string.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    AppText.text("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u06a9\u0627\u0644\u0627\u0647\u0627\u06cc \u067e\u0644\u062a\u0641\u0631\u0645", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
            // Case 17 backs searchEmojiLabel. Its text is a single code point written as a UTF-16
            // surrogate pair, so the string's length() is 2.
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    AppText.text("\ud83d\udd0d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unitValue;
            // Case 18 backs shopNameLabel and draws one fixed string.
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    AppText.text("\u0646\u0627\u0645 \u063a\u0631\u0641\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unitValue;
            // Case 19 backs shopNameExampleLabel and draws one fixed string.
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    AppText.text("\u0645\u062b\u0644\u0627\u064b \u063a\u0631\u0641\u0647\u200c\u06cc \u0645\u0631\u06cc\u0645", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unitValue;
            // Case 20 backs shopAddressLabel and draws one fixed string.
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    AppText.text("\u0646\u0634\u0627\u0646\u06cc \u063a\u0631\u0641\u0647 (\u062d\u0631\u0648\u0641 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unitValue;
            // Case 21 backs shopSlugLabel. Like case 12, it uses an unescaped ASCII literal.
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    AppText.text("maryam-shop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unitValue;
            // Case 22 backs introSentenceLabel and draws one fixed string.
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    AppText.text("\u06cc\u06a9 \u062c\u0645\u0644\u0647 \u0645\u0639\u0631\u0641\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unitValue;
            // Case 23 backs neighborhoodCityLabel and draws one fixed string.
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    AppText.text("\u0645\u062d\u0644\u0647 / \u0634\u0647\u0631", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unitValue;
            // Case 24 backs aboutShopLabel and draws one fixed string.
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    AppText.text("\u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u063a\u0631\u0641\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unitValue;
            // Case 25 backs combinationCountLabel and draws one fixed string.
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    AppText.text("\u062a\u0639\u062f\u0627\u062f \u0647\u0631 \u062a\u0631\u06a9\u06cc\u0628", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unitValue;
            // Case 26 backs totalItemCountLabel and draws one fixed string.
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    AppText.text("\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u062c\u06cc\u0646", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unitValue;
            // Case 27 backs optionalDescriptionLabel. Its literal is the same as case 9's.
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    AppText.text("\u062a\u0639\u062f\u0627\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unitValue;
            // Case 28 backs colorExampleLabel. It is the highest id with an explicit case, so a
            // new label added at 29 or above needs its own case placed before default.
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    AppText.text("\u062a\u0648\u0636\u06cc\u062d \u0622\u0632\u0627\u062f (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unitValue;
            // The default branch serves itemCountLabel (id 29) and also any out-of-range id. A bad
            // id therefore draws this text instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    AppText.text("\u0645\u062b\u0644\u0627\u064b \u062a\u0641\u0627\u0648\u062a \u062a\u0646\u0627\u0698 \u0631\u0646\u06af\u060c \u0642\u062f \u062e\u0627\u0646\u0645 \u0645\u062f\u0644 \u06f1\u06f7\u06f0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
