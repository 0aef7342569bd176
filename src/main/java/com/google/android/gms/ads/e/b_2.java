/*
 * Holds one ad child view, centres it in its own bounds, and passes the ad listener, ad size and
 * ad unit id getters and setters to the qo in field a. When a visible child exists, measuring uses
 * the child's size. Otherwise it uses the configured ad size in pixels, so the container keeps its
 * space before the child is added or while the child is hidden.
 */
package com.google.android.gms.ads.e;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.df;
import com.google.android.gms.internal.la;
import com.google.android.gms.internal.qo;

@la
public final class b_2 extends ViewGroup {

    private qo a;

    public final AdListener getAdListener() {
        return this.a.b();
    }

    public final AdSize getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centres the child. For a 320-pixel parent and a 300-pixel child the offset is (320 -
            // 300) / 2 = 10, so the child spans 10 to 310. A wider child gets a negative offset
            // and overhangs both edges equally.
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int measuredHeight;
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = childAt.getMeasuredWidth();
            measuredHeight = childAt.getMeasuredHeight();
        } else {
            // With no visible child the size comes from getAdSize. A NullPointerException raised
            // while reading it goes to df.b with a message, and both dimensions stay zero.
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                df.b("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                measuredWidth = adSize.getWidthInPixels(context);
                measuredHeight = adSize.getHeightInPixels(context);
            } else {
                measuredHeight = 0;
            }
        }
        // Clamp to the suggested minimum, then let resolveSize apply the parent's spec. A
        // 320-pixel need under an AT_MOST 300 spec resolves to 300, and under EXACTLY 400 it
        // resolves to 400.
        int width = Math.max(measuredWidth, getSuggestedMinimumWidth());
        int height = Math.max(measuredHeight, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(AdListener adListener) {
        this.a.a(adListener);
    }

    public final void setAdSize(AdSize adSize) {
        // Wraps the one size in a single-element array before passing it on.
        this.a.a(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String str) {
        this.a.a(str);
    }

    protected b_2() {
        super(null);
    }
}
