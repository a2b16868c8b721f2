/*
 * Static pass-through wrappers for newer Android framework calls on AppOpsManager, WebView,
 * Window, NotificationManager, CoordinatorLayout and the view inspector's PropertyMapper. Each one
 * forwards its arguments unchanged, apart from fixed names and IDs, and returns whatever the
 * framework returns. The map* methods register named properties with a PropertyMapper and return
 * the property ID it assigns. None of them keep state.
 */
package com.telnolor;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.function.IntFunction;

public abstract class FrameworkCompatHelper {
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int i, String packageName) {
        // unsafeCheckOpNoThrow returns the op's mode instead of throwing; i is the uid checked
        // against packageName.
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", i, packageName);
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes any render-process client currently set on the WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    public static void disableStatusBarContrast(Window window) {
        // Turns off the scrim the system may draw behind a translucent status bar to keep its
        // icons readable.
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        // The second argument is the framework attribute resource ID behind the property, given
        // here as a literal; mapWeightSum passes android.R.attr.weightSum for the same slot.
        return propertyMapper.mapBoolean("baselineAligned", 16843046);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", 16843047);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        // Here the caller supplies the attribute ID as i rather than it being fixed in this class.
        return propertyMapper.mapObject("divider", i);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static int mapGravityAttr(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", 16842927);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // The IntFunction turns a stored int into the readable name shown by the inspector.
        return propertyMapper.mapIntEnum("orientation", 16842948, intFunction);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // mapIntFlag treats the value as bit flags, and the IntFunction names each flag.
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static void saveAttributesForward(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The last two parameters are defStyleAttr and defStyleRes, so this passes i as the style
        // resource with no default attribute.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, i);
    }

    public static void saveAttributesReverse(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // This is the mirror case: i becomes defStyleAttr and defStyleRes is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, i, 0);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the delegate package allowed to post notifications on this app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
