/*
 * Draws one of four filled vector icons as the body of a composable lambda, chosen by the integer
 * kind given at construction. invoke takes a Composer and a changed-flags int and skips when the
 * composer allows. Otherwise it reads a cached ImageVector from a static field on another class,
 * builds the vector from path commands if that field is still null, stores it back, and passes it
 * to Icon. The shared instances HOME, GRID_VIEW, PERSON and ARROW_FORWARD use kinds 0 to 3.
 */
package app.navigation;

import app.compose.ui.IconKt;

import androidx.compose.runtime.Composer;
import runtime.PathBuilder;

import kotlin.Unit;

import graphics.SolidColor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;

import graphics.ColorOps;

import counters.CounterUtils;

import screens.ArgumentListUtils;

import results.ResultUtils;

import app.ui.support.ChoiceSection;

/**
 * Implements Function2 so it can serve as a composable lambda body: the first argument must be a
 * Composer and the second a Number holding the changed flags, or the casts in invoke throw.
 */
public final class IconContent implements Function2 {
    public static final IconContent HOME = new IconContent(0);
    public static final IconContent GRID_VIEW = new IconContent(1);
    public static final IconContent PERSON = new IconContent(2);
    public static final IconContent ARROW_FORWARD = new IconContent(3);
    /**
     * Selects the icon: 0 is the house, 1 the grid, 2 the person, and 3 or any other value falls
     * to the arrow branch.
     */
    public final int kind;

    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer h = (Composer) p1;
        int i = ((Number) p2).intValue();
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip. In that case skipToGroupEnd keeps the earlier output, and no vector
                // is built or read.
                if ((i & 3) != 2 || !h.getSkipping()) {
                    // Each icon vector is built on first use and cached afterwards.
                    ImageVector homeIcon = CounterUtils.homeIcon;
                    // A null field means no earlier call has built this vector. After the first
                    // build the cached value is reused and the path code is not run again.
                    if (homeIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Home", false);
                        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder(2);
                        // Traces the house outline. From the door's bottom-left (10,20) it goes up
                        // 6 to (10,14), right 4 to (14,14), down 6 to (14,20), right 5 to (19,20),
                        // up 8 to (19,12), right 3 to the eave (22,12), then to the apex (12,3),
                        // to (2,12), right 3 to (5,12), down 8 to (5,20), and closes back to the
                        // door.
                        path.moveTo(10.0F, 20.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(12.0F, 3.0F);
                        path.lineTo(2.0F, 12.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        // The cache field is written only after build returns, so a build that
                        // throws leaves it null and the next call tries again.
                        homeIcon = builder.build();
                        CounterUtils.homeIcon = homeIcon;
                    }
                    // The second argument is null here, as in the house, grid and person branches;
                    // only the arrow branch passes a string.
                    IconKt.Icon(homeIcon, null, null, 0L, h, 48, 12);
                } else
                    h.skipToGroupEnd();
                break;
            case 1:
                if ((i & 3) != 2 || !h.getSkipping()) {
                    ImageVector gridViewIcon = ArgumentListUtils.gridViewIcon;
                    if (gridViewIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridView", false);
                        SolidColor fill = new SolidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder(2);
                        // Draws four tiles, each an 8-unit outer square followed by a 4-unit inner
                        // square traced in the opposite direction. For the first tile the outer
                        // square runs (3,3), (3,11), (11,11), (11,3) and the inner square runs
                        // (9,9), (5,9), (5,5), (9,5).
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.lineTo(11.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        path.moveTo(9.0F, 9.0F);
                        path.lineTo(5.0F, 9.0F);
                        path.lineTo(5.0F, 5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(3.0F, 13.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.lineTo(3.0F, 13.0F);
                        path.close();
                        path.moveTo(9.0F, 19.0F);
                        path.lineTo(5.0F, 19.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(13.0F, 3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.close();
                        path.moveTo(19.0F, 9.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.lineTo(15.0F, 5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(13.0F, 13.0F);
                        path.verticalLineToRelative(8.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-8.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.close();
                        path.moveTo(19.0F, 19.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        // Unlike the other three branches, this one passes 1 rather than 0 as the
                        // third argument.
                        ImageVectorBuilder.addPath(builder, path.nodes, 1, fill);
                        // The chained assignment fills the cache and the local variable with the
                        // same built vector.
                        gridViewIcon = ArgumentListUtils.gridViewIcon = builder.build();
                    }
                    IconKt.Icon(gridViewIcon, null, null, 0L, h, 48, 12);
                } else
                    h.skipToGroupEnd();
                break;
            case 2:
                if ((i & 3) != 2 || !h.getSkipping()) {
                    ImageVector personIcon = ResultUtils.personIcon;
                    if (personIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Person", false);
                        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorOps.BLACK);
                        // Builds PathNode objects directly instead of going through PathBuilder;
                        // 32 is only the list's starting capacity.
                        ArrayList nodes = new ArrayList<>(32);
                        // The head is four quarter curves around (12,8). It starts at (12,12),
                        // curves to (16,8), then reflects to (12,4), (8,8) and back to (12,12).
                        nodes.add(new MoveTo(12.0F, 12.0F));
                        nodes.add(new RelativeCurveTo(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F));
                        nodes.add(new RelativeReflectiveCurveTo(-1.79F, -4.0F, -4.0F, -4.0F));
                        nodes.add(new RelativeReflectiveCurveTo(-4.0F, 1.79F, -4.0F, 4.0F));
                        nodes.add(new RelativeReflectiveCurveTo(1.79F, 4.0F, 4.0F, 4.0F));
                        nodes.add(PathNode.Close.INSTANCE);
                        // The shoulders curve from (12,14) to (4,18), drop 2 to (4,20), run 16
                        // right to (20,20), rise to (20,18) and curve back to (12,14).
                        nodes.add(new MoveTo(12.0F, 14.0F));
                        nodes.add(new RelativeCurveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                        nodes.add(new RelativeVerticalTo(2.0F));
                        nodes.add(new RelativeHorizontalTo(16.0F));
                        nodes.add(new RelativeVerticalTo(-2.0F));
                        nodes.add(new RelativeCurveTo(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F));
                        nodes.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                        personIcon = builder.build();
                        ResultUtils.personIcon = personIcon;
                    }
                    IconKt.Icon(personIcon, null, null, 0L, h, 48, 12);
                } else
                    h.skipToGroupEnd();
                break;
            default:
                // Handles kind 3 and also any kind not matched above.
                if ((i & 3) != 2 || !h.getSkipping()) {
                    ImageVector arrowForwardIcon = ChoiceSection.arrowForwardIcon;
                    if (arrowForwardIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", true);
                        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder(2);
                        // Traces the arrow from (12,4) to (10.59,5.41), then (16.17,11), (4,11),
                        // (4,13), (16.17,13), (10.59,18.59), (12,20), and the tip (20,12), before
                        // closing back to (12,4).
                        path.moveTo(12.0F, 4.0F);
                        path.lineToRelative(-1.41F, 1.41F);
                        path.lineTo(16.17F, 11.0F);
                        // The HorizontalTo node is appended straight to path.nodes, and that same
                        // list reference is what addPath receives below.
                        ArrayList nodes = path.nodes;
                        nodes.add(new HorizontalTo(4.0F));
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.17F);
                        path.lineToRelative(-5.58F, 5.59F);
                        path.lineTo(12.0F, 20.0F);
                        path.lineToRelative(8.0F, -8.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                        arrowForwardIcon = builder.build();
                        ChoiceSection.arrowForwardIcon = arrowForwardIcon;
                    }
                    // The only branch that gives Icon a non-null description string.
                    IconKt.Icon(arrowForwardIcon, "بازگشت", null, 0L, h, 48, 12);
                } else
                    h.skipToGroupEnd();
                break;
        }
        return unitValue;
    }
}
