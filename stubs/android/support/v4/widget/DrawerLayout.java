/*
 * Replacement for the support library's DrawerLayout, which is served only as an AAR: a FrameLayout whose
 * f(gravity) opens, and a(gravity) closes, the drawer child laid out at that gravity.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f(int gravity) {
        setDrawerVisibility(gravity, View.VISIBLE);
    }

    public void a(int gravity) {
        setDrawerVisibility(gravity, View.GONE);
    }

    private void setDrawerVisibility(int gravity, int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                child.setVisibility(visibility);
            }
        }
    }
}
