/*
 * Exposes twelve shared b_2 slots built once at class load. Each slot pairs false and a fixed
 * integer key with a composable body. Six slots wrap the ScreenLambda instances for kinds 0 to 5,
 * two wrap the search hint and search icon, and four wrap the TextButtonContent variants.
 */
package app.ui;

import V.b_2;

public abstract class TextFieldLambdas {
    /**
     * Reading these fields first initializes ScreenLambda, whose static fields are plain
     * constructions, so the wrapped ScreenLambda instances are never null here.
     */
    public static final b_2 titleSlot = new b_2(false, 1112429748, ScreenLambda.titleLambda);
    public static final b_2 nameSlot = new b_2(false, -946115285, ScreenLambda.nameLambda);
    public static final b_2 mobileSlot = new b_2(false, 2012382160, ScreenLambda.mobileLambda);
    public static final b_2 provinceSlot = new b_2(false, 69823595, ScreenLambda.provinceLambda);
    public static final b_2 citySlot = new b_2(false, 1787970338, ScreenLambda.cityLambda);
    public static final b_2 addressSlot = new b_2(false, 1635665031, ScreenLambda.fullAddressLambda);
    public static final b_2 textButtonSlot3 = new b_2(false, -727438682, TextButtonContent.TEXT_BUTTON_VARIANT_3);
    public static final b_2 searchHintSlot = new b_2(false, -958706519, ScreenLambda.searchHintLambda);
    public static final b_2 searchIconSlot = new b_2(false, 1204595690, ScreenLambda.searchIconLambda);
    public static final b_2 textButtonSlot0 = new b_2(false, 853932197, TextButtonContent.TEXT_BUTTON_VARIANT_0);
    public static final b_2 textButtonSlot1 = new b_2(false, -953738596, TextButtonContent.TEXT_BUTTON_VARIANT_1);
    public static final b_2 textButtonSlot2 = new b_2(false, 1007728627, TextButtonContent.TEXT_BUTTON_VARIANT_2);
}
