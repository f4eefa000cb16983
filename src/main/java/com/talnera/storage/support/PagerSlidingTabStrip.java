/*
 * A scrolling strip of equal-width icon tabs tied to a ViewPager. Call setViewPager only once the
 * pager has an adapter that implements IconTabProvider. It rebuilds the tabs, adds a PageListener
 * and marks the current page. Tapping a tab moves the pager. The resulting page selection marks
 * that tab and, if setHandler was called, sends the page index to the handler.
 */
package com.talnera.storage.support;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A strip of icon tabs over a ViewPager: one tab per page, the current one marked, a tap selects
 * its page, and each page change is sent to the handler as a message whose what is the page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public interface IconTabProvider {
        int getIconRes(int position);
    }

    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private Handler handler;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        // setFillViewport(true) stretches the container to the viewport width, so the weighted
        // tabs share the full width instead of shrinking to their content.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        tabsContainer.removeAllViews();
        // The cast requires the adapter to implement IconTabProvider; any other adapter throws
        // ClassCastException here.
        IconTabProvider provider = (IconTabProvider) pager.getAdapter();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            ImageView tab = new ImageView(getContext());
            tab.setImageResource(provider.getIconRes(i));
            tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            tab.setOnClickListener(new TabClickListener(i));
            // Width 0 with weight 1 splits the width evenly; with four pages, each tab gets a
            // quarter.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new PageListener());
        markTab(pager.getCurrentItem());
    }

    private void markTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            // Unselected tabs are drawn at 40% opacity and the selected one fully opaque.
            tab.setAlpha(i == position ? 1f : 0.4f);
        }
    }

    class PageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            markTab(position);
            if (handler != null) {
                // The message's what field carries the page position: selecting page 2 sends what
                // == 2.
                handler.sendEmptyMessage(position);
            }
        }
    }

    class TabClickListener implements View.OnClickListener {
        final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // This only moves the pager. Marking and the handler message come from onPageSelected,
            // which ViewPager does not call when the tapped tab's page is already current.
            pager.setCurrentItem(position);
        }
    }
}
